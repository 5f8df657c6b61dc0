/*
 * Holds one feedback entry: content, creation time, numeric id and user id.
 */
package cn.telrelix.app.v2.module.mine.model;

public class FeedInfo {

    public String content;
    public String createTime;
    public long id;
    public String userId;
}
