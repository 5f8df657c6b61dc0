/*
 * Gift-sending scenes, each with the string code it exposes through getValue, from none to all.
 */
package cn.telrelix.app.v2.module.message.model;

//送礼场景枚举
public enum GiftSceneEnum {
    NONE("none"),
    //私聊 和 缘吧
    IM_AND_YUAN_BAR("imandyuanbar"),
    CHAT_ROOM("chatroom"),
    ALL("all");
    private String value;

    private GiftSceneEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
