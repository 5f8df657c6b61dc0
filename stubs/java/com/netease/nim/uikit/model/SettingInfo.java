// Stand-in for the NetEase NIM UIKit (an outside source module, not served): only the members this tree calls.
package com.netease.nim.uikit.model;

/** one row of the chat settings list */
public class SettingInfo {
    public int id;
    public String name;
    public String rightContent;
    /** the row has a switch rather than an arrow */
    public boolean isSelect;
    public boolean isShowLine;
    /** 1 when the switch is on */
    public int selectStatus;
}
