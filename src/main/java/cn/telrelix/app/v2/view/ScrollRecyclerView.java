/*
 * A RecyclerView that always measures its height with an AT_MOST spec of Integer.MAX_VALUE >> 2, a
 * size that still fits in the spec's size bits, so it takes the full height of its content. Its
 * onTouchEvent returns false, so it never handles drags itself.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可嵌套滚动的RecyclerView
 */
public class ScrollRecyclerView extends RecyclerView {
    public ScrollRecyclerView(@NonNull Context context) {
        this(context,null);
        initView();
    }

    public ScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
        initView();
    }

    public ScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 按最大高度测量，列表完整展开
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST
        );
        // Only the height spec is replaced; the width spec passes through unchanged.
        super.onMeasure(widthSpec,expandSpec);
    }

    // 不消费触摸事件，滚动交给外层
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }

    private void initView(){

    }
}
