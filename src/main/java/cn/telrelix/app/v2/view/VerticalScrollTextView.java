/*
 * Shows a list of strings one at a time in two stacked TextViews, and on a timer slides the
 * current one out while the next slides in. A data setter stores the list, resets the index and
 * shows entry 0. startPlay then posts a delayed message; its handler calls scrollToNext and
 * reposts itself every sleepTime milliseconds until stopPlay clears the queue. scrollToNext puts
 * the current entry in the first view and the next entry in the second, then animates both over
 * the height captured in onMeasure.
 */
package cn.telrelix.app.v2.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.R;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 文字上下滚动的视图
 */
public class VerticalScrollTextView extends RelativeLayout {
    /**
     * Milliseconds between scroll steps and the length of each slide; both can be overridden by
     * XML attributes or the setters.
     */
    private static final int DEFAULT_SLEEP_TIME = 3000;
    private static final int DEFAULT_ANIM_DURATION = 1000;
    private int sleepTime = DEFAULT_SLEEP_TIME;
    private int animDuration = DEFAULT_ANIM_DURATION;
    /**
     * 0 moves the outgoing text up and brings the next one in from below; any other value reverses
     * both directions.
     */
    private int scrollOrientation;
    /**
     * Slide distance. It stays 0 until the first measure pass, so a scroll before layout moves
     * nothing.
     */
    private int viewHeight;
    /**
     * Index of the entry the second TextView shows after the latest scroll; it wraps to 0 after
     * the last entry.
     */
    private int currentItemIndex;
    /**
     * The handler reads this before each tick, and a tick runs and reposts only while it is true.
     */
    protected boolean playing;
    private Handler mHandler;
    private TextView firstTextView;
    private TextView secondTextView;
    private List<String> dataSource;
    /**
     * Set by the last data setter; scrollToNext uses it to decide whether each string goes through
     * Html.fromHtml.
     */
    private boolean htmlMode;
    private int mTextSize;
    private int mTextColor;
    private boolean mSingleLine;
    private int gravity;//字体位置

    public VerticalScrollTextView(Context context) {
        super(context);
        // 12sp converted to pixels; initTextViews applies it with COMPLEX_UNIT_PX so it is not
        // scaled a second time.
        mTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
        mTextColor = Color.BLACK;
        mSingleLine = true;
        gravity = Gravity.CENTER;
        init(context);
    }

    public VerticalScrollTextView(Context cxt, AttributeSet attrs) {
        super(cxt, attrs);
        // Attributes are read by index into the styleable array: 3 sleep time, 0 duration, 1
        // orientation, 5 text size, 4 color, 2 single line, 6 gravity.
        TypedArray ta = cxt.obtainStyledAttributes(attrs, R.styleable.VerticalScrollTextView);
        sleepTime = ta.getInt(3, DEFAULT_SLEEP_TIME);
        animDuration = ta.getInt(0, DEFAULT_ANIM_DURATION);
        scrollOrientation = ta.getInt(1, 0);
        mTextSize = ta.getDimensionPixelSize(5, (int)
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mTextColor = ta.getColor(4, Color.BLACK);
        mSingleLine = ta.getBoolean(2, true);
        gravity = ta.getInt(6, Gravity.CENTER);
        ta.recycle();
        // This must run after the attributes are read, because initTextViews copies them into the
        // TextViews. The one-argument constructor skips attributes and sets the same defaults
        // itself.
        init(cxt);
    }

    public int getCurrentItemIndex() {
        return currentItemIndex;
    }

    private void init(Context cxt) {
        initTextViews(cxt);

        // Both views share one full-width, wrap-height, centered params object, so they overlap
        // and only translationY separates them during a scroll.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(firstTextView, layoutParams);
        addView(secondTextView, layoutParams);
        // The handler binds to the looper of the thread that builds the view, so scrollToNext runs
        // on that thread.
        mHandler = new SliderScrollHandler(this);
    }

    private void initTextViews(Context cxt) {
        firstTextView = new TextView(cxt);
        firstTextView.setTextColor(mTextColor);
        firstTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        firstTextView.setSingleLine(mSingleLine);
        firstTextView.setGravity(gravity);

        secondTextView = new TextView(cxt);
        secondTextView.setTextColor(mTextColor);
        secondTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        secondTextView.setSingleLine(mSingleLine);
        secondTextView.setGravity(gravity);

        // Ellipsizing applies only to single-line text, where long entries would otherwise be cut
        // at the edge.
        if (mSingleLine) {
            firstTextView.setEllipsize(TextUtils.TruncateAt.END);
            secondTextView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Captured on every measure pass so later slides use the current height.
        viewHeight = this.getMeasuredHeight();
    }

    private void showFirstText() {
        if (dataSource == null || dataSource.size() == 0) {
            return;
        }
        String firstString = dataSource.get(0);
        if (firstString != null) {
            // Resetting translation undoes a previous slide that left the first view off-screen,
            // and clearing the second view hides the entry it last showed.
            firstTextView.setTranslationY(0);
            secondTextView.setText(null);
            firstTextView.setText(firstString);
        }
    }

    private void showFirstHtmlText() {
        if (dataSource == null || dataSource.size() == 0) {
            return;
        }
        String firstString = dataSource.get(0);
        if (firstString != null) {
            firstTextView.setTranslationY(0);
            secondTextView.setText(null);
            firstTextView.setText(Html.fromHtml(firstString));
        }
    }

    private void scrollToNext() {
        // With fewer than two entries there is nothing to scroll to: the timer keeps ticking but
        // the display stays on entry 0.
        if (dataSource == null || dataSource.size() < 2) {
            return;
        }
        //1. 显示当前itemIndex对应的String
        String currentItemString = dataSource.get(currentItemIndex);
        if (currentItemString != null) {
            if (htmlMode) {
                firstTextView.setText(Html.fromHtml(currentItemString));
            } else {
                firstTextView.setText(currentItemString);
            }
        }

        //2.把currentItemIndex加1
        if (currentItemIndex == dataSource.size() - 1) {
            currentItemIndex = 0;
        } else {
            currentItemIndex++;
        }

        //3. 显示currentItemIndex对应的String
        String nextItemString = dataSource.get(currentItemIndex);
        if (nextItemString != null) {
            if (htmlMode) {
                secondTextView.setText(Html.fromHtml(nextItemString));
            } else {
                secondTextView.setText(nextItemString);
            }
        }

        //4. 滚动
        animateFirstView();
        animateSecondView();
    }

    private void animateFirstView() {
        // With orientation 0 and a height of 40, the first view moves from 0 to -40, up out of the
        // layout, while the second comes in from +40 to 0.
        int animHeight = scrollOrientation == 0 ? -viewHeight : viewHeight;
        ObjectAnimator objectAnimFirst = ObjectAnimator.ofFloat(firstTextView, "translationY", 0, animHeight);
        objectAnimFirst.setDuration(animDuration);
        objectAnimFirst.start();
    }

    private void animateSecondView() {
        int animHeight = scrollOrientation == 0 ? viewHeight : -viewHeight;
        ObjectAnimator objectAnimLast = ObjectAnimator.ofFloat(secondTextView, "translationY", animHeight, 0);
        objectAnimLast.setDuration(animDuration);
        objectAnimLast.start();
    }

    /**
     * The weak reference lets a detached view be collected while a delayed message is still
     * queued; the loop ends once the view is gone.
     */
    private static class SliderScrollHandler extends Handler {
        private WeakReference<VerticalScrollTextView> viewRef;

        SliderScrollHandler(VerticalScrollTextView txtView) {
            viewRef = new WeakReference<>(txtView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 is used. Each handled message schedules the next, which forms a
            // repeating timer.
            if (msg.what == 0) {
                VerticalScrollTextView txtView = viewRef.get();
                if (txtView != null && viewRef.get().playing) {
                    txtView.scrollToNext();
                    sendEmptyMessageDelayed(0, viewRef.get().sleepTime);
                }
            }
        }
    }

    /**
     * Stores the list itself, not a copy, so later edits to it show up on the next scroll.
     */
    public void setDataSource(List<String> dataSource) {
        this.dataSource = dataSource;
        currentItemIndex = 0;//重置展示item
        htmlMode = false;
        showFirstText();
    }

    public void setHtmlDataSource(List<String> dataSource) {
        this.dataSource = dataSource;
        currentItemIndex = 0;//重置展示item
        htmlMode = true;
        showFirstHtmlText();
    }

    public void startPlay() {
        if (mHandler != null) {
            playing = true;
            // Clearing pending messages first keeps repeated calls from running two timers at
            // once. The first scroll comes sleepTime after the call.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessageDelayed(0, sleepTime);
        }
    }

    public void stopPlay() {
        if (mHandler != null) {
            playing = false;
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Takes effect when the next message is posted; a message already queued keeps its old delay.
     */
    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    public void setScrollOrientation(int orientation) {
        this.scrollOrientation = orientation;
    }
}
