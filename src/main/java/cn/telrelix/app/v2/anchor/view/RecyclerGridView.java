/*
 * A GridView that measures to the full height of all its rows rather than to a scrolling window.
 */
package cn.telrelix.app.v2.anchor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class RecyclerGridView extends GridView {

    public RecyclerGridView(Context context) {
        super(context);
    }

    public RecyclerGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RecyclerGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest size is shifted right by two because a measure spec keeps its mode in the
        // top two bits. AT_MOST lets the grid add up the heights of all its rows.
        int mExpandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, mExpandSpec);
    }
}
