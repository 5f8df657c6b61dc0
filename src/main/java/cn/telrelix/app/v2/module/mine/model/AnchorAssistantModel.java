package cn.telrelix.app.v2.module.mine.model;

/**
 * The anchor's message-assistant welcome (assistant/welcome): the greeting text and the urls of
 * its two voice clips.
 */
public class AnchorAssistantModel {

    private String text;
    /**
     * The two clip urls, voice and voice2, are independent of each other; text is the greeting
     * they go with.
     */
    private String voice;
    private String voice2;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getVoice2() {
        return voice2;
    }

    public void setVoice2(String voice2) {
        this.voice2 = voice2;
    }
}
