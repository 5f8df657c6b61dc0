/*
 * Bundles an int type, a target user id, greeting text and an audio File; the only constructor
 * takes all four, so every instance is built fully and the setters can replace any value later.
 */
package cn.telrelix.app.v2.anchor.model;

import java.io.File;

public class AnchorSayHelloModel {
    private int type;
    private String toUserId;
    private String sayHelloContent;
    private File mAudioFile;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getSayHelloContent() {
        return sayHelloContent;
    }

    public void setSayHelloContent(String sayHelloContent) {
        this.sayHelloContent = sayHelloContent;
    }

    public File getmAudioFile() {
        return mAudioFile;
    }

    public void setmAudioFile(File mAudioFile) {
        this.mAudioFile = mAudioFile;
    }

    /**
     * No value is checked: a null File or empty text is stored as given, and the type number is
     * not limited to any range.
     */
    public AnchorSayHelloModel(int type, String toUserId, String sayHelloContent, File mAudioFile) {
        this.type = type;
        this.toUserId = toUserId;
        this.sayHelloContent = sayHelloContent;
        this.mAudioFile = mAudioFile;
    }
}
