/*
 * Ticker that cycles through ScrollCommonInfo titles by sliding two overlapping TextViews past
 * each other. A data setter resets the index and shows the first title at once. startPlay
 * schedules a handler message that calls scrollToNext every sleepTime ms while playing stays true,
 * and stopPlay clears the queue. Each step writes the outgoing title into currentView and the
 * incoming one into nextView, then slides both by the measured height. Taps on either view report
 * the item at currentIndex to the TextOnLester.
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
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.ScrollCommonInfo;

import com.belraren.common.utils.RxViewUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 上下滚动播放
 */
public class VerticalScrollCommonTextView extends RelativeLayout implements View.OnClickListener {

    /**
     * Holds the view weakly, so a queued message does not keep a detached view alive. Each what ==
     * 0 message performs one scroll and reschedules itself. The loop ends once playing is false or
     * the view has been collected.
     */
    private static class SliderScrollHandler extends Handler {
        private WeakReference<VerticalScrollCommonTextView> viewRef;

        SliderScrollHandler(VerticalScrollCommonTextView animTextView) {
            this.viewRef = new WeakReference<VerticalScrollCommonTextView>(animTextView);
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                VerticalScrollCommonTextView scrollCommonTextView = viewRef.get();
                if (scrollCommonTextView != null && viewRef.get().playing) {
                    scrollCommonTextView.scrollToNext();
                    sendEmptyMessageDelayed(0, viewRef.get().sleepTime);
                }
            }
        }
    }

    // 默认滚动间隔时间
    private static final int DEFAULT_SLEEP_TIME = 3000;
    private static final int DEFAULT_ANIM_DURATION = 1000;
    /**
     * Checked by the handler before every step, so clearing it ends the loop.
     */
    protected boolean playing;

    private int sleepTime = DEFAULT_SLEEP_TIME;
    private int animDuration = DEFAULT_ANIM_DURATION;
    /**
     * 0 slides text upward, out the top and in from the bottom. Any other value reverses the
     * direction.
     */
    private int scrollOrientation = 0;//标记动画动方向
    private TextView currentView;
    private TextView nextView;
    private List<ScrollCommonInfo> dataSource;
    /**
     * Index of the item that most recently scrolled in, which is what nextView shows after a
     * scroll. It is 0 before the first scroll, when currentView shows item 0.
     */
    private int currentIndex;
    private Handler mHandler;
    private TextOnLester textListener;
    /**
     * Stays 0 until the first measure pass, so a scroll before layout moves nothing.
     */
    private int viewHeight;
    private int mTextSize;
    private int mTextColor;
    private boolean mSingleLine;
    private int gravity;
    private boolean mHtml;

    /**
     * Without attributes, text is 12 sp black, mSingleLine stays false and gravity stays 0, so
     * long titles are not ellipsized.
     */
    public VerticalScrollCommonTextView(Context context) {
        super(context);
        mTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        mTextColor = Color.BLACK;
        init(context);
    }

    /**
     * Attributes must be read before init, because initTextViews copies these fields into both
     * TextViews. Indices 3, 0, 1, 5, 4, 2 and 6 fill sleep time, animation duration, orientation,
     * text size, colour, single-line and gravity.
     */
    public VerticalScrollCommonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalScrollTextView);
        sleepTime = mTypedArray.getInt(3, DEFAULT_SLEEP_TIME);
        animDuration = mTypedArray.getInt(0, DEFAULT_ANIM_DURATION);
        scrollOrientation = mTypedArray.getInt(1, 0);

        mTextSize = mTypedArray.getDimensionPixelSize(5, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mTextColor = mTypedArray.getColor(4, Color.BLACK);
        mSingleLine = mTypedArray.getBoolean(2, true);
        gravity = mTypedArray.getInt(6, Gravity.CENTER);
        mTypedArray.recycle();
        init(context);
    }

    public int getCurrentItemIndex() {
        return currentIndex;
    }

    private void init(Context context) {
        initTextViews(context);

        // Both views share params centred in the parent, so they overlap exactly and only their
        // translationY separates them.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        addView(currentView, layoutParams);
        addView(nextView, layoutParams);

        mHandler = new SliderScrollHandler(this);
    }

    private void initTextViews(Context context) {
        currentView = new TextView(context);
        currentView.setTextColor(mTextColor);
        currentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        currentView.setSingleLine(mSingleLine);
        currentView.setGravity(gravity);
        LayoutParams currentViewParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        currentView.setLayoutParams(currentViewParams);

        nextView = new TextView(context);
        nextView.setTextColor(mTextColor);
        nextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        nextView.setSingleLine(mSingleLine);
        nextView.setGravity(gravity);
        nextView.setLayoutParams(currentViewParams);

        if (mSingleLine) {
            currentView.setEllipsize(TextUtils.TruncateAt.END);
            nextView.setEllipsize(TextUtils.TruncateAt.END);
        }
        RxViewUtil.throttleClick(currentView, this);
        RxViewUtil.throttleClick(nextView, this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewHeight = getMeasuredHeight();
    }

    /**
     * A null or empty list, or a null first title, leaves the previous text on screen. Otherwise
     * currentView is moved back to rest and nextView is cleared, so item 0 appears without waiting
     * for a tick.
     */
    private void showFirstTitle() {
        if (dataSource == null || dataSource.size() == 0) {
            return;
        }

        ScrollCommonInfo titleVO = dataSource.get(0);
        String title = titleVO.title;
        if (title != null) {
            currentView.setTranslationY(0);
            nextView.setText(null);
            currentView.setText(title);
            currentView.setTag(titleVO);
        }
    }

    private void showFirstHtmlTitle() {
        if (dataSource == null || dataSource.size() == 0) {
            return;
        }

        ScrollCommonInfo titleVO = dataSource.get(0);
        String title = titleVO.title;
        if (title != null) {
            currentView.setTranslationY(0);
            nextView.setText(null);
            currentView.setText(Html.fromHtml(title));
            currentView.setTag(titleVO);
        }
    }

    /**
     * Needs at least two items, so a single title never animates. Example with three items and
     * currentIndex 2: currentView gets item 2, the index wraps to 0, and nextView gets item 0.
     * After the slide, nextView rests in place showing item 0 while currentView is off-screen.
     */
    private void scrollToNext() {
        if (dataSource != null && dataSource.size() >= 2) {
            ScrollCommonInfo currentTitle = dataSource.get(currentIndex);
            String title = currentTitle.title;
            if (title != null) {
                currentView.setText(mHtml ? Html.fromHtml(title) : title);
                currentView.setTag(currentTitle);
            }

            if (currentIndex == dataSource.size() - 1) {
                currentIndex = 0;
            } else {
                currentIndex++;
            }

            ScrollCommonInfo nextTitle = dataSource.get(currentIndex);
            String nextText = nextTitle.title;
            if (nextText != null) {
                nextView.setText(mHtml ? Html.fromHtml(nextText) : nextText);
                nextView.setTag(nextTitle);
            }


            animateCurrentOut();
            animateNextIn();
        }
    }

    /**
     * With orientation 0 and a 40 px height, currentView moves from 0 to -40 while animateNextIn
     * moves nextView from 40 to 0, both over animDuration.
     */
    private void animateCurrentOut() {
        int translationY = viewHeight;
        if (scrollOrientation == 0) {
            translationY = -translationY;
        }
        ObjectAnimator currentOutAnim = ObjectAnimator.ofFloat(currentView, "translationY", 0.0F, translationY).setDuration(animDuration);
        currentOutAnim.start();
    }

    private void animateNextIn() {
        int translationY = -viewHeight;
        if (scrollOrientation == 0) {
            translationY = viewHeight;
        }
        ObjectAnimator nextOutAnim = ObjectAnimator.ofFloat(nextView, "translationY", translationY, 0.0F).setDuration(animDuration);

        nextOutAnim.start();
    }

    @Override
    public void onClick(View view) {
        // Both views report dataSource.get(currentIndex). That is the item nextView shows after a
        // scroll and the item currentView shows before any scroll. The size check covers a list
        // replaced by a shorter one.
        if (dataSource == null || currentIndex >= dataSource.size()) {
            return;
        }
        if (view == currentView) {
            if (textListener != null) {
                textListener.onItemClick(currentView, dataSource.get(currentIndex));
            }
        } else if (view == nextView) {
            if (textListener != null) {
                textListener.onItemClick(nextView, dataSource.get(currentIndex));
            }
        }
    }

    public void setTextOnLester(TextOnLester textOnLester) {
        this.textListener = textOnLester;
    }


    public void setDataSource(List<ScrollCommonInfo> list) {
        dataSource = list;
        currentIndex = 0;
        mHtml = false;
        showFirstTitle();
    }

    public void setHtmlDataSource(List<ScrollCommonInfo> list) {
        dataSource = list;
        currentIndex = 0;
        mHtml = true;
        showFirstHtmlTitle();
    }

    /**
     * Removing pending messages first stops repeated calls from starting a second loop. The first
     * scroll happens sleepTime ms after this call.
     */
    public void startPlay() {
        if (mHandler != null) {
            playing = true;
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

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    public void setScrollOrientation(int orientation) {
        this.scrollOrientation = orientation;
    }

    public interface TextOnLester {

        void onItemClick(View v, ScrollCommonInfo titleVO);
    }
}
