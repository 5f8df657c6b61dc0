/*
 * Shows a paged ranking of users for one catalog. Each page of 20 comes from
 * LangService.getUserRankList and goes to the base list fragment's onDataSuccess.
 * TyrantListFragment creates one instance per page and calls setCatalog before the fragment loads.
 * updateData only starts a refresh. Rows are bound by TyrantRankAdapter, and an item click
 * listener is registered on it after base initialization.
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

public class TyrantRankFragment extends BaseListFragment<HostRankBean.ContentBean, FragmentRankBinding> {

    private TyrantRankAdapter adapter;

    /**
     * Sent with each request and added to the log label. It stays "all" unless setCatalog replaces
     * it.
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
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected void requestData(boolean isRefresh) {
        showLoadingView();
        // The request is disposed on DESTROY, so no callback reaches a destroyed fragment.
        mLangService.getUserRankList(catalog, mPage, "20").compose(this.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber() {

            @Override
            public void onNext(Object t) {
                showRankList((HostRankBean) t);
            }

            public void showRankList(HostRankBean res) {
                hideLoadingView();
                // Content is passed through unfiltered. A null list reaches onDataSuccess just as
                // it does after an error.
                List<HostRankBean.ContentBean> rankList = res.getContent();
                onDataSuccess(rankList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingView();
                // An error is shown as an empty result, so loading ends and the empty view can
                // appear.
                onDataSuccess(null);
            }
        });
        // Logs a page-entry event with the catalog on every request, so each refresh and each
        // extra page logs again.
        CommonUtil.getInstance().enterPage("进入土豪棒页面-"+ catalog,"enterPage");//进入榜单页事件打点

    }


    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Wraps the base class's mList, so rows appended by onDataSuccess appear directly.
        adapter = new TyrantRankAdapter(mList);
        return adapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // adapter must already be set by getBaseQuickAdapter during super.initData, or this call
        // throws a NullPointerException.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tag is the ContentBean that TyrantRankAdapter.bindRankItem set on the item
                // view.
                HostRankBean.ContentBean bean = (HostRankBean.ContentBean) view.getTag();
                UserInfo userInfo1 = bean.userInfo;
                UserInfo currentUser = UserUtil.getInstance().getUserInfo();
                if (currentUser == null) {
                    return;
                }
                if (currentUser.kf) {
                    return;
                }
                if (!currentUser.id.equals(userInfo1.id)) {
                    if (currentUser.anchor != userInfo1.anchor) {
                    }
                }

            }
        });
    }


    @Override
    protected View getEmptyView() {
        // Empty state shown when the list ends up with no rows.
        ListEmptyView listEmptyView = new ListEmptyView(getContext());
        listEmptyView.setImage(cn.telrelix.app.v2.R.drawable.icon_empty_user);
        listEmptyView.setBigText(cn.telrelix.app.v2.R.string.no_data);
        listEmptyView.setBigColor(getResources().getColor(R.color.white));
        return listEmptyView;
    }
}
