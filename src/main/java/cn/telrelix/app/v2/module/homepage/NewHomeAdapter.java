/*
 * Feeds a ViewPager from a list of fragments that can be replaced. setFragments first removes the
 * old fragments from the FragmentManager and runs that removal at once, then swaps the list and
 * notifies. Because getItemPosition returns POSITION_NONE, the pager drops every page and calls
 * getItem again, so the new fragments are shown rather than cached ones.
 */
package cn.telrelix.app.v2.module.homepage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class NewHomeAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;

    public NewHomeAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;

    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);

    }

    @Override
    public int getCount() {
        return this.fragments.size();

    }

    /**
     * 动态加载fragment
     */
    public void setFragments(List<Fragment> fragments) {
        if(this.fragments != null){
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            for(Fragment f : this.fragments){
                fragmentTransaction.remove(f);
            }
            // The commit is allowed after state is saved, so the removal may be lost across a
            // state restore.
            fragmentTransaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        this.fragments = fragments;
        notifyDataSetChanged();
    }
    /**
     每当 notifyDataSetChanged() 被触发时，都会调用该方法，返回 POSITION_NONE 标识本次调用没有有效数据，使内部加载机制生效
     */
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
