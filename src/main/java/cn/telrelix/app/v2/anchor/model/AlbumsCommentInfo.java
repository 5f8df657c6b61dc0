package cn.telrelix.app.v2.anchor.model;

/**
 * 相册评论（getAlbumsCommentList 的一项）。No caller reads a field of it.
 */
public class AlbumsCommentInfo {
}
