/*
 * Holds the settings of one sector-menu button: either an icon with a distance or a set of text
 * labels, plus a background color and whether a click closes the menu. Instances come only from
 * the two factories, which set fromResource to tell the two kinds apart.
 */
package cn.telrelix.app.v2.view.sectormenu;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ButtonData implements Cloneable {
    private boolean fromResource;

    private static final int NO_COLOR = -1;

    private boolean closeOnClick = false;
    /**
     * Stays NO_COLOR (-1) until a color is set directly or from a resource.
     */
    private int backgroundColor = NO_COLOR;

    // icon
    private Drawable icon;
    private float distance;

    // labels
    private String[] labels;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // super.clone already copies every field and the setters repeat that, so the labels array
        // and icon Drawable are shared with the original rather than duplicated.
        final ButtonData result = (ButtonData) super.clone();

        result.setFromResource(this.fromResource);
        result.setBackgroundColor(backgroundColor);
        result.setCloseOnClick(closeOnClick);
        result.setIcon(icon);
        result.setDistance(distance);
        result.setLabels(labels);

        return result;
    }

    /**
     * Private, so instances come only from withLabels or create.
     */
    private ButtonData(boolean fromResource) {
        this.fromResource = fromResource;
    }

    public static ButtonData withLabels(String... labels) {
        ButtonData result = new ButtonData(false);
        result.fromResource = false;
        // setLabelArray copies the varargs into a new array, so later changes to the caller's
        // array do not reach this button.
        result.setLabelArray(labels);
        return result;
    }

    public static ButtonData create(Context context, int iconId, float distance) {
        ButtonData result = new ButtonData(true);
        result.fromResource = true;
        result.distance = distance;
        // The icon is loaded through the context's resources now, so an unknown iconId fails here
        // rather than at draw time.
        result.setIcon(context, iconId);
        return result;
    }

    public void setCloseOnClick(boolean closeOnClick) {
        this.closeOnClick = closeOnClick;
    }

    public boolean isCloseOnClick() {
        return closeOnClick;
    }

    public void setFromResource(boolean fromResource){
        this.fromResource = fromResource;
    }

    public String[] getLabels() {
        return labels;
    }

    /**
     * Unlike setLabelArray, this keeps the given array itself, so the caller and this button share
     * it.
     */
    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    public void setLabelArray(String... labels) {
        this.labels = new String[labels.length];
        int i = 0;
        for (String label : labels) {
            this.labels[i++] = label;
        }
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Context context, int iconId) {
        this.icon = context.getResources().getDrawable(iconId);
    }

    public boolean isFromResource() {
        return this.fromResource;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundFromResource(Context context, int colorId) {
        // Resolves the color resource to its int value once, at call time.
        this.backgroundColor = context.getResources().getColor(colorId);
    }

}
