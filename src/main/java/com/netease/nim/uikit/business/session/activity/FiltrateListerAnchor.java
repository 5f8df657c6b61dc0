package com.netease.nim.uikit.business.session.activity;

/**
 * Callback for the options picker in CommonUtil.showComm.
 */
public interface FiltrateListerAnchor {
    /**
     * 确定
     *
     * @param index  索引
     * @param string 内容
     */
    void onSure(int index, String string);
}
