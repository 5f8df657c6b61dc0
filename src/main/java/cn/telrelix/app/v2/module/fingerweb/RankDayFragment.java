/*
 * Shows a paged ranking list for one catalog. It fetches rows through the injected LangService in
 * pages of 20 and passes them to the base list fragment's onDataSuccess. setCatalog has to run
 * before the first request. updateData starts a refresh and caches the current user, and the
 * response handler uses that user to return an empty list to anchors who lack real-person
 * verification. Tapping a row can open that user's home page, under the rules in initData.
 */
package cn.telrelix.app.v2.module.fingerweb;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentRankBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.fingerweb.model.HostRankBean;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public class RankDayFragment extends BaseListFragment<HostRankBean.ContentBean, FragmentRankBinding> {

    private RankAdapter rankAdapter;

    /**
     * Query key sent with every request and added to the page-entry log label. It stays "all"
     * unless setCatalog replaces it before loading starts.
     */
    private String catalog = "all";
    private String userId;

    @Autowired
    LangService mLangService;

    public void setCatalog(String catalog) {
        this.catalog = catalog;

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    public void updateData() {
        mSmartRefreshLayout.autoRefresh();
        // Cached for showRankList. Until updateData first runs it is null, and responses then get
        // no anchor check.
        userInfo = UserUtil.getInstance().getUserInfo();
    }

    private UserInfo userInfo;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected void requestData(boolean isRefresh) {
        showLoadingView();
        // Binding to DESTROY disposes the request when the fragment is destroyed, so a late
        // response never reaches a dead view. mPage comes from the base class, and "20" is the
        // page size.
        mLangService.getHostRankList(catalog, mPage, "20").compose(this.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber() {

            @Override
            public void onNext(Object t) {
                showRankList((HostRankBean) t);
            }

            public void showRankList(HostRankBean res) {
                hideLoadingView();
                // An anchor without real-person verification gets an empty result even when the
                // server returned rows. For example, anchor=true and realpersonauthok=false leads
                // to onDataSuccess(null).
                if (userInfo != null && userInfo.anchor) {
                    if (!userInfo.realpersonauthok) {
                        onDataSuccess(null);
                        return;
                    }
                }
                List<HostRankBean.ContentBean> rankList = res.getContent();
                // Missing content is passed on as null, the same value used for errors and for the
                // verification case.
                if (rankList == null) {
                    onDataSuccess(null);
                } else {
                    onDataSuccess(rankList);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingView();
                // An error is reported as an empty result, so loading ends and the empty view can
                // appear.
                onDataSuccess(null);
            }
        });
        // Logs a page-entry event on every request, so each refresh and each extra page logs
        // again.
        CommonUtil.getInstance().enterPage("进入女用户榜单页面-" + catalog, "enterPage");//进入榜单页事件打点
    }


    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter wraps the base class's mList, so rows added by onDataSuccess appear without
        // a separate hand-off. The reference is kept for initData.
        rankAdapter = new RankAdapter(mList);
        return rankAdapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // rankAdapter must already be set here. This relies on super.initData having obtained the
        // adapter through getBaseQuickAdapter, or the call throws a NullPointerException.
        rankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read from the row view's tag, so the adapter must tag each item view
                // with its ContentBean.
                HostRankBean.ContentBean bean = (HostRankBean.ContentBean) view.getTag();
                UserInfo userInfo1 = bean.userInfo;
                UserInfo currentUser = UserUtil.getInstance().getUserInfo();
                if (currentUser == null) {
                    return;
                }
                if (currentUser.kf) {
                    return;
                }
                // A home page opens only for a different user whose anchor flag differs from the
                // viewer's. A non-anchor viewer tapping an anchor navigates, while tapping another
                // non-anchor or their own row does nothing. Viewers with kf set never navigate.
                if (!currentUser.id.equals(userInfo1.id)) {
                    if (currentUser.anchor != userInfo1.anchor) {
                        CommonUtil.getInstance().startHomePageActivity(userInfo1.id, userInfo1.anchor);//查看主页
                    }
                }


            }
        });
    }


    @Override
    protected View getEmptyView() {
        // Empty state shown when the list has no rows, including after a null onDataSuccess.
        ListEmptyView listEmptyView = new ListEmptyView(getContext());
        listEmptyView.setImage(cn.telrelix.app.v2.R.drawable.icon_empty_user);
        listEmptyView.setBigText(cn.telrelix.app.v2.R.string.no_data);
        listEmptyView.setBigColor(getResources().getColor(R.color.white));
        return listEmptyView;
    }
}
