package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in for the app's real backend, which can't be had. It serves the data files kept in a
 * data folder (stubs/data by default) by the request's path, read at request time:
 * GET /a/b.json gives dataDir/a/b.json (the query string is ignored), POST /settings gives
 * settings.json, POST /channels with the JSON body {"any key": "tab"} gives channels/tab.json.
 * A path with no file gets a 404.
 */
public class StandInServer {

    private static final Pattern BODY_VALUE = Pattern.compile("\"[^\"]*\"\\s*:\\s*\"([^\"]*)\"");

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path dataDir;

    private StandInServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StandInServer start(int port, Path dataDir) {
        try {
            return new StandInServer(port, dataDir);
        } catch (IOException e) {
            throw new RuntimeException("stand-in server could not start on port " + port, e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String file = path.startsWith("/") ? path.substring(1) : path;
            if ("POST".equals(exchange.getRequestMethod())) {
                if (path.equals("/settings")) {
                    file = "settings.json";
                } else if (path.equals("/channels")) {
                    Matcher m = BODY_VALUE.matcher(body);
                    file = m.find() ? "channels/" + m.group(1) + ".json" : "";
                }
            }
            Path target = dataDir.resolve(file).normalize();
            if (file.isEmpty() || !target.startsWith(dataDir.normalize()) || !Files.isRegularFile(target)) {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, contentType(file), Files.readAllBytes(target));
        } finally {
            exchange.close();
        }
    }

    private static String contentType(String file) {
        if (file.endsWith(".json")) return "application/json";
        if (file.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        if (file.endsWith(".ts")) return "video/mp2t";
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8790;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/data").toAbsolutePath();
        start(port, dir);
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/ serving " + dir);
        Thread.currentThread().join();
    }
}
