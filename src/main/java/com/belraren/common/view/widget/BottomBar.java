/*
 * Draws a row of equal-width tabs, each an icon above a title, and shows the matching fragment in
 * a container of the host activity when a tab is tapped. Callers chain the setters and addItem,
 * then call build. build loads each tab's two bitmaps, creates one fragment per class and shows
 * the default tab. computeLayout runs on every layout and fills iconRects, textXPositions and
 * textBaseline, which onDraw reads. build must run before the view is laid out, because layout is
 * skipped while itemCount is zero. A tap selects a tab only when the press and the release land on
 * the same index.
 */
package com.belraren.common.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * to create a simple tab layout
 */
public class BottomBar extends View {
    /**
     * Used for resources and screen density, and cast to AppCompatActivity in selectTab, so the
     * view must be created with an AppCompatActivity context.
     */
    private Context context;

    /**
     * Parallel to titles and both icon-id lists: index i of each list describes tab i, in the
     * order addItem was called.
     */
    private List<Class> fragmentClasses = new ArrayList<>();


    private int containerId;

    /**
     * The tab drawn with its selected icon and selectedColor; it is set from defaultIndex in build
     * and from a completed tap in onTouchEvent.
     */
    private int selectedIndex;
    // first load
    private int defaultIndex;

    /**
     * One baseline y is shared by every title, because only the first title's height is measured.
     */
    private int textBaseline;

    /**
     * The fragment shown now, hidden by the next selectTab so that the fragments keep their state
     * instead of being replaced.
     */
    private Fragment currentFragment;

    private int itemCount;
    /**
     * getWidth() / itemCount uses integer division, so a 1081px view with 4 tabs gives 270 per tab
     * and 1px unused at the right.
     */
    private int itemWidth;

    private List<String> titles = new ArrayList<>();
    private List<Integer> normalIconResIds = new ArrayList<>();
    private List<Integer> selectedIconResIds = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private Paint paint = new Paint();
    private List<Bitmap> normalBitmaps = new ArrayList<>();
    private List<Bitmap> selectedBitmaps = new ArrayList<>();
    private List<Rect> iconRects = new ArrayList<>();

    // for setting
    private int normalColor = Color.parseColor("#999999");
    private int selectedColor = Color.parseColor("#ff5d5e");
    /**
     * Sizes are in dp and are turned into pixels by dp2px in computeLayout, so a change takes
     * effect at the next layout.
     */
    private int textSize = 10;
    private int iconWidth = 20;
    private int iconHeight = 20;
    /**
     * Only half of this value separates the icon from its title (see iconToText).
     */
    private int iconPadding = 5;

    /**
     * Left x of each title, chosen so that the title is centred in its slot.
     */
    private List<Integer> textXPositions = new ArrayList<>();
    // index pressed on ACTION_DOWN, a tab is selected only when released on the same index
    int pressedIndex = -1;

    /**
     * Only the XML-inflation constructor exists, so the bar is declared in a layout and configured
     * in code.
     */
    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    /**
     * Id of the view that the fragments are added into; it must be set before build, which adds
     * the default tab's fragment.
     */
    public BottomBar setContainerId(int containerId) {
        this.containerId = containerId;
        return this;
    }

    /**
     * Both strings go through Color.parseColor, for example "#ff5d5e", which throws
     * IllegalArgumentException on a format it does not accept.
     */
    public BottomBar setColors(String normalColor, String selectedColor) {
        this.normalColor = Color.parseColor(normalColor);
        this.selectedColor = Color.parseColor(selectedColor);
        return this;
    }

    public BottomBar setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public BottomBar setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
        return this;
    }

    public BottomBar setIconPadding(int padding) {
        this.iconPadding = padding;
        return this;
    }

    public BottomBar setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
        return this;
    }

    /**
     * cls must be a Fragment subclass with a public no-argument constructor, because build creates
     * it with newInstance.
     */
    public BottomBar addItem(Class cls, String title, int normalIconResId, int
            selectedIconResId) {
        fragmentClasses.add(cls);
        titles.add(title);
        normalIconResIds.add(normalIconResId);
        selectedIconResIds.add(selectedIconResId);
        return this;
    }

    /**
     * Must be between 0 and the item count minus one, since build passes it straight to selectTab,
     * which indexes fragments.
     */
    public BottomBar setDefaultIndex(int defaultIndex) {
        this.defaultIndex = defaultIndex;
        return this;
    }


    public void build() {
        itemCount = fragmentClasses.size();
        for (int i = 0; i < itemCount; i++) {
            Bitmap normalBitmap = loadBitmap(normalIconResIds.get(i));
            normalBitmaps.add(normalBitmap);
            Bitmap selectedBitmap = loadBitmap(selectedIconResIds.get(i));
            selectedBitmaps.add(selectedBitmap);
            Rect iconRect = new Rect();
            iconRects.add(iconRect);
            Class cls = fragmentClasses.get(i);
            try {
                Fragment fragment = (Fragment) cls.newInstance();
                fragments.add(fragment);
            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        selectedIndex = defaultIndex;
        selectTab(selectedIndex);
        invalidate();
    }

    /**
     * The cast requires a bitmap-backed resource such as a PNG; any other drawable type throws
     * ClassCastException.
     */
    private Bitmap loadBitmap(int drawableResId) {
        Resources resources = context.getResources();
        BitmapDrawable drawable = (BitmapDrawable) resources.getDrawable(drawableResId);
        return drawable.getBitmap();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Positions depend on the final width and height, so they are recomputed after every
        // layout pass.
        computeLayout();
    }

    private void computeLayout() {
        if (itemCount == 0) {
            return;
        }

        itemWidth = getWidth() / itemCount;

        int viewHeight = getHeight();

        int drawingIconWidth = dp2px(iconWidth);
        int drawingIconHeight = dp2px(iconHeight);

        int iconToText = dp2px(iconPadding / 2.0f);
        int drawingTextSize = dp2px(textSize);
        paint.setTextSize(drawingTextSize);
        Rect boundRect = new Rect();
        // Text height is measured once, from the first title, and used for every tab.
        paint.getTextBounds(titles.get(0), 0, titles.get(0)
                .length(), boundRect);
        int textHeight = boundRect.height();
        // Centres icon, gap and text as one block: height 150, icon 60, gap 8 and text 24 leave
        // 58, so contentTop is 29 and the baseline is 150-29=121.
        int pendingContentHeight = viewHeight - drawingIconHeight - iconToText - textHeight;
        int contentTop = (pendingContentHeight) / 2;
        textBaseline = viewHeight - contentTop;
        // Centres the icon in its slot: a 270px slot with a 60px icon gives a margin of 105.
        int horizontalMargin = itemWidth - drawingIconWidth;
        horizontalMargin /= 2;
        for (int i = 0; i < itemCount; i++) {
            int iconLeft = itemWidth * i + horizontalMargin;
            Rect rect = iconRects.get(i);
            rect.left = iconLeft;
            rect.top = contentTop;
            rect.right =  iconLeft + drawingIconWidth;
            rect.bottom = contentTop + drawingIconHeight;
        }

        // computeLayout runs on each layout, so the list is rebuilt from scratch each time.
        textXPositions.clear();
        for (int i = 0; i < itemCount; i++) {
            String title = titles.get(i);
            paint.getTextBounds(title, 0, title.length(), boundRect);
            int pendingContentWidth = itemWidth - boundRect.width();
            int textMargin = pendingContentWidth / 2;
            textXPositions.add(itemWidth * i + textMargin);
        }
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 2.5dp at density 3 gives 7.5+0.5,
     * which is 8.
     */
    private int dp2px(float dpVal) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dpVal * scale + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemCount == 0) {
            return;
        }

        // The paint is shared, so anti-aliasing is turned off for the bitmap pass and turned back
        // on for the text pass.
        paint.setAntiAlias(false);
        for (int i = 0; i < itemCount; i++) {
            Bitmap bitmap;
            if (i == selectedIndex) {
                bitmap = selectedBitmaps.get(i);
            } else {
                bitmap = normalBitmaps.get(i);
            }

            Bitmap rawBitmap = bitmap;
            // A null source rect draws the whole bitmap, scaled into dstRect.
            Rect srcRect = null;
            Rect dstRect = iconRects.get(i);
            canvas.drawBitmap(rawBitmap, srcRect, dstRect, paint);
        }
        paint.setAntiAlias(true);

        for (int i = 0; i < itemCount; i++) {
            String title = titles.get(i);
            if (i == selectedIndex) {
                paint.setColor(selectedColor);
            } else { paint.setColor(normalColor);
            }
            int textX = textXPositions.get(i);
            canvas.drawText(title, textX, textBaseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true claims the gesture, so the view receives the ACTION_UP that follows the
        // ACTION_DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressedIndex = getIndexAt((int) event.getX());
                break;
            case MotionEvent.ACTION_UP:
                // A release above the view's top edge selects nothing.
                if (event.getY() < 0 ) {
                    break;
                }
                int releasedIndex = getIndexAt((int) event.getX());
                if (pressedIndex == releasedIndex) {
                    selectTab(pressedIndex);
                    selectedIndex = pressedIndex;
                    invalidate();
                }
                pressedIndex = -1;
                break;
        }
        return true;
    }

    /**
     * Maps x to a slot and clamps it to the last tab, so leftover pixels at the right edge count
     * as the last tab: with width 1081, x 1080 gives 4, which becomes 3.
     */
    private int getIndexAt(int x) {
        return Math.min(x / itemWidth, itemCount - 1);
    }

    /**
     * The first time a tab is shown, its fragment is added to containerId. After that it is only
     * shown, and the previous fragment is hidden in the same transaction.
     */
    protected void selectTab(int position) {
        final Fragment fragment = fragments.get(position);
        final int contentFragmentId = containerId;

        if (null != fragment) {
            FragmentTransaction transaction = ((AppCompatActivity) context)
                    .getSupportFragmentManager().beginTransaction();

            if (fragment.isAdded()) {
                if (null != currentFragment) {
                    transaction.hide(currentFragment).show(fragment);
                } else {
                    transaction.show(fragment);
                }
            } else {
                if (null != currentFragment) {
                    transaction.hide(currentFragment).add(contentFragmentId, fragment);
                } else {
                    transaction.add(contentFragmentId, fragment);
                }
            }

            currentFragment = fragment;
            // commit schedules the transaction rather than running it at once, and it throws if
            // the activity has already saved its state.
            transaction.commit();
        }

    }

}
