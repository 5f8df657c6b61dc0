/*
 * Shows the user's blacklist as a paged list and lets them take a user off it. requestData fetches
 * page mPage, 20 entries per page, and passes the entries to onDataSuccess; the SeUpAdapter built
 * in getBaseQuickAdapter shows them from mList. Tapping a row opens that user's home page. Tapping
 * its new_message child opens a confirm dialog. Confirming calls the server unblack endpoint and
 * removes the row at once. Only after the server succeeds is the user also taken off the NetEase
 * IM blacklist.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.mine.adapter.SeUpAdapter;
import cn.telrelix.app.v2.databinding.ActivityRelieveBlacklistBinding;
import cn.telrelix.app.v2.module.mine.model.BlackInfo;
import cn.telrelix.app.v2.module.mine.model.BlackModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.view.ApplyLinkDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.RELIEVE_BLACKLIST_ACTIVITY)
public class RelieveBlacklistActivity extends BaseListActivity<BlackInfo, ActivityRelieveBlacklistBinding> implements View.OnClickListener {
    @Autowired
    LangService mLangService;
    /**
     * One dialog is reused for every confirmation; showRelieveDialog creates it on first use.
     */
    private ApplyLinkDialog mApplyLinkDialog;
    private SeUpAdapter blacklistAdapter;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void requestData(boolean isFresh) {
        // The subscription is bound to DESTROY, so a response that arrives after the screen is
        // gone is dropped and does not touch the list.
        mLangService.getMyBlackList(mPage,20).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    /*黑名单数据*/
                    @Override
                    public void onNext(Object data) {

                        // The raw HttpSubscriber delivers Object, so the response is cast to
                        // BlackModel; any other type throws ClassCastException here.
                        showBlackList((BlackModel) data);
                    }
                    private void showBlackList(BlackModel blackListModel) {
                        onDataSuccess(blackListModel.content);
                    }
                });
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // initData attaches listeners to blacklistAdapter right after super.initData, so this
        // factory must already have run by then.
        blacklistAdapter = new SeUpAdapter(mList);
        return blacklistAdapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getBinding().titleLayout.titleText.setText(R.string.blacklist);
        getBinding().titleLayout.back.setOnClickListener(view -> finish());
        blacklistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The BlackInfo comes from the clicked view's tag, not from mList at position; a
                // view without that tag gives null and the next line throws.
                BlackInfo blackInfo = (BlackInfo) view.getTag();
                CommonUtil.getInstance().startHomePageActivity(blackInfo.blackUserid, blackInfo.blackUserIsAnchor);
            }
        });

        blacklistAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the new_message child opens the dialog; clicks on other child ids are
                // ignored.
                switch (view.getId()) {
                    case R.id.new_message:
                        BlackInfo blackInfo = (BlackInfo) view.getTag();
                        showRelieveDialog(blackInfo, position);
                        break;
                }
            }
        });
        // The first load starts only after both adapter listeners are attached.
        loadData(false);
    }

    private void showRelieveDialog(BlackInfo blackInfo, int position) {
        if (mApplyLinkDialog == null) {
            mApplyLinkDialog = new ApplyLinkDialog();
        }
        // If the shared dialog is still attached from an earlier tap, it is dismissed before being
        // shown again.
        if (mApplyLinkDialog.isAdded() || mApplyLinkDialog.isVisible() || mApplyLinkDialog.isRemoving()) {
            mApplyLinkDialog.dismissAllowingStateLoss();
        }
        // showNow attaches the dialog immediately, and only then are its text and click listener
        // set.
        mApplyLinkDialog.showNow(getSupportFragmentManager(), "applyLinkDialog");
        mApplyLinkDialog.setContent("恢复黑名单吗");
        mApplyLinkDialog.setClickLister(new ApplyLinkDialog.ClickLister() {
            @Override
            public void onCecal() {
                mApplyLinkDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onSure() {
                unblackUser(blackInfo);
                // The row is removed at once, without waiting for the server reply; position is
                // the one captured when this dialog was opened.
                blacklistAdapter.remove(position);
                mApplyLinkDialog.dismissAllowingStateLoss();
            }
        });
    }

    private void unblackUser(BlackInfo blackInfo) {
        // The server unblack runs first, and the IM blacklist removal runs only in onNext, after
        // the server call succeeds; both send blackUserid as a string.
        mLangService.unBlack(String.valueOf(blackInfo.blackUserid))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String data) {
                        //将该用户从网易云信的黑名单中移除
                        NIMClient.getService(FriendService.class).removeFromBlackList(String.valueOf(blackInfo.blackUserid)).setCallback(
                                new RequestCallback<Void>() {
                                    // None of the three callbacks does anything, so the outcome of
                                    // the IM removal is not shown to the user.
                                    @Override
                                    public void onSuccess(Void param) {
                                    }

                                    @Override
                                    public void onFailed(int code) {

                                    }

                                    @Override
                                    public void onException(Throwable exception) {

                                    }
                                });
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected View getEmptyView() {
        // The list shows this view when it has no entries: an empty-user image with the no-data
        // text.
        ListEmptyView view = new ListEmptyView(this);
        view.setImage(R.drawable.icon_empty_user);
        view.setBigText(R.string.no_data);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_relieve_blacklist;
    }


    @Override
    protected boolean isDark() {
        return true;
    }
}
