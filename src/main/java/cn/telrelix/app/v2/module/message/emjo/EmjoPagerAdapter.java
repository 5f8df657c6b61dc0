/*
 * Splits a flat list of keyboard entries into pages of itemsPerPage, and shows each page as a new
 * EmjoListView grid. One selected AnimEmjoModel is kept across all pages. A tap clears the old
 * model's flag, sets the flag on the new one, refreshes the grid adapters involved and forwards
 * the choice to the outer listener. Other entry types are forwarded without changing the
 * selection. setData must run before the pager asks for getCount.
 */
package cn.telrelix.app.v2.module.message.emjo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.message.emjo.view.EmjoListView;

import com.belraren.common.model.AnimEmjoModel;
import com.belraren.common.model.KeyBoardInfo;

import java.util.ArrayList;
import java.util.List;

public class EmjoPagerAdapter extends PagerAdapter {

    static final int pageSize = 8;
    private Context mContext;
    private ArrayList<KeyBoardInfo> data;
    /**
     * Model that currently carries is_selected; setData keeps the last flagged entry it finds.
     */
    private AnimEmjoModel selectedModel = null;
    private OnEmjoSelectedListener selectedListener;

    /**
     * Grid adapter last known to show the selected model. It is refreshed when the selection moves
     * off that model.
     */
    private AnimEmjoAdapter animAdapter;
    private int itemsPerPage;
    private int spanCount;


    private int selectRlBg = R.drawable.item_selector;

    public EmjoPagerAdapter(Context context, int pageSize, int spanCount) {
        mContext = context.getApplicationContext();
        this.itemsPerPage = pageSize;
        this.spanCount = spanCount;
    }

    public void setSelectRlBg(int selectRlBg) {
        this.selectRlBg = selectRlBg;
    }

    public void setData(List<KeyBoardInfo> data) {
        this.data = new ArrayList<>(data.size());
        for (int i = 0; i < data.size(); i++) {
            this.data.add(data.get(i));
            if (data.get(i) instanceof AnimEmjoModel) {
                AnimEmjoModel emjoModel = (AnimEmjoModel) data.get(i);
                if (emjoModel.is_selected) {
                    this.selectedModel = emjoModel;
                }
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Rounds up so a partial last page still counts: 17 entries at 8 per page gives
        // ceil(2.125) = 3 pages.
        int size = (int) Math.ceil((data.size() * 1.0) / itemsPerPage);
        // An empty list still yields one page, so the pager is never empty.
        return size == 0 ? 1 : size;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final EmjoListView listView = new EmjoListView(mContext);
        listView.setSelectRlBg(this.selectRlBg);
        ArrayList<KeyBoardInfo> newData = new ArrayList();
        // Page `position` covers indices from itemsPerPage*position up to
        // itemsPerPage*(position+1), clipped to the list size. With 8 per page and 17 entries,
        // page 2 holds only index 16.
        for (int i = itemsPerPage * position; i < Math.min(data.size(), itemsPerPage * (position + 1)); i++) {
            newData.add(data.get(i));
        }

        listView.setEmjoList(newData, 1, spanCount);
        // 空数据时仍显示一页，此时没有首项
        KeyBoardInfo selectedOne = newData.isEmpty() ? null : newData.get(0);
        // Only the page's first entry is checked, so animAdapter is set here only when that entry
        // is the selected one.
        if (selectedOne instanceof AnimEmjoModel) {
            AnimEmjoModel emjoModel = (AnimEmjoModel) selectedOne;
            if (emjoModel.is_selected) {
                animAdapter = listView.emjoAdapter;
            }
        }
        listView.setOnCommonSelectedListener(new OnEmjoSelectedListener() {
            @Override
            public void onSelected(KeyBoardInfo d, int index) {
                // Tapping the current model again returns early without notifying anyone.
                // Otherwise the old flag is cleared and animAdapter, which may belong to another
                // page, is refreshed to drop the old highlight.
                if (selectedModel != null && d instanceof AnimEmjoModel) {
                    AnimEmjoModel emjoModel = (AnimEmjoModel) d;
                    if (selectedModel == emjoModel) {
                        return;
                    }
                    selectedModel.is_selected = false;
                    if (animAdapter == null) {
                        animAdapter = listView.emjoAdapter;
                    }
                    animAdapter.notifyDataSetChanged();
                }
                if (d instanceof AnimEmjoModel) {
                    selectedModel = (AnimEmjoModel) d;
                    selectedModel.is_selected = true;
                    animAdapter = listView.emjoAdapter;
                    animAdapter.notifyDataSetChanged();
                    if (selectedListener != null) {
                        selectedListener.onSelected(selectedModel, index);
                    }
                } else {
                    if (selectedListener != null) {
                        selectedListener.onSelected(d, index);
                    }
                }
            }
        });
        // The page view is returned as its own key, which isViewFromObject compares by identity.
        container.addView(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return listView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    public void setOnEmjoSelectedListener(OnEmjoSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    /**
     * 返回POSITION_NONE，数据刷新时重建页面
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
