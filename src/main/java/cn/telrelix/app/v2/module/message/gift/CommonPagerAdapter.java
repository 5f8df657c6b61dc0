/*
 * Splits a flat list of keyboard items into ViewPager pages of itemsPerPage entries, each page a
 * CommonListView built on demand. setData copies the list and picks up the gift already flagged
 * is_selected, and getCount and instantiateItem derive pages from that copy. Gift selection is
 * shared across all pages through selectedGift and giftAdapter, so tapping a gift on one page
 * clears the flag on the previous one and repaints the page that held it. Taps are then forwarded
 * to the listener set by setOnCommonSelectedListener.
 */
package cn.telrelix.app.v2.module.message.gift;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.module.message.gift.view.CommonListView;
import cn.telrelix.app.v2.util.TimeUtils;

import com.belraren.common.log.LogUtils;
import com.belraren.common.model.KeyBoardInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物弹窗的adapter,充当viewpager的adapter的角色
 */
public class CommonPagerAdapter extends PagerAdapter {

    final static int pageSize = 8;

    private ArrayList<KeyBoardInfo> items;

    private OnCommonSelectedListener onSelectedListener;

    private int itemsPerPage;
    private Context context;
    private GiftInfo selectedGift = null;//选中的礼物对象
    /**
     * List adapter of the page that shows selectedGift, used to repaint that page when the
     * selection moves to another gift.
     */
    private KeyGiftAdapter giftAdapter;//礼物adapter对象

    private int viewType;
    private int selectBg = R.drawable.item_selector;

    public CommonPagerAdapter(Context context, int itemsPerPage, int viewType) {
        this.context = context.getApplicationContext();
        this.itemsPerPage = itemsPerPage;
        this.viewType = viewType;
    }

    /**
     * Affects only pages created after the call, because the background is handed to each
     * CommonListView in instantiateItem.
     */
    public void setSelectRlBg(int bg){
        selectBg = bg;
    }


    /**
     * Must run before the pager asks for getCount, since items is only assigned here. If several
     * gifts are flagged, the last one becomes selectedGift; if none is, the previous selection
     * stays.
     */
    public void setData(List<KeyBoardInfo> items) {
        LogUtils.e("wsk----------------CommonPagerAdapter-1--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        this.items = new ArrayList<>(items.size());
        for (int i = 0; i < items.size(); i++) {
            this.items.add(items.get(i));
            if(items.get(i) instanceof GiftInfo){
                GiftInfo giftInfo = (GiftInfo) items.get(i);
                if(giftInfo.is_selected){
                    selectedGift = giftInfo;
                }
            }
        }
        this.notifyDataSetChanged();
        LogUtils.e("wsk----------------CommonPagerAdapter-2--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
    }

    @Override
    public int getCount() {
        // Pages round up and never drop below one: 17 items at 8 per page give ceil(2.125) = 3
        // pages, and an empty list still yields one empty page.
        int count = (int) Math.ceil(items.size() * 1.0 / itemsPerPage);
        return count == 0 ? 1 : count;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LogUtils.e("wsk----------------instantiateItem-1--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        CommonListView commonListView = new CommonListView(context);
        commonListView.setSelectRlBg(selectBg);
        ArrayList<KeyBoardInfo> pageInfoItems = new ArrayList<>();
        // Takes the half-open range [itemsPerPage*position, min(size, itemsPerPage*(position+1))).
        // With 17 items at 8 per page, page 2 gets index 16 only.
        for (int i = itemsPerPage * position; i < Math.min(items.size(), itemsPerPage * (position + 1)); i++) {
            pageInfoItems.add(items.get(i));
        }
        commonListView.showItems(pageInfoItems, 1, viewType);
        for (KeyBoardInfo keyBoardInfo : pageInfoItems) {
            if(keyBoardInfo instanceof GiftInfo){
                GiftInfo giftInfo = (GiftInfo) keyBoardInfo;
                if(giftInfo.is_selected){
                    giftAdapter = commonListView.mKeyGiftAdapter;
                }
            }
        }
        commonListView.setOnCommonSelectedListener(new OnCommonSelectedListener() {
            @Override
            public void onItemSelected(KeyBoardInfo info, int position) {
                // Re-tapping the current gift returns early without notifying the listener.
                // Otherwise the old gift is unflagged and its page repainted, falling back to this
                // page's adapter when none was recorded.
                if(selectedGift != null && info instanceof GiftInfo){
                    GiftInfo giftInfo = (GiftInfo)info;
                    if(selectedGift == giftInfo){
                        return;
                    }
                    selectedGift.is_selected = false;
                    if(giftAdapter == null){
                        giftAdapter = commonListView.mKeyGiftAdapter;
                    }
                    giftAdapter.notifyDataSetChanged();
                }
                // Non-gift items are forwarded as they are and leave the gift selection untouched.
                // The position passed on is the one the list view reports, not the page index.
                if(info instanceof GiftInfo){
                    selectedGift = (GiftInfo) info;
                    selectedGift.is_selected = true;
                    giftAdapter = commonListView.mKeyGiftAdapter;
                    giftAdapter.notifyDataSetChanged();
                    if(onSelectedListener != null){
                        onSelectedListener.onItemSelected(selectedGift, position);
                    }
                }else{
                    if(onSelectedListener != null){
                        onSelectedListener.onItemSelected(info, position);
                    }
                }
            }
        });
        container.addView(commonListView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LogUtils.e("wsk----------------instantiateItem-2--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        return commonListView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    public void setOnCommonSelectedListener(OnCommonSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager destroy and rebuild every page on notifyDataSetChanged, so
        // the list from setData reaches pages already on screen.
        return POSITION_NONE;
    }
}
