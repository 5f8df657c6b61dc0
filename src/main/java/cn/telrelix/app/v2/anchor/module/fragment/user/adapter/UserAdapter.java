/*
 * Feeds a fixed list of fragments to a ViewPager by index. Pages are never destroyed, so every
 * page visited stays attached.
 */
package cn.telrelix.app.v2.anchor.module.fragment.user.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class UserAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public UserAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // position must lie within the list passed to the constructor.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * The override does not call super, so the FragmentPagerAdapter never detaches a page. Its
     * fragment stays in memory and keeps its state.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //不销毁页面
    }
}
