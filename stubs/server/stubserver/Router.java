// Stands in for the app's backend (no such server can be had): maps an HTTP method and a path
// pattern such as "user/bindim/{id}" to its handler. Literal patterns win over ones with {vars}.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.LockSupport;

public class Router {
    public interface Handler {
        /** Returns the envelope's data (any fastjson-serialisable value, or null); throws ApiError to refuse. */
        Object handle(Req req);
    }

    static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;
        final boolean literal;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = split(pattern);
            this.handler = handler;
            this.literal = !pattern.contains("{");
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != parts.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String p = parts[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    vars.put(p.substring(1, p.length() - 1), path[i]);
                } else if (!p.equals(path[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    /** Paths ("GET user/bindim/12") whose answers wait, in milliseconds: a slow backend, as a test sets it. */
    private final Map<String, Long> slow = new ConcurrentHashMap<>();

    public void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    public void get(String pattern, Handler handler) {
        add("GET", pattern, handler);
    }

    public void post(String pattern, Handler handler) {
        add("POST", pattern, handler);
    }

    public void put(String pattern, Handler handler) {
        add("PUT", pattern, handler);
    }

    public void delete(String pattern, Handler handler) {
        add("DELETE", pattern, handler);
    }

    /** Makes the answers to one path (e.g. "user/bindim/12") wait the given time before they are worked out. */
    public void slow(String method, String path, long millis) {
        slow.put(method + " " + String.join("/", split(path)), millis);
    }

    /** Finds the route for a request path ("/user/me", "/api/v2/user/me" and "user/me" are the same). */
    Route find(String method, String path, Map<String, String> varsOut) {
        String[] p = split(path);
        LockSupport.parkNanos(slow.getOrDefault(method + " " + String.join("/", p), 0L) * 1_000_000L);
        for (int pass = 0; pass < 2; pass++) {
            for (Route r : routes) {
                if (r.literal != (pass == 0)) {
                    continue;
                }
                Map<String, String> vars = r.match(method, p);
                if (vars != null) {
                    varsOut.putAll(vars);
                    return r;
                }
            }
        }
        return null;
    }

    static String[] split(String path) {
        String s = path;
        if (s.startsWith("/")) {
            s = s.substring(1);
        }
        // The app's configured base URL ends in "api/v2/"; a few ServeApi paths carry it themselves.
        if (s.startsWith("api/v2/")) {
            s = s.substring("api/v2/".length());
        }
        while (s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        return s.isEmpty() ? new String[0] : s.split("/");
    }
}
