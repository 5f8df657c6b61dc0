// Stands in for NetEase Yidun, the content-check service that the app's AntiSpamApi calls (an outside
// service that can't be had here): a small HTTP server on its own loopback port, which the backend
// stand-in names in the app setting client_antispamPath. Each check (form fields dataId, and content or
// url) is answered {"code":200,"msg":"ok","result":{"antispam":{"taskId","dataId","suggestion"}}}.
// Text (/v5/text/check) is checked against the app's word list, src/main/assets/sensitive_words.txt:
// suggestion 2 (refused) when it holds one of the words, else 0 (passed). Media is a plain stand-in:
// the image, audio and video checks look at nothing and pass every picture, clip and video.
package stubserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ContentCheck {
    private final HttpServer http;
    private final List<String> words = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();

    ContentCheck() {
        try {
            for (String w : Files.readAllLines(Paths.get("src/main/assets/sensitive_words.txt"), StandardCharsets.UTF_8)) {
                if (!w.trim().isEmpty()) {
                    words.add(w.trim());
                }
            }
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::serve);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Every check asked so far, as "/path dataId". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> form = Req.parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        synchronized (this) {
            requests.add(path + " " + form.get("dataId"));
        }
        String content = form.get("content");
        boolean refused = path.equals("/v5/text/check") && content != null && words.stream().anyMatch(content::contains);
        JSONObject antispam = new JSONObject(true);
        antispam.put("taskId", UUID.randomUUID().toString());
        antispam.put("dataId", form.get("dataId"));
        // Yidun can also answer suggestion 1, meaning suspected and left for manual review. This
        // stub gives only 2 or 0, and it checks no secretId or signature before answering code
        // 200.
        antispam.put("suggestion", refused ? 2 : 0);
        JSONObject result = new JSONObject(true);
        result.put("antispam", antispam);
        JSONObject reply = new JSONObject(true);
        reply.put("code", 200);
        reply.put("msg", "ok");
        reply.put("result", result);
        byte[] out = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
