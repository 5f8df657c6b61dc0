/*
 * Shows the guard ranking for one other user, with the top guard in a header and the remaining
 * guards in a paged list. requestData fetches a page of 20, and handleRankResponse unpacks it; on
 * page 0 it moves the first entry into the header fields guardModel, guardUser and guardScore. The
 * change-guard button reads those fields: with no top guard it opens the gift dialog directly,
 * otherwise it first shows GuardDialog, whose confirm leads to the same gift dialog.
 * GuardListAdapter numbers rows from 2 because rank 1 lives in the header.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityGuardListBinding;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.SendUserInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.gift.OnSendGiftListener;
import cn.telrelix.app.v2.module.message.gift.SendGiftDialog;
import cn.telrelix.app.v2.module.mine.model.GuardListBean;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.view.ListEmptyView;
import cn.telrelix.app.v2.view.dialog.GuardDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.model.KeyBoardInfo;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.RequestBody;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 榜列表
 */
@Route(path = RoutConstants.Activity.GUARD_LIST_ACTIVITY)
public class GuardListActivity extends BaseListActivity<GuardListBean.SecondModel.GuardModel, ActivityGuardListBinding> implements View.OnClickListener {
    /**
     * User whose guards are listed; every request, dialog and gift call returns early when it is
     * null.
     */
    UserInfo mOtherUserInfo;
    LangService mLangService;
    /**
     * Created once and reused on later clicks; its arguments are replaced before each show.
     */
    private GuardDialog guardDialog;
    /**
     * Top guard from page 0; null until a non-empty first page arrives, which makes the button
     * skip GuardDialog.
     */
    private UserInfo guardUser;
    private GuardListBean.SecondModel.GuardModel guardModel;
    /**
     * Score string from the response's "first" value; an empty value blocks GuardDialog from
     * opening.
     */
    private String guardScore;
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without a target user, neither the avatar nor the automatic refresh is started, so the
        // list stays empty.
        if (null == mOtherUserInfo) {
            return;
        }
        ImageDisplayHelper.getInstance().loadImage(mContext, mOtherUserInfo.headerImg, getBinding().ivOtherHeader);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().btChangeGuard.setOnClickListener(this);
        getBinding().ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_change_guard: {
                // No top guard exists yet, so the user goes straight to sending a guard gift.
                if (guardUser == null) {
                    showSendGiftDialog();
                    return;
                }
                if (mOtherUserInfo == null || guardModel == null || TextUtils.isEmpty(guardScore)) {
                    return;
                }
                if (guardDialog == null) {
                    guardDialog = new GuardDialog();
                    guardDialog.setGuardListener(new GuardDialog.OnGuardLister() {
                        @Override
                        public void onGuardConfirm() {
                            guardDialog.dismissAllowingStateLoss();
                            showSendGiftDialog();
                        }
                    });
                }
                // Dismissing a dialog that is still attached or being removed keeps show from
                // being called on a fragment the manager already holds.
                if (guardDialog.isAdded() || guardDialog.isVisible() || guardDialog.isRemoving()) {
                    guardDialog.dismissAllowingStateLoss();
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("guardModel", guardModel);
                bundle.putString("guardScore", guardScore);
                bundle.putParcelable("mOtherUserInfo", mOtherUserInfo);
                guardDialog.setArguments(bundle);
                guardDialog.show(getSupportFragmentManager(), "mGuardDialog");
                break;
            }
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guard_list;
    }

    @Override
    protected void requestData(boolean showDialog) {
        if (mOtherUserInfo == null) {
            return;
        }
        // mPage and a fixed page size of 20 are passed through; results come back in
        // handleRankResponse on the subscriber.
        mLangService.getAnchorGuardRankList(mOtherUserInfo.id, mPage, 20)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<GuardListBean>() {
                    @Override
                    public void onNext(GuardListBean guardListBean) {
                        handleRankResponse(guardListBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request is handed on as an empty page, so the list's loading
                        // state still ends.
                        super.onError(t);
                        hideLoadingView();
                        onDataSuccess(null);
                    }
                });
    }

    /**
     * Handles a null "second" block and an empty content list the same way, as a page with no
     * data.
     */
    public void handleRankResponse(GuardListBean guardListBean) {
        hideLoadingView();
        if (guardListBean.getSecond() == null) {
            onDataSuccess(null);
            return;
        }
        List<GuardListBean.SecondModel.GuardModel> list = guardListBean.getSecond().getContent();
        // A page without entries counts as no data for this page.
        if (list == null || list.size() == 0) {
            onDataSuccess(null);
            return;
        }
        // Only the first page carries the top guard. Its entry is copied into the header and then
        // removed, so a first page of 20 entries adds 19 rows, which the adapter labels 2 to 20.
        if (mPage == 0) {
            guardScore = guardListBean.getFirst();
            guardModel = list.get(0);
            guardUser = guardModel.user;
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, guardUser.headerImg, getBinding().ivGuardHeader);
            String currentDate = DateUtil.getInstance().date2Str(new Date(), DateUtil.getInstance().FORMAT);
            // Days guarded are the difference between the guard's start time and now, with both
            // strings in DateUtil's FORMAT; the header shows that count with the guard's heat
            // value.
            long count = DateUtil.getInstance().dateDiff(guardModel.starttime, currentDate, DateUtil.getInstance().FORMAT);
            getBinding().tvGuardInfo.setText("已守护：" + count + "天  热度：" + guardUser.relationpoint + "°C");
            getBinding().tvGuardName.setText(guardUser.nickname);
            list.remove(0);
        }
        onDataSuccess(list);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter shares mList, the list that onDataSuccess appends into.
        return new GuardListAdapter(mList);
    }

    @Override
    protected void setImmersionBar() {
        // The binding's placeholder view stands in for the status bar, and the font darkness
        // follows isDark.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(isDark()).statusBarView(getBinding().view).init();
    }

    /**
     * Opens the gift picker aimed only at the listed user, flagged as a guard gift and tagged with
     * the event id "home_guard_gift".
     */
    private void showSendGiftDialog() {
        if (null == mOtherUserInfo) {
            return;
        }
        SendGiftDialog sendGiftDialog = new SendGiftDialog();
        Bundle bundle = new Bundle();
        ArrayList<SendUserInfo> sendUserList = new ArrayList<>();
        SendUserInfo info = new SendUserInfo();
        info.userInfo = mOtherUserInfo;
        sendUserList.add(info);
        bundle.putParcelableArrayList("userList", sendUserList);
        bundle.putString("eventId", "home_guard_gift");
        bundle.putBoolean("mIsGuard", true);
        sendGiftDialog.setArguments(bundle);
        sendGiftDialog.show(getSupportFragmentManager(), "sendGiftDialog");
        sendGiftDialog.setOnSendGiftListener(new OnSendGiftListener() {
            @Override
            public void onSendSelected(KeyBoardInfo keyBoardInfo, List<SendUserInfo> selectedUsers, boolean showPrompt) {
                if (keyBoardInfo instanceof GiftInfo) {
                    GiftInfo giftInfo = (GiftInfo) keyBoardInfo;
                    UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
                    // Total cost is copies × unit coin price × recipients; for example, 3 copies
                    // of a 10-coin gift to 1 user costs 30, and a usable balance below 30 opens
                    // the recharge hint and sends nothing.
                    int count = giftInfo.sendCount * giftInfo.coinPrice * selectedUsers.size();
                    if (userBalanceInfo.canUserCoin < count) {
                        CallUtil.getInstance().showHintRecharge(getSupportFragmentManager(), "", "home_gift", false);
                        return;
                    }
                    RequestBody otherUserId = CommonUtil.getInstance().toRequestBody(mOtherUserInfo.id);
                    // The number of copies, not the coin total, is what the request sends as the
                    // price field.
                    RequestBody otherPrice = CommonUtil.getInstance().toRequestBody(String.valueOf(giftInfo.sendCount));
                    RequestBody giftId = CommonUtil.getInstance().toRequestBody(giftInfo.id);
                    mLangService.postAnchorguardGivegift(otherUserId, otherPrice, giftId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String rtnString) {
                            // The picker closes only after the server accepts the gift; on failure
                            // it stays open.
                            MessageToast.show(mContext, "赠送成功");
                            sendGiftDialog.dismissAllowingStateLoss();
                        }
                    });
                }
            }

            @Override
            public void onAnchorDemandGift(KeyBoardInfo keyBoardInfo, List<SendUserInfo> selectedUsers) {
            }
        });
    }

    @Override
    protected View getEmptyView() {
        ListEmptyView emptyView = new ListEmptyView(this);
        emptyView.setImage(R.drawable.icon_empty_user);
        emptyView.setBigText(R.string.no_data);
        return emptyView;
    }
}
