package com.belraren.common.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout managers for lists and grids.
 */
public class LayoutManagerUtil {

    public static LinearLayoutManager createVerticalLinearLayoutManager(Context context) {
        // Not reversed, so the first item is at the top.
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }

    /**
     * @param horizontal true for a horizontal list
     * @param reverse    true to lay items out from the end
     */
    public static LinearLayoutManager createLinearLayoutManager(Context context, boolean horizontal, boolean reverse) {
        // reverse on a vertical list places the first item at the bottom.
        return new LinearLayoutManager(context, horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, reverse);
    }

    public static GridLayoutManager createVerticalGridLayoutManager(Context context, int spanCount) {
        // spanCount must be at least 1, otherwise GridLayoutManager throws.
        return new GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false);
    }

    public static GridLayoutManager createGridLayoutManager(Context context, int spanCount) {
        // This constructor defaults to vertical and not reversed, the same as the vertical grid.
        return new GridLayoutManager(context, spanCount);
    }
}
