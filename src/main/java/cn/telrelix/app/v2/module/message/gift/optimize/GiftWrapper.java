/*
 * Holds one gift entry for the pickers: its keyboard info plus a selection flag.
 */
package cn.telrelix.app.v2.module.message.gift.optimize;

import com.belraren.common.model.KeyBoardInfo;

public class GiftWrapper {
    public int count = 1;
    public int index;
    // 选中状态
    public boolean is_selected = false;

    public KeyBoardInfo keyBoardInfo;
}
