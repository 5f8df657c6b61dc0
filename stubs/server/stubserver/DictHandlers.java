// Stands in for the app's backend (no such server can be had): the dictionary of profile
// attributes (tags, hobbies, job ...) a user picks from; the picks are saved with user/settings.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class DictHandlers {
    private DictHandlers() {
    }

    /** key -> {label, multiple, children labels}, in the order the profile screens list them. */
    private static final Object[][] ATTRIBUTES = {
            {"mytag", "我的标签", true, new String[]{"阳光", "幽默", "温柔", "健谈", "宅"}},
            {"liketag", "兴趣爱好", true, new String[]{"旅行", "读书", "音乐", "运动", "美食"}},
            {"profession", "职业", false, new String[]{"学生", "教师", "医生", "工程师", "自由职业"}},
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
                for (String label : (String[]) a[3]) {
                    JSONObject c = new JSONObject(true);
                    c.put("label", label);
                    c.put("value", label);
                    children.add(c);
                }
                item.put("children", children);
                out.add(item);
            }
            return out;
        });
    }
}
