package cn.telrelix.app.v2.module.message.gift.pagerlayout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Lays gift items out page by page: the given number of rows, scrolled sideways.
 */
public class PagerGridLayoutManager extends GridLayoutManager {

    public PagerGridLayoutManager(Context context, int rows) {
        // With HORIZONTAL orientation the span count is the number of rows; false keeps normal
        // layout order.
        super(context, rows, HORIZONTAL, false);
    }
}
