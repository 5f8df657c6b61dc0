package com.belraren.common.view;

/**
 * Asks whether to stop following a user; onSure confirms, onCecal keeps following.
 */
public class CancleAttentionDialog extends ApplyLinkDialog {

    @Override
    protected String getDefaultContent() {
        return "确定取消关注吗？";
    }
}
