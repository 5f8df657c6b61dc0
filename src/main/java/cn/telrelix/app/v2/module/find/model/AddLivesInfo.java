/*
 * Public-field holder for a post's access and comment modes, post kind, coin price, password, and
 * an optional link with its image and title.
 */
package cn.telrelix.app.v2.module.find.model;

public class AddLivesInfo {
    public String  accessMode ;
    public int coinPrice;
    public String commentMode ;
    public String content ;
    public String link ;
    public String linkImage ;
    public String linkTitle ;
    public String liveType ;
    public String password ;
    /**
     * The mode and type fields above are plain Strings, so nothing in this class ties them to
     * these enum constants.
     */
    public enum AccessMode {
        all,
        attentionOrFriend,
        friend,
        password,
        assignUser,
        pay,
        self
    }
    public enum CommentMode {
        everyone,
        friend,
        friendAndFollower,
        deny
    }
    public enum LiveType {
        local,
        link
    }
}
