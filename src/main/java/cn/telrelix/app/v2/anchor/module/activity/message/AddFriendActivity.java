/*
 * Lists friend requests sent to the user, with pull-to-refresh and paging. initData builds the
 * list over applyList, registers the listeners and then starts an automatic refresh. That refresh
 * requests page 0 through mLangService, and showApplyList either replaces or extends applyList,
 * then tells the refresh layout whether more pages remain. Tapping an avatar opens that user's
 * home page, and tapping the status of a pending request marks it agreed locally and sends the
 * agreement. mLangService is set by the ARouter injector and must be present before any request
 * runs.
 */
package cn.telrelix.app.v2.anchor.module.activity.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AddFriendModel;
import cn.telrelix.app.v2.anchor.model.ApplyToMeInfo;
import cn.telrelix.app.v2.anchor.module.activity.mine.adapter.AddFriendAdapter;
import cn.telrelix.app.v2.databinding.ActivityAddFriendBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.ADD_FRIEND_ACTIVITY)
public class AddFriendActivity extends BaseActivity<ActivityAddFriendBinding> implements View.OnClickListener {

    private AddFriendAdapter adapter;

    private RecyclerView recyclerView;
    /**
     * Not private so that the injector class in the same package can assign it directly.
     */
    LangService mLangService;
    private List<ApplyToMeInfo> applyList = new ArrayList<>();
    /**
     * Zero-based page number: reset to 0 on refresh and increased by one before each load-more
     * request.
     */
    private int pageIndex = 0;
    private int pageSize = 15;

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().commonHead.titleText.setText("好友申请");
        getBinding().commonHead.back.setOnClickListener(this);
        getBinding().commonHead.rightTv.setOnClickListener(this);
        recyclerView = getBinding().everydayRecycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // showApplyList changes applyList in place and then notifies this adapter, which was built
        // over that same list.
        adapter = new AddFriendAdapter(applyList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        initListeners();

        // The listeners are registered first, so the refresh callback started here can issue the
        // page-0 request.
        getBinding().smartRefreshLayout.autoRefresh();
    }

    private void initListeners() {
        getBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // 加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                requestApplyList(pageIndex, pageSize);
            }

            // 下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 0;
                // Turns loading more back on in case an earlier short page ended paging.
                refreshLayout.setEnableLoadMore(true);
                requestApplyList(pageIndex, pageSize);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child's tag is cast to ApplyToMeInfo, so the row binding must tag
                // these child views with the row's item.
                ApplyToMeInfo info = (ApplyToMeInfo) view.getTag();
                switch (view.getId()) {
                    case R.id.head_image:
                        UserInfo userSimpleInfoVO = info.userSimpleInfoVO;
                        if (userSimpleInfoVO != null) {
                            CommonUtil.getInstance()
                                    .startHomePageActivity(userSimpleInfoVO.id,
                                            userSimpleInfoVO.anchor);
                        }
                        break;
                    case R.id.ll_item_status:
                        // Only requests still in "apply" status can be acted on. The row is marked
                        // agreed and redrawn right away, without waiting for the server reply.
                        if (TextUtils.equals("apply", info.status)) {
                            applyList.get(position).apply=true;
                            applyFriend(info.userSimpleInfoVO.id, true);
                            adapter.notifyItemChanged(position);
                        }
                        break;
                }
            }
        });
    }

    public void requestApplyList(final int page, final int size) {
        // Page and size are sent as strings. bindUntilEvent ends the subscription when the
        // activity is destroyed, so the reply never updates a destroyed screen.
        mLangService.applyToMeList(String.valueOf(page), String.valueOf(size))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<AddFriendModel>() {
                    @Override
                    public void onNext(AddFriendModel addFriendModel) {
                        showApplyList(page, size, addFriendModel.getContent());
                    }
                });
    }

    /**
     * agreeFlag is passed through to the server call; the only caller here passes true.
     */
    public void applyFriend(String userId, boolean agreeFlag) {
        mLangService.applyToMe(userId, agreeFlag)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        MessageToast.show(mContext, "操作成功");
                    }
                });
    }

    private void showApplyList(int page, int size, List<ApplyToMeInfo> content) {
        if (content != null) {
            // Page 0 replaces the whole list, and later pages are appended. A null page leaves the
            // list unchanged.
            if (page == 0) {
                applyList.clear();
                applyList.addAll(content);
            } else {
                applyList.addAll(content);
            }
            adapter.notifyDataSetChanged();
        }
        // A first page ends the refresh animation and clears any earlier "no more data" state;
        // later pages end the load-more animation.
        if (page == 0) {
            getBinding().smartRefreshLayout.finishRefresh();
            getBinding().smartRefreshLayout.resetNoMoreData();
        } else {
            getBinding().smartRefreshLayout.finishLoadMore();
        }
        // A short or missing page ends paging. Example: with size 15, a page of 7 items means
        // there is no further page to load.
        if (content == null || content.size() < size) {
            getBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the header's back button is handled here; it closes the screen.
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_friend;
    }

    @Override
    protected boolean isDark() {
        return true;
    }
}
