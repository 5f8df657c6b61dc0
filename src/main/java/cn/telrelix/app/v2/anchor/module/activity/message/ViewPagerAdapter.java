/*
 * Pages a ViewPager through a fixed list of already built views. instantiateItem adds the view at
 * a position to the container and returns that view as the page key, isViewFromObject compares by
 * identity, and destroyItem removes the view at the same position. A null list gives zero pages.
 */
package cn.telrelix.app.v2.anchor.module.activity.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * ViewPager的适配器
 */
public class ViewPagerAdapter extends PagerAdapter {
    private List<View> views;
    private Context mContext;

    public ViewPagerAdapter(List<View> views,Context mContext) {
        this.views = views;
        this.mContext = mContext;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the list's view at this position rather than the passed object; both are the
        // same view because instantiateItem returned it.
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View v = views.get(position);
        container.addView(v);

        return v;
    }

    @Override
    public int getCount() { // 获得size
        // A null list counts as zero pages instead of failing.
        if (views == null) {
            return 0;
        } else {
            return views.size();
        }
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
