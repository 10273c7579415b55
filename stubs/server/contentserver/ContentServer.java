// Stand-in for the app's content server (cdn.example), used by the tests and the start command.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class ContentServer {
    private static final File ROOT = new File("stubs/content");
    private static final byte[] MISSING = new byte[0];
    private static final Map<String, byte[]> OVERRIDES = new ConcurrentHashMap<String, byte[]>();
    private static HttpServer server;

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
            s.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange ex) throws IOException {
                    serve(ex);
                }
            });
            s.setExecutor(Executors.newCachedThreadPool());
            s.start();
            server = s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start content server on 127.0.0.1:80", e);
        }
    }

    /** Test override: path (e.g. "/update.json") answers with body; null body makes it answer 404. */
    public static void put(String path, String body) {
        OVERRIDES.put(path, body == null ? MISSING : body.getBytes(StandardCharsets.UTF_8));
    }

    public static void reset() {
        OVERRIDES.clear();
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            InputStream in = ex.getRequestBody();
            byte[] buf = new byte[8192];
            while (in.read(buf) != -1) {
                // drain the request body
            }
            String path = ex.getRequestURI().getPath();
            byte[] body = OVERRIDES.get(path);
            if (body == null && !path.contains("..")) {
                File f = new File(ROOT, path);
                body = f.isFile() ? Files.readAllBytes(f.toPath()) : MISSING;
            }
            if (body == null || body == MISSING) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Type", type(path));
            ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        } finally {
            ex.close();
        }
    }

    private static String type(String path) {
        if (path.endsWith(".json")) {
            return "application/json";
        } else if (path.endsWith(".html")) {
            return "text/html; charset=utf-8";
        } else if (path.endsWith(".png")) {
            return "image/png";
        }
        return "application/octet-stream";
    }
}
