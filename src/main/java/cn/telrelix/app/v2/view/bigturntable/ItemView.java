/*
 * Contract for a wheel cell that can be highlighted or cleared.
 */
package cn.telrelix.app.v2.view.bigturntable;

/**
 * 转轮盘
 */

public interface ItemView {
    public void setFocus(boolean focus);
}
