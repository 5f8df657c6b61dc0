/*
 * Page view holding a RecyclerView grid of keyboard entries. setEmjoList builds a
 * GridLayoutManager with spanCount columns, a spacing decoration and a new AnimEmjoAdapter. Item
 * taps are passed to the listener as the tapped entry. The adapter is public so the pager adapter
 * can refresh its highlight.
 */
package cn.telrelix.app.v2.module.message.emjo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.message.emjo.AnimEmjoAdapter;
import cn.telrelix.app.v2.module.message.emjo.OnEmjoSelectedListener;
import cn.telrelix.app.v2.util.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.model.KeyBoardInfo;
import com.belraren.common.utils.UiUtil;

import java.util.ArrayList;

public class EmjoListView extends FrameLayout {


    /**
     * This field initialiser inflates the layout into this view before any constructor body runs,
     * so every constructor gets the RecyclerView.
     */
    private RecyclerView recyclerView = (RecyclerView) View.inflate(getContext(), R.layout.view_list, this)
            .findViewById(R.id.viewRecyclerView);
    private OnEmjoSelectedListener selectedListener;
    public AnimEmjoAdapter emjoAdapter;
    /**
     * Must be set before setEmjoList, because the value is copied into the adapter only when the
     * adapter is built.
     */
    private int selectRlBg = R.drawable.item_selector;

    public EmjoListView(Context context) {
        super(context);
    }

    public EmjoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public EmjoListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSelectRlBg(int selectRlBg) {
        this.selectRlBg = selectRlBg;
    }


    public void setEmjoList(ArrayList<KeyBoardInfo> data, int page, int spanCount) {
        if (data == null) {
            // With null data the page stays empty and emjoAdapter stays null.
            return;
        }
        setupRecycler(data, spanCount);
    }


    private void setupRecycler(ArrayList<KeyBoardInfo> list, int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(
                spanCount, UiUtil.dip2px(7f), true));
        emjoAdapter = new AnimEmjoAdapter(list);
        emjoAdapter.setSelectRlBg(this.selectRlBg);
        recyclerView.setAdapter(emjoAdapter);
        emjoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entry comes from the tag set in bindEmjo, not from the position, and the
                // index passed on is always 0. setOnCommonSelectedListener must be called before
                // the first tap.
                selectedListener.onSelected((KeyBoardInfo) view.getTag(), 0);
            }
        });

        emjoAdapter.notifyDataSetChanged();
    }

    public void setOnCommonSelectedListener(OnEmjoSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

}
