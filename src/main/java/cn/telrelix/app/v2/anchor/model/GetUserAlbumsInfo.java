package cn.telrelix.app.v2.anchor.model;

import java.util.List;

/**
 * Page of a user's albums (GET user/albums/user/{id}); content holds the albums of the page.
 */
public class GetUserAlbumsInfo {
    private List<EstablishAlbumsInfo> content;

    public List<EstablishAlbumsInfo> getContent() {
        return content;
    }

    /**
     * Stores the caller's list as is; it is not copied.
     */
    public void setContent(List<EstablishAlbumsInfo> content) {
        this.content = content;
    }
}
