/*
 * Paged list of coin invite-income records for one invite type. "regiest", "anchor" and "user"
 * each select their own LangService endpoint, and all three post the same query map. The map lives
 * as long as the fragment: initData sets both dates to today, each EventBus TimeEventModel
 * replaces the range and triggers a refresh, and requestData rewrites the page, currency and size
 * on every call. Each response sets the total label and passes the page of records to the list
 * base class.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentInviteDetailBinding;
import cn.telrelix.app.v2.module.mine.model.InviteDateGroupModel;
import cn.telrelix.app.v2.module.mine.model.InviteDetailInfo;
import cn.telrelix.app.v2.module.mine.model.TimeEventModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.adapter.RecycleViewDivider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Fragment.FRAGMENT_INVITE_DETAIL)
public class FragmentInviteDetail extends BaseListFragment<InviteDetailInfo, FragmentInviteDetailBinding> {

    /**
     * Injected from arguments. It picks both the endpoint and the adapter variant; a value
     * matching none of the three sends no request.
     */
    String inviteType;
    /**
     * True hides the total label at the bottom.
     */
    boolean buttomVisible;
    private InviteDetailAdapter inviteDetailAdapter;
    /**
     * Query parameters reused across requests, so a date range persists until a new event replaces
     * it.
     */
    private HashMap<String, Object> map = new HashMap<String, Object>();
    LangService mLangService;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invite_detail;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public void updateData() {

    }

    @Override
    protected void requestData(boolean loadMore) {
        // The currency, page and size are rewritten on every call. Only the two dates carry over
        // between requests.
        map.put("currencyType", "coin");
        map.put("page", mPage);
        // Both dates default to now only when no range has been set by initData or SendEvent.
        if (!map.containsKey("endDate")) {
            map.put("endDate", DateUtil.getInstance().getTime(new Date()));
        }
        if (!map.containsKey("startDate")) {
            map.put("startDate", DateUtil.getInstance().getTime(new Date()));
        }
        map.put("size", 20);
        // The three branches differ only in the endpoint called. Each shows the response's first
        // value as the total and lists second.second.content.
        if (inviteType.equals("regiest")) {
            mLangService.postIncomeRegiest(map).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber() {
                @Override
                public void onNext(Object o) {
                    InviteDateGroupModel second = (InviteDateGroupModel) o;
                    handleResult(second);
                }

                private void handleResult(InviteDateGroupModel second) {
                    getBinding().tvTotal.setText("总计 " + second.first);
                    onDataSuccess(second.second.content);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On failure, null is passed to the list base class, and the total label keeps
                    // its previous text.
                    onDataSuccess(null);

                }
            });

        } else if (inviteType.equals("anchor")) {
            mLangService.postIncomeAnchor(map).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber() {
                @Override
                public void onNext(Object o) {
                    InviteDateGroupModel second = (InviteDateGroupModel) o;
                    handleResult(second);
                }

                private void handleResult(InviteDateGroupModel second) {
                    getBinding().tvTotal.setText("总计 " + second.first);
                    onDataSuccess(second.second.content);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Same failure handling as the "regiest" branch.
                    onDataSuccess(null);

                }
            });

        } else if (inviteType.equals("user")) {
            mLangService.postIncomeUser(map).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber() {
                @Override
                public void onNext(Object o) {
                    InviteDateGroupModel second = (InviteDateGroupModel) o;
                    handleResult(second);
                }

                private void handleResult(InviteDateGroupModel second) {
                    getBinding().tvTotal.setText("总计 " + second.first);
                    onDataSuccess(second.second.content);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Same failure handling as the "regiest" branch.
                    onDataSuccess(null);

                }
            });

        }
    }


    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter receives inviteType so its rows can vary by invite kind.
        inviteDetailAdapter = new InviteDetailAdapter(mList, inviteType);
        return inviteDetailAdapter;
    }


    @Override
    public boolean useEventBus() {
        // Registers the fragment on EventBus; without it SendEvent never fires.
        return true;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getBinding().recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, UiUtil.dip2px(1.0F),
                ContextCompat.getColor(mContext, R.color.color_EEEEEE)));
        // Sets the range to today at both ends before the first load, so requestData's own
        // defaults are not used for it.
        map.put("startDate", DateUtil.getInstance().getDay(System.currentTimeMillis()));
        map.put("endDate", DateUtil.getInstance().getDay(System.currentTimeMillis()));
        loadData(false);
        // Hides the total label when the argument asks for it.
        if (buttomVisible) {
            getBinding().tvTotal.setVisibility(View.GONE);
        }
    }

    @Override
    protected View getHeaderView() {
        // The header is inflated without a parent.
        View header = getLayoutInflater().inflate(R.layout.item_invite_detail, null);
        TextView tvSplitRatio = header.findViewById(R.id.tv_split_ratio);
        return header;
    }

    @Override
    protected View getEmptyView() {
        ListEmptyView emptyView = new ListEmptyView(mContext);
        emptyView.setImage(R.drawable.icon_empty_user);
        emptyView.setBigText(R.string.no_data);
        return emptyView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(TimeEventModel timeEventModel) {
        map.put("startDate", timeEventModel.getStartDate());
        map.put("endDate", timeEventModel.getEndDate());
        mSmartRefreshLayout.autoRefresh();

    }
}
