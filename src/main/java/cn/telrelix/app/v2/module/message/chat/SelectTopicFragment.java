/*
 * Shows up to five topics picked at random from the routed topic list and broadcasts the one the
 * user taps. initData sets up the list view, fills shuffleList and attaches the adapter.
 * changeAdapter refills that same shuffleList in place and refreshes the adapter. A tap stores the
 * topic's catalog under "topicLable" in shared preferences and posts the bean on the event bus.
 */
package cn.telrelix.app.v2.module.message.chat;

import android.os.Bundle;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentSelectTopicBinding;
import cn.telrelix.app.v2.model.TopicBean;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseFragment;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.adapter.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Fragment.SELECT_TOPIC_FRAGMENT)
public class SelectTopicFragment extends BaseFragment<FragmentSelectTopicBinding> {

    @Autowired
    ArrayList<TopicBean> mTopicList;

    private SelectTopicAdapter selectTopicAdapter;
    /**
     * The adapter's backing list. It is only cleared and refilled, never replaced, so
     * notifyDataSetChanged shows the new contents.
     */
    private ArrayList<TopicBean> shuffleList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_topic;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().recyclerView.setLayoutManager(LayoutManagerUtil.createVerticalLinearLayoutManager(getContext()));
        shuffleList.clear();
        // With more than five topics, mTopicList itself is shuffled and its first five are taken.
        // For example, eight topics yield five random ones. With five or fewer, all are shown in
        // their current order. mTopicList must not be null here.
        if (mTopicList.size() > 5) {
            Collections.shuffle(mTopicList);
            // subList is only a view, but addAll copies its elements into shuffleList. Later
            // shuffles of mTopicList therefore do not change the rows on screen.
            shuffleList.addAll(mTopicList.subList(0,5));
        } else {
            shuffleList.addAll(mTopicList);
        }
        selectTopicAdapter = new SelectTopicAdapter(shuffleList);
        getBinding().recyclerView.setAdapter(selectTopicAdapter);
        getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, UiUtil.dip2px(8.0F), false));
        selectTopicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean comes from the tag set in convert, not from looking up the position.
                TopicBean item = (TopicBean) view.getTag();
                SharedPreferenceUtil.putString("topicLable", item.getCatalog());
                BusFactory.getBus().post(item);
            }
        });
    }

    public void changeAdapter() {
        shuffleList.clear();
        if (mTopicList.size() > 5) {
            Collections.shuffle(mTopicList);
            shuffleList.addAll(mTopicList.subList(0,5));
        } else {
            shuffleList.addAll(mTopicList);
        }
        // Before initData runs, the adapter is null and only the list is refilled. initData then
        // clears and refills it again.
        if (selectTopicAdapter != null) {
            selectTopicAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void updateData() {

    }
}
