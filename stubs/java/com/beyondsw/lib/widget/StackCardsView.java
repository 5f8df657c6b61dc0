// Stand-in for StackCardsView (com.beyondsw.lib.widget): a stack of adapter cards, the first item
// on top. A sideways drag past a third of the width on a card that allows fast dismiss (or
// removeCover(direction)) dismisses the top card and tells the listeners the direction; the
// adapter then drops the item. This stand-in lays the cards out from the adapter's values: the
// swipe and dismiss directions as sideways and downward stack offsets (dp per level), the max
// rotation as elevation.
package com.beyondsw.lib.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StackCardsView extends FrameLayout {
    public static final int SWIPE_LEFT = 1;
    public static final int SWIPE_RIGHT = 1 << 1;
    private static final int MAX_VISIBLE = 3;

    private Adapter mAdapter;
    private final List<OnCardSwipedListener> mListeners = new ArrayList<>();
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            layoutCards();
        }
    };
    private View mTop;
    private float mDownX;

    public StackCardsView(Context context) {
        this(context, null);
    }

    public StackCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mObservable.unregisterObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mObservable.registerObserver(mObserver);
        }
        layoutCards();
    }

    public void addOnCardSwipedListener(OnCardSwipedListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /** Dismisses the top card in the given direction. */
    public void removeCover(int direction) {
        if (mTop == null) {
            return;
        }
        for (OnCardSwipedListener listener : new ArrayList<>(mListeners)) {
            listener.onCardDismiss(direction);
        }
    }

    private void layoutCards() {
        removeAllViews();
        mTop = null;
        if (mAdapter == null) {
            return;
        }
        int count = Math.min(MAX_VISIBLE, mAdapter.getCount());
        float density = getResources().getDisplayMetrics().density;
        for (int i = count - 1; i >= 0; i--) {
            View card = mAdapter.getView(i, null, this);
            card.setTranslationX(mAdapter.getSwipeDirection(i) * i * density);
            card.setTranslationY(mAdapter.getDismissDirection(i) * i * density);
            card.setElevation(mAdapter.getMaxRotation(i) * (count - i));
            addView(card, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (i == 0) {
                mTop = card;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && canSwipe()
                && Math.abs(ev.getX() - mDownX) > getWidth() / 20f;
    }

    private boolean canSwipe() {
        return mTop != null && mAdapter != null && mAdapter.getCount() > 0 && mAdapter.isFastDismissAllowed(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canSwipe()) {
            return super.onTouchEvent(event);
        }
        float dx = event.getX() - mDownX;
        int direction = dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                mTop.setTranslationX(dx);
                float ratio = getWidth() == 0 ? 0 : Math.min(1f, Math.abs(dx) / (getWidth() / 3f));
                for (OnCardSwipedListener listener : new ArrayList<>(mListeners)) {
                    listener.onCardScrolled(mTop, ratio, direction);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(dx) > getWidth() / 3f && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    removeCover(direction);
                } else {
                    mTop.setTranslationX(0);
                }
                return true;
            default:
                return true;
        }
    }

    public abstract static class Adapter {
        final DataSetObservable mObservable = new DataSetObservable();

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        /**
         * Directions the card can be dragged in; the stand-in uses it as the sideways stack
         * offset, in dp per level.
         */
        public int getSwipeDirection(int position) {
            return 0;
        }

        /**
         * Directions that dismiss the card; the stand-in uses it as the downward stack offset, in
         * dp per level.
         */
        public int getDismissDirection(int position) {
            return 0;
        }

        /** Whether the card can be swiped away. */
        public boolean isFastDismissAllowed(int position) {
            return true;
        }

        /** Max rotation of a dragged card; the stand-in uses it as the card's elevation. */
        public int getMaxRotation(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public final void notifyItemRemoved(int position) {
            mObservable.notifyChanged();
        }
    }

    public interface OnCardSwipedListener {
        void onCardDismiss(int direction);

        void onCardScrolled(View view, float ratio, int direction);
    }
}
