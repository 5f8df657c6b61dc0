/*
 * Carries album data in an event object: a newly created album, an album being edited, and a paid
 * flag that starts false.
 */
package cn.telrelix.app.v2.module.mine.model;

import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.anchor.model.EstablishAlbumsInfo;

public class AlbumEvent {
    //创建新相册
    public EstablishAlbumsInfo albumsInfo;
    public boolean isPay = false;
    //编辑相册
    public AlbumsListInfo albumsListInfo;
}
