/*
 * Shows the signed-in user's own page: a header with avatar, name, location, id and grade, VIP
 * styling, counters for follows, fans, friends and guards, a coin or income figure, an
 * announcement banner, and a grid of function tiles whose set depends on whether the user is an
 * anchor. initData builds the presenter and grid adapter that updateData, setListener and
 * updateUserView then rely on. Pull-to-refresh, also triggered by two bus events, reloads the user
 * through mLangService, caches it and redraws, then fetches today's income for anchors or the coin
 * balance for others. PayPresenter and LoginPresenter answer through handleMessage, supplying VIP
 * point levels for the progress bar and the app settings that some tiles need.
 */
package cn.telrelix.app.v2.anchor.module.fragment.mine.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.IntegralGradeModle;
import cn.telrelix.app.v2.anchor.model.MineFunctionModel;
import cn.telrelix.app.v2.anchor.model.MineRefreshEventBean;
import cn.telrelix.app.v2.anchor.model.RefreshUserBanlanceEventBean;
import cn.telrelix.app.v2.anchor.model.SystemMessageModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.module.fragment.mine.activity.GiftBoxActivity;
import cn.telrelix.app.v2.anchor.module.fragment.mine.adapter.MineFunctionAdapter;
import cn.telrelix.app.v2.databinding.FragmentMineAnchorBinding;
import cn.telrelix.app.v2.greendao.gen.DaoMaster;
import cn.telrelix.app.v2.greendaobean.GreenDaoManager;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.CurrencyBalanceModel;
import cn.telrelix.app.v2.model.HeadImgStatus;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.chat.Preferences;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.mine.PayPresenter;
import cn.telrelix.app.v2.module.mine.model.IncomeOrOutlayBean;
import cn.telrelix.app.v2.module.start.LoginPresenter;
import cn.telrelix.app.v2.module.start.model.SelectMainPageEventModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.BannerRoundImageLoader;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.UpDataLoadFaceDialog;
import cn.telrelix.app.v2.view.dialog.UploadPersonalInformationDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseImmersionFragment;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.view.ApplyLinkDialog;
import com.netease.nim.uikit.business.session.view.NewMessageCardDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the IView that both presenters report to, and as the single click listener for the
 * header and entry views wired in setListener.
 */
public class MineFragment extends BaseImmersionFragment<FragmentMineAnchorBinding> implements View.OnClickListener, IView {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_anchor;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Cached app settings. updateData re-reads them from AppSettingUtil, and the LoginPresenter
     * reply in handleMessage replaces them; while they are null the FAQ tile does nothing and the
     * customer-service tile shows a failure toast.
     */
    private AppSettingBean appSettings;

    /**
     * Unread system message count from the last SystemMessageModel event, passed as selectCount
     * when the system message page opens; stays 0 until an event arrives.
     */
    private int messageCount;

    /**
     * The user being shown; null until the cache or a refresh supplies one. Click handlers such as
     * the wallet, VIP and contact-service entries read it directly, so they assume a user is
     * loaded.
     */
    private UserInfo mUserInfo;

    private ApplyLinkDialog applyLinkDialog;

    private MineFunctionAdapter functionAdapter;

    /**
     * Tile list behind functionAdapter; updateUserView clears and refills it on each redraw and
     * then notifies the adapter, and item clicks read the model back from the clicked view's tag.
     */
    private List<MineFunctionModel> functionModels = new ArrayList<>();

    /**
     * Only created when updateData finds no cached settings; its reply is handled in
     * handleMessage.
     */
    private LoginPresenter loginPresenter;

    /**
     * Built in initData and bound to the DESTROY lifecycle event; updateUserView asks it for point
     * levels whenever the user has a VIP level.
     */
    private PayPresenter mPayPresenter;

    /**
     * Has no initializer here: the companion ARouter injector assigns it, which is why the field
     * is package-private. Every request in this class goes through it, so injection has to happen
     * before any request is made.
     */
    LangService mLangService;

    /**
     * Redraws from current state. Settings are re-read on every call, and a user already held is
     * kept and only filled from UserUtil when missing; nothing happens while no user exists.
     * Missing settings start an asynchronous request whose result lands in appSettings later, so
     * the redraw below runs without them. Non-anchors also get a fresh coin balance and see the
     * coin group, while the extra-entry row is hidden for both roles.
     */
    @Override
    public void updateData() {
        appSettings = AppSettingUtil.getInstance().getAppSettingBean();
        if (mUserInfo == null) {
            mUserInfo = UserUtil.getInstance().getUserInfo();
        }
        if (mUserInfo == null) {
            return;
        }
        if (appSettings == null){
            loginPresenter = new LoginPresenter(this,this);
            loginPresenter.getAppSetting();
        }
        updateUserView();
        if (mUserInfo.anchor) {
            getBinding().llExtraEntry.setVisibility(View.GONE);
            getBinding().llCoinGroup.setVisibility(View.GONE);
        } else {
            //加载钻石数量
            loadCurrencyBalance();

            getBinding().llExtraEntry.setVisibility(View.GONE);
            getBinding().llCoinGroup.setVisibility(View.VISIBLE);
        }

    }


    private double gameCoin;
    /**
     * Asks for the coin and game-coin balances in one request; the reply is a map keyed by the
     * same two strings. Coin values arrive as strings, are parsed to doubles and written into the
     * shared UserBalanceInfo from CallUtil, which is saved back before the usable amount is shown.
     * Example: canUse "12.5" and balance "20" give canUserCoin 12.5 and coin 20.0, and tvCoin
     * shows setNumberFormat(12.5, 2).
     */
    private void loadCurrencyBalance() {
        List<String> coinType = new ArrayList<>();
        coinType.add("coin");
        //游戏币
        coinType.add("gamecoin");

        mLangService
                .getCurrencyBalance(coinType)
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // HttpSubscriber is used raw, so onNext receives Object and the reply is
                        // cast to the balance map; any other payload type fails here with
                        // ClassCastException.
                        onBalanceLoaded((HashMap<String, CurrencyBalanceModel>) o);
                    }

                    public void onBalanceLoaded(HashMap<String, CurrencyBalanceModel> balanceModels) {
                        CurrencyBalanceModel coin = balanceModels.get("coin");
                        //游戏币
                        CurrencyBalanceModel gamecoin = balanceModels.get("gamecoin");

                        UserBalanceInfo userBalance = CallUtil.getInstance().getUserBalance();
                        // The coin entry is applied only when a stored balance also exists;
                        // otherwise tvCoin keeps its previous text. Non-numeric strings make
                        // Double.parseDouble throw NumberFormatException.
                        if (coin != null && userBalance != null) {
                            userBalance.canUserCoin = Double.parseDouble(coin.getCanUse());
                            userBalance.coin = Double.parseDouble(coin.getBalance());
                            CallUtil.getInstance().saveUserBalance(userBalance);
                            getBinding().tvCoin.setText(StringUtils.setNumberFormat(userBalance.canUserCoin, 2));
                        }
                        // The game-coin usable amount is only kept in gameCoin; nothing in this
                        // class displays it.
                        if (gamecoin != null) {
                            gameCoin = Double.parseDouble(gamecoin.getCanUse());
                        }
                    }
                });
    }



    /**
     * 加载今日收
     */
    private void loadTodayIncome() {
        // Requests income records (type 1, currency coin) with start and end both set to today's
        // date string from DateUtil, taking the first page with size 1, and shows getFirst() of
        // the reply as today's figure.
        String date = DateUtil.getInstance().getTime(new Date());
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", 0);
        param.put("size", 1);
        param.put("startDate", date);
        param.put("endDate", date);
        param.put("type", 1);
        //默认查询钻石
        param.put("currencyType", "coin");

        mLangService
                .postIncomeoroutlay(param)
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        IncomeOrOutlayBean outlayBean = (IncomeOrOutlayBean) o;
                        onIncomeLoaded(outlayBean);
                    }

                    public void onIncomeLoaded(IncomeOrOutlayBean outlayBean) {
                        String total = outlayBean.getFirst();
                        // The value is parsed as a double and formatted to two places after the
                        // fixed label; for example "35" becomes the label plus
                        // setNumberFormat(35.0, 2).
                        getBinding().tvIncomeCoin.setText("今日收 " +StringUtils.setNumberFormat(Double.parseDouble(total),2));

                    }
                });
    }


    /**
     * When no user is cached, this starts a refresh that loads one from the server; until then
     * the steps below that read the user skip it (no personal-info prompt, recharge row shown).
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // With no cached user, autoRefresh fires the refresh listener registered in setListener to
        // fetch one. An anchor who is already cached has the gold-bean entry hidden.
        mUserInfo = UserUtil.getInstance().getUserInfo();
        if (mUserInfo == null) {
            getBinding().smartRefreshLayout.autoRefresh();
        } else {
            if (mUserInfo.anchor) {
                getBinding().llMineGoldBean.setVisibility(View.GONE);
            }
        }
        // Created here because updateUserView calls loadUserPointLevel on it; binding to DESTROY
        // ties its requests to the fragment's life.
        mPayPresenter = new PayPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY), getActivity(), "");
        // Uses four columns, and vertical scrolling is switched off so the grid itself never
        // scrolls and the enclosing layout handles movement.
        getBinding().rvMineFun.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Starts empty; updateUserView fills functionModels and notifies this adapter.
        functionAdapter = new MineFunctionAdapter(functionModels);
        getBinding().rvMineFun.setAdapter(functionAdapter);

        CommonUtil.getInstance().enterStatisticsPage("进入我的页面", "minePage");
        // Hides the announcement banner only when settings are known and say not to show it;
        // without settings the banner keeps its layout visibility.
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (appSettingBean != null) {
            if (!appSettingBean.isClient_isShowAnnouncement()) {
                getBinding().systemBanner.setVisibility(View.GONE);
            }
        }
        // The flag is written before the dialog shows, so the message-card dialog appears only
        // while that preference is still false. The personal-info prompt waits for the card's
        // dismissal so the two are not shown together; on later runs the prompt is tried directly.
        boolean isShowMessageCard = SharedPreferenceUtil.getBoolean("isShowMessageCard", false);
        if (!isShowMessageCard) {
            SharedPreferenceUtil.putBoolean("isShowMessageCard", true);
            NewMessageCardDialog messageCardDialog = new NewMessageCardDialog();
            messageCardDialog.show(getActivity().getSupportFragmentManager(),"messageCardDialog");
            messageCardDialog.setDismissListener(new NewMessageCardDialog.DismissListener() {
                @Override
                public void onDismiss() {
                    showPersonalInfoDialog();
                }
            });
        } else {
            showPersonalInfoDialog();
        }
        // The recharge row is hidden only for a known anchor; with no user loaded yet it stays
        // visible.
        if (mUserInfo != null && mUserInfo.anchor) {
            getBinding().rlRecharge.setVisibility(View.GONE);
        } else {
            getBinding().rlRecharge.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Called from initData, either directly or once the message-card dialog is dismissed.
     */
    private void showPersonalInfoDialog(){
        // Only accounts created after the cutoff in the literal are prompted, and only non-anchors
        // whose birthday is empty or whose nickname still begins with the default prefix "缘".
        // Nothing is prompted while no user is loaded yet; nickname must be non-null when a
        // birthday exists.
        if (mUserInfo != null && DateUtil.getInstance().stringToLong(mUserInfo.createdDate) > DateUtil.getInstance().stringToLong("2023-8-21 00:00:00")){
            //主播不需要显示填写信息
            if (!mUserInfo.anchor && (TextUtils.isEmpty(mUserInfo.birthday) || mUserInfo.nickname.startsWith("缘"))){
                // Shown through the host activity's fragment manager, so getActivity() must be
                // non-null at this point.
                UploadPersonalInformationDialog informationDialog = new UploadPersonalInformationDialog();
                informationDialog.show(getActivity().getSupportFragmentManager(),"uploadPersonalInformationDialog");
            }
        }

    }

    @Override
    public void setListener() {
        super.setListener();
        // Banner positions follow the image order set in updateUserView: 0 is the announcement
        // image and 1 the health-action image. Position 0 opens the settings' announcement URL in
        // the web page when one exists, and otherwise the native announcement page; position 1
        // opens a fixed page.
        getBinding().systemBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (position == 0) {
                    AppSettingBean appsetting = AppSettingUtil.getInstance().getAppSettingBean();
                    if (appsetting != null && !TextUtils.isEmpty(appsetting.getClient_announcementUrl())) {
                        ARouter.getInstance().build("/activity/WebActivity")
                                .withString("title", "防骗公告")
                                .withString("url", appsetting.getClient_announcementUrl())
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/activity/AnnouncementActivity").navigation();
                    }
                } else if (position == 1) {
                    ARouter.getInstance().build("/activity/WebActivity")
                            .withString("title", "违规公告")
                            .withString("url", "http://www.app.example/healthaction.html")
                            .navigation();
                }

            }
        });
        // Each of these views goes through RxViewUtil.throttleClick to onClick, which switches on
        // the view id; a view added here also needs a case there.
        RxViewUtil.throttleClick(getBinding().modifyData, this);
        RxViewUtil.throttleClick(getBinding().llMineWallet, this);
        RxViewUtil.throttleClick(getBinding().llMineTask, this);
        RxViewUtil.throttleClick(getBinding().llMineMember, this);
        RxViewUtil.throttleClick(getBinding().llMineGoldBean, this);
        RxViewUtil.throttleClick(getBinding().btUserVip, this);
        RxViewUtil.throttleClick(getBinding().llApplyVip, this);
        RxViewUtil.throttleClick(getBinding().btAuchorVip, this);
        RxViewUtil.throttleClick(getBinding().llSystemInformation, this);
        RxViewUtil.throttleClick(getBinding().llAttention, this);

        RxViewUtil.throttleClick(getBinding().llFriend, this);
        RxViewUtil.throttleClick(getBinding().rlHead, this);

        RxViewUtil.throttleClick(getBinding().llGradeBg, this);
        RxViewUtil.throttleClick(getBinding().llRecharge, this);
        RxViewUtil.throttleClick(getBinding().llFans, this);
        RxViewUtil.throttleClick(getBinding().llGuard, this);
        RxViewUtil.throttleClick(getBinding().llCoinGroup, this);
        RxViewUtil.throttleClick(getBinding().rlMineShare, this);
        RxViewUtil.throttleClick(getBinding().ivLookUserInfo, this);
        RxViewUtil.throttleClick(getBinding().rlRecharge, this);

        // Refresh fetches the user afresh, bound to DESTROY. On success, mUserInfo is replaced
        // before updateUserView reads it, the IM account and token and the user cache are stored,
        // and then today's income or the coin balance is requested. finishRefresh runs in both
        // onNext and onError, so the indicator stops on success and on failure.
        getBinding().smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mLangService
                        .getUserInfo()
                        .compose(MineFragment.this.bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new HttpSubscriber<UserInfo>() {
                            @Override
                            public void onNext(UserInfo userInfo) {
                                mUserInfo = userInfo;
                                Preferences.saveUserAccount(mUserInfo.id);
                                Preferences.saveUserToken(mUserInfo.imToken);
                                UserUtil.getInstance().setUserInfo(userInfo);
                                updateUserView();
                                if (mUserInfo.anchor){
                                    loadTodayIncome();
                                }else {
                                    loadCurrencyBalance();
                                }
                                // Runs before the income or balance request answers; those
                                // requests update their own views later.
                                getBinding().smartRefreshLayout.finishRefresh();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                getBinding().smartRefreshLayout.finishRefresh();

                            }
                        });
            }
        });
        functionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked view's tag carries the model, and dispatch is by its label string,
                // so labels must match those built in updateUserView exactly; a label with no case
                // does nothing.
                MineFunctionModel mineFunctionModel = (MineFunctionModel) view.getTag();
                switch (mineFunctionModel.functionStr) {
                    case "在线时长":
                        ARouter.getInstance().build("/activity/AnchorStatisticsActivity").navigation();
                        break;
                    case "我的积分":
                        ARouter.getInstance().build("/activity/IntegralActivity").navigation();
                        break;
                    case "积分等级":
                        ARouter.getInstance().build("/activity/IntegralGradeActivity").withInt("type", 1).navigation();
                        break;

                    case "消息助手":
                        // When isRealpersonauthok returns true, the handler returns without
                        // opening the assistant page; only a false result navigates.
                        boolean isCertification = CommonUtil.getInstance().isRealpersonauthok(getChildFragmentManager());
                        if (isCertification) return;
                        ARouter.getInstance().build("/activity/AnchorAssistantActivity").navigation();
                        break;
                    case "系统设置":
                        ARouter.getInstance().build("/activity/SettingActivity").navigation();
                        break;
                    case "邀请用户":
                    case "分享赚钱":
                        ARouter.getInstance().build("/activity/ShareMakeActivity").navigation();
                        break;
                    case "背包":
                        ARouter.getInstance().build("/activity/NewMineBagActivity").navigation();
                        break;
                    case "礼物盒":
                        // The gift box is started with a plain Intent rather than a route path.
                        startActivity(new Intent(getActivity(), GiftBoxActivity.class));
                        break;
                    case "认证中心":
                        ARouter.getInstance().build("/activity/CertificationCenterActivity").navigation();
                        break;
                    case "美颜专版":
                        // showNow commits the dialog to the child fragment manager immediately
                        // instead of scheduling it.
                        new UpDataLoadFaceDialog().showNow(getChildFragmentManager(),"upDataLoadFaceDialog");
                        break;
                    case "投诉建议":
                        ARouter.getInstance().build("/activity/MyComplaintActivity").navigation();
                        break;
                    case "常见问题":
                        // appSettings stays null until the settings request answers; these two
                        // cases then do nothing or report the failure.
                        if (appSettings != null && !TextUtils.isEmpty(appSettings.getFaq())) {
                            // Opens the FAQ URL from settings in the web page and then records a
                            // statistics event.
                            ARouter.getInstance().build("/activity/WebActivity").withString("title", "常见问题")
                                    .withString("url", appSettings.getFaq()).navigation();                            CommonUtil.getInstance().enterStatisticsPage("点击了常见问题","FAQPage");
                        }
                        break;
                    case "添加客服":
                        // Needs settings loaded with a non-empty customer-service list; otherwise
                        // a failure toast appears.
                        if (appSettings != null && appSettings.getCustomerServiceWX() != null && appSettings.getCustomerServiceWX().size() > 0) {
                            ARouter.getInstance().build("/activity/ServiceWeChatActivity").navigation();
                        } else {
                            MessageToast.show(mContext, "添加客服失败");
                        }
                        break;
                    case "联系客服":
                        // The user's own service id is used unless it is empty, "0" or "2"; those
                        // fall back to the fixed account id. Example: customerServiceid "0" opens
                        // the fixed account, while "15" opens account 15.
                        if (!TextUtils.isEmpty(mUserInfo.customerServiceid) && !TextUtils.equals("0",mUserInfo.customerServiceid) && !TextUtils.equals("2",mUserInfo.customerServiceid)){
                            SessionHelper.startP2PSession(getContext(),
                                    mUserInfo.customerServiceid, 9,getString(R.string.complaint_suggestions),null);
                        }else {
                            SessionHelper.startP2PSession(getContext(),
                                    "yfl_customerservice", 9,getString(R.string.complaint_suggestions),null);
                        }
                        break;
                    case "加入公会":
                        ARouter.getInstance().build("/activity/JoinInUnionActivity").navigation();
                        break;
                }
            }
        });
        functionAdapter.setOnCheckedChangeListener(new MineFunctionAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, MineFunctionModel mineFunctionModel) {
                // The success toast shows before the request is sent and regardless of its
                // outcome.
                MessageToast.show(mContext, "设置成功");
                HashMap<String, Object> hashMap = new HashMap<String, Object>();
                hashMap.put("friendonlinenotify", isChecked);
                // Sends friendonlinenotify with the new checked state. The returned user replaces
                // the UserUtil cache but not mUserInfo, so this page keeps its older copy until a
                // refresh.
                mLangService
                        .postUserSetting(hashMap)
                        .compose(MineFragment.this.bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new HttpSubscriber<UserInfo>() {

                            @Override
                            public void onNext(UserInfo userInfo) {
                                UserUtil.getInstance().setUserInfo(userInfo);
                            }
                        });
            }
        });
    }

    /**
     * Requires mUserInfo, functionAdapter and mPayPresenter to be set. Redraws everything derived
     * from the user in place: grade, avatar, name, province, id text, VIP theme, tile list,
     * counters and banner. rlCommon is shown first, and the VIP branch hides it again.
     */
    private void updateUserView() {
        getBinding().rlCommon.setVisibility(View.VISIBLE);
        // An anchor with anchor info is graded by its star value; everyone else is graded by
        // userLevel truncated to int, so 3.7 becomes 3.
        if (mUserInfo.anchor && mUserInfo.anchorInfoVO != null) {
            CommonUtil.getInstance().setGradeMine(mUserInfo.anchor, mUserInfo.anchorInfoVO.star, getBinding().llGradeBg);
            CommonUtil.getInstance().setGradeStrMine(mUserInfo.anchor, mUserInfo.anchorInfoVO.star, getBinding().tvGradeStr, getBinding().tvLvGradeStr);
        } else {
            CommonUtil.getInstance().setGradeMine(mUserInfo.anchor, (int) mUserInfo.userLevel, getBinding().llGradeBg);
            CommonUtil.getInstance().setGradeStrMine(mUserInfo.anchor, (int) mUserInfo.userLevel, getBinding().tvGradeStr, getBinding().tvLvGradeStr);

        }
        // While the avatar awaits review, the pending image is shown with a marker; otherwise the
        // approved header image is shown.
        if (TextUtils.equals(mUserInfo.headImgStatus, HeadImgStatus.waitaudit.getValue())) {
            getBinding().ivWaitauditHeader.setVisibility(View.VISIBLE);
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, mUserInfo.auditHeadImg, getBinding().mineHeadimg);
        } else {
            getBinding().ivWaitauditHeader.setVisibility(View.GONE);
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, mUserInfo.headerImg, getBinding().mineHeadimg);
        }
        getBinding().mineUsernameTv.setText(mUserInfo.nickname);
        getBinding().mineAddressTv.setText(mUserInfo.province);
        // An empty province hides the address text.
        if (TextUtils.isEmpty(mUserInfo.province)) {
            getBinding().mineAddressTv.setVisibility(View.GONE);
        }
        getBinding().tvId.setText(String.format("缘分号:%s", mUserInfo.yuanfenhao));

        boolean anchorVipLayoutVisable = false;

        // VIP users get the remaining-days text and a separate theme. The expiry keeps only the
        // part before "T", so a yyyy-MM-ddTHH:mm:ss value is cut to its yyyy-MM-dd part. A date
        // already past gives empty text; otherwise TimeUtils gives the span from now with
        // precision 1. A missing expiry uses a fixed text instead.
        if (mUserInfo.viplevel > 0) {
            String vipendtime = "";
            if (!TextUtils.isEmpty(mUserInfo.vipendtime)){
                String[] arr = mUserInfo.vipendtime.split("T");
                long time = TimeUtils.string2Millis(arr[0]);
                if (System.currentTimeMillis() > time){
                    vipendtime = "";
                }else {
                    vipendtime = TimeUtils.getFitTimeSpanByNow(arr[0], 1,"yyyy-MM-dd");
                }
            }else {
                vipendtime = "27天";
            }
            getBinding().mineUsernameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.red_common));
            if (mUserInfo.anchor) {
                if (TextUtils.isEmpty(vipendtime)) {
                    getBinding().llApplyVip.setVisibility(View.GONE);
                }
            } else {
                if (TextUtils.isEmpty(vipendtime)) {
                    getBinding().llUserVip.setVisibility(View.GONE);
                    getBinding().tvVip.setHeight(30);
                    getBinding().tvVip.setWidth(72);
                }
            }
            getBinding().tvVip.setHeight(16);
            getBinding().tvVip.setWidth(39);
            getBinding().llApplyVip.setVisibility(View.VISIBLE);
            getBinding().llUserVip.setVisibility(View.VISIBLE);
            getBinding().tvUserVip.setTextSize(16);
            getBinding().tvUserVip.setTextColor(ContextCompat.getColor(getContext(), R.color.color_C6A433));
            // Empty or literal "null" text becomes "0天" before it is put into the vip_mine_days
            // format.
            if (TextUtils.isEmpty(vipendtime) || vipendtime.equals("") || vipendtime.equals("null")) {
                vipendtime = "0天";
            }
            getBinding().tvUserVip.setText(String.format(getString(R.string.vip_mine_days), vipendtime));
            CommonUtil.getInstance().setGradeMine(mUserInfo.anchor, (int) mUserInfo.userLevel, getBinding().llVipBg);
            CommonUtil.getInstance().setGradeStrMine(mUserInfo.anchor, (int) mUserInfo.userLevel, getBinding().tvVipStr, getBinding().tvLvGradeStr);
            // The point levels come back asynchronously through handleMessage, which fills the
            // seekbar and the point text.
            mPayPresenter.loadUserPointLevel();

            // The rest of this branch applies the VIP theme with fixed resources and color ints,
            // and it overrides the red name color set above.
            getBinding().viewTopBg.setBackgroundResource(R.drawable.ic_mine_view_top_bg);
            getBinding().llApplyVip.setBackgroundResource(R.drawable.shape_3a2c1c_130e0c);
            getBinding().mineUsernameTv.setTextColor(-1);
            getBinding().tvId.setTextColor(-4022678);
            getBinding().mineAddressTv.setTextColor(-4022678);
            Drawable drawable = getResources().getDrawable(R.drawable.icon_vip_address);
            getBinding().mineAddressTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);


            getBinding().tvGradeStr.setTextColor(-7439520);
            getBinding().tvFansStr.setTextColor(-7439520);
            getBinding().tvAttentionStr.setTextColor(-7439520);
            getBinding().tvFriendStr.setTextColor(-7439520);
            getBinding().tvSystemStr.setTextColor(-7439520);

            getBinding().tvGuardCount.setTextColor(-1);
            getBinding().tvFansCount.setTextColor(-1);
            getBinding().tvAttentionCount.setTextColor(-1);
            getBinding().tvFriendCount.setTextColor(-1);


            getBinding().tvSystemCount.setTextColor(-1);
            getBinding().tvCoinTitle.setTextColor(-1);
            getBinding().tvIntegralTitle.setTextColor(-1);
            getBinding().tvMineRechargeStr.setTextColor(-1);
            getBinding().tvSystemMessageTitle.setTextColor(-1);

            getBinding().tvMineMemberStr.setTextColor(-1121585);
            getBinding().tvMineWalletStr.setTextColor(-1121585);
            getBinding().tvMineGoldBeanStr.setTextColor(-1121585);
            getBinding().tvMineTaskStr.setTextColor(-1121585);
            getBinding().tvMineShareStr.setTextColor(-1121585);

            getBinding().rllTopRound.getDelegate().setBackgroundColor(-14738921);
            getBinding().rvMineFun.setBackgroundResource(R.drawable.shape_14_1f1a17);
            // Hidden only in VIP mode; the flag set next tells the adapter about VIP mode.
            getBinding().rlCommon.setVisibility(View.GONE);
            anchorVipLayoutVisable = true;
        } else {
            anchorVipLayoutVisable = false;
            // A non-VIP anchor loses the VIP apply entry; other non-VIP users see it.
            if (mUserInfo.anchor) {
                getBinding().llApplyVip.setVisibility(View.GONE);
            } else {
                getBinding().llApplyVip.setVisibility(View.VISIBLE);
            }
        }
        // Passes the VIP flag to the adapter before the tiles are rebuilt and notified.
        functionAdapter.setVipMode(anchorVipLayoutVisable);
        MineFunctionModel wallet = new MineFunctionModel(R.drawable.icon_mine_integral, "我的积分", false, false);
        MineFunctionModel giftBox = new MineFunctionModel(R.drawable.icon_mine_giftbox, "礼物盒", false, false);
        MineFunctionModel backpack = new MineFunctionModel(R.drawable.icon_backpack, "背包", false, false);

        String normalFAQ = "常见问题";

        MineFunctionModel setup = new MineFunctionModel(R.drawable.icon_mine_setup, "系统设置", false, false);
        MineFunctionModel complaintAdv = new MineFunctionModel(R.drawable.icon_complaint_adv, "投诉建议", false, false);

        MineFunctionModel contactService = new MineFunctionModel(R.drawable.ic_mine_contact_customer_service, "联系客服", false, false);

        MineFunctionModel normalFAQModel = new MineFunctionModel(R.drawable.ic_mine_help_feed_back, normalFAQ, false, false);
        CommonUtil.getInstance().getChannel();
        MineFunctionModel beautyVersion = new MineFunctionModel(R.drawable.ic_mine_upload_face_beauty, "美颜专版", false, false);
        MineFunctionModel certificationCenter = new MineFunctionModel(R.drawable.ic_mine_certification_center,"认证中心",false,false);

        // The list is refilled from scratch on each call, so tiles never duplicate. Order here is
        // grid order; anchor-only tiles are the gift box, online time, the message assistant and
        // joining a guild, and the beauty tile needs a real-person-verified anchor who is not
        // support staff.
        functionModels.clear();
        functionModels.add(backpack);
        functionModels.add(wallet);
        if (mUserInfo.anchor){
            functionModels.add(giftBox);
        }
        if (mUserInfo.anchor) {
            MineFunctionModel anchorOnlineTime = new MineFunctionModel(R.drawable.icon_time_count, "在线时长", false, false);
            functionModels.add(anchorOnlineTime);
            MineFunctionModel anchorAssistant = new MineFunctionModel(R.drawable.icon_mine_assistant, "消息助手", false, false);
            functionModels.add(anchorAssistant);
            MineFunctionModel joinUnion = new MineFunctionModel(R.drawable.icon_mine_union, "加入公会", false, false);
            functionModels.add(joinUnion);
        }
        functionModels.add(normalFAQModel);
        functionModels.add(complaintAdv);
        // Accounts flagged kf do not get the contact-service tile.
        if (!mUserInfo.kf) {
            functionModels.add(contactService);
        }

        functionModels.add(certificationCenter);

        functionModels.add(setup);

        if (!mUserInfo.kf && mUserInfo.anchor && mUserInfo.realpersonauthok) {
            functionModels.add(beautyVersion);
        }
        // Example counts: an ordinary user without kf gets seven tiles (backpack, integral, FAQ,
        // complaint, contact, certification, settings), which fill two rows of the 4-column grid;
        // a verified anchor without kf gets twelve, which fill three rows.
        functionAdapter.notifyDataSetChanged();

        getBinding().tvAttentionCount.setText(String.valueOf(mUserInfo.followCount));// 关注
        getBinding().tvFansCount.setText(String.valueOf(mUserInfo.fansCount));// 粉丝
        getBinding().tvFriendCount.setText(String.valueOf(mUserInfo.friendCount));// 好友
        getBinding().tvGuardCount.setText(String.valueOf(mUserInfo.guardCount));// 守护
        // The guard counter is only for anchors; it is hidden otherwise.
        if (!mUserInfo.anchor) {
            getBinding().llGuard.setVisibility(View.GONE);
        }
        getBinding().disabledView.setEnabled(false);

        // The order of this list defines the banner click positions handled in setListener; the
        // banner is rebuilt and restarted on each redraw.
        List<Integer> resList = new ArrayList<>();
        resList.add(R.drawable.ic_home_announcement);
        resList.add(R.drawable.ic_home_healthaction);
        BannerRoundImageLoader roundImageLoader = new BannerRoundImageLoader(8);
        getBinding().systemBanner.setImageLoader(roundImageLoader);
        getBinding().systemBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        getBinding().systemBanner.setIndicatorGravity(BannerConfig.CENTER);
        getBinding().systemBanner.setImages(resList);
        getBinding().systemBanner.isAutoPlay(true);
        getBinding().systemBanner.setViewPagerIsScroll(true);
        getBinding().systemBanner.start();
        // For anchors, the first redraw while the preference is still false sets it and posts a
        // delayed message to handler after 2000 ms, which calls showLighterView; later redraws
        // skip this.
        boolean isFirstRefresh = SharedPreferenceUtil.getBoolean("mineTeach",false);
        if (mUserInfo.anchor) {
            if (!isFirstRefresh){
                SharedPreferenceUtil.putBoolean("mineTeach",true);
                handler.sendEmptyMessageDelayed(291,2000);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id for the views registered in setListener; ids with no case do
        // nothing.
        switch (v.getId()) {
            case R.id.modify_data:
            case R.id.rl_head:
                ARouter.getInstance().build("/activity/EditUserInfoActivity").navigation();
                break;
            case R.id.iv_look_user_info:
                //点击进入自己的主页
                CommonUtil.getInstance().startHomePageActivity(mUserInfo.id, mUserInfo.anchor);
                break;
            case R.id.ll_attention:
                ARouter.getInstance().build("/activity/AttentionActivity").navigation();
                break;
            case R.id.ll_friend:
                // Posts an event on the bus instead of navigating, leaving the page switch to
                // whoever handles SelectMainPageEventModel.
                BusFactory.getBus().post(new SelectMainPageEventModel());
                break;
            case R.id.ll_guard:
                // Opens the guard list for this user, passing the current UserInfo as a
                // Serializable extra.
                ARouter.getInstance().build("/activity/GuardListActivity").withSerializable("mOtherUserInfo", mUserInfo).navigation();
                break;
            case R.id.bt_auchor_vip:
            case R.id.bt_user_vip:
            case R.id.ll_apply_vip:
            case R.id.mine_member_ll:
                // Users with any VIP level stay on this page; only non-VIP users reach the VIP
                // purchase page.
                if (mUserInfo.viplevel > 0) {
                    return;
                }
                ARouter.getInstance().build("/activity/VipActivity").withString("eventId", "mine_vip").navigation();
                break;
            case R.id.mine_share_rl:
                ARouter.getInstance().build("/activity/ShareMakeActivity").navigation();
                break;
            case R.id.mine_gold_bean_ll:
                ARouter.getInstance().build("/activity/MyGoldBeansWalletActivity").navigation();
                break;

            case R.id.ll_coin_group:
            case R.id.rl_recharge:
            case R.id.ll_recharge:
                ARouter.getInstance().build("/activity/DiamondRechargeActivity").withString("eventId", "Topup").navigation();
                break;
            case R.id.ll_fans:
                ARouter.getInstance().build("/activity/FollowedMeListActivity").navigation();
                break;
            case R.id.mine_task_ll:
                ARouter.getInstance().build("/activity/TaskActivity").navigation();
                break;
            case R.id.mine_wallet_ll:
                // Anchors and ordinary users get different wallet pages.
                if (mUserInfo.anchor) {
                    ARouter.getInstance().build("/activity/MyAnchorWalletActivity").navigation();
                } else {
                    ARouter.getInstance().build("/activity/MyWalletActivity").navigation();
                }
                break;
            case R.id.ll_system_information:
                // Passes the last unread count from the SystemMessageModel event, or 0 if none has
                // arrived.
                ARouter.getInstance().build("/activity/SystemMessageActivity").withString("userId", "yfl_system").withInt("selectCount", messageCount).navigation();
                break;
        }
    }


    @Override
    public void initImmersionBar() {
        // Uses the binding's view as the status-bar spacer and asks for dark status-bar text.
        ImmersionBar.with(this)
                .statusBarView(getBinding().view)
                .statusBarDarkFont(true)
                .init();
    }


    /**
     * Any message it receives calls showLighterView; the only one sent in this class is the
     * delayed one from updateUserView.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            showLighterView();
        }
    };

    private void showLighterView() {
    }




    /**
     * Updates only the avatar, rounded with a 5 dp radius converted to pixels, and the nickname
     * from the posted UserInfo. mUserInfo is left unchanged, so the next redraw shows its stored
     * values again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(UserInfo event) {
        ImageDisplayHelper.getInstance().loadRoundCircleImage(getActivity(), event.headerImg, getBinding().mineHeadimg, UIUtil.dip2px(getContext(), 5));
        getBinding().mineUsernameTv.setText(event.nickname);
    }

    /**
     * Keeps the count for the system-message click and shows it in tvSystemCount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SystemMessageModel systemMessageModel) {
        messageCount = systemMessageModel.messageCount;
        getBinding().tvSystemCount.setText(String.valueOf(systemMessageModel.messageCount));
    }

    /**
     * Both refresh events only trigger autoRefresh, which runs the refresh listener's user
     * request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshEvent(MineRefreshEventBean event) {

        getBinding().smartRefreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshEvent(RefreshUserBanlanceEventBean event) {
        getBinding().smartRefreshLayout.autoRefresh();
    }

    /**
     * Presenter replies are told apart by the sender's simple class name and the what code. From
     * PayPresenter, code 5 carries point levels, and the level whose viplevel equals the user's
     * sets the point text and seekbar. If the points fall inside that level, the bar spans min to
     * max; otherwise it spans 0 to max. Example: min 100, max 500 and 300 points give the range
     * 100–500; 50 points give 0–500 with progress 50.
     */
    @Override
    public void handleMessage(MVPMessage message) {
        if (TextUtils.equals(message.tag, PayPresenter.class.getSimpleName())) {
            if (message.what == 5) {
                List<IntegralGradeModle> gradeModles = (List<IntegralGradeModle>) message.obj;
                for (IntegralGradeModle model : gradeModles) {
                    if (mUserInfo.viplevel == model.getViplevel()) {
                        // The balance comes from CallUtil's stored copy, so it must have been
                        // saved before this reply arrives.
                        UserBalanceInfo userBalance = CallUtil.getInstance().getUserBalance();
                        getBinding().tvShort.setText(userBalance.point + "/" + model.getMax());
                        if (userBalance.point >= model.getMin() && userBalance.point <= model.getMax()) {
                            getBinding().seekbar.setRange(model.getMin(), model.getMax());
                        } else {
                            getBinding().seekbar.setRange(0, model.getMax());
                        }
                        getBinding().seekbar.setProgress(userBalance.point);
                    }
                }
            }
        } else if (TextUtils.equals(message.tag, LoginPresenter.class.getSimpleName())) {
            switch (message.what) {
                case 5:
                    // LoginPresenter code 5 carries the app settings that the FAQ and
                    // customer-service tiles read.
                    appSettings = (AppSettingBean) message.obj;
                    break;
            }
        }
    }

    @Override
    public void showMessage(int type) {
    }


    @Override
    public void showMessage(String messageStr) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Drops every greenDAO table and then recreates them from the generated schema, which leaves
     * all tables empty. The true arguments make the drop tolerate missing tables and make the
     * create skip existing ones, so the drop must come first or the old tables would stay.
     */
    public void rebuildDatabase() {
        /**删除所有表*/
        DaoMaster.dropAllTables(GreenDaoManager.getInstance().getMaster().getDatabase(), true);
        /**按照GreenDao中的新模型，所有表重新创建*/
        DaoMaster.createAllTables(GreenDaoManager.getInstance().getMaster().getDatabase(), true);
    }


}
