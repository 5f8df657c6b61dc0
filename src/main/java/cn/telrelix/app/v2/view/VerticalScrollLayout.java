/*
 * ViewFlipper that builds one child per ListAdapter item and flips through them automatically,
 * using the anim_scroll_in and anim_scroll_out animations. setAdapter moves the DataSetObserver
 * onto the new adapter. Every change or invalidation then rebuilds all children and restarts
 * flipping.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListAdapter;
import android.widget.ViewFlipper;

import cn.telrelix.app.v2.R;

import java.util.Objects;

public class VerticalScrollLayout extends ViewFlipper {

    private ListAdapter mAdapter;
    private boolean customDuration;
    // 间隔播放时间
    private int interval = 2000;
    private int animDuration = 500;

    public VerticalScrollLayout(Context context) {
        this(context, null);
    }

    public VerticalScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        customDuration = false;
        init(attrs);
    }


    /**
     * Attribute index 0 gives the duration, 1 whether to apply it, and 2 the flip interval. The
     * duration replaces the animation resources' own duration only when index 1 is true. With null
     * attrs, the defaults of 500 ms and 2000 ms are kept.
     */
    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.VerticalScrollLayout);
        animDuration = typedArray.getInt(0, animDuration);
        customDuration = typedArray.getBoolean(1, false);
        interval = typedArray.getInt(2, interval);
        typedArray.recycle();
        setFlipInterval(interval);
        Animation animIn = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scroll_in);
        Animation animOut = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scroll_out);
        if (customDuration) {
            animIn.setDuration(animDuration);
            animOut.setDuration(animDuration);
        }
        setInAnimation(animIn);
        setOutAnimation(animOut);

    }


    /**
     * Unregistering from the old adapter first stops it from rebuilding this view after it has
     * been replaced.
     */
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(dataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(dataObserver);
        }
        rebuildChildren();
    }

    private DataSetObserver dataObserver = new DataSetObserver() {

        @Override
        public void onChanged() {
            rebuildChildren();
        }

        @Override
        public void onInvalidated() {
            rebuildChildren();
        }
    };

    /**
     * A null or empty adapter returns early and leaves the existing children and flipping as they
     * were. Otherwise every item view is created fresh with no convertView, a null view throws,
     * and flipping restarts once all views are re-added.
     */
    private void rebuildChildren() {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View view = mAdapter.getView(i, null, this);
            Objects.requireNonNull(view, "View can't be null");
            addView(view);
        }
        startFlipping();
    }
}
