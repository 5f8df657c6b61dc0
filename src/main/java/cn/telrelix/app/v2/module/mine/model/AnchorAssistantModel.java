package cn.telrelix.app.v2.module.mine.model;

/**
 * 主播助手的欢迎语：文字和两段语音地址（assistant/welcome）。
 */
public class AnchorAssistantModel {

    private String text;
    private String voice;
    private String voice2;

    public String getText() {
        return text;
    }

    public String getVoice() {
        return voice;
    }

    public String getVoice2() {
        return voice2;
    }
}
