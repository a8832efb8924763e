package com.raltevex.bomi.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

/**
 * Stand-in for the app's backend, written for this project (the real server cannot be had): a JDK HTTP server on
 * 127.0.0.1 that answers the endpoints of api/ApiService. A request is routed by its handler file and its action
 * ("Teacher.ashx" + "getHotTeacher"), both without regard to case. Content lists come from {@link Data} (data.json);
 * members, codes and everything the app writes are kept in {@link Store}. Each area registers its actions in
 * {@link Routes}. Tests and the start command point the app at it through the "bomi.baseUrl" setting.
 */
public class BackendServer {

    /** One endpoint: reads the request's parameters and returns what is sent back as JSON. */
    public interface Action {
        Object handle(Request request) throws Exception;
    }

    /** A request as an action sees it: its parameters (query, form body and multipart text parts) and files. */
    public static class Request {
        public final String path;
        public final String action;
        /** The URL's query as sent, apart from the parameters of the body. */
        public String query;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();

        Request(String path, String action) {
            this.path = path;
            this.action = action;
        }

        public String get(String name) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) {
                    return e.getValue();
                }
            }
            return null;
        }

        public String get(String name, String fallback) {
            String value = get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        public int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(get(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    public final Data data;
    public final Store store;
    private final Map<String, Action> actions = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer server;

    public BackendServer() {
        data = Data.load();
        store = new Store(data);
        Routes.registerAll(this);
    }

    /** Restores the data file's state and every area's actions, which a test may have replaced. */
    public void reset() {
        store.reset();
        Routes.registerAll(this);
    }

    /** Starts on a free loopback port. */
    public BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    /** The base URL the app is given ("bomi.baseUrl"). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Registers an action of a handler file, e.g. on("Teacher.ashx", "getHotTeacher", r -> ...). */
    public void on(String handlerFile, String action, Action body) {
        actions.put(key(handlerFile, action), body);
    }

    /** Serves a file for download under /files/name (and any prefix before /files/). */
    public String putFile(String name, byte[] content) {
        files.put(name, content);
        return baseUrl() + "files/" + name;
    }

    /** The requests that reached an action, oldest first (tests read what the app sent). */
    public List<Request> requests(String handlerFile, String action) {
        List<Request> found = new ArrayList<>();
        synchronized (requests) {
            for (Request r : requests) {
                if (key(r.path, r.action).equals(key(handlerFile, action))) {
                    found.add(r);
                }
            }
        }
        return found;
    }

    private static String key(String handlerFile, String action) {
        String file = handlerFile.substring(handlerFile.lastIndexOf('/') + 1);
        return (file + "/" + action).toLowerCase(Locale.ROOT);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            // A file is found under /files/ whatever the host and prefix (/online/files/..., /bmOnline/files/...); a
            // request for another host (sent here as its proxy) gets nothing else.
            int file = path.indexOf("/files/");
            if (file >= 0 || exchange.getRequestURI().getHost() != null) {
                byte[] content = file < 0 ? null : files.get(path.substring(file + "/files/".length()));
                // Compressed when the client accepts gzip, as web servers do.
                String accepted = exchange.getRequestHeaders().getFirst("Accept-Encoding");
                if (content != null && accepted != null && accepted.contains("gzip")) {
                    ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                    try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
                        out.write(content);
                    }
                    content = zipped.toByteArray();
                    exchange.getResponseHeaders().set("Content-Encoding", "gzip");
                }
                send(exchange, content == null ? 404 : 200, content == null ? new byte[0] : content,
                        "application/octet-stream");
                return;
            }
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            String action = "";
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase("action")) {
                    action = e.getValue();
                }
            }
            Request request = new Request(path, action);
            request.query = exchange.getRequestURI().getRawQuery();
            request.params.putAll(query);
            readBody(exchange, request);
            requests.add(request);
            Action body = actions.get(key(path, action));
            Object reply = body == null ? Replies.fail("404", "no such action: " + path + "?action=" + action)
                    : body.handle(request);
            send(exchange, 200, gson.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (Exception e) {
            byte[] message = gson.toJson(Replies.fail("500", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
            send(exchange, 500, message, "application/json; charset=utf-8");
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void readBody(HttpExchange exchange, Request request) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0 || type == null) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            request.params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        } else if (type.startsWith("multipart/")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()), request);
        }
    }

    /**
     * Splits a multipart body into its parts: parts with a filename are files, the others text parameters (a part
     * the app's Gson converter writes, such as updateMemberIcon's memberId, is JSON text: a number stays as it is).
     */
    private static void readMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = attribute(head, "name");
            if (name == null) {
                continue;
            }
            if (attribute(head, "filename") != null) {
                request.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                request.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static Map<String, String> parseForm(String raw) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
