/*
 * Pairs a creation time string with a WinGiftInfo; both are public and may be null.
 */
package cn.telrelix.app.v2.model;

import cn.telrelix.app.v2.module.game.model.WinGiftInfo;

public class RecordWinInfo {
    public String createtime;
    public WinGiftInfo winGiftInfo;


}
