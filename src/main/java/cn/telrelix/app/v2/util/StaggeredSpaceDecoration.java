/*
 * Sets the spacing around each item of a RecyclerView that uses StaggeredGridLayoutManager, and
 * does nothing under any other layout manager. RecyclerView calls getItemOffsets once per child.
 * Items in the first or last column get the outer left or right margin, and other columns get half
 * the column gap on that side. Only the first and last spanCount adapter positions get the outer
 * top and bottom margins.
 */
package cn.telrelix.app.v2.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流间距：left/top/right/bottom 是列表四周的留白，horizontalSpace 是列间距，verticalSpace 是行间距。
 */
public class StaggeredSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final int horizontalSpace;
    private final int verticalSpace;

    public StaggeredSpaceDecoration(int left, int top, int right, int bottom, int horizontalSpace, int verticalSpace) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof StaggeredGridLayoutManager)
                || !(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        int spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = params.isFullSpan() ? 0 : params.getSpanIndex();
        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();

        outRect.left = spanIndex == 0 ? left : horizontalSpace / 2;
        outRect.right = params.isFullSpan() || spanIndex == spanCount - 1 ? right : horizontalSpace / 2;
        outRect.top = position >= 0 && position < spanCount ? top : 0;
        // The first and last rows are judged by adapter position, not by real column height. With
        // spanCount 2 and itemCount 5, positions 3 and 4 get bottom and positions 0 to 2 get
        // verticalSpace. A child with position -1, not yet bound to the adapter, gets no top and
        // gets verticalSpace.
        outRect.bottom = position >= 0 && position >= itemCount - spanCount ? bottom : verticalSpace;
    }
}
