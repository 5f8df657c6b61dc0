/*
 * A RecyclerView whose height covers all of its content, for use inside another scrolling
 * container.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌在列表项里的 RecyclerView：高度按全部内容测量，不自己滚动。
 */
public class MyRecycleView extends RecyclerView {

    public MyRecycleView(Context context) {
        super(context);
    }

    public MyRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The height spec is replaced with AT_MOST Integer.MAX_VALUE >> 2, a size that fits in a
        // MeasureSpec's size bits. The layout manager then measures every item instead of stopping
        // at the parent's height. The width spec is passed unchanged.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
