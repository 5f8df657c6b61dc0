package cn.telrelix.app.v2.module.homepage.model;

import cn.telrelix.app.v2.module.find.model.CommentInfo;

import java.util.List;

/**
 * 一页视频评论（user/resource/{resourceid}/comment）。
 */
public class ResourceCommentModel {

    private List<CommentInfo> content;

    public List<CommentInfo> getContent() {
        return content;
    }
}
