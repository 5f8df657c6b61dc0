/*
 * Shows a bottom dialog with up to four promoted online users in a two-column grid. When the like
 * button is pressed, it sends each of those users a greeting, one after another. The users come
 * from a promotion URL in the UI settings, fetching the settings first if they are not cached. A
 * default endpoint is used instead when no URL is set or the settings request fails. Either way,
 * the result fills both the shown list and userQueue. The like button asks CommonPresenter for bag
 * gifts, and the presenter's replies arrive in handleMessage. handleMessage picks card or text
 * mode, messages the queue head and, after each send result, drops the head and moves on. This
 * continues until the queue is empty or a -3 result closes the dialog.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogOneKeyLikeBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.CommonPresenter;
import cn.telrelix.app.v2.module.homepage.OneOnlineLikeAdapter;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UiSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.config.Constants;
import com.belraren.common.base.ui.BaseListDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.DeviceAgent;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.SpannableStringUtils;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.json.GsonImplHelp;
import com.belraren.common.view.adapter.GridSpacingItemDecoration;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class OneOnlineDialog extends BaseListDialogFragment<UserInfo, DialogOneKeyLikeBinding> implements View.OnClickListener, IView {

    private OneOnlineLikeAdapter adapter;
    private UserInfo mUserInfo;

    private CommonPresenter presenter;
    /**
     * Pending recipients in display order. The head is the user currently being messaged, and it
     * leaves only after handleMessage gets a result for it.
     */
    private LinkedList<UserInfo> userQueue;
    /**
     * The first bag gift named as the greeting card with stock left. Its count is lowered locally
     * each time a card is sent.
     */
    private BagGiftInfo taskCard;
    /**
     * 1 after the bag-gift list arrives (card, or paid text), 2 after a -2 reply (text only). The
     * same value is reused for every later user in the chain.
     */
    private int type;

    /**
     * Injected by the router; every network request in this class goes through it.
     */
    @Autowired
    LangService mLangService;

    public OneOnlineDialog() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_one_key_like;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two spans per row, matching the two-column spacing decoration added in initData.
        return LayoutManagerUtil.createVerticalGridLayoutManager(getContext(), 2);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        adapter = new OneOnlineLikeAdapter(mList);
        return adapter;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // Without a signed-in user, the queue, the presenter and the first load are all skipped.
        if (mUserInfo == null) return;
        userQueue = new LinkedList<>();
        getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, UiUtil.dip2px(15), true));

        // The presenter reports back through handleMessage on this IView, and its requests are
        // bound to the fragment's DESTROY event.
        presenter = new CommonPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY));
        String city = DeviceAgent.getCity();
        try {
            // The city is decoded as URL-encoded UTF-8; if decoding throws, the raw value is kept.
            city = URLDecoder.decode(city, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String userName = (mUserInfo.anchor ? "\n" + city + "的小哥哥" : "\n" + city + "的小姐姐");
        SpannableStringUtils.getBuilder("为您匹配到")
                .append(userName)
                .setProportion(1.5f)
                .create();
        getBinding().rtvLike.setText("一键喜欢");

        loadData(false);
    }

    @Override
    protected void requestData(boolean isClear) {
        // Cached settings that already hold a promotion path go straight to loadPromotion.
        // Otherwise the settings are fetched first, and a failed fetch falls back to the default
        // endpoint.
        UiSettingInfo uiSettingInfo = UiSettingUtil.getInstance().getUiSettingInfo();
        if (uiSettingInfo == null || TextUtils.isEmpty(uiSettingInfo.promotionOnlineRandom)) {
            mLangService.uiSetting().subscribe(new HttpSubscriber() {
                @Override
                public void onNext(Object o) {
                    onUiSettingLoaded((UiSettingInfo) o);
                }

                public void onUiSettingLoaded(UiSettingInfo uiSettingInfo) {
                    loadPromotion(uiSettingInfo);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getDefQualityData();
                }
            });
        } else {
            loadPromotion(uiSettingInfo);
        }
    }

    private void loadPromotion(UiSettingInfo uiSettingInfo) {

        // Fetched settings may still lack the path; that case also falls back to the default
        // endpoint.
        if (uiSettingInfo == null || TextUtils.isEmpty(uiSettingInfo.promotionOnlineRandom)) {
            getDefQualityData();
            return;
        }
        // The request URL is the configured base URL, then the promotion path, then count=4, the
        // same count the default endpoint is asked for.
        mLangService.commonPromotion(Constants.getSystemConfig().getBaseUrl() + uiSettingInfo.promotionOnlineRandom + "?count=4").subscribe(new HttpSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                // Only a JSON array body is read as a user list; any other body closes the dialog.
                if (o instanceof JSONArray) {

                    ArrayList<UserInfo> userInfoArrayList = (ArrayList<UserInfo>) GsonImplHelp.getInstance().toList(o.toString(), UserInfo.class);
                    // The queue is replaced with exactly the list about to be shown, so its head
                    // is always a user on screen.
                    if (userQueue.size() > 0) {
                        userQueue.clear();
                    }
                    userQueue.addAll(userInfoArrayList);
                    onDataSuccess(userInfoArrayList);
                } else {
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Reports an empty result to the list base class before closing.
                onDataSuccess(null);
                dismissAllowingStateLoss();
            }
        });
    }

    private void getDefQualityData() {
        // Bound to DESTROY, so a reply that comes after the fragment is destroyed is not
        // delivered.
        mLangService.promotionOnlineRandom(4).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<List<UserInfo>>() {
            @Override
            public void onNext(List<UserInfo> userInfos) {
                if (userQueue.size() > 0) {
                    userQueue.clear();
                }
                userQueue.addAll(userInfos);
                onDataSuccess(userInfos);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void setListener() {
        RxViewUtil.throttleClick(getBinding().ivClose, this);
        RxViewUtil.throttleClick(getBinding().rtvLike, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            params.gravity = Gravity.BOTTOM;
            window.setWindowAnimations(R.style.BottomAnimation);
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.rtv_like:
                // With nothing listed there is no one to message. Otherwise the bag-gift request
                // starts the sending chain that continues in handleMessage.
                if (mList != null && mList.size() > 0) {
                    presenter.requestBagGifts();
                }
                break;
            case R.id.tv_next_page:
                if (mUserInfo.anchor || mUserInfo.payed) {
                    loadData(true);
                    isClearList = true;
                } else {
                    CallUtil.getInstance().showHintRechargeVip(getChildFragmentManager(), "search");
                }
                break;
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        //通过反射设置显示状态，再以commitAllowingStateLoss提交
        try {
            // Sets the same flags that DialogFragment.show would set, then adds the fragment. If
            // either field lookup or assignment throws, the error is only logged and the dialog is
            // not added.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.add(this, tag).commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    @Override
    public void updateData() {

    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showMessage(int errorCode) {
    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Codes 2 and -2 choose the send mode and send to the first user. Codes 1, 3 and -1 are
        // per-user results that advance the queue, and -3 shows the recharge prompt and closes the
        // dialog.
        switch (message.what) {
            case 1:
                EarningsInfo earningsInfo = (EarningsInfo) message.obj;
                // All-zero earnings take the accost path with the like animation; any nonzero
                // coin, diamond or point amount sends an earnings message instead.
                if (earningsInfo.coin == 0 && earningsInfo.diamond == 0 && earningsInfo.point == 0) {
                    presenter.showLikeAnimationOnActivity(getBinding().recyclerView, getContext());
                    presenter.sendAccostMessage(earningsInfo.userId, earningsInfo, null);
                } else {
                    presenter.sendEarningsMessage(earningsInfo.userId, earningsInfo);
                }
                MessageToast.show(getContext(), "表白成功，请等待回复");
                presenter.reportAccostStatistics("搭讪女用户成功", "一键匹配弹窗");

                // The finished user is removed before showNextUser, so it peeks at the next user;
                // once the queue is empty, the dialog closes.
                removeHeadUser();
                showNextUser(type);
                if (userQueue.size() == 0) {
                    dismissAllowingStateLoss();
                }
                break;
            case 3:
                MessageToast.show(getContext(), "表白成功，请等待回复");
                presenter.reportAccostStatistics("用户没钱呼起助手", "一键匹配弹窗");
                removeHeadUser();
                showNextUser(type);
                if (userQueue.size() == 0) {
                    dismissAllowingStateLoss();
                }
                break;
            case -1:
                CallUtil.getInstance().showHintRechargeMessage(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "", "pay_home",
                        "您的搭讪卡已用完，请开通VIP或充值");
                presenter.reportAccostStatistics("搭讪失败提示充值", "一键匹配弹窗");
                // Shows the recharge prompt but still moves on to the next user.
                removeHeadUser();
                showNextUser(type);
                if (userQueue.size() == 0) {
                    dismissAllowingStateLoss();
                }
                break;
            case -3:
                CallUtil.getInstance().showHintRechargeMessage(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "", "pay_home",
                        "您的搭讪卡已用完，请开通VIP或充值");
                // Unlike -1, this closes the dialog straight away and leaves the rest of the queue
                // unsent.
                dismissAllowingStateLoss();
                break;
            case 2:
                List<BagGiftInfo> list = (List<BagGiftInfo>) message.obj;
                // taskCard ends up as the first matching gift with count above zero, or null.
                // Example: a card with count 0 followed by one with count 3 sets null on the first
                // pass, then keeps the second and stops.
                if (list.size() > 0) {
                    for (BagGiftInfo bagGiftInfo : list) {
                        if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "搭讪卡") && bagGiftInfo.count > 0) {
                            taskCard = bagGiftInfo;
                            break;
                        } else {
                            taskCard = null;
                        }
                    }
                } else {
                    taskCard = null;
                }
                type = 1;
                showNextUser(type);
                break;
            case -2:
                type = 2;
                showNextUser(type);
                break;
        }
    }

    private void showNextUser(int type) {
        // Once the dialog is gone, the chain stops here and no further user is messaged.
        if (getDialog() == null) {
            return;
        }
        if (userQueue.size() == 0) return;
        // Uses peek, not poll: the user stays at the head until a result code calls
        // removeHeadUser.
        UserInfo userInfo1 = userQueue.peek();
        if (userInfo1 == null) return;
        if (type == 1) {
            sendOnlineMessage(userInfo1);
        } else {
            sendTextMessage(userInfo1);
        }
    }

    private void sendOnlineMessage(UserInfo userInfo) {
        // Example: with a card count of 2, the first two users get the card and the count drops to
        // 0. The third user then goes through the balance check.
        if (taskCard != null && taskCard.count > 0) {
            //有搭讪卡发送搭讪卡，扣除搭讪卡数量
            presenter.inspectMessage(userInfo.id, "", taskCard.id, MessageType.TASK_CARD.getValue());
            taskCard.count--;
            LogUtils.e("dbg===========count=" + taskCard.count);
        } else {
            UserBalanceInfo userBalance = CallUtil.getInstance().getUserBalance();
            // Coin needs at least 1.0, while diamond must be strictly above 1.0; failing both
            // falls back to saying hello.
            if (userBalance.canUserCoin >= 1.0 || userBalance.diamond > 1.0) {
                //没有搭讪卡，余额足够时发送文本消息
                presenter.inspectMessage(userInfo.id, "", "", MessageType.TEXT.getValue());
            } else {
                //余额不足时改为打招呼
                presenter.requestSayHello(userInfo.id);
            }
        }
    }

    private void sendTextMessage(UserInfo userInfo) {
        // Type 2 always sends text, whatever card stock or balance is available.
        presenter.inspectMessage(userInfo.id, "", "", MessageType.TEXT.getValue());
    }


    private void removeHeadUser() {
        // Same guard as showNextUser, so the queue is left as it is once the dialog is gone.
        if (getDialog() == null) {
            return;
        }
        userQueue.poll();
    }
}
