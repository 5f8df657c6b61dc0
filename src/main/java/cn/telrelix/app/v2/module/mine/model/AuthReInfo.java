/*
 * Holds a user name, an ID card number and a list of catalog strings.
 */
package cn.telrelix.app.v2.module.mine.model;

import java.util.List;

public class AuthReInfo {


    public String username;
    public String idcardnum;
    public List<String> catalogs;
}
