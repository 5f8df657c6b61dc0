/*
 * Shows CMS content in a vertical list, built on the paged-list base fragment. requestData asks
 * LangService for the current page of up to 200 entries and reports the result through
 * onDataSuccess, and CmsAdapter renders the rows. mLangService is assigned by the generated
 * ARouter injector. A reload starts either from updateData or from a RefreshNearbyDynamicEventBean
 * EventBus event, and the event is ignored until updateData has run once.
 */
package cn.telrelix.app.v2.module.find;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.RefreshNearbyDynamicEventBean;
import cn.telrelix.app.v2.databinding.FragmentDynamicBinding;
import cn.telrelix.app.v2.module.find.model.CMSContentModel;
import cn.telrelix.app.v2.module.find.model.CMSModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CmsFragment extends BaseListFragment<CMSContentModel, FragmentDynamicBinding> {
    /**
     * Turns true on the first updateData call. Until then, RefreshEvent does not trigger a
     * refresh.
     */
    private boolean hasLoaded = false;
    /**
     * Created in getBaseQuickAdapter. initData dereferences it to set the empty view, so that
     * factory must have run before initData.
     */
    private CmsAdapter adapter;
    /**
     * Left package-private rather than private so the generated injector in this package can
     * assign it.
     */
    LangService mLangService;
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adapter.setEmptyView(getEmptyView());
        CommonUtil.getInstance().enterStatisticsPage("进入发现-壁纸频道页面", "findCMS");

    }

    @Override
    protected void requestData(boolean isRefresh) {
        // Request parameters: the page number comes from mPage, and the page size is fixed at 200.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("size", 200);
       // bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed, so no
       // callback reaches a destroyed view.
       mLangService.getCMSList(map)
                .compose(this.<CMSModel>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object model) {
                        handleModel((CMSModel) model);
                    }

                    public void handleModel(CMSModel model) {
                        hideLoadingView();
                        List<CMSContentModel> contentList = model.getContent();
                        // A null or empty content list is reported as null, the same way the error
                        // path reports it, so both cases go through one empty-result path in the
                        // base class.
                        if (contentList == null || contentList.size() == 0) {
                            onDataSuccess(null);
                        } else {
                            onDataSuccess(contentList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                        // Errors are turned into an empty result after the default handling, so
                        // the loading view is hidden and the list does not stay stuck in loading.
                        onDataSuccess(null);
                    }
                });
    }

    @Override
    public void updateData() {
        mSmartRefreshLayout.autoRefresh();
        // Set after autoRefresh is started, which marks the list as loaded at least once for
        // RefreshEvent.
        hasLoaded = true;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        adapter = new CmsAdapter(mList);
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    protected View getEmptyView() {
        ListEmptyView emptyView = new ListEmptyView(getContext());
        // MATCH_PARENT in both directions lets the empty view fill the list area.
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        emptyView.setImage(R.drawable.icon_empty_dynamic);
        emptyView.setBigText(R.string.no_data);
        return emptyView;
    }

    /**
     * Delivered on the main thread because it touches the refresh layout. Events that arrive
     * before the first updateData are dropped rather than queued.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshEvent(RefreshNearbyDynamicEventBean event) {
        if (hasLoaded){
            getBinding().smartRefreshLayout.autoRefresh();
        }

    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
