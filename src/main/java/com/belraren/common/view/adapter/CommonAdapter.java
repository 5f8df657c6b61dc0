/*
 * Fixes MultiItemTypeAdapter to a single layout. getItemLayoutId returns the constructor's
 * layoutId for every view type, so subclasses implement only convert.
 */
package com.belraren.common.view.adapter;

import android.content.Context;

import java.util.List;

/**
 * Adapter whose items all use one layout.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return mLayoutId;
    }
}
