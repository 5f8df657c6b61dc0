/*
 * Drives the label editing list, where title rows and label rows sit in one list and each row's
 * item type says which group it belongs to. A click moves a label between the selected group
 * (before the type 4 title) and the recommended group (right after it): it removes the label,
 * changes its type, reinserts it, then redraws the whole list. A long press on a selected label
 * hands its row to OnItemDragListener. After each change, onChanged marks the adapter dirty and
 * rebuilds the three label groups in list order for OnEditFinishListener.
 */
package cn.telrelix.app.v2.module.labelselection;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.labelselection.model.Label;
import cn.telrelix.app.v2.module.labelselection.model.LabelSelectionItem;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签编辑列表：点未选标签加入已选，点已选标签移回推荐，长按已选标签拖动排序；固定标签不动。
 * 每次改动后把三组标签交给 OnEditFinishListener。
 */
public class LabelSelectionAdapter extends BaseMultiItemQuickAdapter<LabelSelectionItem, BaseViewHolder> {

    private OnItemDragListener onItemDragListener;
    private OnEditFinishListener onEditFinishListener;
    /**
     * Set on the first change and never cleared here, so isDirty tells whether any edit happened
     * since the adapter was created.
     */
    private boolean dirty;

    public LabelSelectionAdapter(List<LabelSelectionItem> data) {
        super(data);
        addItemType(3, R.layout.item_label_selection_title);
        addItemType(4, R.layout.item_label_selection_title);
        addItemType(5, R.layout.item_label_selection);
        addItemType(2, R.layout.item_label_selection);
        addItemType(1, R.layout.item_label_selection);
    }

    public void setOnItemDragListener(OnItemDragListener onItemDragListener) {
        this.onItemDragListener = onItemDragListener;
    }

    public void setOnEditFinishListener(OnEditFinishListener onEditFinishListener) {
        this.onEditFinishListener = onEditFinishListener;
    }

    public boolean isDirty() {
        return dirty;
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelSelectionItem item) {
        if (item.getItemType() == 3 || item.getItemType() == 4) {
            helper.setText(R.id.tv_title, item.getTitle());
            return;
        }
        helper.setText(R.id.tv_label, item.getLabel().getName());
        helper.itemView.setOnClickListener(v -> {
            // The position is read at click time because rows move after they are bound. Example:
            // the list is [title 3, A(2), title 4, C(1)] and the user clicks C. C is removed from
            // index 3, which puts the type 4 title at index 2. C is then inserted at index 2,
            // giving [title 3, A, C, title 4].
            int position = helper.getAdapterPosition();
            if (item.getItemType() == 1) {
                // 加入已选：放到“频道推荐”标题之前
                getData().remove(position);
                item.setItemType(2);
                getData().add(indexOfType(4), item);
            } else if (item.getItemType() == 2) {
                // 移回推荐：放到“频道推荐”标题之后
                getData().remove(position);
                item.setItemType(1);
                getData().add(indexOfType(4) + 1, item);
            } else {
                // Fixed labels (type 5) end here; they never move and report no change.
                return;
            }
            notifyDataSetChanged();
            onChanged();
        });
        helper.itemView.setOnLongClickListener(v -> {
            if (item.getItemType() != 2 || onItemDragListener == null) {
                return false;
            }
            onItemDragListener.startDrag(helper);
            onChanged();
            return true;
        });
    }

    /**
     * Returns the first index with that type, or the list size when no row has it, so an insert at
     * that index appends.
     */
    private int indexOfType(int type) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getItemType() == type) {
                return i;
            }
        }
        return getData().size();
    }

    private void onChanged() {
        dirty = true;
        if (onEditFinishListener == null) {
            return;
        }
        // A selected label's place in its group is its place in the list. Title rows match none of
        // the three checks and are skipped.
        ArrayList<Label> selected = new ArrayList<>();
        ArrayList<Label> unselected = new ArrayList<>();
        ArrayList<Label> always = new ArrayList<>();
        for (LabelSelectionItem item : getData()) {
            if (item.getItemType() == 2) {
                selected.add(item.getLabel());
            } else if (item.getItemType() == 1) {
                unselected.add(item.getLabel());
            } else if (item.getItemType() == 5) {
                always.add(item.getLabel());
            }
        }
        onEditFinishListener.onEditFinish(selected, unselected, always);
    }
}
