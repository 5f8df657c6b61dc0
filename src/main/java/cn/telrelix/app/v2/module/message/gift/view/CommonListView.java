/*
 * Shows a list of KeyBoardInfo items as a grid inside a FrameLayout, using the RecyclerView from
 * the inflated view_list layout. showItems builds the grid layout manager, spacing and a
 * KeyGiftAdapter, and forwards each item click to the registered OnCommonSelectedListener with
 * type 0. setSelectRlBg only has effect if called before showItems, and the listener must be set
 * before the first click, because the click handler calls it without a null check.
 */
package cn.telrelix.app.v2.module.message.gift.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.message.gift.KeyGiftAdapter;
import cn.telrelix.app.v2.module.message.gift.OnCommonSelectedListener;
import cn.telrelix.app.v2.util.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.model.KeyBoardInfo;
import com.belraren.common.utils.UiUtil;

import java.util.ArrayList;

public class CommonListView extends FrameLayout {

    private RecyclerView recyclerView;
    public KeyGiftAdapter mKeyGiftAdapter;
    private OnCommonSelectedListener commonSelectedListener;
    /**
     * Item background resource passed to the adapter; it is read only in initList, so a new value
     * takes effect at the next showItems call.
     */
    private int selectBackground = R.drawable.item_selector;

    public CommonListView(Context context) {
        super(context);
        initView(context);
    }

    public CommonListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }


    private void initView(Context context) {
        View view = View.inflate(getContext(), R.layout.view_list, this);
        recyclerView = view.findViewById(R.id.viewRecyclerView);
    }

    public void setSelectRlBg(int selectBackground) {
        this.selectBackground = selectBackground;
    }

    /**
     * A null list returns without touching the current adapter; otherwise spanCount becomes the
     * number of grid columns.
     */
    public void showItems(ArrayList<KeyBoardInfo> giftlist, int defaultImage, int spanCount) {
        if (giftlist == null)
            return;
        initList(giftlist, spanCount);

    }

    /**
     * 初始化列表
     */
    private void initList(ArrayList<KeyBoardInfo> list, int span) {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), span);
        recyclerView.setLayoutManager(layoutManager);
        //设置item的间距
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(span, UiUtil.dip2px(7), true));
        // A new adapter over the given list replaces any earlier one, and the item background is
        // applied before it is attached.
        mKeyGiftAdapter = new KeyGiftAdapter(list);
        mKeyGiftAdapter.setItemBackgroundRes(selectBackground);
        recyclerView.setAdapter(mKeyGiftAdapter);
        mKeyGiftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tag is cast to KeyBoardInfo, so each item view must carry its KeyBoardInfo
                // as its tag.
                Object tag = view.getTag();
                commonSelectedListener.onItemSelected((KeyBoardInfo) tag, 0);
            }
        });
        mKeyGiftAdapter.notifyDataSetChanged();
    }


    public void setOnCommonSelectedListener(OnCommonSelectedListener listener) {
        this.commonSelectedListener = listener;
    }
}
