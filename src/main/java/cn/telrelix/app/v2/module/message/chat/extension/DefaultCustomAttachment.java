/*
 * Fallback attachment of type 0. It keeps the whole payload as JSON text and turns that text back
 * into a JSONObject when packed.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 默认的自定义消息
 */

public class DefaultCustomAttachment extends CustomAttachment{

    private String content;

    public DefaultCustomAttachment() {
        super(0);   // 类型为0的自定义消息，在content字段里保存所有的数据
    }

    @Override
    protected void parseData(JSONObject data) {
        content = data.toJSONString();
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = null;
        try {
            // Content that cannot be parsed is swallowed here, so packData then returns null.
            object = JSONObject.parseObject(content);
        } catch (Exception e) {
        }
        return object;
    }

    public String getContent() {
        return content;
    }
}
