// Stand-in for the app's backend (not available): one HTTP request as the handlers read it: query
// and form parameters (multipart ones too, with the file part's bytes), a JSON body, and the
// logged-in user once the token checked out.
package com.taltatia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {

    final String method;
    /** Path without the leading "/". */
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, List<String>> headers;
    /** Address the request came from. */
    String remoteAddress;
    JsonElement json = JsonNull.INSTANCE;
    /** The file part of a multipart form, if any. */
    byte[] file;

    Store store;
    Model.Session session;
    Model.User user;

    private Req(String method, String path, Map<String, List<String>> headers) {
        this.method = method;
        this.path = path;
        this.headers = headers;
    }

    static Req read(HttpExchange exchange) throws IOException {
        String rawPath = exchange.getRequestURI().getRawPath();
        String path = decode(rawPath.startsWith("/") ? rawPath.substring(1) : rawPath);
        Req req = new Req(exchange.getRequestMethod().toUpperCase(), path, exchange.getRequestHeaders());
        req.remoteAddress = exchange.getRemoteAddress().getAddress().getHostAddress();
        parseForm(exchange.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = req.header("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length > 0) {
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), req.params);
            } else if (type.startsWith("multipart/form-data")) {
                String raw = req.header("Content-Type");
                req.parseMultipart(new String(body, StandardCharsets.ISO_8859_1), raw.substring(type.indexOf("boundary=") + 9));
            } else {
                try {
                    req.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    throw ApiError.bad("请求内容不是 JSON");
                }
            }
        }
        return req;
    }

    String header(String name) {
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(name) && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return null;
    }

    /** A query or form parameter; blank counts as absent. */
    String param(String name) {
        String value = params.get(name);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    String need(String name) {
        String value = param(name);
        if (value == null) {
            throw ApiError.bad("缺少参数 " + name);
        }
        return value;
    }

    int intParam(String name, int fallback) {
        String value = param(name);
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw ApiError.bad("参数 " + name + " 不是数字");
        }
    }

    /** The JSON body as an object (empty when there is none). */
    JsonObject body() {
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    JsonArray bodyArray() {
        return json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
    }

    String bodyStr(String name) {
        return str(body(), name);
    }

    String needBody(String name) {
        String value = bodyStr(name);
        if (value == null) {
            throw ApiError.bad("缺少参数 " + name);
        }
        return value;
    }

    Integer bodyInt(String name) {
        return integer(body(), name);
    }

    List<String> bodyList(String name) {
        return list(body().get(name));
    }

    /** The logged-in user's id. */
    String me() {
        return user.id;
    }

    /** The school the session works in, or null for a user without one. */
    String schoolId() {
        return session == null ? null : session.schoolId;
    }

    // ------------------------------------------------------------------ JSON helpers

    static String str(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
        return text.trim().isEmpty() ? null : text.trim();
    }

    static Integer integer(JsonObject object, String name) {
        String text = str(object, name);
        if (text == null) {
            return null;
        }
        try {
            return (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw ApiError.bad("参数 " + name + " 不是数字");
        }
    }

    static List<String> list(JsonElement value) {
        List<String> out = new ArrayList<>();
        if (value != null && value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) {
                if (item != null && !item.isJsonNull()) {
                    out.add(item.getAsString());
                }
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ parsing

    /** Each part between the boundaries: headers, a blank line, the content (kept byte for byte in Latin-1). */
    private void parseMultipart(String body, String boundary) {
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.endsWith("\r\n")) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (head.contains("filename=")) {
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else if (name.find()) {
                params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.putIfAbsent(key, value);
        }
    }
}
