/*
 * Builds each gift page as a GiftSelectorPage with spanCount columns and keeps a single selection
 * across all pages. A tap on any page clears the previous gift's flag, redraws the page adapter
 * that last showed a selection, marks the new gift and forwards it to selectedListener.
 */
package cn.telrelix.app.v2.module.message.gift.optimize;

import android.content.Context;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.util.TimeUtils;

import com.belraren.common.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveGiftPagerAdapter extends GiftPagerAdapter {

    private Context mContext;
    /**
     * Shared by every page's listener, so only one gift stays flagged as selected at a time.
     */
    private GiftWrapper selectedGift = null;
    private int itemsPerPage;
    private int spanCount;
    private int selectBg = R.drawable.item_selector;

    public void setSelectRlBg(int selectRlBg){
        this.selectBg=selectRlBg;
    }

    public  LiveGiftPagerAdapter(Context context, List<GiftWrapper> items, int itemsPerPage, int spanCount) {
        super(items);
        mContext = context;
        this.itemsPerPage = itemsPerPage;
        this.spanCount = spanCount;
    }

    @Override
    public int getPageSize() {
        return itemsPerPage;
    }

    @Override
    public View createPageView(ArrayList<GiftWrapper> gifts) {
        // Logs a timestamp before and after each page is built.
        LogUtils.e("dev----------------createPageView-1--"+ TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        GiftSelectorPage giftSelectorPage = new GiftSelectorPage(mContext);
        giftSelectorPage.setSelectRlBg(selectBg);
        giftSelectorPage.setGifts(gifts, 1, spanCount);
        giftSelectorPage.setOnCommonSelectedListener(new OnCommonGiftSelectedListener() {
            @Override
            public void onGiftSelected(GiftWrapper gift, int pageIndex) {
                if (selectedGift != null) {
                    // Tapping the already selected gift again does nothing, and the outer listener
                    // is not called.
                    if (selectedGift == gift)
                        return;

                    selectedGift.is_selected = false;

                    if (lastAdapter != null) {
                        lastAdapter.notifyDataSetChanged();
                    }
                }

                selectedGift = gift;
                selectedGift.is_selected = true;
                // Remembered so the next selection on another page can clear this page's
                // highlight.
                lastAdapter = giftSelectorPage.adapter;
                lastAdapter.notifyDataSetChanged();

                // pageIndex is whatever GiftSelectorPage passed, which is 0.
                if (selectedListener != null) {
                    selectedListener.onGiftSelected(selectedGift, pageIndex);
                }
            }
        });
        LogUtils.e("dev----------------createPageView-2--"+ TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        return giftSelectorPage;
    }

    private NewKeyGiftTestAdapter lastAdapter;
}
