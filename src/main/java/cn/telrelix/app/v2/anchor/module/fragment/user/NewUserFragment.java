/*
 * Runs an anchor's home screen: a ViewPager of user-list tabs under a MagicIndicator title bar, a
 * bottom sector menu for voice/video matching and bulk greetings, and a shaking game icon. Tabs
 * come from HomePresenter.loadSettings, whose result arrives in handleMessage. handleMessage must
 * call setupTabs before initTitle, because the navigator reads tabTitles and binds to the pager's
 * adapter. The sector buttons that exist and the action of each index both follow
 * appSettingBean.getAnchorSayHelloToUser, so initSectorMenu and bindSectorMenuListener must change
 * together. EventBus events update filter state, close dialogs and rename the location tab, and an
 * IM observer registered in initData is removed in onDestroy.
 */
package cn.telrelix.app.v2.anchor.module.fragment.user;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AnchorSayHelloModel;
import cn.telrelix.app.v2.anchor.model.RefreshAnchorIncomeEvent;
import cn.telrelix.app.v2.anchor.model.SayHelloTypeEnum;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.FragmentUserBinding;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.MatchEvent;
import cn.telrelix.app.v2.model.UiParamsInfo;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UiTagInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.homepage.CommonPresenter;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.module.homepage.HomePresenter;
import cn.telrelix.app.v2.module.homepage.model.MessageItemEntity;
import cn.telrelix.app.v2.module.homepage.model.ViewModeType;
import cn.telrelix.app.v2.module.message.chat.extension.AccostAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.GiftAttachment;
import cn.telrelix.app.v2.module.mine.model.IncomeOrOutlayBean;
import cn.telrelix.app.v2.module.start.model.FilterEvent;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AnimationUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.AnchorLikeDialog;
import cn.telrelix.app.v2.view.dialog.AutomaticSayHelloDialog;
import cn.telrelix.app.v2.view.dialog.MatchingDialog;
import cn.telrelix.app.v2.view.dialog.SearchUserDialog;
import cn.telrelix.app.v2.view.sectormenu.ButtonData;
import cn.telrelix.app.v2.view.sectormenu.ButtonEventListener;
import cn.telrelix.app.v2.view.sectormenu.SectorMenuButton;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseImmersionFragment;
import com.belraren.common.bus.LocationEvent;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.ApplyLinkDialog;
import com.belraren.common.view.widget.LinePageIndicator;
import com.belraren.common.view.widget.TransitionCofyTitleView;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewUserFragment
        extends BaseImmersionFragment<FragmentUserBinding>
        implements View.OnClickListener, IView {

    /**
     * Tab labels, kept index-aligned with tabFragments: setupTabs adds to both for each kept tag
     * and for the trailing friends tab. areaTabIndex points into this list.
     */
    private List<String> tabTitles;
    private List<Fragment> tabFragments;
    private MagicIndicator magicIndicator;
    private CommonNavigator commonNavigator;
    /**
     * Index of the default tab. setupTabs sets it from defaultTab and initTitle marks it selected
     * on the indicator; it stays 0 if no tag key matches.
     */
    private int mPosition = 0;
    private ViewPager mViewPager;
    private HomePresenter homePresenter;
    private CommonPresenter commonPresenter;
    private MatchingDialog matchingDialog;
    private ApplyLinkDialog mApplyLinkDialog;
    private AnchorLikeDialog anchorLikeDialog;
    private AutomaticSayHelloDialog automaticSayHelloDialog;

    private SearchUserDialog searchUserDialog;
    private AppSettingBean appSettingBean;
    /**
     * Handle of the shake timer. The timer callback checks it, and onDestroy disposes it.
     */
    private Disposable mDisposable;

    /**
     * Filled by NewUserFragment$$ARouter$$Autowired.inject. It must be set before updateData calls
     * loadIncome and before a greeting is sent.
     */
    @Autowired
    LangService mLangService;
    /**
     * Latest FilterEvent received by SendEvent, handed to SearchUserDialog; it is null until the
     * first event arrives.
     */
    private FilterEvent filterEvent;
    private HomeAdapter homeAdapter;
    private List<String> filterTitles;
   private RecentContactsCallback callback;
    /**
     * Snapshot of the logged-in user taken in updateData. Its kf flag chooses the customer-service
     * tab set in handleMessage.
     */
    private UserInfo mUserInfo;
    /**
     * Position in tabTitles of the tab built from an "{area}" title, or -1 if there is none. The
     * LocationEvent handler renames only that entry.
     */
    private int areaTabIndex = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    public void updateData() {
        // Presenters must exist before loadSettings, whose result is delivered to handleMessage.
        // commonPresenter is bound to this fragment's DESTROY event.
        homePresenter = new HomePresenter(this, this);
        commonPresenter = new CommonPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY));

        magicIndicator = getBinding().coolTitle.magicIndicator;
        mViewPager = getBinding().viewPager;

        tabFragments = new ArrayList<>();

        // The answer comes back as an MVPMessage: what 5 carries a UiSettingInfo, and what 6 makes
        // handleMessage build the default tabs locally.
        homePresenter.loadSettings();
        filterTitles = new ArrayList<>();
        tabTitles = new ArrayList<>();
        filterTitles.add(getString(R.string.all));
        filterTitles.add(getString(R.string.preferably_online));
        filterTitles.add(getString(R.string.look_the_best));

        mUserInfo = UserUtil.getInstance().getUserInfo();
        // Customer-service (kf) users get neither the sector menu nor the game icon.
        if (mUserInfo != null && mUserInfo.kf) {
            getBinding().bottomSectorMenu.setVisibility(View.GONE);
            getBinding().newBagIcon.setVisibility(View.GONE);
        }

        loadIncome();

    }

    /**
     * Requests today's coin income: page 0, size 1, start and end both set to today's date string,
     * type 1. The response is cast to IncomeOrOutlayBean and handleIncome reads its first entry.
     * This runs again on each RefreshAnchorIncomeEvent.
     */
    private void loadIncome() {
        Date date = new Date();
        String time = DateUtil.getInstance().getTime(date);
        HashMap<String, Object> paramsChothes = new HashMap<String, Object>();
        paramsChothes.put("page", 0);
        paramsChothes.put("size", 1);
        paramsChothes.put("startDate", time);
        paramsChothes.put("endDate", time);
        paramsChothes.put("type", 1);
        paramsChothes.put("currencyType", "coin");
        mLangService.postIncomeoroutlay(
                paramsChothes
        ).subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                IncomeOrOutlayBean incomeOrOutlayBean = (IncomeOrOutlayBean) o;
                handleIncome(incomeOrOutlayBean);
            }

            private void handleIncome(IncomeOrOutlayBean incomeOrOutlayBean) {
                incomeOrOutlayBean.getFirst();
            }
        });

    }

    /**
     * Reads the app settings once into appSettingBean, which initSectorMenu, the sector click
     * handler and the IM observer all consult later. It also wires the title bar and floating
     * icons to onClick.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        LogUtils.e("wsk----------------UserFragment-initData--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        getBinding().coolTitle.ivRank.setOnClickListener(this);
        getBinding().coolTitle.rllOnline.setOnClickListener(this);
        getBinding().coolTitle.searchButton.setOnClickListener(this);
        getBinding().coolTitle.searchButton.setOnClickListener(this);
        // The filter icon goes through throttleClick, so rapid taps reach onClick at a limited
        // rate; the other views call onClick directly.
        RxViewUtil.throttleClick(getBinding().coolTitle.ivFiltrate, this);
        getBinding().coolTitle.rllOnline.setOnClickListener(this);

        getBinding().coolTitle.ivRank.setVisibility(View.GONE);
        getBinding().rankIcon.setOnClickListener(this);
        getBinding().newBagIcon.setOnClickListener(this);

        getBinding().announcementIcon.setVisibility(View.GONE);

        // Reads settings fresh at click time. A non-empty client_announcementUrl opens in
        // WebActivity; otherwise AnnouncementActivity is shown.
        getBinding().announcementIcon.setOnClickListener(v -> {
                    AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                    if (appSettingBean != null && !TextUtils.isEmpty(appSettingBean.getClient_announcementUrl())) {
                        ARouter.getInstance()
                                .build("/activity/WebActivity")
                                .withString("title", "防骗公告")
                                .withString("url", appSettingBean.getClient_announcementUrl())
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/activity/AnnouncementActivity")
                                .navigation();
                    }
                }
        );

        // Builds the menu before the visibility checks below, which run after it and can hide it
        // again.
        initSectorMenu();

        // gameEnable == 1 shows the bag icon and starts its periodic shake; any other value, or
        // missing settings, hides it.
        if (appSettingBean != null && appSettingBean.getGameEnable() == 1) {
            getBinding().newBagIcon.setVisibility(View.VISIBLE);
            startShakeTimer();
        } else {
            getBinding().newBagIcon.setVisibility(View.GONE);
        }

        // Both branches set GONE, and this runs after initSectorMenu, so the menu ends up hidden
        // whatever initSectorMenu chose.
        if (appSettingBean != null && appSettingBean.getAnchorSayHelloToUser() == 0) {
            getBinding().bottomSectorMenu.setVisibility(View.GONE);
        } else {
            getBinding().bottomSectorMenu.setVisibility(View.GONE);
        }


        // Creates the recent-contacts callback only once; a second call returns early.
        initCallBack();

        // The IM receive observer is registered only when client_anchorMessage == 1. onDestroy
        // unregisters it either way.
        if (appSettingBean!=null&&appSettingBean.getClient_anchorMessage() == 1) {
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageReceiverObserver, true);
        }
    }

    // 接收在线新消息
    Observer<List<IMMessage>> messageReceiverObserver = new Observer<List<IMMessage>>() {
        // Turns each incoming text, image, audio, avchat or custom message into a
        // MessageItemEntity with content, avatar, name and session id. Custom messages other than
        // AccostAttachment or GiftAttachment are skipped. Only the message at loop index 0 can
        // reach MyApplication.enqueueMessage, and only when client_showHomeAnim is set.
        @Override
        public void onEvent(List<IMMessage> imMessages) {

            List<MessageItemEntity> list = new ArrayList<>();
            for (int i = 0; i < imMessages.size(); i++) {

                IMMessage message = imMessages.get(i);

                if (
                        message.getMsgType() == MsgTypeEnum.text
                                || message.getMsgType() == MsgTypeEnum.image
                                || message.getMsgType() == MsgTypeEnum.audio
                                || message.getMsgType() == MsgTypeEnum.custom
                                || message.getMsgType() == MsgTypeEnum.avchat
                ) {
                    // Looks up the sender's NIM profile by session id. It can be null, and the
                    // avatar and name checks below allow for that.
                    NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(message.getSessionId());

                    MessageItemEntity bean = new MessageItemEntity();

                    if (message.getMsgType() == MsgTypeEnum.custom) {//自定义消息
                        MsgAttachment attachment = message.getAttachment();
                        if (message.getAttachment() instanceof AccostAttachment) {
                            bean.setContent(((AccostAttachment) attachment).content);//聊天内容
                        } else if (message.getAttachment() instanceof GiftAttachment) {
                            bean.setContent("「礼物」");
                        } else {
                            // Skips the entry entirely, so it is neither added to the list nor
                            // eligible for the index-0 enqueue.
                            continue;
                        }
                    } else if (message.getMsgType() == MsgTypeEnum.avchat) {
                        bean.setContent("[音视频通话]");//聊天内容
                    } else {
                        bean.setContent(message.getContent());//聊天内容
                    }
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {

                        LogUtils.e("msg--------发送者头像----------------" + userInfo.getAvatar());

                        bean.setUserHeader(userInfo.getAvatar());
                    } else {
                        // Falls back to the local greenDAO user record whose Id equals the session
                        // id; unique() expects at most one match.
                        DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(message.getSessionId())).unique();
                        if (dbUserInfoModel != null && !TextUtils.isEmpty(dbUserInfoModel.getHeaderImg())) {
                            bean.setUserHeader(dbUserInfoModel.getHeaderImg());
                        }
                    }
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getName())) {

                        LogUtils.e("msg--------发送者昵称----------------" + userInfo.getName());

                        bean.setUserName(userInfo.getName());
                    }
                    LogUtils.e("msg--------未读消息----------------" + message.getContent());

                    bean.setId(message.getSessionId());
                    list.add(bean);

                    // Checks the loop index, not the list size. Example: with the batch [unknown
                    // custom, text], the custom message is skipped at i == 0 and the text message
                    // sits at i == 1, so nothing in the batch is enqueued.
                    if (i == 0) {
                        if (appSettingBean!=null&&appSettingBean.isClient_showHomeAnim()) {
                            MyApplication app = MyApplication.getInstance();
                            app.enqueueMessage(bean);
                        }
                    }
                }

            }
        }
    };


    /**
     * Picks sector icons from getAnchorSayHelloToUser. Index 0 is always selector_spread, the
     * open/close toggle, and the rest follow the order bindSectorMenuListener expects. For
     * example, value 2 gives [spread, voice, video], so index 1 is voice and 2 is video; value 7
     * gives only [spread, message]. Values 0, 1, 5 and 6, any unlisted value, and null settings
     * all give the four-button layout that handleSectorClick handles.
     */
    private void initSectorMenu() {
        List<ButtonData> btnDatas = new ArrayList<>();

        int[] drawable;

        if (appSettingBean != null) {
            switch (appSettingBean.getAnchorSayHelloToUser()) {
                case 1:
                case 0:
                    drawable = new int[] {
                            R.drawable.selector_spread, R.drawable.icon_one_private_message, R.drawable.icon_one_vioce, R.drawable.icon_one_video
                    };
                    break;
                case 2:
                    drawable = new int[] {
                            R.drawable.selector_spread, R.drawable.icon_one_vioce, R.drawable.icon_one_video
                    };
                    break;
                case 3:
                    drawable = new int[] {
                            R.drawable.selector_spread, R.drawable.icon_one_private_message, R.drawable.icon_one_video
                    };
                    break;
                case 4:
                    drawable = new int[] {
                            R.drawable.selector_spread, R.drawable.icon_one_private_message, R.drawable.icon_one_vioce
                    };
                    break;
                case 7:
                    drawable = new int[] {
                            R.drawable.selector_spread, R.drawable.icon_one_private_message
                    };
                    break;
                case 5:
                case 6:
                default:
                    drawable = new int[] {
                            R.drawable.selector_spread, R.drawable.icon_one_private_message, R.drawable.icon_one_vioce, R.drawable.icon_one_video
                    };
                    break;
            }
        } else {
            drawable = new int[] {
                    R.drawable.selector_spread, R.drawable.icon_one_private_message, R.drawable.icon_one_vioce, R.drawable.icon_one_video
            };
        }

        for (int i = 0; i < drawable.length; i++) {
            btnDatas.add(ButtonData.create(getContext(), drawable[i], 0));
        }
        getBinding().bottomSectorMenu.setButtonDatas(btnDatas);
        getBinding().bottomSectorMenu.setOnSectorMenuListenerr(
                new SectorMenuButton.OnSectorMenuListener() {
                    @Override
                    public boolean canOpenMenu() {

                        // The menu opens only when isRealpersonauthok returns true for the child
                        // fragment manager.
                        if (CommonUtil.getInstance().isRealpersonauthok(getChildFragmentManager())) {
                            return true;
                        }
                        return false;
                    }
                });
        // Click handling is bound only when settings are null or the value is not 0. With 0 the
        // menu gets icons but no button listener here.
        if (appSettingBean == null || appSettingBean.getAnchorSayHelloToUser() != 0) {
            getBinding().bottomSectorMenu.setVisibility(View.VISIBLE);
            bindSectorMenuListener(getBinding().bottomSectorMenu);
        }
    }
    /**
     * Maps a tapped button index to an action using the same switch as initSectorMenu, so each
     * index matches the icon drawn there. Voice and video need anchorInfoVO.enablevoice or
     * enablevideo. Without them the apply dialog opens instead of matching: type 5 for voice, 6
     * for video.
     */
    private void bindSectorMenuListener(SectorMenuButton mSectorMenuButton) {
        mSectorMenuButton.setButtonEventListener(
                new ButtonEventListener() {
                    @Override
                    public void onButtonClick(int index) {

                        // Null settings fall to handleSectorClick, which matches the four-icon
                        // layout initSectorMenu builds for null.
                        if (appSettingBean != null) {
                            switch (appSettingBean.getAnchorSayHelloToUser()) {
                                case 0:
                                case 1:
                                    handleSectorClick(index);
                                    break;
                                case 2:
                                    {
                                        if (index == 3) {

                                        } else if (index == 1) {
                                            if (!UserUtil.getInstance()
                                                    .getUserInfo().anchorInfoVO.enablevoice) {
                                                showApplyLinkDialog(5);
                                                return;
                                            }
                                            // The matching dialog is shown before requestLink. A
                                            // later MatchEvent closes it through hintMatchDialog.
                                            showMatchingDialog(1);
                                            homePresenter.requestLink("voice","");
                                        } else if (index == 2) {
                                            if (!UserUtil.getInstance().getUserInfo().anchorInfoVO.enablevideo) {
                                                showApplyLinkDialog(6);
                                                return;
                                            }
                                            showMatchingDialog(2);
                                            homePresenter.requestLink("video","");
                                        }
                                    }
                                    break;
                                case 3:
                                    {
                                        // Layout 3 is [spread, message, video]: index 1 opens the
                                        // greeting dialog and index 2 starts video matching.
                                        if (index == 1) { // 文
                                            showAutomaticSayHelloDialog();
                                        } else if (index == 2) {
                                            if (!UserUtil.getInstance().getUserInfo().anchorInfoVO.enablevideo) {
                                                showApplyLinkDialog(6);
                                                return;
                                            }
                                            showMatchingDialog(2);
                                            homePresenter.requestLink("video","");
                                        }
                                    }
                                    break;
                                case 4:
                                    {
                                        // Layout 4 is [spread, message, voice]: index 1 greets and
                                        // index 2 starts voice matching.
                                        if (index == 3) {

                                        } else if (index == 2) {
                                            if (!UserUtil.getInstance().getUserInfo().anchorInfoVO.enablevoice) {
                                                showApplyLinkDialog(5);

                                                return;
                                            }
                                            showMatchingDialog(1);
                                            homePresenter.requestLink("voice","");
                                        } else if (index == 1) {
                                            showAutomaticSayHelloDialog();
                                        }
                                    }
                                    break;
                                case 7:
                                    {
                                        // Layout 7 has just [spread, message], so only index 1 has
                                        // an action.
                                        if (index == 1) { // 文
                                            showAutomaticSayHelloDialog();
                                        }
                                    }
                                    break;
                                default:
                                    {
                                        handleSectorClick(index);
                                    }
                                    break;
                            }
                        } else {
                            handleSectorClick(index);
                        }
                    }

                    @Override
                    public void onMenuOpened() {
                        // Swaps the toggle at index 0 to the close icon while the menu is open.
                        // onMenuClosed sets it to icon_one_match, not back to selector_spread.
                        getBinding().bottomSectorMenu.getButtonDatas()
                                .get(0)
                                .setIcon(getContext(), R.drawable.icon_one_close);
                    }

                    @Override
                    public void onMenuClosed() {
                        getBinding().bottomSectorMenu.getButtonDatas().get(0).setIcon(getContext(), R.drawable.icon_one_match);
                    }
                });
    }

    /**
     * Actions for the four-button layout [spread, message, voice, video]: 1 opens the greeting
     * dialog, 2 starts voice matching and 3 starts video matching. Index 4 does nothing.
     */
    private void handleSectorClick(int index) {
        if (index == 4) {
        } else if (index == 2) {
            if (!UserUtil.getInstance().getUserInfo().anchorInfoVO.enablevoice) {
                showApplyLinkDialog(5);
                return;
            }
            showMatchingDialog(1);
            homePresenter.requestLink("voice","");
        } else if (index == 3) {
            if (!UserUtil.getInstance().getUserInfo().anchorInfoVO.enablevideo) {
                showApplyLinkDialog(6);
                return;
            }
            showMatchingDialog(2);
            homePresenter.requestLink("video","");
        } else if (index == 1) {
            showAutomaticSayHelloDialog();
        }
    }

    /**
     * Reuses one ApplyLinkDialog: if it is already attached it is dismissed, then shown again in
     * the parent fragment manager. Arguments and the listener are set after show. Type 5 gives a
     * voice-activation title and 6 a video one; any other type leaves the bundle empty.
     */
    private void showApplyLinkDialog(int type) {
        if (mApplyLinkDialog == null) {
            mApplyLinkDialog = new ApplyLinkDialog();
        }

        if (mApplyLinkDialog.isAdded()
                || mApplyLinkDialog.isVisible()
                || mApplyLinkDialog.isRemoving()) {
            mApplyLinkDialog.dismissAllowingStateLoss();
        }
        mApplyLinkDialog.show(getParentFragmentManager(), "applyLinkDialog");
        Bundle bundle = new Bundle();
        switch (type) {
            case 5:
                bundle.putString("titlename", "联系客服开通语音通话");
                break;
            case 6:
                bundle.putString("titlename", "联系客服开通视频通话");
                break;
        }

        mApplyLinkDialog.setArguments(bundle);
        mApplyLinkDialog.setClickListener(
                new ApplyLinkDialog.ClickLister() {
                    @Override
                    public void onCecal() {
                        mApplyLinkDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onSure() {

                        // Reads settings at click time. A non-empty customer-service WeChat list
                        // opens ServiceWeChatActivity; otherwise a failure toast shows. The dialog
                        // closes in both cases.
                        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                        if (appSettingBean.getCustomerServiceWX() != null
                                && appSettingBean.getCustomerServiceWX().size() > 0) {
                            ARouter.getInstance()
                                    .build("/activity/ServiceWeChatActivity")
                                    .navigation();
                        } else {
                            MessageToast.show(mContext, "添加客服失败");
                        }
                        mApplyLinkDialog.dismissAllowingStateLoss();
                    }
                });
    }

    /**
     * Public. It uses showNow, so the dialog is attached before its text resources and listener
     * are set. The onVoiceSign button only closes the dialog; onAuthentication opens
     * AuthenticationActivity and then closes it.
     */
    public void showAnchorLikeDialog() {
        if (anchorLikeDialog == null) {
            anchorLikeDialog = new AnchorLikeDialog();
        }
        if (anchorLikeDialog.isAdded()
                || anchorLikeDialog.isVisible()
                || anchorLikeDialog.isRemoving()) {
            anchorLikeDialog.dismissAllowingStateLoss();
        }
        anchorLikeDialog.showNow(getParentFragmentManager(), "mAnchorHeaderLikeDialog");

        anchorLikeDialog.setContentRes(R.string.plase_truefaceauthok);
        anchorLikeDialog.setAuthenticationRes(R.string.cecal);
        anchorLikeDialog.setVoiceSignRes(R.string.live_authentication);
        anchorLikeDialog.setClickListener(
                new AnchorLikeDialog.ClickLister() {
                    @Override
                    public void onVoiceSign() {
                        anchorLikeDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onAuthentication() {

                        ARouter.getInstance().build("/activity/AuthenticationActivity").navigation();
                        anchorLikeDialog.dismissAllowingStateLoss();
                    }
                });
    }

    /**
     * Routes title-bar clicks by view id. rll_online and iv_filtrate share one SearchUserDialog,
     * shown in the child fragment manager with the current filterEvent, which is null before any
     * FilterEvent arrives. If the dialog is still attached it is dismissed first. Ids not listed
     * do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_button:

                ARouter.getInstance().build("/activity/FiltrateAndSearchActivity").navigation();

                break;
            case R.id.iv_rank:

                ARouter.getInstance().build("/activity/RankListActivity").navigation();

                break;
            case R.id.rll_online:
            case R.id.iv_filtrate:
                if (searchUserDialog == null) {
                    searchUserDialog = new SearchUserDialog();
                }
                if (searchUserDialog.isAdded()
                        || searchUserDialog.isVisible()
                        || searchUserDialog.isRemoving()) {
                    searchUserDialog.dismissAllowingStateLoss();
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("filterEvent", filterEvent);
                searchUserDialog.setArguments(bundle);
                searchUserDialog.showNow(getChildFragmentManager(), "bigTurntableDialog");

                break;
            default:
                break;
        }
    }
    /**
     * 开启匹配弹框
     */
    private void showMatchingDialog(int type) {

        // Creates a fresh instance on each call; the field keeps only the latest, so
        // hintMatchDialog can close it. Callers pass 1 for voice and 2 for video as type.
        matchingDialog = new MatchingDialog();
        if (matchingDialog.isAdded()
                || matchingDialog.isVisible()
                || matchingDialog.isRemoving()) {
            matchingDialog.dismissAllowingStateLoss();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        matchingDialog.setArguments(bundle);
        matchingDialog.show(getChildFragmentManager(), "matchingDialog");
    }

    //一键打招呼
    private void showAutomaticSayHelloDialog() {
        // Builds a new greeting dialog on each call, and only onVideoSayHello acts. count defaults
        // to 6 and is 10 when sayType is 3. sayType 1, 2 or 3 is sent as the text, im_voice or
        // im_video enum value; any other value leaves sayType out. The server returns user ids: a
        // null or empty list shows a don't-click-repeatedly toast, otherwise each id becomes an
        // AnchorSayHelloModel queued on commonPresenter.
        automaticSayHelloDialog = new AutomaticSayHelloDialog();
        if (automaticSayHelloDialog.isAdded()
                || automaticSayHelloDialog.isVisible()
                || automaticSayHelloDialog.isRemoving()) {
            automaticSayHelloDialog.dismissAllowingStateLoss();
        }
        Bundle bundle = new Bundle();
        automaticSayHelloDialog.setArguments(bundle);
        automaticSayHelloDialog.show(getChildFragmentManager(), "automaticSayHelloDialog");
        automaticSayHelloDialog.setOnDialogFinishListener(
                new AutomaticSayHelloDialog.OnDialogFinishListener() {
                    @Override
                    public void onVoiceSayHello(
                            int count, String text, File sayHelloVoicePathFile) {}

                    @Override
                    public void onVideoSayHello(
                            int sayType, String sayHelloVideoText, File videoPathFile) {
                        // Example: sayType 3 sends count 10 with im_video, and sayType 1 sends
                        // count 6 with text.
                        int count = 6;
                        if (sayType == 3) {
                            count = 10;
                        }
                        HashMap<String, Object> paramsChothes = new HashMap<String, Object>();
                        // count：按这个数量调用随机筛选接口
                        paramsChothes.put("count", count);
                        if (sayType == 1) {
                            paramsChothes.put("sayType", SayHelloTypeEnum.text.getValue());
                        } else if (sayType == 2) {
                            paramsChothes.put("sayType", SayHelloTypeEnum.im_voice.getValue());
                        } else if (sayType == 3) {
                            paramsChothes.put("sayType", SayHelloTypeEnum.im_video.getValue());
                        }
                        mLangService
                                .postSayHelloRandomSelect(paramsChothes)
                                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                .subscribe(
                                        new HttpSubscriber<List<String>>() {
                                            @Override
                                            public void onNext(List<String> users) {
                                                if (users == null || users.size() == 0) {
                                                    MessageToast.show(mContext, "请勿频繁点击");
                                                } else {
                                                    MessageToast.show(
                                                            mContext, "发送中，请耐心等待用户回复");
                                                    for (int i = 0; i < users.size(); i++) {
                                                        AnchorSayHelloModel sayHelloModel =
                                                                new AnchorSayHelloModel(
                                                                        sayType,
                                                                        users.get(i),
                                                                        sayHelloVideoText,
                                                                        videoPathFile);
                                                        // Each user is queued separately, with the same
                                                        // sayType, text and file.
                                                        commonPresenter.enqueueSayHello(sayHelloModel);
                                                    }
                                                }
                                            }
                                        });
                    }
                });
    }

    @Subscribe
    public void hintMatchDialog(MatchEvent event){
       if (matchingDialog != null){
           matchingDialog.dismissAllowingStateLoss();
       }
    }
    @Subscribe
    public void refreshAnchorIncomeEvent(RefreshAnchorIncomeEvent event){
     loadIncome();
    }
    /**
     * Must run after setupTabs. getCount and getTitleView read tabTitles, and ViewPagerHelper.bind
     * links the indicator to mViewPager, which setupTabs gave its adapter.
     * onPageSelected(mPosition) then shows the default tab as selected.
     */
    private void initTitle() {
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setLeftPadding(UiUtil.dip2px( 9));
        commonNavigator.setAdapter(
                new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        return tabTitles == null ? 0 : tabTitles.size();
                    }

                    @Override
                    public IPagerTitleView getTitleView(
                            Context context, final int index) {
                        // Titles are size 14 normally and 18 bold when selected; tapping one moves
                        // the pager to that index.
                        TransitionCofyTitleView commonPagerTitleView =
                                new TransitionCofyTitleView(context);
                        commonPagerTitleView.setNormalColor(
                                ContextCompat.getColor(context, R.color.color_666666));
                        commonPagerTitleView.setSelectedColor(
                                ContextCompat.getColor(context, R.color.color_f55971));
                        commonPagerTitleView.setNormalTextSize(14);
                        commonPagerTitleView.setSelectedTextSize(18);
                        commonPagerTitleView.setSelectTypeStyleFace(Typeface.BOLD);
                        commonPagerTitleView.setNormalTypeStyleFace(Typeface.NORMAL);
                        commonPagerTitleView.setText(tabTitles.get(index));
                        commonPagerTitleView.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mViewPager.setCurrentItem(index);
                                    }
                                });
                        return commonPagerTitleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(
                            Context context) {

                        LinePageIndicator indicator = new LinePageIndicator(context);
                        indicator.setRoundRadius(UiUtil.dip2px( 2));
                        indicator.setLineWidth(UiUtil.dip2px( 20));
                        indicator.setLineHeight(UiUtil.dip2px( 3));
                        indicator.setYOffset(UiUtil.dip2px( 2));
                        indicator.setColors(ContextCompat.getColor(context, R.color.color_f55971));
                        indicator.setMode(LinePageIndicator.MODE_WRAP_CONTENT);
                        indicator.setStartInterpolator(new AccelerateInterpolator());
                        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));

                        return indicator;
                    }
                });
        magicIndicator.setNavigator(commonNavigator);

        ViewPagerHelper.bind(magicIndicator, mViewPager);
        magicIndicator.onPageSelected(mPosition);
    }

    /**
     * Appends to tabTitles and tabFragments without clearing them, so a second call adds duplicate
     * tabs. Tabs whose viewmode is CHAT_ROOM_BANNER get neither a title nor a fragment. A friends
     * tab is always added last.
     */
    private void setupTabs(UiSettingInfo uiSettingInfo) {

        List<UiTagInfo> tabs = uiSettingInfo.tabs;
        // Sorts the settings list in place, using UiTagInfo's own ordering, before any tab is
        // built.
        Collections.sort(tabs);
        for (int i = 0; i < tabs.size(); i++) {
            if (TextUtils.equals(tabs.get(i).viewmode, ViewModeType.CHAT_ROOM_BANNER.getValue())) {
                continue;
            }
            // An "{area}" title is replaced by the saved city, or by people_nearby when no city is
            // saved. areaTabIndex records its position for later renaming.
            if (tabs.get(i).title.contains("{area}")) {
                areaTabIndex = tabTitles.size();
                String city = SharedPreferenceUtil.getString("city", "");
                tabTitles.add(TextUtils.isEmpty(city) ? getString(R.string.people_nearby) : city);
            } else {
                tabTitles.add(tabs.get(i).title);
            }
            if (!TextUtils.equals(tabs.get(i).viewmode, ViewModeType.CHAT_ROOM_BANNER.getValue())) {
                Fragment fragment = (Fragment) ARouter.getInstance()
                        .build("/fragment/CommonTagFragment")
                        .withParcelable("uiTagInfo", tabs.get(i))
                        .navigation();
                tabFragments.add(fragment);
            }
            // 设置默认的Tab
            if (TextUtils.equals(uiSettingInfo.defaultTab, tabs.get(i).key)) {
                // Points at the title just added. Example: tags [banner, A, B] with defaultTab B
                // give titles [A, B, 好友] and mPosition 1.
                mPosition = tabTitles.size() - 1;
            }
        }


        // 添加好友
        Fragment fragment = (Fragment) ARouter.getInstance().build("/fragment/AnchorFriendFragment").navigation();
        // The friends tab is added after the loop, so it is never the target of defaultTab.
        tabFragments.add(fragment);
        tabTitles.add("好友");

        homeAdapter = new HomeAdapter(getChildFragmentManager(), tabFragments);
        mViewPager.setAdapter(homeAdapter);
        // The offscreen limit equals the tab count, so every page is created and kept alive rather
        // than rebuilt on swipes.
        mViewPager.setOffscreenPageLimit(tabTitles.size());

        mViewPager.setCurrentItem(mPosition);
    }

    @Override
    public void initImmersionBar() {

        // Sizes binding.view as the status bar area and uses dark status bar icons.
        ImmersionBar.with(this)
                .statusBarView(getBinding().view)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Handles only HomePresenter messages. what -1 and 3 just hide the loading view; 5 builds tabs
     * from the server's UiSettingInfo; 6 hides loading and builds a local default set. Other codes
     * are ignored.
     */
    @Override
    public void handleMessage(MVPMessage message
    ) {
        if (TextUtils.equals(message.presenter, HomePresenter.class.getSimpleName())) {
            switch (message.what) {
                case -1:
                case 3:
                    hideLoadingView();
                    break;
                case 5:
                    setupTabs((UiSettingInfo) message.obj);
                    initTitle();
                    break;
                case 6:
                    hideLoadingView();
                    // 默认的Tab配置
                    UiParamsInfo uiParamsInfo = new UiParamsInfo();
                    uiParamsInfo.showOnline = 1;
                    uiParamsInfo.column = 2;
                    uiParamsInfo.showDistance = 1;
                    uiParamsInfo.showTrueFace = 1;
                    uiParamsInfo.showOptimization = 1;
                    uiParamsInfo.showFreeTime = 0;
                    uiParamsInfo.showLock = 0;
                    uiParamsInfo.showRealName = 1;
                    uiParamsInfo.showCallUp = 0;

                    UiSettingInfo uiSettingInfo = new UiSettingInfo();
                    List<UiTagInfo> uiTagInfos = new ArrayList<>();

                    // Customer-service users get online, offline and unauthorized user lists and
                    // open on online. Others get 全部 plus an "{area}" nearby tab and open on 全部.
                    // With the friends tab added, a non-kf user ends with [全部, city or
                    // people_nearby, 好友] and mPosition 0.
                    if (mUserInfo != null && mUserInfo.kf) {
                        //客服在线列表
                        uiSettingInfo.defaultTab = "online";
                        UiTagInfo onlineTag = new UiTagInfo();
                        onlineTag.viewmode = "user_list";
                        onlineTag.key = "online";
                        onlineTag.title = "在线";
                        onlineTag.url = "anchor/users?online=true&trueface=true";
                        onlineTag.params = uiParamsInfo;
                        uiTagInfos.add(onlineTag);

                        // 添加离线列表
                        UiTagInfo offlineTag = new UiTagInfo();
                        offlineTag.viewmode = "user_list";
                        offlineTag.key = "offline";
                        offlineTag.title = "离线";
                        offlineTag.url = "anchor/users?online=false&trueface=true";
                        offlineTag.params = uiParamsInfo;
                        uiTagInfos.add(offlineTag);

                        // 添加未认证列表
                        UiTagInfo unauthorized = new UiTagInfo();
                        unauthorized.viewmode = "user_list";
                        unauthorized.key = "unauthorized";
                        unauthorized.title = "未认证";
                        unauthorized.url = "anchor/users?trueface=false";
                        unauthorized.params = uiParamsInfo;
                        uiTagInfos.add(unauthorized);
                    } else {//全部+附近的人
                        uiSettingInfo.defaultTab = "promotion";

                        UiTagInfo onlineTag = new UiTagInfo();
                        onlineTag.viewmode = "user_list";
                        onlineTag.key = "promotion";
                        onlineTag.title = "全部";
                        onlineTag.url = "anchor/users";
                        onlineTag.params = uiParamsInfo;
                        uiTagInfos.add(onlineTag);

                        UiTagInfo nearbyTag = new UiTagInfo();
                        nearbyTag.viewmode = "user_image";
                        nearbyTag.key = "nearby";
                        nearbyTag.title = "{area}";
                        nearbyTag.url = "anchor/nearby";
                        nearbyTag.params = uiParamsInfo;
                        uiTagInfos.add(nearbyTag);
                    }

                    uiSettingInfo.tabs = uiTagInfos;
                    // Same order as for what 5: tabs first, then the title bar.
                    setupTabs(uiSettingInfo);
                    initTitle();
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(FilterEvent event) {

        filterEvent = event;

        if (event.endOld != null && event.startOld != null) {
            getBinding().coolTitle.ivFiltrate.setImageResource(R.drawable.icon_filtration_select);
        }
        if (event.sexType != null) {
            getBinding().coolTitle.ivFiltrate.setImageResource(R.drawable.icon_filtration_select);
        }

        if (searchUserDialog != null) {
            searchUserDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showMessage(int type) {}

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchMapEvent(HashMap<String, Object> maps) {
        if (searchUserDialog != null) {
            searchUserDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Public. It needs mViewPager, which updateData assigns.
     */
    public void setCurrentItem(int id) {
        mViewPager.setCurrentItem(id);
    }

    /**
     * 开启抖动的动画
     */
    private void startShakeTimer() {
        // The first shake comes at 3000 ms, then one every 5000 ms, delivered on the main thread.
        // The stream ends at DESTROY and onDestroy also disposes it. It is only started when
        // gameEnable == 1.
        mDisposable = Observable.interval(3000, 5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(FragmentEvent.DESTROY)) //生命周期管理
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {

                    // mDisposable is assigned only after subscribe returns, so this also guards a
                    // tick that sees it still null.
                    if (mDisposable == null || mDisposable.isDisposed()) {
                        return;
                    }

                    AnimationUtil.getInstance().startShakeByProperty(getBinding().newBagIcon,
                            0.9f, 1.1f, 1.5f, 3 * 1000
                    );
                });
    }



    @Override
    public void onDestroy() {
        // Disposes the shake timer and unregisters the IM observer, even when initData never
        // registered it.
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }

        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageReceiverObserver, false);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchMapEvent(LocationEvent event) {

        LogUtils.e("-----------------接受定位消息---------");
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo == null || userInfo.kf) {
            return;
        }
        String city = SharedPreferenceUtil.getString("city", "");
        if (commonNavigator != null && tabTitles != null && areaTabIndex != -1) {
            tabTitles.set(areaTabIndex, TextUtils.isEmpty(city) ? getString(R.string.people_nearby) : city);
            commonNavigator.notifyDataSetChanged();
        }
    }
    /**
     * Builds the recent-contacts callback once. Only getDigestOfTipMsg has behaviour; the other
     * methods return null or do nothing.
     */
    private void initCallBack() {
        if (callback != null) {
            return;
        }
        callback = new RecentContactsCallback() {
            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                String msgId = recent.getRecentMessageId();
                List<String> uuids = new ArrayList<>(1);
                uuids.add(msgId);
                // Looks up the recent message by its uuid with a blocking query. It returns that
                // message's content, or null when the message is not found or its content is
                // empty.
                List<IMMessage> msgs =
                        NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (msgs != null && !msgs.isEmpty()) {
                    IMMessage msg = msgs.get(0);
                    String content = msg.getContent();
                    if (content != null && !TextUtils.isEmpty(content)) {
                        return content;
                    }
                }
                return null;
            }

            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment msgAttachment) {
                return null;
            }

            @Override
            public void onRecentContactsLoaded() {

            }

            @Override
            public void onUnreadCountChange(int unreadCount) {

            }

            @Override
            public void onItemClick(RecentContact recent) {

            }
        };
    }
}
