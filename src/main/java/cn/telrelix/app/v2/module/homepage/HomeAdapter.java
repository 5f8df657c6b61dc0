/*
 * Serves a caller-supplied list of fragments to a pager, one page per entry in list order.
 */
package cn.telrelix.app.v2.module.homepage;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class HomeAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public HomeAdapter(FragmentManager fm2, List<Fragment> list) {
        super(fm2);
        // The list is held, not copied, so the caller's later changes reach the pager once it is
        // notified.
        this.fragments = list;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
