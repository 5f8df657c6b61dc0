/*
 * Chat attachment wrapping a single BagGiftInfo: parseData maps the whole payload onto a temporary
 * instance with GsonImplHelp and keeps its bagGiftInfo, and packData stores that object under the
 * same key.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import cn.telrelix.app.v2.model.BagGiftInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belraren.common.utils.json.GsonImplHelp;

public class UseCardAttachment extends CustomAttachment {

    public BagGiftInfo bagGiftInfo;

    public UseCardAttachment() {
        super(22);
    }

    @Override
    protected void parseData(JSONObject data) {
        GsonImplHelp gsonImplHelp = new GsonImplHelp();
        UseCardAttachment useCardAttachment = gsonImplHelp.fromJson(data.toJSONString(), UseCardAttachment.class);
        bagGiftInfo = useCardAttachment.bagGiftInfo;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // JSON.toJSON turns the bean into a JSON tree, so it nests as an object rather than as a
        // string.
        data.put("bagGiftInfo", JSON.toJSON(bagGiftInfo));
        return data;
    }

}
