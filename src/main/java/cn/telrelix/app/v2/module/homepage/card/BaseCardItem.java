package cn.telrelix.app.v2.module.homepage.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Per-card stack settings read by CardAdapter's getSwipeDirection, getDismissDirection,
 * isFastDismissAllowed and getMaxRotation. The defaults are swipe and dismiss directions of 3
 * (left and right), max rotation 8, and fast dismiss on. maxRotation is package-private.
 */
public abstract class BaseCardItem {

    protected Context mContext;
    public boolean fastDismissAllowed = true;
    public int swipeDirection = 3;
    public int dismissDirection = 3;
    int maxRotation = 8;

    public BaseCardItem(Context context) {
        mContext = context;
    }

    public abstract View getCardView(View convertView, ViewGroup parent);

}
