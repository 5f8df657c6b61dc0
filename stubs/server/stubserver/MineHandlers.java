// Stands in for the app's backend (no such server can be had): the voice signature of the Mine
// tab (a text to read aloud, then the recording uploaded as the user's voice).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

final class MineHandlers {
    /** {type, text} the user may read aloud, handed out in turn. */
    private static final String[][] RECORD_TEXTS = {
            {"诗词", "床前明月光，疑是地上霜。举头望明月，低头思故乡。"},
            {"绕口令", "四是四，十是十，十四是十四，四十是四十。"},
            {"自我介绍", "你好，很高兴认识你，希望我们能成为好朋友。"},
    };

    private MineHandlers() {
    }

    static void register(Router r, State s) {
        Map<String, Integer> handedOut = new HashMap<>();
        // record -> RecordTextInfo {id, contentType, content}; each call gives the user the next text
        r.post("record", req -> {
            User u = req.user();
            int n;
            synchronized (handedOut) {
                n = handedOut.merge(u.id, 1, Integer::sum) - 1;
            }
            String[] text = RECORD_TEXTS[n % RECORD_TEXTS.length];
            JSONObject j = new JSONObject(true);
            j.put("id", n % RECORD_TEXTS.length + 1);
            j.put("contentType", text[0]);
            j.put("content", text[1]);
            return j;
        });
        // voice: multipart part "file" (the recording) -> String; it becomes the user's voice
        r.post("user/voice", req -> {
            User u = req.user();
            byte[] audio = req.files.get("file");
            if (audio == null || audio.length == 0) {
                throw ApiError.bad("请先录制语音");
            }
            String url = s.storeFile(audio, ".aac");
            synchronized (s) {
                u.voice = url;
            }
            return "语音签名上传成功";
        });
        // backgroundImage: multipart part "file" (the picture) -> String, its address; it becomes the
        // background of the user's chats
        r.post("user/backgroundimage", req -> {
            User u = req.user();
            byte[] image = req.files.get("file");
            if (image == null || image.length == 0) {
                throw ApiError.bad("请选择图片");
            }
            String url = s.storeFile(image, ".jpg");
            synchronized (s) {
                u.backgroundImg = url;
            }
            return url;
        });
    }
}
