/*
 * Splits a flat gift list into pages of getPageSize() items and asks the subclass to build each
 * page view from its slice. getCount recomputes pageSize and pageCount, and createItemView relies
 * on that stored pageSize to find where a page's slice starts.
 */
package cn.telrelix.app.v2.module.message.gift.optimize;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class GiftPagerAdapter extends BasePagerAdapter<GiftWrapper> {

    private int currentIndex;
    public int pageSize;
    public int pageCount;
    public OnCommonGiftSelectedListener selectedListener;

    public void setOnGiftSelectedListener(OnCommonGiftSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public GiftPagerAdapter(List<GiftWrapper> items) {
        super(items);
    }

    @Override
    public int getCount() {
        pageSize = getPageSize();
        // Ceiling division: 10 gifts with a page size of 8 give 1 full page plus 1 for the
        // remaining 2, so 2 pages; pageSize must be non-zero.
        pageCount = items.size() / pageSize;
        if(items.size() % pageSize != 0){
            pageCount++;
        }
        return pageCount;
    }

    public abstract int getPageSize();

    @Override
    public View createItemView(int position, ViewGroup parent) {
        // Page 1 with a page size of 8 starts its slice at index 8.
        currentIndex = position * pageSize;
        return createPageView(nextPageGifts());
    }

    public abstract View createPageView(ArrayList<GiftWrapper> gifts);

    // Returns null once every gift has already been handed out to a page.
    private ArrayList<GiftWrapper> nextPageGifts() {

        ArrayList<GiftWrapper> pageGiftItems = new ArrayList<>();

        for (int i = currentIndex; i < items.size(); i++) {
            currentIndex = i;

            pageGiftItems.add(items.get(i));

            if (pageGiftItems.size() == pageSize) {
                currentIndex++;
                return pageGiftItems;
            } else {
                // Stops on the last item so the final page can be short; for 10 items and a page
                // size of 8, page 1 returns indices 8 and 9.
                if (currentIndex == items.size()-1) {
                    currentIndex++;
                    return pageGiftItems;
                }
            }
        }

        return null;
    }
}
