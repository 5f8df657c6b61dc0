// Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator): gives a CommonNavigator its titles and indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class CommonNavigatorAdapter {
    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    public abstract int getCount();

    // Subclasses in the app override either getTitleView/getIndicator or their short names d/R.
    public IPagerTitleView getTitleView(Context context, int index) {
        return d(context, index);
    }

    public IPagerTitleView d(Context context, int index) {
        return null;
    }

    public IPagerIndicator getIndicator(Context context) {
        return R(context);
    }

    public IPagerIndicator R(Context context) {
        return null;
    }

    public float getTitleWeight(Context context, int index) {
        return 1;
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    public final void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }
}
