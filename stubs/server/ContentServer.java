// Stand-in for the app's content server, which can't be had here: a small HTTP server on this
// machine. It serves each app id's popup image list from its own data file (data/popupimages/<appid>.json),
// each image path there joined to its own address; the images themselves (data/images/); and the prayer
// request posts, starting from data/prayerrequests.json and keeping what is posted while it runs.
// Start: java stubs/server/ContentServer.java [port] [dataDir]   (defaults 8089, stubs/server/data)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentServer {
    /** A prayer request post: its fields as the app reads them. */
    record Post(int id, String name, String request, int prayCount) {
        String json() {
            return "{\"id\":" + id + ",\"name\":\"" + esc(name) + "\",\"request\":\"" + esc(request) + "\",\"prayCount\":" + prayCount + "}";
        }
    }

    private final List<Post> posts = new ArrayList<>();
    private final HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/server/data");
        start(port, data);
        System.out.println("content server on http://localhost:" + port + "/ serving " + data.toAbsolutePath());
    }

    public static ContentServer start(int port, Path data) throws IOException {
        return new ContentServer(port, data);
    }

    private ContentServer(int port, Path data) throws IOException {
        Path seed = data.resolve("prayerrequests.json");
        if (Files.exists(seed)) {
            Matcher m = Pattern.compile("\\{\\s*\"id\"\\s*:\\s*(\\d+)\\s*,\\s*\"name\"\\s*:\\s*\"([^\"]*)\"\\s*,\\s*\"request\"\\s*:\\s*\"([^\"]*)\"\\s*,\\s*\"prayCount\"\\s*:\\s*(\\d+)\\s*}")
                .matcher(Files.readString(seed));
            while (m.find()) posts.add(new Post(Integer.parseInt(m.group(1)), m.group(2), m.group(3), Integer.parseInt(m.group(4))));
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/popupimages/", ex -> {
            String appId = ex.getRequestURI().getPath().substring("/popupimages/".length());
            Path file = data.resolve("popupimages").resolve(appId + ".json").normalize();
            if (appId.isEmpty() || !file.startsWith(data.resolve("popupimages")) || !Files.exists(file)) send(ex, 404, "[]");
            else send(ex, 200, Files.readString(file).replaceAll("(\"image\"\\s*:\\s*\")/", "$1http://localhost:" + server.getAddress().getPort() + "/"));
        });
        server.createContext("/images/", ex -> {
            Path file = data.resolve(ex.getRequestURI().getPath().substring(1)).normalize();
            if (!file.startsWith(data.resolve("images")) || !Files.isRegularFile(file)) send(ex, 404, "{}");
            else send(ex, 200, "image/png", Files.readAllBytes(file));
        });
        server.createContext("/prayerrequests", this::prayerRequests);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** GET lists the posts; POST (name, request) adds one; POST /prayerrequests/<id>/pray counts a prayer. */
    private synchronized void prayerRequests(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (ex.getRequestMethod().equals("GET")) {
            List<String> all = new ArrayList<>();
            for (Post p : posts) all.add(p.json());
            send(ex, 200, "[" + String.join(",", all) + "]");
            return;
        }
        Matcher pray = Pattern.compile("/prayerrequests/(\\d+)/pray").matcher(path);
        if (pray.matches()) {
            int id = Integer.parseInt(pray.group(1));
            for (int i = 0; i < posts.size(); i++) {
                Post p = posts.get(i);
                if (p.id() == id) {
                    Post prayed = new Post(p.id(), p.name(), p.request(), p.prayCount() + 1);
                    posts.set(i, prayed);
                    send(ex, 200, prayed.json());
                    return;
                }
            }
            send(ex, 404, "{}");
            return;
        }
        Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String request = form.getOrDefault("request", "");
        if (request.isBlank()) {
            send(ex, 400, "{}");
            return;
        }
        int id = posts.stream().mapToInt(Post::id).max().orElse(0) + 1;
        Post post = new Post(id, form.getOrDefault("name", ""), request, 0);
        posts.add(post);
        send(ex, 200, post.json());
    }

    private static Map<String, String> form(String body) {
        Map<String, String> out = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String esc(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }
}
