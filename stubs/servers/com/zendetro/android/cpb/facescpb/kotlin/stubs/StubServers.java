// Launcher for the two local test servers: the SOE Auth stand-in and the CPB replacement, on loopback.
package com.zendetro.android.cpb.facescpb.kotlin.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServers {
    public static final int PORTA_SOE_AUTH = 8480;
    public static final int PORTA_CPB = 8490;

    public final SoeAuthServer soeAuth;
    public final CpbServer cpb;

    private StubServers(SoeAuthServer soeAuth, CpbServer cpb) {
        this.soeAuth = soeAuth;
        this.cpb = cpb;
    }

    /** Starts both servers: SOE Auth on portaSoeAuth, CPB on portaCpb (0 = any free port). */
    public static StubServers start(int portaSoeAuth, int portaCpb) throws IOException {
        SoeAuthServer soeAuth = new SoeAuthServer(portaSoeAuth);
        soeAuth.start();
        CpbServer cpb = new CpbServer(portaCpb, soeAuth, null);
        cpb.start();
        return new StubServers(soeAuth, cpb);
    }

    public static StubServers startOnFreePorts() throws IOException {
        return start(0, 0);
    }

    public void stop() {
        cpb.stop();
        soeAuth.stop();
    }

    /** java StubServers [portaSoeAuth [portaCpb]] - runs until killed. */
    public static void main(String[] args) throws IOException {
        int portaSoeAuth = args.length > 0 ? Integer.parseInt(args[0]) : PORTA_SOE_AUTH;
        int portaCpb = args.length > 1 ? Integer.parseInt(args[1]) : PORTA_CPB;
        StubServers servers = start(portaSoeAuth, portaCpb);
        System.out.println("SOE Auth: " + servers.soeAuth.baseUrl());
        System.out.println("CPB:      " + servers.cpb.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(servers::stop));
    }

    // ---- small helpers shared by both servers ----

    /** Reads a data file: the given path if not null, else classpath /nome, else stubs/data/nome. */
    static String lerDados(String nome, String caminho) throws IOException {
        if (caminho != null) {
            return Files.readString(Paths.get(caminho), StandardCharsets.UTF_8);
        }
        try (InputStream in = StubServers.class.getResourceAsStream("/" + nome)) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        Path arquivo = Paths.get("stubs", "data", nome);
        if (Files.exists(arquivo)) {
            return Files.readString(arquivo, StandardCharsets.UTF_8);
        }
        return null;
    }

    static HttpServer criarServidor(int porta) throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), porta), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        return server;
    }

    static void pararServidor(HttpServer server) {
        server.stop(0);
        if (server.getExecutor() instanceof ExecutorService) {
            ((ExecutorService) server.getExecutor()).shutdownNow();
        }
    }

    static String baseUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    static String lerCorpo(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Parses "a=1&b=2" (query string or form body), URL-decoding names and values. */
    static Map<String, String> lerParametros(String texto) {
        Map<String, String> params = new HashMap<>();
        if (texto == null || texto.isEmpty()) {
            return params;
        }
        for (String par : texto.split("&")) {
            if (par.isEmpty()) continue;
            int i = par.indexOf('=');
            String nome = i < 0 ? par : par.substring(0, i);
            String valor = i < 0 ? "" : par.substring(i + 1);
            params.put(URLDecoder.decode(nome, StandardCharsets.UTF_8),
                    URLDecoder.decode(valor, StandardCharsets.UTF_8));
        }
        return params;
    }

    static void responderJson(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
