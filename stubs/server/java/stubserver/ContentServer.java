// Part of the stand-in server for the app's backend, which can't be had (started by the tests or by ContentServer.main).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in server. Stand-in for the app's content server, which can't be had: a small
 * HTTP server on localhost that answers the ApiService endpoints from the data file catalog.json
 * (look-ups by id, lists, paging, accounts, media files). The app finds it through the one setting
 * "server.url"; every "{base}" in the data file becomes that URL when the file is loaded.
 */
public final class ContentServer {

    /** Answers one request; path groups and the query/form parameters are handed in. */
    interface Handler {
        Object handle(Request request) throws IOException;
    }

    /** What a handler gets: the path groups, the query and form parameters and the headers. */
    static final class Request {
        final Matcher path;
        final Map<String, String> params;
        final HttpExchange exchange;

        Request(Matcher path, Map<String, String> params, HttpExchange exchange) {
            this.path = path;
            this.params = params;
            this.exchange = exchange;
        }

        String group(int i) {
            return path.group(i);
        }

        String param(String name) {
            return params.get(name);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    /** A non-JSON answer: raw bytes of a media file with their content type. */
    static final class Body {
        final String type;
        final byte[] bytes;

        Body(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** Thrown by a handler to answer with an HTTP error status. */
    static final class Status extends RuntimeException {
        final int code;

        Status(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(pattern);
            this.handler = handler;
        }
    }

    final JsonObject data;
    final String baseUrl;
    final Accounts accounts;
    private final String basePath;
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final Gson gson = new Gson();

    private ContentServer(JsonObject data, String baseUrl) throws IOException {
        this.data = data;
        this.baseUrl = baseUrl;
        URI uri = URI.create(baseUrl);
        basePath = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        accounts = new Accounts(this);
        http = HttpServer.create(new InetSocketAddress("localhost", uri.getPort() < 0 ? 80 : uri.getPort()), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "content-server");
            thread.setDaemon(true);
            return thread;
        }));
        Endpoints.register(this);
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** Starts a server on the port of the setting's URL, with the data file from the class path. */
    public static ContentServer start(String baseUrl) throws IOException {
        try (InputStream in = ContentServer.class.getResourceAsStream("/catalog.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl);
            ContentServer server = new ContentServer(JsonParser.parseString(text).getAsJsonObject(), baseUrl);
            server.http.start();
            return server;
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** Test hook: the next charge (addPlanToUser or updatePaypal) succeeds; every other one is declined. */
    public void acceptNextPayment() {
        accounts.acceptNextPayment();
    }

    /** Test hook: changes one of the served settings, as the backend's admin panel does. */
    public synchronized void setting(String name, String value) {
        data.getAsJsonObject("settings").addProperty(name, value);
    }

    /** Test hook: the suggestions that arrived, each with "title" and "message". */
    public List<Map<String, String>> suggestions() {
        return accounts.suggestions();
    }

    /** Test hook: the reports that arrived, each with "title" and "message". */
    public List<Map<String, String>> reports() {
        return accounts.reports();
    }

    /** Test hook: the premium flag of the account with that e-mail, or -1 if there is none. */
    public int premiumOf(String email) {
        return accounts.premiumOf(email);
    }

    /** Test hook: the account with that e-mail is a member until that many days from now (0: its membership ends today). */
    public void member(String email, int days) {
        accounts.member(email, days);
    }

    /** Test hook: every access token stops being accepted, as when it expires; with refreshToo the refresh tokens too. */
    public void expireTokens(boolean refreshToo) {
        accounts.expireTokens(refreshToo);
    }

    /** Test hook: the name of the account with that e-mail, or null if there is none. */
    public String nameOf(String email) {
        return accounts.nameOf(email);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        path = path.startsWith(basePath) ? path.substring(basePath.length()) : path.replaceFirst("^/", "");
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        }
        String method = exchange.getRequestMethod().equals("HEAD") ? "GET" : exchange.getRequestMethod();
        int status = 404;
        Object result = Map.of("message", "not found");
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (route.method.equals(method) && m.matches()) {
                try {
                    synchronized (this) {
                        result = route.handler.handle(new Request(m, params, exchange));
                    }
                    status = 200;
                } catch (Status e) {
                    status = e.code;
                    result = Map.of("message", e.getMessage());
                } catch (RuntimeException e) {
                    status = 500;
                    result = Map.of("message", String.valueOf(e));
                }
                break;
            }
        }
        if (result instanceof Body) {
            send(exchange, status, ((Body) result).type, ((Body) result).bytes, true);
        } else {
            String json = result instanceof JsonElement ? result.toString() : gson.toJson(result);
            send(exchange, status, "application/json", json.getBytes(StandardCharsets.UTF_8), false);
        }
    }

    /** Writes the answer; media files honour "Range: bytes=from-[to]" and HEAD, always with Content-Length. */
    private static void send(HttpExchange exchange, int status, String type, byte[] bytes, boolean ranges)
            throws IOException {
        int from = 0;
        int to = bytes.length - 1;
        String range = ranges && status == 200 ? exchange.getRequestHeaders().getFirst("Range") : null;
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range.trim());
        if (m != null && m.matches()) {
            from = (int) Math.min(Long.parseLong(m.group(1)), bytes.length);
            to = m.group(2).isEmpty() ? to : (int) Math.min(Long.parseLong(m.group(2)), to);
            if (from > to) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                exchange.sendResponseHeaders(416, -1);
                exchange.close();
                return;
            }
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        }
        if (ranges) {
            exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        }
        int length = to - from + 1;
        exchange.getResponseHeaders().set("Content-Type", type);
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(length));
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(status, length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes, from, length);
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** The array of that name in the data file. */
    JsonArray table(String name) {
        return data.getAsJsonArray(name);
    }

    /** Runs the server until the process is stopped: java stubserver.ContentServer [base url]. */
    public static void main(String[] args) throws IOException {
        String url = args.length > 0 ? args[0] : System.getProperty("server.url", "http://localhost:8080/api/");
        start(url);
        System.out.println("content server at " + url);
    }
}
