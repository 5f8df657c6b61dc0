/*
 * A bottom-anchored dialog lets the user rearrange labels in a four-column grid and hands the
 * resulting lists back when it closes. onViewCreated builds one flat item list from three label
 * lists in the arguments, with title rows between them. It wires an ItemDragHelperCallBack so that
 * each accepted drag reaches moveItem, which reorders the adapter data. The adapter's edit-finish
 * callback replaces the fragment's three lists, and onDismiss forwards whatever lists are held at
 * that moment to the outside OnEditFinishListener.
 */
package cn.telrelix.app.v2.module.labelselection;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ViewSelectLabelBinding;
import cn.telrelix.app.v2.module.labelselection.model.Label;
import cn.telrelix.app.v2.module.labelselection.model.LabelSelectionItem;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class LabelSelectDialogFragment extends BaseDialogFragment<ViewSelectLabelBinding> implements OnItemDragListener {

    /**
     * Bundle keys under which callers put ArrayLists of Parcelable Label objects.
     */
    public static final String SELECTED_LABELS_ARG = "selected_labels";
    public static final String ALWAYS_SELECTED_LABELS_ARG = "alway_selected_labels";
    public static final String UNSELECTED_LABELS_ARG = "unselected_labels";

    private RecyclerView mRecyclerView;
    private LabelSelectionAdapter adapter;
    private ItemTouchHelper itemTouchHelper;

    /**
     * Set by setEditFinishListener, or in onAttach when the host context implements the interface;
     * onAttach replaces a listener set earlier.
     */
    private OnEditFinishListener editFinishListener;
    private ArrayList<Label> alwaysSelectedLabels;
    private ArrayList<Label> selectedLabels;
    private ArrayList<Label> unselectedLabels;

    public void setEditFinishListener(OnEditFinishListener editFinishListener) {
        this.editFinishListener = editFinishListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_select_label;
    }

    @Override
    public void setListener() {
        // Dismissing while allowing state loss means the close icon works even after state has
        // been saved, and onDismiss still reports the lists.
        getBinding().ivClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnEditFinishListener) {
            editFinishListener = (OnEditFinishListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void updateData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = getBinding().recyclerView;
        Bundle arguments = getArguments();
        // With no arguments nothing is built: the grid gets no adapter, and the three label lists
        // stay null.
        if (null != arguments) {
            List<LabelSelectionItem> list = new ArrayList<>();
            // Rows are added in order: title type 3, always-selected labels (type 5), selected
            // labels (type 2), title type 4, then unselected labels (type 1).
            list.add(new LabelSelectionItem(3, getString(R.string.my_channel)));
            alwaysSelectedLabels = arguments.getParcelableArrayList(ALWAYS_SELECTED_LABELS_ARG);
            // A missing or empty list just adds no rows, while its title row is still added.
            if (null != alwaysSelectedLabels && alwaysSelectedLabels.size() > 0) {
                for (Label label : alwaysSelectedLabels) {
                    list.add(new LabelSelectionItem(5, label));
                }
            }
            selectedLabels = arguments.getParcelableArrayList(SELECTED_LABELS_ARG);
            if (null != selectedLabels && selectedLabels.size() > 0) {
                for (Label label : selectedLabels) {
                    list.add(new LabelSelectionItem(2, label));
                }
            }
            list.add(new LabelSelectionItem(4, getString(R.string.channel_recommendation)));
            unselectedLabels = arguments.getParcelableArrayList(UNSELECTED_LABELS_ARG);
            if (null != unselectedLabels && unselectedLabels.size() > 0) {
                for (Label label : unselectedLabels) {
                    list.add(new LabelSelectionItem(1, label));
                }
            }

            adapter = new LabelSelectionAdapter(list);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
            // With 4 spans, each label item of type 1, 2 or 5 takes one column, so four labels
            // share a row; every other type, such as the titles, fills a whole row.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int itemViewType = adapter.getItemViewType(position);
                    /*标签项占1列，其余（标题）占4列*/
                    return itemViewType == 2 || itemViewType == 1
                            || itemViewType == 5 ? 1 : 4;
                }
            });
            mRecyclerView.setLayoutManager(gridLayoutManager);
            mRecyclerView.setAdapter(adapter);

            // The fragment is the drag listener for both the callback and the adapter, so accepted
            // moves land in moveItem.
            ItemDragHelperCallBack callBack = new ItemDragHelperCallBack(this);
            adapter.setOnItemDragListener(this);
            // Lists reported by the adapter replace the ones read from the arguments, and
            // onDismiss passes on these later lists.
            adapter.setOnEditFinishListener(new OnEditFinishListener() {
                @Override
                public void onEditFinish(ArrayList<Label> selectedLabels, ArrayList<Label> unselectedLabels, ArrayList<Label> alwaysSelectedLabels) {
                    LabelSelectDialogFragment.this.alwaysSelectedLabels = alwaysSelectedLabels;
                    LabelSelectDialogFragment.this.selectedLabels = selectedLabels;
                    LabelSelectDialogFragment.this.unselectedLabels = unselectedLabels;
                }
            });
            itemTouchHelper = new ItemTouchHelper(callBack);
            itemTouchHelper.attachToRecyclerView(mRecyclerView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stretches the window to full display width and screen height, anchors it to the bottom,
        // removes the dim behind it and applies a bottom animation style.
        Window window = getDialog().getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = UiUtil.getDisplayWidth();
            params.height = UiUtil.getScreenHeight(getContext());
            params.dimAmount = 0;
            window.setWindowAnimations(R.style.BottomAnimation);
            window.setAttributes(params);
        }
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        // Drags must be started explicitly because the callback disables long-press dragging;
        // itemTouchHelper exists only if onViewCreated found arguments.
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void moveItem(int oldPos, int newPos) {
        // Removing and then inserting shifts the items in between: moving from 2 to 5 in
        // [a,b,c,d,e,f] removes c to give [a,b,d,e,f], then inserts it to give [a,b,d,e,f,c].
        List<LabelSelectionItem> data = adapter.getData();
        LabelSelectionItem labelSelectionItem = data.get(oldPos);
        data.remove(oldPos);
        data.add(newPos, labelSelectionItem);
        // Reporting only the move keeps the adapter's view in step with the list it owns without
        // rebinding every item.
        adapter.notifyItemMoved(oldPos, newPos);
    }

    /**
     * Uses the adapter's own dirty flag, so it works only after the adapter has been built.
     */
    public boolean isAdapterDirty() {
        return adapter.isDirty();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs on every dismissal, the close icon included; if the adapter never reported an edit,
        // the lists sent are the ones from the arguments, which may be null.
        super.onDismiss(dialog);
        if (null != editFinishListener) {
            editFinishListener.onEditFinish(selectedLabels, unselectedLabels, alwaysSelectedLabels);
        }
    }
}
