/*
 * Callback the adapter uses to start dragging a selected label row.
 */
package cn.telrelix.app.v2.module.labelselection;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 标签拖动：开始拖动某项，拖动中移动位置。
 */
public interface OnItemDragListener {

    void startDrag(RecyclerView.ViewHolder viewHolder);

    void moveItem(int oldPos, int newPos);
}
