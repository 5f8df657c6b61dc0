package com.belraren.common.view;

/**
 * Asks whether to stop following a user; onSure confirms, and the cancel button closes the
 * dialog itself before onCecal.
 */
public class CancleAttentionDialog extends ApplyLinkDialog {

    @Override
    protected String getDefaultContent() {
        return "确定取消关注吗？";
    }

    @Override
    public void setClickLister(final ClickLister clickLister) {
        super.setClickLister(new ClickLister() {
            @Override
            public void onSure() {
                clickLister.onSure();
            }

            @Override
            public void onCecal() {
                dismissAllowingStateLoss();
                clickLister.onCecal();
            }
        });
    }

    @Override
    public void setClickListener(ClickLister clickLister) {
        setClickLister(clickLister);
    }
}
