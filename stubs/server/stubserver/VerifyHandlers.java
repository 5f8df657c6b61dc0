// Stands in for the app's backend (no such server can be had): real-person verification. The app
// submits name and ID number and gets a token for the face check; the face check's verdict would
// reach the server from the verification service, which is not here, so a submission stays
// waiting until operators approve it (Wallet.approveRealPerson).
package stubserver;

import com.alibaba.fastjson.JSONObject;

public final class VerifyHandlers {
    private VerifyHandlers() {
    }

    public static void register(Router r, State s, Wallet w) {
        // realPersonAuth: query idcardnum, username -> String (the face-check token)
        r.post("user/realpersonauth", req -> {
            User me = req.user();
            String name = req.need("username", "请输入有效的汉字");
            String idCard = req.need("idcardnum", "请输入有效的身份证号");
            if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) {
                throw ApiError.bad("请输入有效的汉字");
            }
            if (!idCard.matches("\\d{17}[\\dXx]")) {
                throw ApiError.bad("请输入有效的身份证号");
            }
            if (w.realPerson(me)) {
                throw ApiError.bad("您已完成实名认证");
            }
            w.submitRealPerson(me, name, idCard.toUpperCase());
            return "rp" + s.hex(12);
        });
        // inspectRealPersonAuth: -> AuthInfo (authStatus "success", "wait" or "none")
        r.get("user/realpersonauth", req -> {
            User me = req.user();
            String[] sent = w.realPersonSubmitted(me);
            JSONObject j = new JSONObject(true);
            j.put("authStatus", w.realPerson(me) ? "success" : sent != null ? "wait" : "none");
            if (sent != null) {
                j.put("realname", sent[0]);
                j.put("idcardNum", sent[1].substring(0, 3) + "***********" + sent[1].substring(14));
            }
            return j;
        });
    }
}
