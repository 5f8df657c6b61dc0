/*
 * Public-field holder for a room's name, tags, access mode, coin price and password.
 */
package cn.telrelix.app.v2.module.find.model;

import java.util.List;

public class CreateRoomInfo {
    public String accessMode ;
    public int coinPrice;
    public String name ;
    public String password ;
    public List<String> tags ;
}
