/*
 * Feeds a fixed list of fragments to a ViewPager and, through TabAdapter, the matching titles to a
 * vertical tab layout. Entry i of the fragment list pairs with entry i of the title list. The
 * title list must therefore be at least as long as the fragment list, which sets getCount.
 */
package cn.telrelix.app.v2.view.adapter;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;

import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;

public class GiftMoreAdapter extends FragmentPagerAdapter implements TabAdapter {
    private List<Fragment> fragments;
    private List<String> tabTitles;

    public GiftMoreAdapter(FragmentManager fm, List<Fragment> data, List<String> titles) {
        // With this behaviour, only the visible page's fragment reaches the resumed state, and the
        // others stop at started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        tabTitles = titles;
        fragments = data;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public ITabView.TabBadge getBadge(int i) {
        return null;
    }

    @Override
    public ITabView.TabIcon getIcon(int i) {
        return null;
    }

    @Override
    public ITabView.TabTitle getTitle(int i) {
        // Tab text is white in one state and a translucent white with alpha 0xbb in the other. The
        // application context is used, so no activity is needed.
        return new ITabView.TabTitle.Builder().setContent(tabTitles.get(i)).setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.white), 0xbbffffff).build();
    }

    @Override
    public int getBackground(int i) {
        return ContextCompat.getColor(MyApplication.getContext(), R.color.transparency);
    }
}
