/*
 * Public-field holder for a login result; register defaults to false, and authority stays null
 * until set.
 */
package cn.telrelix.app.v2.model;

import java.util.List;

public class LoginSussInfo {

    public String expiration;
    public boolean register;
    public String subject;
    public String token;
    public String type;
    public List<String> authority;
}
