// Stands in for the app's backend (no such server can be had): the suggested opening lines
// ("common sentences") grouped by catalog, which the chat's topic picker offers.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TopicHandlers {
    private TopicHandlers() {
    }

    /** catalog -> lines, in the order added. */
    static final class Topics {
        final Map<String, List<String>> byCatalog = new LinkedHashMap<>();
    }

    static void register(Router r, State s, Topics t) {
        // getCommonSentenceList -> HashMap<catalog, List<TopicBean>>
        r.get("utils/commonsentencelist", req -> {
            req.user();
            JSONObject out = new JSONObject(true);
            synchronized (t) {
                int id = 1;
                for (Map.Entry<String, List<String>> e : t.byCatalog.entrySet()) {
                    JSONArray list = new JSONArray();
                    int sort = 1;
                    for (String line : e.getValue()) {
                        JSONObject j = new JSONObject(true);
                        j.put("id", String.valueOf(id++));
                        j.put("catalog", e.getKey());
                        j.put("content", line);
                        j.put("sortnum", sort++);
                        list.add(j);
                    }
                    out.put(e.getKey(), list);
                }
            }
            return out;
        });
    }

    static void add(Topics t, String catalog, String line) {
        synchronized (t) {
            t.byCatalog.computeIfAbsent(catalog, k -> new ArrayList<>()).add(line);
        }
    }
}
