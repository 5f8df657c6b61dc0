/*
 * Lists message kinds, each constant carrying a string equal to its own name, which getValue
 * returns.
 */
package cn.telrelix.app.v2.anchor.model;

public enum SayHelloTypeEnum {
    text("text"),//打招呼
    voice("voice"),//语音
    video("video"),//视频
    assistant("assistant"),
    im_image("im_image"),//私信聊天图片
    im_voice("im_voice"),//私信聊天语音
    im_video("im_video");//私信聊天视频

    /**
     * The empty default is always replaced by the constructor argument.
     */
    private String value = "";

    private SayHelloTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
