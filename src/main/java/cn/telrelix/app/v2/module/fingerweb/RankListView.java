/*
 * Horizontal carousel that shows up to three top-ranked entries, with first place placed in the
 * middle page. The instance initializer inflates and configures the pager for every constructor.
 * setRankData then reorders the entries and attaches an UltraPagerAdapter built with the given
 * label and score.
 */
package cn.telrelix.app.v2.module.fingerweb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.fingerweb.model.HostRankBean;

import com.belraren.common.utils.UiUtil;
import com.tmall.ultraviewpager.UltraViewPager;
import com.tmall.ultraviewpager.transformer.UltraScaleTransformer;

import java.util.ArrayList;
import java.util.List;

public class RankListView extends LinearLayout {
    private UltraViewPager viewPager;
    private UltraPagerAdapter pagerAdapter;
    private List<HostRankBean.ContentBean> rankList;

    {
        // Instance initializers run after super(...), so getContext() is already valid. All three
        // constructors share this setup.
        viewPager = (UltraViewPager) inflate(getContext(), R.layout.view_rank_list, this).findViewById(R.id.ultra_viewpager);
        viewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        viewPager.setMultiScreen(0.7f);
        viewPager.setInfiniteLoop(true);//无限循环轮播
        viewPager.setItemRatio(1.0f);
        viewPager.setRatio(2.0f);
        // The maximum height is given in dp and converted to pixels for the pager.
        viewPager.setMaxHeight(UiUtil.dip2px(100));
        viewPager.setAutoMeasureHeight(true);
        UltraViewPager.Orientation orientation = UltraViewPager.Orientation.HORIZONTAL;
        viewPager.setPageTransformer(false, new UltraScaleTransformer());
    }

    public RankListView(Context context) {
        super(context);
    }

    public RankListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RankListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * hostRankList must not be null. Entries beyond the third are dropped.
     */
    public void setRankData(List<HostRankBean.ContentBean> hostRankList, String label, String score) {
        this.rankList = new ArrayList<>();
        // Reorders to second, first, third. For example, [A, B, C, D] becomes [B, A, C], so A sits
        // at index 1.
        if (hostRankList.size() > 2) {
            this.rankList.add(hostRankList.get(1));
            this.rankList.add(hostRankList.get(0));
            this.rankList.add(hostRankList.get(2));
        } else if (hostRankList.size() > 1) {
            // With two entries, [A, B] becomes [B, A], which again leaves first place at index 1.
            this.rankList.add(hostRankList.get(1));
            this.rankList.add(hostRankList.get(0));
        } else {
            // With zero or one entry the caller's list is used as is, without a copy.
            this.rankList = hostRankList;
        }
        pagerAdapter = new UltraPagerAdapter(true, this.rankList, label, score);
        viewPager.setAdapter(pagerAdapter);
        // Starts on index 1, the slot where first place was put.
        viewPager.setCurrentItem(1);
    }
}
