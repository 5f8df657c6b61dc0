/*
 * Configures an ItemTouchHelper so list items can be dragged but never swiped, and hands each
 * accepted move to an OnItemDragListener, which does the reordering. Long-press dragging is turned
 * off, so a drag begins only when some code calls ItemTouchHelper.startDrag. onMove refuses any
 * move between items of different view types.
 */
package cn.telrelix.app.v2.module.labelselection;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ItemDragHelperCallBack extends ItemTouchHelper.Callback {

    private OnItemDragListener dragListener;


    public ItemDragHelperCallBack(OnItemDragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setDragListener(OnItemDragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int dragFlags = 0;
        // Grid and staggered-grid layouts allow all four directions; any other layout manager,
        // null included, allows only vertical dragging.
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;//拖动方式覆盖上下左右四个方向。
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;//拖动方式为上下走向。
        }
        int swipeFlags = 0;//侧滑方式为没有。
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning false leaves the dragged item in place, so items never swap with an item of
        // another view type.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // With no listener the move is still accepted, but no data is reordered.
        if (dragListener != null) {
            dragListener.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }

        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }
}
