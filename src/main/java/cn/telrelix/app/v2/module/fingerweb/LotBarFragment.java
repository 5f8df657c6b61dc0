/*
 * Paged list of gift records loaded 20 at a time from getYuanBarList into a LotBarAdapter, with
 * the paging and refresh handled by BaseListFragment. On the first page, the first record is
 * switched to the top layout. A tap on either user header may open the giver's home page. A tap on
 * the blessing button toggles the local record first, sends fateBlessing, and then redraws the
 * list. initData also wires a button to LotBarGiftActivity and starts a scrolling text banner.
 */
package cn.telrelix.app.v2.module.fingerweb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentDateBarBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.fingerweb.model.LuckInfo;
import cn.telrelix.app.v2.module.fingerweb.model.YuanBarBean;
import cn.telrelix.app.v2.module.homepage.LotBarGiftActivity;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class LotBarFragment extends BaseListFragment<LuckInfo, FragmentDateBarBinding> {
    private LotBarAdapter adapter;
    @Autowired LangService mLangService;

    /**
     * Refreshed in updateData; the click handler reads its own fresh copy instead.
     */
    private UserInfo userInfo;

    @Override
    public void updateData() {
        userInfo = UserUtil.getInstance().getUserInfo();
        // Triggers the refresh layout's refresh, which reloads the list from the start.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected void requestData(boolean firstIn) {
        // mPage is the current page index from the base list, and the page size is sent as the
        // string "20".
        mLangService.getYuanBarList(String.valueOf(mPage),"20")
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object result) {
                        loadYuanBar((YuanBarBean)result);
                    }

                    public void loadYuanBar(YuanBarBean yuanBarBean) {
                        hideLoadingView();
                        List<LuckInfo> yuanBarList = yuanBarBean.getContent();
                        // Only page 0 marks its first record as top, so just one row in the whole
                        // list uses the top layout.
                        if(mPage == 0){
                            if (yuanBarList.size() > 0) {
                                LuckInfo luckInfo = yuanBarList.get(0);
                                luckInfo.setItemType(LuckInfo.ITEM_TYPE_TOP);
                            }
                        }
                        onDataSuccess(yuanBarList);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        hideLoadingView();
                        // Reports a null result to the base list after the error is handled.
                        onDataSuccess(null);
                    }
                });

        // Logged on every request, including later pages.
        CommonUtil.getInstance().enterStatisticsPage("进入缘分吧页面", "edgeList");
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter is built on the base class's mList, so loaded data lands in the list it
        // shows.
        adapter = new LotBarAdapter(mList);
        return adapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // adapter is assigned only in getBaseQuickAdapter, which must have run before the next
        // line uses it.
        super.initData(savedInstanceState);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                // Taps do nothing for a logged-out viewer.
                if (userInfo == null) return;
                switch (view.getId()) {
                    case R.id.send_user_header:
                        // Viewers flagged kf or anchor cannot open profiles from the headers.
                        if (userInfo.kf || userInfo.anchor) return;
                        UserInfo accept_user_info = (UserInfo) view.getTag();
                        // The tag is the giving user set by LotBarAdapter. The viewer is not an
                        // anchor at this point, so the second test stops non-anchor targets: only
                        // an anchor's page other than the viewer's own opens.
                        if (userInfo.id.equals(accept_user_info.id) || userInfo.anchor == accept_user_info.anchor)
                            return;
                        CommonUtil.getInstance().startHomePageActivity(accept_user_info.id, accept_user_info.anchor);
                        break;
                    case R.id.accept_user_header:
                        if (userInfo.kf || userInfo.anchor) return;
                        // Same giving-user tag and same rules as the other header.
                        UserInfo send_user_info = (UserInfo) view.getTag();
                        if (userInfo.id.equals(send_user_info.id) || userInfo.anchor == send_user_info.anchor)
                            return;
                        CommonUtil.getInstance().startHomePageActivity(send_user_info.id, send_user_info.anchor);
                        break;
                    case R.id.praise_text:
                        LuckInfo luckInfo = (LuckInfo) view.getTag();
                        // Already blessed: the viewer is removed from the list, the count drops by
                        // one, and "false" is sent.
                        if (luckInfo.isBlessing()) {
                            luckInfo.setBlessing(false);
                            for (int i = 0; i < luckInfo.getBlessingUserList().size(); i++) {
                                if (luckInfo.getBlessingUserList().get(i).id.equals(userInfo.id)) {
                                    luckInfo.getBlessingUserList().remove(i);
                                }
                            }
                            // The count is changed locally, not read back from the server.
                            luckInfo.setBlessingCount(luckInfo.getBlessingCount()-1);

                            RequestBody requestBody = CommonUtil.getInstance().toRequestBody("false");
                            mLangService.fateBlessing(luckInfo.getId(), requestBody)
                                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                    .subscribe(new HttpSubscriber<String>() {
                                    // The response is ignored; the local change made above stays
                                    // as is.
                                    @Override
                                    public void onNext(String result) {

                                    }
                                });
                        } else {
                            // The viewer is inserted first, so their header leads the row's
                            // blessing list.
                            luckInfo.getBlessingUserList().add(0, userInfo);
                            luckInfo.setBlessing(true);
                            luckInfo.setBlessingCount(luckInfo.getBlessingCount()+1);

                            RequestBody requestBody = CommonUtil.getInstance().toRequestBody("true");
                            mLangService.fateBlessing(luckInfo.getId(), requestBody)
                                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                    .subscribe(new HttpSubscriber<String>() {
                                    @Override
                                    public void onNext(String result) {

                                    }
                                });
                        }
                        // Rebinds every row so the icon, count and header list show the toggled
                        // state.
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });


        getBinding().ivToFriend.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(),LotBarGiftActivity.class);
            // Started from the hosting activity, which must be attached when the button is tapped.
            getActivity().startActivity(intent);
        });
        List<String> stringList = new ArrayList<>();
        stringList.add("我开着飞机来了！！！");
        stringList.add("你开着游艇来了！！！");
        // The banner cycles these two fixed strings.
        getBinding().tvScroll.setDataSource(stringList);
        getBinding().tvScroll.startPlay();
        getData();
    }

    @Override
    protected View getEmptyView() {
        // Shown by the base list when there are no records.
        ListEmptyView listEmptyView = new ListEmptyView(getContext());
        listEmptyView.setImage(R.drawable.icon_empty_user);
        listEmptyView.setBigText(R.string.no_data);
        return listEmptyView;
    }

    private void getData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_date_bar;
    }
}
