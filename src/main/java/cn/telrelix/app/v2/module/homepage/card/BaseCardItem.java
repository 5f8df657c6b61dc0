package cn.telrelix.app.v2.module.homepage.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Per-card stack settings read by CardAdapter's aT, aU, aV and aW. The defaults are offsets of 3
 * and 3, elevation 8, and swipe on. elevation is package-private.
 */
public abstract class BaseCardItem {

    protected Context mContext;
    public boolean swipeEnabled = true;
    public int stackOffsetX = 3;
    public int stackOffsetY = 3;
    int elevation = 8;

    public BaseCardItem(Context context) {
        mContext = context;
    }

    public abstract View getCardView(View convertView, ViewGroup parent);

}
