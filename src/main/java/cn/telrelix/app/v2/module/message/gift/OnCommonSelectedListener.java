package cn.telrelix.app.v2.module.message.gift;

import com.belraren.common.model.KeyBoardInfo;

/**
 * Pager pages report a tapped item through this.
 */
public interface OnCommonSelectedListener {

    /**
     * 单个礼物被选择
     * @param item 被选择的条目
     * @param position 位置
     */
    void onItemSelected(KeyBoardInfo item, int position);
}
