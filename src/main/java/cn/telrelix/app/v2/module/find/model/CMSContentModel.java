/*
 * A plain holder for one post; getters return the values exactly as set, so attachments stays null
 * until setAttachments runs.
 */
package cn.telrelix.app.v2.module.find.model;

import java.util.List;

/**
 * One CMS wallpaper post: its title, created date and attached images or videos.
 */
public class CMSContentModel {
    private String name;
    /**
     * Kept as raw text, with no date parsing done here.
     */
    private String createdDate;
    private List<CMSContentAttachmentModel> attachments;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public List<CMSContentAttachmentModel> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<CMSContentAttachmentModel> attachments) {
        this.attachments = attachments;
    }
}
