// Stand-in for the SOE Auth OpenID Connect server: authorization code + PKCE (S256 or plain), refresh
// token grant, RS256 id tokens (kid "1") and the JWKS at connect/jwks. In-memory, loopback only.
package com.zendetro.android.cpb.facescpb.kotlin.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.jwk.JWKSet;
import com.nimbusds.jose.jwk.KeyUse;
import com.nimbusds.jose.jwk.RSAKey;
import com.nimbusds.jose.jwk.gen.RSAKeyGenerator;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SoeAuthServer {
    /** How the id token is built; anything but VALID breaks one of the app's checks. */
    public enum IdTokenMode { VALID, BAD_SIGNATURE, WRONG_ISSUER, WRONG_AUDIENCE, NO_NAME }

    public volatile IdTokenMode idTokenMode = IdTokenMode.VALID;

    private volatile int expiresIn = 3600;
    private volatile boolean verificarExpiracaoAccessToken = false;

    private final String cpf;
    private final String nome;
    private final String organizacao;
    private final String matricula;

    private final HttpServer server;
    private final RSAKey chave;
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private static final class Codigo {
        final String clientId, redirectUri, challenge, metodo;
        Codigo(String clientId, String redirectUri, String challenge, String metodo) {
            this.clientId = clientId; this.redirectUri = redirectUri; this.challenge = challenge;
            this.metodo = metodo;
        }
    }

    private final Map<String, Codigo> codigos = new ConcurrentHashMap<>();
    /** refresh token -> client_id */
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** access token -> expiry (ms since epoch) */
    private final Map<String, Long> accessTokens = new ConcurrentHashMap<>();

    /** The user comes from soeauth-usuario.json (class path root or stubs/data). */
    public SoeAuthServer(int porta) throws IOException {
        this(porta, lerUsuario());
    }

    public SoeAuthServer(int porta, String cpf, String nome, String organizacao, String matricula)
            throws IOException {
        this(porta, new String[] {cpf, nome, organizacao, matricula});
    }

    private SoeAuthServer(int porta, String[] usuario) throws IOException {
        this.cpf = usuario[0];
        this.nome = usuario[1];
        this.organizacao = usuario[2];
        this.matricula = usuario[3];
        this.chave = gerarChave();
        this.server = StubServers.criarServidor(porta);
        server.createContext("/connect/authorize", this::authorize);
        server.createContext("/connect/token", this::token);
        server.createContext("/connect/jwks", this::jwks);
    }

    private static String[] lerUsuario() throws IOException {
        String json = StubServers.lerDados("soeauth-usuario.json", null);
        if (json == null) {
            return new String[] {"12345678909", "USUARIO DE TESTE", "DETRAN", "0001"};
        }
        JsonObject o = new Gson().fromJson(json, JsonObject.class);
        return new String[] {o.get("cpf").getAsString(), o.get("nome").getAsString(),
                o.get("organizacao").getAsString(), o.get("matricula").getAsString()};
    }

    private static RSAKey gerarChave() {
        try {
            return new RSAKeyGenerator(2048).keyID("1").keyUse(KeyUse.SIGNATURE)
                    .algorithm(JWSAlgorithm.RS256).generate();
        } catch (JOSEException e) {
            throw new IllegalStateException(e);
        }
    }

    public void start() { server.start(); }

    public void stop() { StubServers.pararServidor(server); }

    /** "http://127.0.0.1:PORT/"; the issuer is this without the trailing '/'. */
    public String baseUrl() { return StubServers.baseUrl(server); }

    public String issuer() {
        String url = baseUrl();
        return url.substring(0, url.length() - 1);
    }

    public void setExpiresIn(int segundos) { this.expiresIn = segundos; }

    /** When true, isAccessTokenValid also refuses expired access tokens (default false). */
    public void setVerificarExpiracaoAccessToken(boolean verificar) {
        this.verificarExpiracaoAccessToken = verificar;
    }

    /** True for an access token this server issued (and, if asked, not yet expired). */
    public boolean isAccessTokenValid(String token) {
        Long expira = token == null ? null : accessTokens.get(token);
        if (expira == null) return false;
        return !verificarExpiracaoAccessToken || System.currentTimeMillis() < expira;
    }

    /** The public key set as served at connect/jwks. */
    public String jwksJson() {
        return new JWKSet(chave.toPublicJWK()).toString();
    }

    // ---- endpoints ----

    private void authorize(HttpExchange ex) throws IOException {
        if (!"GET".equals(ex.getRequestMethod())) {
            erro(ex, 405, "invalid_request", "Use GET.");
            return;
        }
        Map<String, String> p = StubServers.lerParametros(ex.getRequestURI().getRawQuery());
        String clientId = p.get("client_id");
        String redirectUri = p.get("redirect_uri");
        String challenge = p.get("code_challenge");
        String metodo = p.getOrDefault("code_challenge_method", "plain");
        if (!"code".equals(p.get("response_type"))) {
            erro(ex, 400, "unsupported_response_type", "response_type deve ser code.");
        } else if (vazio(clientId) || vazio(redirectUri) || vazio(challenge)) {
            erro(ex, 400, "invalid_request", "client_id, redirect_uri e code_challenge são obrigatórios.");
        } else if (!"plain".equals(metodo) && !"S256".equals(metodo)) {
            erro(ex, 400, "invalid_request", "code_challenge_method deve ser S256 ou plain.");
        } else {
            // The stub signs nobody in: every valid request gets an immediate 302 with a fresh
            // code. An OpenID Connect provider would authenticate the user at this step first.
            String code = aleatorio();
            // The client and redirect URI are accepted as sent. OAuth servers check them against a
            // registered client and its registered redirect URIs. The code stays valid until it is
            // redeemed, with no time limit, whereas OAuth requires authorization codes to expire
            // shortly after they are issued.
            codigos.put(code, new Codigo(clientId, redirectUri, challenge, metodo));
            String destino = redirectUri + (redirectUri.contains("?") ? "&" : "?") + "code=" + code;
            if (p.get("state") != null) {
                destino += "&state=" + URLEncoder.encode(p.get("state"), StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Location", destino);
            ex.sendResponseHeaders(302, -1);
            ex.close();
        }
    }

    private void token(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            erro(ex, 405, "invalid_request", "Use POST.");
            return;
        }
        Map<String, String> p = StubServers.lerParametros(StubServers.lerCorpo(ex));
        String grant = p.get("grant_type");
        String clientId = p.get("client_id");
        if ("authorization_code".equals(grant)) {
            String code = p.get("code");
            Codigo c = code == null ? null : codigos.remove(code); // single use
            if (c == null) {
                erro(ex, 400, "invalid_grant", "Código de autorização inválido ou já utilizado.");
            } else if (!c.clientId.equals(clientId)) {
                erro(ex, 400, "invalid_client", "client_id difere do usado na autorização.");
            } else if (!c.redirectUri.equals(p.get("redirect_uri"))) {
                erro(ex, 400, "invalid_grant", "redirect_uri difere do usado na autorização.");
            } else if (vazio(p.get("code_verifier")) || !c.challenge.equals(
                    "S256".equals(c.metodo) ? s256(p.get("code_verifier")) : p.get("code_verifier"))) {
                erro(ex, 400, "invalid_grant", "code_verifier não confere com o code_challenge.");
            } else {
                emitirTokens(ex, clientId);
            }
        } else if ("refresh_token".equals(grant)) {
            String refresh = p.get("refresh_token");
            String dono = refresh == null ? null : refreshTokens.get(refresh);
            if (dono == null) {
                erro(ex, 400, "invalid_grant", "Refresh token inválido.");
            } else if (!vazio(clientId) && !dono.equals(clientId)) {
                erro(ex, 400, "invalid_client", "client_id difere do dono do refresh token.");
            } else {
                emitirTokens(ex, dono);
            }
        } else {
            erro(ex, 400, "unsupported_grant_type", "grant_type não suportado: " + grant);
        }
    }

    private void jwks(HttpExchange ex) throws IOException {
        StubServers.responderJson(ex, 200, jwksJson());
    }

    // ---- tokens ----

    private void emitirTokens(HttpExchange ex, String clientId) throws IOException {
        String accessToken = aleatorio();
        String refreshToken = aleatorio();
        int validade = expiresIn;
        accessTokens.put(accessToken, System.currentTimeMillis() + validade * 1000L);
        refreshTokens.put(refreshToken, clientId);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id_token", idToken(clientId, validade));
        r.put("access_token", accessToken);
        r.put("expires_in", validade);
        r.put("token_type", "Bearer");
        r.put("refresh_token", refreshToken);
        r.put("scope", "openid");
        StubServers.responderJson(ex, 200, gson.toJson(r));
    }

    private String idToken(String clientId, int validade) {
        IdTokenMode modo = idTokenMode;
        Date agora = new Date();
        // The claims never include a nonce, because the nonce parameter of the authorization
        // request is ignored. An OpenID Connect provider must copy a nonce it receives into the ID
        // token.
        JWTClaimsSet.Builder claims = new JWTClaimsSet.Builder()
                .issuer(modo == IdTokenMode.WRONG_ISSUER ? "http://emissor-errado.invalid" : issuer())
                .audience(modo == IdTokenMode.WRONG_AUDIENCE ? "outro-cliente" : clientId)
                .subject(cpf)
                .issueTime(agora)
                .expirationTime(new Date(agora.getTime() + validade * 1000L))
                .claim("sca:organizacao", organizacao)
                .claim("soe:matricula", matricula);
        if (modo != IdTokenMode.NO_NAME) {
            claims.claim("name", nome);
        }
        // BAD_SIGNATURE: signed by another key that claims the same kid.
        RSAKey assinante = modo == IdTokenMode.BAD_SIGNATURE ? gerarChave() : chave;
        try {
            SignedJWT jwt = new SignedJWT(
                    new JWSHeader.Builder(JWSAlgorithm.RS256).keyID("1").build(), claims.build());
            jwt.sign(new RSASSASigner(assinante));
            return jwt.serialize();
        } catch (JOSEException e) {
            throw new IllegalStateException(e);
        }
    }

    private String aleatorio() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String s256(String verificador) {
        try {
            return Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256")
                    .digest(verificador.getBytes(StandardCharsets.US_ASCII)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean vazio(String s) { return s == null || s.isEmpty(); }

    private void erro(HttpExchange ex, int status, String erro, String descricao) throws IOException {
        Map<String, String> r = new LinkedHashMap<>();
        r.put("error", erro);
        r.put("error_description", descricao);
        StubServers.responderJson(ex, status, gson.toJson(r));
    }
}
