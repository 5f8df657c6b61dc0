/*
 * Shows the current user's followed accounts as a paged list with a follow toggle on each row. The
 * refresh layout drives paging: refresh reloads page 0, load-more advances pageIndex, and both
 * call loadFollowList. showFollowList merges each result into followList and closes the refresh or
 * load-more state. Tapping a row's new_message child sends followed or unFollow depending on
 * isAttention, and on success flips the flag and redraws that row. A failed page load undoes the
 * page advance and ends both indicators as failed.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.FollowInfo;
import cn.telrelix.app.v2.anchor.model.FollowModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.module.fragment.user.adapter.FollowAdapter;
import cn.telrelix.app.v2.databinding.ActivityAttentionBinding;
import cn.telrelix.app.v2.net.provider.LangService;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.ATTENTION_ACTIVITY)
public class AttentionActivity extends BaseActivity<ActivityAttentionBinding> {
    private FollowAdapter followAdapter;
    /**
     * Backing list shared with FollowAdapter. initData replaces it before building the adapter,
     * and later loads only clear and append to this same instance, so the adapter keeps seeing it.
     */
    private List<FollowInfo> followList = new ArrayList<>();
    /**
     * Zero-based page of the latest load; 0 marks a refresh.
     */
    private int pageIndex = 0;
    /**
     * A page returning fewer rows than this is taken as the end of the list.
     */
    private int pageSize = 15;
    /**
     * Set by the companion injector through ARouter's LangService lookup.
     */
    LangService mLangService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_attention;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).barColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(isDark()).init();
    }

    @Override
    public void initData(Bundle intent) {
        getBinding().headBinding.titleText.setText("我的关注");
        getBinding().headBinding.back.setOnClickListener(v -> finish());
        followList = new ArrayList<>();
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        followAdapter = new FollowAdapter(followList);
        getBinding().recyclerView.setAdapter(followAdapter);
        followAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.new_message:
                        // The row's current state picks the request: a followed row is unfollowed,
                        // and an unfollowed row is followed.
                        if (followList.get(position).isAttention) {//已关注
                            unfollowUser(position);
                        } else {
                            followUser(position);
                        }
                        break;
                }
            }
        });
        setRefreshListener();
        // Starting the refresh animation fires onRefresh, which loads page 0.
        getBinding().smartRefreshLayout.autoRefresh();
    }

    /**
     * 下拉刷新 上拉加载
     **/
    private void setRefreshListener() {
        getBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load the next page
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex is advanced before the request and is rolled back if that request
                // fails, so the next load-more retries the failed page.
                pageIndex++;
                loadFollowList(pageIndex, pageSize, "");
            }

            // reload from the first page
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 0;
                loadFollowList(pageIndex, pageSize, "");
            }
        });
    }


    private void followUser(int position) {
        // position is captured at tap time and reused in onNext. The flag flips only after the
        // server answers, and the returned message is shown as a toast.
        mLangService.followed(String.valueOf(followList.get(position).followedUserId))
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String msg) {
                        MessageToast.show(mContext, msg);
                        followList.get(position).isAttention = true;
                        followAdapter.notifyItemChanged(position);
                    }
                });
    }

    private void unfollowUser(int position) {
        mLangService.unFollow(String.valueOf(followList.get(position).followedUserId))
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String msg) {
                        MessageToast.show(mContext, msg);
                        followList.get(position).isAttention = false;
                        followAdapter.notifyItemChanged(position);
                    }
                });
    }

    /**
     * 获取关注数据
     */
    public void loadFollowList(int page, int size, String searchKey) {
        // page and size are sent as strings.
        mLangService.getMytFollowList(String.valueOf(page), String.valueOf(size))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object object) {
                        handleFollowModel((FollowModel) object);
                    }

                    private void handleFollowModel(FollowModel model) {
                        Log.e("测试", "" + (model.content == null ? 0 : model.content.size()));
                        showFollowList(page, size, model.content);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Rolls back only when this failure belongs to the latest load-more. A
                        // failed refresh (page 0) or an older page leaves pageIndex alone.
                        // Example: if loading page 2 fails, pageIndex drops to 1, so the next
                        // load-more asks for page 2 again.
                        if (page > 0 && page == pageIndex) {
                            pageIndex--;
                        }
                        showLoadError();
                    }
                });
    }

    private void showFollowList(int page, int size, List<FollowInfo> userInfoList) {
        // Null content leaves followList unchanged. Page 0 replaces the list's contents, and later
        // pages append to it.
        if (userInfoList != null) {
            if (page == 0) {
                followList.clear();
                followList.addAll(userInfoList);
            } else {
                followList.addAll(userInfoList);
            }
            followAdapter.notifyDataSetChanged();
        }
        // resetNoMoreData after a refresh re-enables load-more that an earlier short page had
        // switched off.
        if (page == 0) {
            getBinding().smartRefreshLayout.finishRefresh();
            getBinding().smartRefreshLayout.resetNoMoreData();
        } else {
            getBinding().smartRefreshLayout.finishLoadMore();
        }
        // Example with size 15: a page of 15 rows leaves load-more enabled, while a page of 9 rows
        // or a null page marks that there is no more data.
        if (userInfoList == null || userInfoList.size() < size) {
            getBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void showLoadError() {
        // Both indicators are ended as failed because the failed request may have come from either
        // a refresh or a load-more.
        getBinding().smartRefreshLayout.finishRefresh(false);
        getBinding().smartRefreshLayout.finishLoadMore(false);
        getBinding().smartRefreshLayout.closeHeaderOrFooter();
    }


}
