// Stand-in for MarqueeView (com.gongwen.marqueen): turns marquee data into item views through the
// subclass's generateMarqueeItemView.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    protected List<T> mViews = new ArrayList<>();
    protected List<E> dataList = new ArrayList<>();

    public MarqueeFactory(Context context) {
        this.mContext = context;
    }

    protected abstract T generateMarqueeItemView(E data);

    /**
     * Rebuilds the views only; unlike the library, no attached MarqueeView is told to refresh.
     */
    public void setData(List<E> datas) {
        dataList = datas == null ? new ArrayList<>() : datas;
        mViews = new ArrayList<>();
        for (E data : dataList) {
            mViews.add(generateMarqueeItemView(data));
        }
    }

    public List<T> getMarqueeViews() {
        return mViews;
    }

    public List<E> getData() {
        return dataList;
    }
}
