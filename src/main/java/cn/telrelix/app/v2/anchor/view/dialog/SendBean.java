package cn.telrelix.app.v2.anchor.view.dialog;

import java.util.List;

/**
 * What ReleaseDialog hands to its submit listener: the title and the picked files.
 */
public class SendBean {
    private String title;
    private List<PhotoVedioBean> photoList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PhotoVedioBean> getPhotoList() {
        return photoList;
    }

    /**
     * The list is kept as passed, not copied, so later changes by the caller show here.
     */
    public void setPhotoList(List<PhotoVedioBean> photoList) {
        this.photoList = photoList;
    }
}
