package cn.telrelix.app.v2.module.homepage.model;

import cn.telrelix.app.v2.module.find.model.CommentInfo;

import java.util.List;

/**
 * One page of comments on an album resource.
 */
public class ResourceCommentModel {
    /**
     * Null until set. Comments keep the order they are given in.
     */
    private List<CommentInfo> content;

    public List<CommentInfo> getContent() {
        return content;
    }

    public void setContent(List<CommentInfo> content) {
        this.content = content;
    }
}
