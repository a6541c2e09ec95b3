// Stand-in for the app's backend (api/queryConfigByKey): a small HTTP server on 127.0.0.1 that
// answers the posted form field `key` with that key's entry from a JSON data file of configs
// ({code, msg, obj, vacation, closeAd}); an unknown key answers code 0 with a message.
// Run: java ... configserver.ConfigServer [port] [data file]  (defaults 8080, stubs/configs.json).
package configserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConfigServer {
    private final HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();

    private ConfigServer(int port, String dataFile) throws IOException {
        JsonObject configs = JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/m/api/queryConfigByKey", exchange -> {
            requests.incrementAndGet();
            String key = "";
            try (InputStream in = exchange.getRequestBody()) {
                for (String pair : new String(readAll(in), StandardCharsets.UTF_8).split("&")) {
                    String[] kv = pair.split("=", 2);
                    if (kv.length == 2 && kv[0].equals("key")) key = URLDecoder.decode(kv[1], "UTF-8");
                }
            }
            JsonObject reply = configs.getAsJsonObject(key);
            if (reply == null) {
                reply = new JsonObject();
                reply.addProperty("code", 0);
                reply.addProperty("msg", "no config for key " + key);
            }
            byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public static ConfigServer start(int port, String dataFile) throws IOException {
        return new ConfigServer(port, dataFile);
    }

    /** The base url the app's requests resolve against (the privavo.baseUrl setting). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/m/";
    }

    public int requestCount() {
        return requests.get();
    }

    public void stop() {
        server.stop(0);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        ConfigServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/configs.json");
        System.out.println("Config server at " + s.baseUrl());
    }
}
