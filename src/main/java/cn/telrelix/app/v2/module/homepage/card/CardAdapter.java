/*
 * Supplies StackCardsView with cards from a list of BaseCardItem. Each card builds its own view
 * and reports its own swipe direction, dismiss direction, fast-dismiss flag and rotation limit.
 * The list is created on the first non-empty addItems, and before that getCount reports zero.
 */
package cn.telrelix.app.v2.module.homepage.card;

import android.view.View;
import android.view.ViewGroup;

import com.beyondsw.lib.widget.StackCardsView;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends StackCardsView.Adapter {
    private List<BaseCardItem> mItems;

    public void addItems(List<BaseCardItem> items) {
        // A null or empty batch returns early without notifying the view.
        int newCount = (items == null ? 0 : items.size());
        if (newCount == 0) {
            return;
        }
        if (mItems == null) {
            // The list is created lazily, with its first capacity set to the first batch's size.
            mItems = new ArrayList<>(newCount);
        }
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public void remove(int position){
        // Removal runs only on a non-empty list. The position must still be in range, and
        // notifyItemRemoved tells the stack which card went.
        if (null != mItems && mItems.size()>0){
            mItems.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        if (mItems != null) {
            mItems.clear();
        }
        // It notifies even when the list was never created, so the view refreshes to an empty
        // stack.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public View getView(int postion, View convertView, ViewGroup parent) {
        // convertView and parent go straight to the item, which decides whether to reuse the view.
        return mItems.get(postion).getCardView(convertView, parent);
    }

    /**
     * getSwipeDirection, getDismissDirection, isFastDismissAllowed and getMaxRotation return the
     * item's swipeDirection, dismissDirection, fastDismissAllowed and maxRotation fields.
     */
    @Override
    public int getSwipeDirection(int postion) {
        return mItems.get(postion).swipeDirection;
    }

    @Override
    public int getDismissDirection(int postion) {
        return mItems.get(postion).dismissDirection;
    }

    @Override
    public boolean isFastDismissAllowed(int postion) {
        return mItems.get(postion).fastDismissAllowed;
    }

    @Override
    public int getMaxRotation(int postion) {
        return mItems.get(postion).maxRotation;
    }
}
