/*
 * Lists the users the account follows, 15 per page, with a follow toggle on each row. A pull or
 * updateData triggers onRefresh, which restarts at page 0, and load-more advances the page. Both
 * go through loadFollowList, and its result reaches showFollowList, which replaces or extends
 * followList and settles the refresh layout. Every request is bound to the DESTROY event, so no
 * callbacks arrive after the fragment is destroyed.
 */
package cn.telrelix.app.v2.anchor.module.fragment.user;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.FollowInfo;
import cn.telrelix.app.v2.anchor.model.FollowModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.module.fragment.user.adapter.FollowAdapter;
import cn.telrelix.app.v2.databinding.FragmentFollowBinding;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class FollowFragment extends BaseFragment<FragmentFollowBinding> {

    /**
     * Stays null until the ARouter injector runs with this fragment as its target.
     */
    @Autowired
    LangService mLangService;
    private FollowAdapter followAdapter;

    public FollowFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    public void updateData() {
        // autoRefresh shows the header and invokes onRefresh, so this reloads from page 0.
        getBinding().refreshLayout.autoRefresh();
    }
    /**
     * The adapter holds this same list, so it must only be mutated in place. Assigning a new list
     * after initData would detach it from what is shown.
     */
    private List<FollowInfo> followList = new ArrayList<>();
    /**
     * Zero-based. Page 0 is a refresh that replaces the list, and any higher page appends to it.
     */
    private int pageIndex = 0;
    private int pageSize = 15;
    @Override
    public void initData(Bundle savedInstanceState) {
        followList = new ArrayList<>();
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        followAdapter = new FollowAdapter(followList);
        followAdapter.setEmptyView(getEmptyView());
        getBinding().recyclerView.setAdapter(followAdapter);
        //设置子控件点击监听
        followAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the new_message child toggles follow state, and the row's current
                // isAttention decides which request is sent.
                if (view.getId() == R.id.new_message) {
                    if (followList.get(position).isAttention){
                        unfollow(position);
                    }else {
                        follow(position);
                    }
                }
            }
        });
        setupRefresh();
    }
    private void setupRefresh(){
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more bumps the page before the request; it is rolled back on failure,
                // so the next load-more retries the failed page.
                pageIndex++;
                loadFollowList(pageIndex,pageSize,"");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 0;
                loadFollowList(pageIndex,pageSize,"");
            }
        });
    }

    private void follow(int position) {
        mLangService.followed(String.valueOf(followList.get(position).followedUserId))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                     @Override
                     public void onNext(String s) {
                         // isAttention flips only here in onNext, so a toggle changes nothing on
                         // screen until the server replies.
                         MessageToast.show(mContext,s);
                         followList.get(position).isAttention=true;
                         followAdapter.notifyItemChanged(position);
                     }
                 });
    }

    private void unfollow(int position) {
        mLangService.unFollow(String.valueOf(followList.get(position).followedUserId))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                     @Override
                     public void onNext(String s) {
                         MessageToast.show(mContext,s);
                         followList.get(position).isAttention=false;
                         followAdapter.notifyItemChanged(position);
                     }
                 });
    }

    public void loadFollowList(final int page, final int size, String searchText) {
        mLangService.getMytFollowList(String.valueOf(page), String.valueOf(size))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<FollowModel>() {
                     @Override
                     public void onNext(FollowModel t) {
                         handleFollowModel(t);
                     }

                     public void handleFollowModel(FollowModel model){
                         // Logs the number of items received, counting a null content as 0.
                         Log.e("测试",(model.content == null ? 0 : model.content.size())+"");
                         showFollowList(page,size,model.content);
                     }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Example: pageIndex is 2 and page 2 fails, so it drops back to 1. If a
                        // refresh reset pageIndex to 0 while page 2 was in flight, page no longer
                        // equals pageIndex and nothing is rolled back. Page 0 is never
                        // decremented.
                        if (page > 0 && page == pageIndex) {
                            pageIndex--;
                        }
                        // Both refresh and load-more are closed as failed, since the layout may be
                        // in either state.
                        showLoadError();
                    }
                 });

    }

    /**
     * A null content still finishes the refresh or load-more state and is treated as an empty
     * page by the size check below.
     */
    private void showFollowList(int page,int size,List<FollowInfo> content){
        if (content!=null){
            // Page 0 replaces the list; later pages append after the rows already shown.
            if (page==0){
                followList.clear();
                followList.addAll(content);
            }else {
                followList.addAll(content);
            }
            followAdapter.notifyDataSetChanged();
        }
        if (page==0){
            getBinding().refreshLayout.finishRefresh();
            // Resetting after a refresh re-enables load-more that an earlier short page turned
            // off. It runs before the size check, so a short first page still ends up marked as
            // having no more data.
            getBinding().refreshLayout.resetNoMoreData();
        }else {
            getBinding().refreshLayout.finishLoadMore();
        }
        // Example: with size 15, a page of 9 items marks the end, while a full page of 15 keeps
        // load-more enabled even if nothing follows.
        if (content == null || content.size()<size){
            getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void showLoadError(){
        getBinding().refreshLayout.finishRefresh(false);
        getBinding().refreshLayout.finishLoadMore(false);
        getBinding().refreshLayout.closeHeaderOrFooter();
    }

    /**
     * Shown by the adapter while followList is empty.
     */
    protected View getEmptyView() {
        ListEmptyView listEmptyView =new ListEmptyView(getContext());
        listEmptyView.setImage(R.drawable.icon_empty_user);
        listEmptyView.setBigText(R.string.no_data);
        return listEmptyView;
    }
}
