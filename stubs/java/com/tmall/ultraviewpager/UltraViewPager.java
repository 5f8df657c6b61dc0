// Stand-in for UltraViewPager (com.tmall.ultraviewpager): a ViewPager in a layout that can show
// parts of the neighbouring pages (multi-screen), keep a width:height ratio with a maximum height,
// loop past the ends, and take a page transformer.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class UltraViewPager extends RelativeLayout {
    public enum ScrollMode {
        HORIZONTAL, VERTICAL
    }

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    /** Each real page appears this many times in a looping pager. */
    private static final int LOOP_COPIES = 100;

    private final ViewPager viewPager;
    private float multiScreen = 1f;
    private float ratio = Float.NaN;
    private int maxHeight = -1;
    private boolean autoMeasureHeight;
    private boolean infiniteLoop;
    private double itemRatio = Double.NaN;
    private PagerAdapter adapter;

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setClipChildren(false);
        viewPager.setClipToPadding(false);
        setClipChildren(false);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Empty here, so pages always scroll horizontally; the real UltraViewPager switches to
     * vertical scrolling for VERTICAL.
     */
    public void setScrollMode(ScrollMode scrollMode) {
    }

    public void setMultiScreen(float ratio) {
        multiScreen = ratio;
        requestLayout();
    }

    public void setInfiniteLoop(boolean enableLoop) {
        infiniteLoop = enableLoop;
        if (adapter != null) {
            setAdapter(adapter);
        }
    }

    /**
     * Only stored and never read in this stub; the real UltraViewPager applies it to the pages'
     * aspect ratio.
     */
    public void setItemRatio(double ratio) {
        itemRatio = ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    public void setAutoMeasureHeight(boolean status) {
        autoMeasureHeight = status;
        requestLayout();
    }

    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(infiniteLoop ? new LoopAdapter(adapter) : adapter);
        if (infiniteLoop && adapter.getCount() > 0) {
            viewPager.setCurrentItem(adapter.getCount() * (LOOP_COPIES / 2), false);
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (infiniteLoop && adapter != null && adapter.getCount() > 0) {
            int base = viewPager.getCurrentItem() - viewPager.getCurrentItem() % adapter.getCount();
            item = base + item;
        }
        viewPager.setCurrentItem(item, smoothScroll);
    }

    public int getCurrentItem() {
        int current = viewPager.getCurrentItem();
        return infiniteLoop && adapter != null && adapter.getCount() > 0 ? current % adapter.getCount() : current;
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (!Float.isNaN(ratio) && ratio > 0 && (autoMeasureHeight || MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY)) {
            int height = (int) (width / ratio);
            if (maxHeight > 0) {
                height = Math.min(height, maxHeight);
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        int side = (int) (width * (1 - multiScreen) / 2);
        viewPager.setPadding(side, 0, side, 0);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Repeats the wrapped adapter's pages so the pager can keep going in either direction. */
    private static class LoopAdapter extends PagerAdapter {
        private final PagerAdapter inner;

        LoopAdapter(PagerAdapter inner) {
            this.inner = inner;
            inner.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            return inner.getCount() * LOOP_COPIES;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return inner.isViewFromObject(view, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return inner.instantiateItem(container, position % inner.getCount());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            inner.destroyItem(container, position % inner.getCount(), object);
        }

        @Override
        public float getPageWidth(int position) {
            return inner.getPageWidth(position % inner.getCount());
        }
    }
}
