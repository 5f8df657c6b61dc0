/*
 * Ranking screen with a ViewPager of one or two list fragments and two tab labels kept in step
 * with it. initData picks the pages from an app setting and the user's anchor flag. Tab clicks
 * move the pager, and each page change recolours the tabs.
 */
package cn.telrelix.app.v2.module.start;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityRankListBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.fingerweb.HostPlayerFragment;
import cn.telrelix.app.v2.module.fingerweb.TyrantListFragment;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.belraren.common.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.RANK_LIST_ACTIVITY)
public class RankListActivity extends BaseActivity<ActivityRankListBinding> implements View.OnClickListener {

    /**
     * Page order matters: when both lists are present, index 0 is the host-player list and index 1
     * the tyrant list, which onClick and updateTabSelection rely on.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // In single-list mode only one fragment is added and the other tab is hidden: anchors see
        // the host-player list, everyone else the tyrant list; otherwise both lists are shown.
        if (AppSettingUtil.getInstance().getAppSettingBean().isClient_singleRankList()) {
            UserInfo userInfo = UserUtil.getInstance().getUserInfo();
            if (userInfo.anchor) {
                HostPlayerFragment hostPlayerFragment = new HostPlayerFragment();
                fragments.add(hostPlayerFragment);
                getBinding().tvTyrant.setVisibility(View.GONE);
            } else {
                TyrantListFragment tyrantListFragment = new TyrantListFragment();
                fragments.add(tyrantListFragment);
                getBinding().tvHostPlayer.setVisibility(View.GONE);
            }
        } else {
            HostPlayerFragment hostPlayerFragment = new HostPlayerFragment();
            TyrantListFragment tyrantListFragment = new TyrantListFragment();
            fragments.add(hostPlayerFragment);
            fragments.add(tyrantListFragment);
        }
        // The adapter is created only after the fragment list is complete.
        HomeAdapter mHomeAdapter = new HomeAdapter(getSupportFragmentManager(), fragments);
        getBinding().viewPager.setAdapter(mHomeAdapter);
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().tvTyrant.setOnClickListener(this);
        getBinding().tvHostPlayer.setOnClickListener(this);
        getBinding().back.setOnClickListener(this);
        // 设置ViewPager滑动监听
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    // 更新Tab选中状态
    private void updateTabSelection(int position) {
        // Position 0 highlights the host-player tab and any other position the tyrant tab.
        // 0x4dffffff is white at alpha 0x4d, which is 77 of 255 or about 30%.
        if (position == 0) {
            getBinding().tvHostPlayer.getDelegate().setBackgroundColor(0x4dffffff);
            getBinding().tvTyrant.getDelegate().setBackgroundColor(Color.TRANSPARENT);
        } else {
            getBinding().tvHostPlayer.getDelegate().setBackgroundColor(Color.TRANSPARENT);
            getBinding().tvTyrant.getDelegate().setBackgroundColor(0x4dffffff);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_host_player:
                // Tab indices match the fragment order built in initData.
                getBinding().viewPager.setCurrentItem(0);
                break;
            case R.id.tv_tyrant:
                getBinding().viewPager.setCurrentItem(1);
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
