// Replacement for the CPB biometry server: validaDataHora, inclui, compara and cancela under
// rest/internet/facial/, behind the SOE Auth Bearer token; candidates from cpb-candidatos.json,
// tickets and attempt counts in memory. The face comparison is a PLAIN stand-in (no biometrics):
// both JPEGs are scaled to 32x32 grey and a mean absolute pixel difference below a threshold
// counts as the same face.
package com.zendetro.android.cpb.facescpb.kotlin.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

public class CpbServer {
    public static final int RESULTADO_OK = 1;
    public static final int RESULTADO_NOK = 3;
    public static final int RESULTADO_CANCELADO = 99;
    /** Largest mean grey difference (0..255) still taken as the same face. */
    public static final double LIMIAR_DIFERENCA = 25.0;
    private static final long TOLERANCIA_MS = 5 * 60 * 1000L;
    private static final String PREFIXO = "/rest/internet/facial/";

    private static final class Candidato {
        String renach, cpf, nome, codCredenciado, fotoRenach;
        int tentativas = 3;
    }

    private enum Situacao { ABERTO, APROVADO, CANCELADO, ESGOTADO }

    private static final class Ticket {
        final Candidato candidato;
        int tentativasRealizadas;
        Situacao situacao = Situacao.ABERTO;
        Ticket(Candidato candidato) { this.candidato = candidato; }
    }

    private final HttpServer server;
    private final SoeAuthServer auth;
    private final List<Candidato> candidatos;
    private final Map<String, Ticket> tickets = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private volatile long deslocamentoRelogioMs = 0;

    /**
     * @param auth tokens are checked with auth.isAccessTokenValid; null accepts any Bearer token
     * @param arquivoDados path of the candidates file; null = class path /cpb-candidatos.json
     *                     (or stubs/data/cpb-candidatos.json)
     */
    public CpbServer(int porta, SoeAuthServer auth, String arquivoDados) throws IOException {
        this.auth = auth;
        String json = StubServers.lerDados("cpb-candidatos.json", arquivoDados);
        if (json == null) {
            throw new IOException("cpb-candidatos.json não encontrado");
        }
        Candidato[] lidos = gson.fromJson(json, Candidato[].class);
        this.candidatos = Collections.unmodifiableList(new ArrayList<>(List.of(lidos)));
        this.server = StubServers.criarServidor(porta);
        server.createContext(PREFIXO, this::tratar);
    }

    public void start() { server.start(); }

    public void stop() { StubServers.pararServidor(server); }

    public String baseUrl() { return StubServers.baseUrl(server); }

    /** Shifts the server clock used by validaDataHora (to test the 412 answer). */
    public void setDeslocamentoRelogioMinutos(long minutos) {
        this.deslocamentoRelogioMs = minutos * 60_000L;
    }

    private void tratar(HttpExchange ex) throws IOException {
        try {
            String operacao = ex.getRequestURI().getPath().substring(PREFIXO.length());
            if (!"POST".equals(ex.getRequestMethod())) {
                erro(ex, 405, "Método não permitido; use POST.");
                return;
            }
            String autorizacao = ex.getRequestHeaders().getFirst("Authorization");
            String token = autorizacao != null && autorizacao.startsWith("Bearer ")
                    ? autorizacao.substring(7).trim() : null;
            if (token == null || token.isEmpty() || (auth != null && !auth.isAccessTokenValid(token))) {
                erro(ex, 401, "Token de acesso inválido ou ausente.");
                return;
            }
            JsonObject corpo;
            try {
                JsonElement e = gson.fromJson(StubServers.lerCorpo(ex), JsonElement.class);
                corpo = e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (JsonParseException e) {
                corpo = null;
            }
            if (corpo == null) {
                erro(ex, 400, "Corpo da requisição inválido.");
                return;
            }
            switch (operacao) {
                case "validaDataHora": validaDataHora(ex, corpo); break;
                case "inclui": inclui(ex, corpo); break;
                case "compara": compara(ex, corpo); break;
                case "cancela": cancela(ex, corpo); break;
                default: erro(ex, 404, "Serviço não encontrado: " + operacao);
            }
        } catch (RuntimeException e) {
            erro(ex, 500, "Erro interno: " + e);
        }
    }

    private void validaDataHora(HttpExchange ex, JsonObject corpo) throws IOException {
        String dth = texto(corpo, "dthMobile");
        long dispositivo;
        try {
            // Device local wall-clock time, minute precision, as the app formats it.
            dispositivo = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dth).getTime();
        } catch (ParseException | NullPointerException e) {
            erro(ex, 400, "dthMobile inválida; formato esperado yyyy-MM-dd HH:mm.");
            return;
        }
        long servidor = System.currentTimeMillis() + deslocamentoRelogioMs;
        if (Math.abs(servidor - dispositivo) > TOLERANCIA_MS) {
            String agora = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(servidor);
            erro(ex, 412, "Data/hora do dispositivo divergente da data/hora do servidor ("
                    + agora + "). Ajuste a data/hora do aparelho.");
            return;
        }
        StubServers.responderJson(ex, 200, "{}");
    }

    private void inclui(HttpExchange ex, JsonObject corpo) throws IOException {
        String renach = texto(corpo, "renach");
        String cpf = texto(corpo, "cpf");
        if (vazio(renach) && vazio(cpf)) {
            erro(ex, 400, "Informe o RENACH ou o CPF do candidato.");
            return;
        }
        if (vazio(texto(corpo, "objeto")) || vazio(texto(corpo, "evento"))) {
            erro(ex, 400, "Objeto e evento são obrigatórios.");
            return;
        }
        Candidato achado = null;
        for (Candidato c : candidatos) {
            if ((vazio(renach) || renach.equalsIgnoreCase(c.renach)) && (vazio(cpf) || cpf.equals(c.cpf))) {
                achado = c;
                break;
            }
        }
        if (achado == null) {
            erro(ex, 404, "Candidato não encontrado.");
            return;
        }
        String id = UUID.randomUUID().toString();
        Ticket t = new Ticket(achado);
        tickets.put(id, t);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("ticketBiometria", id);
        r.put("fotoRenach", achado.fotoRenach);
        r.put("nome", achado.nome);
        r.put("codCredenciado", achado.codCredenciado);
        r.put("tentativas", achado.tentativas);
        r.put("tentativasRealizadas", 0);
        StubServers.responderJson(ex, 200, gson.toJson(r));
    }

    private void compara(HttpExchange ex, JsonObject corpo) throws IOException {
        Ticket t = ticket(ex, corpo);
        if (t == null) return;
        if (t.situacao != Situacao.ABERTO) {
            erroTicketFechado(ex, t);
            return;
        }
        BufferedImage foto = decodificar(texto(corpo, "fotoBase64"));
        if (foto == null) {
            erro(ex, 400, "Foto inválida: envie um JPEG em Base64.");
            return;
        }
        BufferedImage registrada = decodificar(t.candidato.fotoRenach);
        int resultado;
        String descricao;
        int tentativas = t.candidato.tentativas;
        int realizadas;
        synchronized (t) {
            if (t.situacao != Situacao.ABERTO) {
                erroTicketFechado(ex, t);
                return;
            }
            realizadas = ++t.tentativasRealizadas;
            // A photo is accepted when the mean grey difference of the two 32x32 scaled images is
            // below 25. For example, if every pixel differs by 20, the mean is 20 and the photo
            // passes. So a similar-looking image of another person can pass, and the same face
            // under other lighting can fail, unlike a biometric comparison.
            if (registrada != null && diferenca(registrada, foto) < LIMIAR_DIFERENCA) {
                t.situacao = Situacao.APROVADO;
                resultado = RESULTADO_OK;
                descricao = "biometria confirmada";
            } else if (realizadas >= tentativas) {
                t.situacao = Situacao.ESGOTADO;
                resultado = RESULTADO_NOK;
                descricao = "tentativas esgotadas";
            } else {
                resultado = RESULTADO_NOK;
                descricao = "biometria não confirmada";
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("resultado", resultado);
        r.put("descricaoResultado", descricao);
        r.put("tentativas", tentativas);
        r.put("tentativasRealizadas", realizadas);
        StubServers.responderJson(ex, 200, gson.toJson(r));
    }

    private void cancela(HttpExchange ex, JsonObject corpo) throws IOException {
        Ticket t = ticket(ex, corpo);
        if (t == null) return;
        synchronized (t) {
            if (t.situacao != Situacao.ABERTO) {
                erroTicketFechado(ex, t);
                return;
            }
            t.situacao = Situacao.CANCELADO;
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("resultado", RESULTADO_CANCELADO);
        r.put("descricaoResultado", "biometria cancelada");
        StubServers.responderJson(ex, 200, gson.toJson(r));
    }

    private Ticket ticket(HttpExchange ex, JsonObject corpo) throws IOException {
        String id = texto(corpo, "ticketBiometria");
        Ticket t = id == null ? null : tickets.get(id);
        if (t == null) {
            erro(ex, 404, "Ticket de biometria não encontrado.");
        }
        return t;
    }

    private void erroTicketFechado(HttpExchange ex, Ticket t) throws IOException {
        String motivo;
        switch (t.situacao) {
            case APROVADO: motivo = "Biometria já confirmada para este ticket."; break;
            case CANCELADO: motivo = "Biometria cancelada para este ticket."; break;
            default: motivo = "Tentativas esgotadas para este ticket."; break;
        }
        erro(ex, 409, motivo);
    }

    // ---- plain image similarity (stand-in, not face recognition) ----

    private static BufferedImage decodificar(String base64) {
        if (vazio(base64)) return null;
        try {
            // MIME decoder: the app's Base64 carries line breaks.
            byte[] bytes = Base64.getMimeDecoder().decode(base64);
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IllegalArgumentException | IOException e) {
            return null;
        }
    }

    private static double diferenca(BufferedImage a, BufferedImage b) {
        int[] ga = cinza32(a), gb = cinza32(b);
        long soma = 0;
        for (int i = 0; i < ga.length; i++) soma += Math.abs(ga[i] - gb[i]);
        return soma / (double) ga.length;
    }

    private static int[] cinza32(BufferedImage img) {
        BufferedImage g = new BufferedImage(32, 32, BufferedImage.TYPE_BYTE_GRAY);
        Graphics2D g2 = g.createGraphics();
        g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g2.drawImage(img, 0, 0, 32, 32, null);
        g2.dispose();
        int[] px = new int[32 * 32];
        g.getRaster().getPixels(0, 0, 32, 32, px);
        return px;
    }

    // ---- helpers ----

    private static String texto(JsonObject o, String nome) {
        JsonElement e = o.get(nome);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean vazio(String s) { return s == null || s.trim().isEmpty(); }

    private void erro(HttpExchange ex, int status, String mensagem) throws IOException {
        JsonArray a = new JsonArray();
        JsonObject o = new JsonObject();
        o.addProperty("message", mensagem);
        a.add(o);
        StubServers.responderJson(ex, status, gson.toJson(a));
    }
}
