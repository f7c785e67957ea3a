// Stand-in for the maker's promotion and token servers, which can't be had here. It serves the
// promoted-app lists of places 0 and 1 from stubs/server/place<N>.json and their icons from
// stubs/server/icons, and takes the install token POST: it records app_id and device_token and
// answers "status". It listens on this machine's loopback; the port is its first argument
// (default 8765). Start it from the project's root: java stubs/server/promo/PromoServer.java
package promo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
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
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class PromoServer {
    public static final int DEFAULT_PORT = 8765;
    /** One entry a token POST: its app_id and device_token. */
    public final List<Map<String, String>> tokens = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final Path dataDir;

    public PromoServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/apps", this::apps);
        server.createContext("/icons/", this::icon);
        server.createContext("/token", this::token);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void apps(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        if ("place=0".equals(query) || "place=1".equals(query)) {
            send(exchange, 200, Files.readAllBytes(dataDir.resolve("place" + query.substring(6) + ".json")));
        } else {
            send(exchange, 404, "unknown place".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void icon(HttpExchange exchange) throws IOException {
        Path file = dataDir.resolve("icons").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
        if (Files.isRegularFile(file)) {
            send(exchange, 200, Files.readAllBytes(file));
        } else {
            send(exchange, 404, new byte[0]);
        }
    }

    private void token(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, new byte[0]);
            return;
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                params.put(URLDecoder.decode(parts[0], "UTF-8"), URLDecoder.decode(parts[1], "UTF-8"));
            }
        }
        if (!params.containsKey("app_id") || !params.containsKey("device_token")) {
            send(exchange, 400, "app_id and device_token are needed".getBytes(StandardCharsets.UTF_8));
            return;
        }
        tokens.add(params);
        System.out.println("token: app_id=" + params.get("app_id") + " device_token=" + params.get("device_token"));
        send(exchange, 200, "status".getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new PromoServer(port, Paths.get("stubs/server"));
        System.out.println("Promotion stand-in server on http://127.0.0.1:" + port);
    }
}
