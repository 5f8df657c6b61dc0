package cn.telrelix.app.v2.anchor.model;

/**
 * One comment of an album (GET user/albums/{id}/comment); no caller reads its fields yet.
 */
public class AlbumsCommentInfo {
}
