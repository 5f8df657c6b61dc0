// Stands in for the app's backend (no such server can be had): one parsed request. Parameters
// come from the path ({vars}), the query string and the body, which may be JSON (the app's
// @Body and, through CommonInterceptor, its @Field forms), a plain form, or multipart (@Part).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Req {
    public final String method;
    public final String path;
    public final Map<String, String> vars;
    public final Map<String, String> query;
    /** The body's fields: a JSON object as sent, or form / multipart text fields as strings. */
    public final JSONObject body;
    /** Multipart file parts by name. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Every multipart file part in order, several under one name included. */
    public final List<byte[]> uploads = new ArrayList<>();
    private final Headers headers;
    private final State state;

    Req(String method, String path, String rawQuery, Headers headers, byte[] rawBody,
        Map<String, String> vars, State state) {
        this.method = method;
        this.path = path;
        this.vars = vars;
        this.headers = headers;
        this.state = state;
        this.query = parseForm(rawQuery);
        String type = headers.getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        JSONObject fields = new JSONObject();
        if (rawBody.length > 0) {
            if (type.startsWith("multipart/")) {
                parseMultipart(rawBody, headers.getFirst("Content-Type"), fields);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                fields.putAll(parseForm(new String(rawBody, StandardCharsets.UTF_8)));
            } else {
                String text = new String(rawBody, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    fields = JSON.parseObject(text);
                }
            }
        }
        this.body = fields;
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** A path variable, else a body field, else a query parameter; null when absent. */
    public String param(String name) {
        if (vars.containsKey(name)) {
            return vars.get(name);
        }
        if (body.containsKey(name) && body.get(name) != null) {
            return String.valueOf(body.get(name));
        }
        return query.get(name);
    }

    /** Like param, but a missing or blank value is refused with the given message. */
    public String need(String name, String msgIfMissing) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            throw ApiError.bad(msgIfMissing);
        }
        return v.trim();
    }

    public boolean has(String name) {
        String v = param(name);
        return v != null && !v.isEmpty();
    }

    /** The bearer token the app sends (CommonInterceptor: "Authorization: Bearer <token>"), or null. */
    public String token() {
        String auth = header("Authorization");
        if (auth == null) {
            return null;
        }
        auth = auth.trim();
        return auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth;
    }

    /** The signed-in user; an unknown, expired or missing token is refused with code 401. */
    public User user() {
        User u = state.userForToken(token());
        if (u == null) {
            throw new ApiError(401, "登录已失效，请重新登录");
        }
        return u;
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> out = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return out;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            // A repeated key (a list query such as userids=1&userids=2) keeps all values, comma-joined.
            out.merge(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8), (a, b) -> a + "," + b);
        }
        return out;
    }

    private void parseMultipart(byte[] raw, String contentType, JSONObject fields) {
        int b = contentType.toLowerCase().indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so offsets in the text are offsets in the bytes.
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = text.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (text.startsWith("--", start)) {
                break;
            }
            int next = text.indexOf(delim, start);
            if (next < 0) {
                break;
            }
            String part = text.substring(start, next);
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd >= 0) {
                String head = part.substring(0, headerEnd);
                String content = part.substring(headerEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String name = attr(head, "name");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (name != null) {
                    if (attr(head, "filename") != null) {
                        files.put(name, bytes);
                        uploads.add(bytes);
                    } else {
                        fields.put(name, new String(bytes, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        String lower = head.toLowerCase();
        int i = lower.indexOf("; " + key + "=\"");
        if (i < 0) {
            i = lower.indexOf(";" + key + "=\"");
            if (i < 0) {
                return null;
            }
            i += key.length() + 3;
        } else {
            i += key.length() + 4;
        }
        int end = head.indexOf('"', i);
        return end < 0 ? null : head.substring(i, end);
    }
}
