/*
 * Backs a ViewPager with one view per page, built by the subclass's createItemView from the shared
 * items list. Each page's view serves as its own key object, and every page is reported as changed
 * so the pager rebuilds pages after a data change.
 */
package cn.telrelix.app.v2.module.message.gift.optimize;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class BasePagerAdapter <T> extends PagerAdapter {

    public List<T> items;

    public BasePagerAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so an identity comparison matches each key
        // to its view.
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes notifyDataSetChanged destroy and recreate every page instead of keeping existing
        // ones.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = createItemView(position, container);
        // Any exception from addView is swallowed and the view is still returned as the page key.
        try {
            container.addView(itemView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {

        }
        return itemView;
    }

    public abstract View createItemView(int position, ViewGroup parent);
}
