/*
 * Holds one chip's text, background resource, text color and left icon resource for
 * NewFlexBoxAdapter.
 */
package cn.telrelix.app.v2.module.mine;

public class NewFlexBoxModel {

    private String content;
    private int backgroundRes;
    private int textColor;
    /**
     * NewFlexBoxAdapter treats -1 here as no icon; any other value is loaded as a drawable
     * resource.
     */
    private int drawableRes;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    /**
     * The last argument becomes drawableRes; pass -1 for a chip without an icon.
     */
    public NewFlexBoxModel( String content, int backgroundRes, int textColor, int drawable) {
        this.content = content;
        this.backgroundRes = backgroundRes;
        this.textColor = textColor;
        this.drawableRes = drawable;
    }
    /**
     * Leaves content null and all ints at zero, so callers must set every field before the chip is
     * bound.
     */
    public NewFlexBoxModel() {
    }

}
