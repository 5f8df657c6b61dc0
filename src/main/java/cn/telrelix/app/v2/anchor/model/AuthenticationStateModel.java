package cn.telrelix.app.v2.anchor.model;

/**
 * Authentication state returned as a single integer code.
 */
public class AuthenticationStateModel {
    /**
     * type : 1
     */
    /**
     * 认证类型 0,通过 1，为待审核 2,未认证
     */
    public int type;
}
