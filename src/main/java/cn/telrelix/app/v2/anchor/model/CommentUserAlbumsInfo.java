/*
 * Public fields for one comment on an album item, with a string user id.
 */
package cn.telrelix.app.v2.anchor.model;

/**
 * 评论作品
 * */
public class CommentUserAlbumsInfo {
    public String content;
    public long id;
    public String createtime;
    public String nickname;
    public String userid;
}
