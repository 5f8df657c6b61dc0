/*
 * Shows a paged list of luck entries in a fragment that ARouter opens by path. requestData asks
 * LangService for page mPage, 20 entries per page, marks the first entry of page zero as the top
 * item type, and passes the page to the base list fragment; on failure it passes null. Praise taps
 * change the entry in place, send the new blessing state to the server and redraw the list without
 * waiting for the reply. mLangService comes from the ARouter injector and must be set before
 * updateData or initData triggers a request.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Fragment.NEW_LOT_BAR_FRAGMENT)
public class NewLotBarFragment extends BaseListFragment<LuckInfo, FragmentDateBarBinding> {

    /**
     * Built in getBaseQuickAdapter. initData uses it right after super.initData, so the adapter
     * must exist by then.
     */
    private LotBarAdapter lotBarAdapter;
    private UserInfo userInfo;


    LangService mLangService;

    @Override
    public void updateData() {
        // Refreshes the cached user, shows the loading view and loads again with refresh set to
        // false.
        userInfo = UserUtil.getInstance().getUserInfo();
        showLoadingView();
        loadData(false);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected void requestData(boolean refresh) {
        // The page number comes from mPage, and the page size is fixed at 20; both are sent as
        // strings. The subscription ends when the fragment is destroyed, so a late reply cannot
        // reach a destroyed view.
        mLangService.getNewYuanBarList(String.valueOf(mPage), "20")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber() {

                    @Override
                    public void onNext(Object o) {
                        YuanBarBean data = (YuanBarBean) o;
                        handleBarResponse(data);
                    }

                    public void handleBarResponse(YuanBarBean data) {
                        hideLoadingView();
                        List<LuckInfo> luckInfos = data.getContent();
                        // Only the first page marks its head entry, so the adapter can draw that
                        // entry as the top item. An empty first page marks nothing.
                        if (mPage == 0) { // 第一条标记
                            if (luckInfos.size() > 0) {
                                LuckInfo luckInfo = luckInfos.get(0);
                                luckInfo.setItemType(LuckInfo.ITEM_TYPE_TOP);
                            }
                        }
                        onDataSuccess(luckInfos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                        // Passing null sends the failure down the same path as a successful page.
                        onDataSuccess(null);
                    }
                });
        // The page-entry event is logged on every request, including each later page.
        CommonUtil.getInstance().enterPage("进入最新缘分吧页面", "enterPage");

    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        lotBarAdapter = new LotBarAdapter(mList);
        return lotBarAdapter;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        lotBarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                UserInfo selfUser = UserUtil.getInstance().getUserInfo();
                if (selfUser == null) {
                    return;
                }
                switch (view.getId()) {
                    // 点赞
                    case R.id.praise_text:
                        // The row's LuckInfo must be in the view's tag; any other tag type throws
                        // ClassCastException.
                        LuckInfo luckInfo = (LuckInfo) view.getTag();
                        if (luckInfo.isBlessing()) {
                            // 取消点赞
                            luckInfo.setBlessing(false);
                            // Removes the list entries whose id matches the viewer's, then lowers
                            // the count by exactly one, however many entries were removed.
                            for (int i = 0; i < luckInfo.getBlessingUserList().size(); i++) {
                                if (luckInfo.getBlessingUserList().get(i).id.equals(selfUser.id)) {
                                    luckInfo.getBlessingUserList().remove(i);
                                }
                            }
                            luckInfo.setBlessingCount(luckInfo.getBlessingCount() - 1);

                            // The new state goes to the server as the body "false". The reply is
                            // ignored, and a failed call does not undo the local change.
                            RequestBody requestBody = CommonUtil.getInstance().toRequestBody("false");
                            mLangService.fateBlessing(luckInfo.getId(), requestBody)
                                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                    .subscribe(new HttpSubscriber<String>() {
                                        @Override
                                        public void onNext(String response) {

                                        }
                                    });


                        } else {
                            // Inserted at index 0, so the viewer's avatar appears first in the
                            // row.
                            luckInfo.getBlessingUserList().add(0, selfUser);
                            luckInfo.setBlessing(true);
                            luckInfo.setBlessingCount(luckInfo.getBlessingCount() + 1);

                            RequestBody requestBody = CommonUtil.getInstance().toRequestBody("true");
                            mLangService.fateBlessing(luckInfo.getId(), requestBody)
                                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                    .subscribe(new HttpSubscriber<String>() {
                                        @Override
                                        public void onNext(String response) {
                                        }
                                    });
                        }
                        // Redraws the whole list, because the tap can change this row's avatars,
                        // icon and count.
                        adapter.notifyDataSetChanged();
                        break;

                    // 打开个人主页
                    case R.id.send_user_header:
                        // Viewers flagged kf or anchor never open a profile from this list.
                        if (selfUser.kf || selfUser.anchor) {
                            return;
                        }
                        // Here the tag holds a UserInfo rather than a LuckInfo.
                        UserInfo anchorUser = (UserInfo) view.getTag();
                        if (!selfUser.id.equals(anchorUser.id) && selfUser.anchor != anchorUser.anchor) {
                            // 打开个人主页
                            CommonUtil.getInstance().startHomePageActivity(anchorUser.id, anchorUser.anchor);

                        }
                        break;

                    case R.id.accept_user_header:
                        // 打开个人主页
                        if (selfUser.kf || selfUser.anchor) {
                            return;
                        }
                        UserInfo fateUser = (UserInfo) view.getTag();
                        if (!selfUser.id.equals(fateUser.id) && selfUser.anchor != fateUser.anchor) {
                            // 打开个人主页
                            CommonUtil.getInstance().startHomePageActivity(fateUser.id, fateUser.anchor);

                        }
                        break;
                }

            }
        });

        getBinding().ivToFriend.setOnClickListener((v) -> {
            Intent intent = new Intent(getActivity(), LotBarGiftActivity.class);
            getActivity().startActivity(intent);
        });

        // Two fixed lines are fed to the scrolling text, which starts playing at once.
        List<String> list = new ArrayList<>();
        list.add("我开着飞机来了！！！");
        list.add("你开着游艇来了！！！");
        getBinding().tvScroll.setDataSource(list);
        getBinding().tvScroll.startPlay();
        getData();
    }

    @Override
    protected View getEmptyView() {
        ListEmptyView emptyView = new ListEmptyView(getContext());
        emptyView.setImage(R.drawable.icon_empty_user);
        emptyView.setBigText(R.string.no_data);
        return emptyView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_date_bar;
    }

    private void getData() {
    }
}
