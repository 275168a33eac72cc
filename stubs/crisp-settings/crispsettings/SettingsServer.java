// Stand-in for the Crisp chat's settings server: plain HTTP on loopback, answering the prelude
// (GET <base>{websiteId}/prelude/) and the website settings (GET <base>{websiteId}/) of the website
// ids it knows, 404 for others. Each request is reported with its raw path and status.
package crispsettings;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public final class SettingsServer {
    /** The path the settings are served under, as the chat's settings base URL has it. */
    public static final String BASE = "/client/website/";

    private final HttpServer server;
    private final Consumer<String> log;
    /** Known website ids, each with the stamp of its settings. */
    private final Map<String, Long> websites = new ConcurrentHashMap<>();

    private SettingsServer(Consumer<String> log) throws IOException {
        this.log = log;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(BASE, this::handle);
        server.start();
    }

    /** Starts a server on a free loopback port; log gets a line per request. */
    public static SettingsServer start(Consumer<String> log) throws IOException {
        return new SettingsServer(log);
    }

    /** The settings base URL that points at this server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE;
    }

    /** From now on the server answers for this website id. */
    public void know(String websiteId) {
        websites.put(websiteId, System.currentTimeMillis());
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String rawPath = exchange.getRequestURI().getRawPath();
        String[] parts = rawPath.substring(BASE.length()).split("/");
        String websiteId = URLDecoder.decode(parts[0], StandardCharsets.UTF_8);
        Long stamp = websites.get(websiteId);
        String body = null;
        if (stamp != null && exchange.getRequestMethod().equals("GET")) {
            if (parts.length == 1) {
                body = "{\"name\":\"" + websiteId.replace("\"", "") + "\"}";
            } else if (parts.length == 2 && parts[1].equals("prelude")) {
                body = "{\"socketUrl\":\"" + url().replace(BASE, "/socket/") + "\",\"settingsStamp\":" + stamp + "}";
            }
        }
        int status = body == null ? 404 : 200;
        log.accept("settings-server " + exchange.getRequestMethod() + " " + rawPath + " -> " + status);
        byte[] bytes = (body == null ? "{}" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
