package cn.telrelix.app.v2.anchor.model;

import java.util.List;

/**
 * 用户的相册列表（user/albums/user/{id}）。
 */
public class GetUserAlbumsInfo {

    private List<EstablishAlbumsInfo> content;

    public List<EstablishAlbumsInfo> getContent() {
        return content;
    }
}
