/*
 * Keeps ButtonData and the ImageViews built from them in two lists, where the same index refers to
 * the same button. All buttons sit stacked at the bottom-end corner of the view. openMenu moves
 * buttons 1 and up outward with translations and shows them, and closeMenu only hides them again.
 * Opening and closing notify the ButtonEventListener before the toggle icon is reloaded, so an
 * icon the listener changes is shown.
 */
package cn.telrelix.app.v2.view.sectormenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A round menu button that spreads its other buttons over a quarter circle above and left of it.
 * Button 0 is the toggle; tapping it opens the menu (when the OnSectorMenuListener allows) or
 * closes it. Tapping button i (i >= 1) reports i to the ButtonEventListener and closes the menu.
 */
public class SectorMenuButton extends FrameLayout {

    /**
     * Asked before the menu opens; returning false keeps it closed.
     */
    public interface OnSectorMenuListener {
        boolean canOpenMenu();
    }

    /**
     * Used when a button's own distance is zero or negative.
     */
    private static final float DEFAULT_DISTANCE_DP = 90f;

    private final List<ButtonData> buttonDatas = new ArrayList<>();
    private final List<ImageView> buttonViews = new ArrayList<>();
    /**
     * Taps that QuickClickChecker flags are ignored entirely, toggle included.
     */
    private final QuickClickChecker quickClickChecker = new QuickClickChecker(300);
    private ButtonEventListener buttonEventListener;
    private OnSectorMenuListener onSectorMenuListener;
    /**
     * True between openMenu and closeMenu; setButtonDatas resets it to false.
     */
    private boolean opened;

    public SectorMenuButton(Context context) {
        this(context, null);
    }

    public SectorMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces all buttons and views and leaves the menu closed; the data list must not be empty,
     * since index 0 is the toggle.
     */
    public void setButtonDatas(List<ButtonData> datas) {
        buttonDatas.clear();
        buttonDatas.addAll(datas);
        removeAllViews();
        buttonViews.clear();
        // 48 dp in pixels; at density 3 that is 144 px.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        // Added in reverse so the toggle (index 0) is drawn on top.
        for (int i = buttonDatas.size() - 1; i >= 0; i--) {
            final int index = i;
            ImageView view = new ImageView(getContext());
            view.setImageDrawable(buttonDatas.get(i).getIcon());
            // Only the toggle is visible at first.
            view.setVisibility(i == 0 ? VISIBLE : GONE);
            view.setOnClickListener(v -> onButtonTapped(index));
            // Every button gets the same bottom-end position; openMenu separates them with
            // translations only.
            addView(view, new LayoutParams(size, size, Gravity.END | Gravity.BOTTOM));
            // Inserting at the front keeps buttonViews in data order despite the reverse loop.
            buttonViews.add(0, view);
        }
        opened = false;
    }

    public List<ButtonData> getButtonDatas() {
        // This is the list the menu itself uses, not a copy.
        return buttonDatas;
    }

    public void setButtonEventListener(ButtonEventListener listener) {
        this.buttonEventListener = listener;
    }

    public void setOnSectorMenuListenerr(OnSectorMenuListener listener) {
        this.onSectorMenuListener = listener;
    }

    public boolean isOpened() {
        return opened;
    }

    private void onButtonTapped(int index) {
        if (quickClickChecker.isQuickClick()) {
            return;
        }
        if (index == 0) {
            if (opened) {
                closeMenu();
            } else if (onSectorMenuListener == null || onSectorMenuListener.canOpenMenu()) {
                openMenu();
            }
            return;
        }
        if (buttonEventListener != null) {
            // The index passed matches the position in the data list, with 1 as the first menu
            // item.
            buttonEventListener.onButtonClick(index);
        }
        closeMenu();
    }

    private void openMenu() {
        // The toggle is not counted; with four data entries the calculator places three buttons.
        int count = buttonDatas.size() - 1;
        AngleCalculator calculator = new AngleCalculator(180f, 270f, count);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 1; i < buttonViews.size(); i++) {
            float distanceDp = buttonDatas.get(i).getDistance() > 0 ? buttonDatas.get(i).getDistance() : DEFAULT_DISTANCE_DP;
            int distance = (int) (distanceDp * density);
            ImageView view = buttonViews.get(i);
            view.setTranslationX(calculator.getOffsetX(distance, i));
            // Forcing the offset negative always moves the buttons upward, whatever sign the
            // calculator returns.
            view.setTranslationY(-Math.abs(calculator.getOffsetY(distance, i)));
            view.setVisibility(VISIBLE);
        }
        opened = true;
        if (buttonEventListener != null) {
            buttonEventListener.onMenuOpened();
        }
        refreshToggleIcon();
    }

    private void closeMenu() {
        for (int i = 1; i < buttonViews.size(); i++) {
            buttonViews.get(i).setVisibility(GONE);
        }
        opened = false;
        if (buttonEventListener != null) {
            buttonEventListener.onMenuClosed();
        }
        refreshToggleIcon();
    }

    // The listeners may change button 0's icon on open and close.
    private void refreshToggleIcon() {
        // Guards against a menu with no buttons yet.
        if (!buttonViews.isEmpty()) {
            buttonViews.get(0).setImageDrawable(buttonDatas.get(0).getIcon());
        }
    }
}
