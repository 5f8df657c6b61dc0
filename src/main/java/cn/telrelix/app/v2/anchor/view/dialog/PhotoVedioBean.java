package cn.telrelix.app.v2.anchor.view.dialog;

/**
 * One picked file of ReleaseDialog: its local path and its type ("0" for an image).
 */
public class PhotoVedioBean {
    private String path;
    /**
     * Stored as text; "0" is the only value given a meaning here.
     */
    private String type;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
