package cn.telrelix.app.v2.module.find.model;

/**
 * One file attached to a CMS post; its name carries the extension (jpg, png, jpeg or mp4).
 */
public class CMSContentAttachmentModel {
    /**
     * The file type is known only from this name's extension.
     */
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
