// Stands in for the app's backend (no such server can be had): the dictionary of profile
// attributes (tags, hobbies, job ...) a user picks from; the picks are saved with user/settings.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class DictHandlers {
    private DictHandlers() {
    }

    /**
     * key -> {label, multiple, children labels}, in the order the profile screens list them; the jobs
     * come in categories ({category label, its jobs...}), as the job picker shows them.
     */
    private static final Object[][] ATTRIBUTES = {
            {"mytag", "我的标签", true, new String[]{"阳光", "幽默", "温柔", "健谈", "宅"}},
            {"liketag", "兴趣爱好", true, new String[]{"旅行", "读书", "音乐", "运动", "美食"}},
            {"profession", "职业", false, new String[][]{{"教育", "学生", "教师"}, {"医疗", "医生", "护士"}, {"互联网", "工程师", "产品经理"}}},
            {"constellation", "星座", false, new String[]{"白羊座", "金牛座", "双子座"}},
    };

    static void register(Router r, State s) {
        // postUserDictionary -> List<UserDictionaryModel> {label, multiple, datatype, value, children}
        r.post("app/dict/userattribute", req -> {
            req.user();
            JSONArray out = new JSONArray();
            for (Object[] a : ATTRIBUTES) {
                JSONObject item = new JSONObject(true);
                item.put("label", a[1]);
                item.put("multiple", a[2]);
                item.put("datatype", (Boolean) a[2] ? "array" : "string");
                item.put("value", a[0]);
                JSONArray children = new JSONArray();
                for (Object child : (Object[]) a[3]) {
                    children.add(child instanceof String[] ? category((String[]) child) : entry((String) child));
                }
                item.put("children", children);
                out.add(item);
            }
            return out;
        });
    }

    private static JSONObject entry(String label) {
        JSONObject c = new JSONObject(true);
        c.put("label", label);
        c.put("value", label);
        return c;
    }

    /** {category label, its entries...} -> the category with its entries as children. */
    private static JSONObject category(String[] labels) {
        JSONObject c = entry(labels[0]);
        JSONArray children = new JSONArray();
        for (int i = 1; i < labels.length; i++) {
            children.add(entry(labels[i]));
        }
        c.put("children", children);
        return c;
    }
}
