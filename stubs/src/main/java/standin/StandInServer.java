// Stand-in for the servers the app talks to (iiko, FastOperator, Poster, Telegram bot API): one small HTTP
// server on 127.0.0.1 with in-memory state seeded from standin/seed.json.
// Point the app at it with -Dshifu.api.url=<url()>.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {

    private final HttpServer mServer;
    private final TelegramRoutes mTelegram = new TelegramRoutes();
    private PosterRoutes mPoster;

    private StandInServer(HttpServer server) {
        mServer = server;
    }

    /** Starts a server with fresh state from the seed file; port 0 takes any free port. */
    public static StandInServer start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StandInServer standIn = new StandInServer(server);
            JsonObject seed = loadSeed();
            new IikoRoutes(seed.getAsJsonObject("iiko")).register(server);
            standIn.mTelegram.register(server);
            new FastOperatorRoutes(seed.getAsJsonObject("fastOperator")).register(server);
            standIn.mPoster = new PosterRoutes(seed.getAsJsonObject("poster"));
            standIn.mPoster.register(server);
            server.start();
            return standIn;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL, e.g. "http://127.0.0.1:8089/". */
    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    /** The texts sent to the Telegram bot so far, in order. */
    public List<String> telegramMessages() {
        return mTelegram.messages();
    }

    /** The Poster incoming orders received so far, as sent. */
    public List<JsonObject> posterOrders() {
        return mPoster.orders();
    }

    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(server.url());
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("/standin/seed.json");
        if (in == null) {
            throw new IOException("standin/seed.json is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** A group of routes: it answers the requests under its paths (a failure as HTTP 500). */
    abstract static class Routes implements HttpHandler {

        private final String[] mPaths;

        Routes(String... paths) {
            mPaths = paths;
        }

        void register(HttpServer server) {
            for (String path : mPaths) {
                server.createContext(path, this);
            }
        }

        abstract void route(HttpExchange exchange, String path) throws IOException;

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try {
                route(exchange, exchange.getRequestURI().getPath());
            } catch (RuntimeException e) {
                JsonObject error = new JsonObject();
                error.addProperty("message", String.valueOf(e));
                send(exchange, 500, error);
            } finally {
                exchange.close();
            }
        }

        /** The string member of an object; "" when the object or the member is missing or null. */
        static String text(JsonElement element, String key) {
            JsonElement value = element == null ? null : element.getAsJsonObject().get(key);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }
    }

    /** The decoded parameters of a query string or a form body. */
    static Map<String, String> params(String encoded) {
        Map<String, String> result = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return result;
        }
        try {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                result.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    static Map<String, String> query(HttpExchange exchange) {
        return params(exchange.getRequestURI().getRawQuery());
    }

    static String body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static void send(HttpExchange exchange, int code, JsonElement json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
