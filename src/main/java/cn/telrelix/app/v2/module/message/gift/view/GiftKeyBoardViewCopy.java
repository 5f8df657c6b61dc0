/*
 * Builds the gift panel, tracks which gift, count and recipients are picked, and turns a send tap
 * into a send request. A gift pick comes in as a GiftWrapper, either as a bus event or from the
 * fragment of the page just shown, and sets selectedKeyInfo and puts giveCount back to 1. The
 * count popup changes giveCount. A send first passes checkBalanceAndLimit, then either shows the
 * combo button, which posts EvenSendGiftInfo on the bus, or calls the listener directly. Coin and
 * recharge events rewrite the wallet text from the balance cached by CallUtil, and the view also
 * writes into that balance object.
 */
package cn.telrelix.app.v2.module.message.gift.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.EventCoinCount;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.RechargeSuccessEvent;
import cn.telrelix.app.v2.model.SendCountInfo;
import cn.telrelix.app.v2.model.SendUserInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.game.model.LuckExplainEvent;
import cn.telrelix.app.v2.module.game.model.UpdateCountEvent;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.module.message.GiftCircleClickView;
import cn.telrelix.app.v2.module.message.PersonAdapter;
import cn.telrelix.app.v2.module.message.gift.OnSendGiftListener;
import cn.telrelix.app.v2.module.message.gift.SelectCountAdapter;
import cn.telrelix.app.v2.module.message.gift.fragment.GiftClassFragment;
import cn.telrelix.app.v2.module.message.gift.optimize.GiftWrapper;
import cn.telrelix.app.v2.module.message.model.EvenSendGiftInfo;
import cn.telrelix.app.v2.module.message.model.GiftSceneEnum;
import cn.telrelix.app.v2.module.message.model.RewardFailEvent;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DoubleHelper;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.EditDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.log.LogUtils;
import com.belraren.common.model.KeyBoardInfo;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.ToolsHelper;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.adapter.RecycleViewDivider;
import com.belraren.common.view.widget.TransitionCofyTitleView;
import com.belraren.common.view.widget.roundtextview.RoundRelativeLayout;
import com.belraren.common.view.widget.roundtextview.RoundTextView;
import com.luck.picture.lib.tools.SPUtils;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.Subscribe;

/**
 * Gift keyboard view: gift tabs grouped by giftBarTab with a bag tab always last, a recipient
 * strip, a count picker and the coin balance. It registers on the bus in the constructor and
 * unregisters on detach, and setGiftData must run before any send so the listener and scene are set.
 */
public class GiftKeyBoardViewCopy extends LinearLayout implements View.OnClickListener, IView {
    private Context mContext;
    private TextView walletNumView;
    private TextView rechargeView;
    private ViewPager giftPager;
    /**
     * Number of each gift sent to each recipient. It starts at 1, goes back to 1 on every gift
     * pick, is capped at 100 by the custom-count dialog, and is set to 0 by reset(), which blocks
     * sends until the next pick.
     */
    private int giveCount = 1;
    private CheckBox anonymousCheck;
    private TextView bagSendView;
    private List<KeyBoardInfo> keyBoardInfos;
    /**
     * Set only by setGiftData. It gets direct sends outside the chat room and anchor gift
     * requests.
     */
    private OnSendGiftListener giftListener;
    private HomeAdapter pagerAdapter;
    private RelativeLayout bottomLayout;
    private RoundRelativeLayout giftHeadLayout;
    private ArrayList<GiftInfo> giftInfos;
    private List<SendCountInfo> sendCounts;
    private PopupWindow countPopup;
    private TextView nicknameView;
    private ImageView vipView;
    private RoundTextView selectNumView;
    private TextView giftApplyView;
    private MagicIndicator magicIndicator;
    private RelativeLayout continuousSendLayout;
    private TextView continuousSendView;
    /**
     * Counts combo-button taps and is written to the log; none of the shown code resets it.
     */
    private int comboCount = 0;
    /**
     * Cleared before each send or combo tap and overwritten by RewardFailEvent.
     */
    private boolean sendFailed = false;
    /**
     * Currently picked gift, either a GiftInfo from a store tab or a BagGiftInfo from the bag tab.
     * It is null until the first pick and again after reset().
     */
    private KeyBoardInfo selectedKeyInfo;
    private ConstraintLayout keyBoardLayout;
    private FragmentManager mFragmentManager;
    private View line2View;
    private List<String> tabTitles;
    private List<Fragment> fragments;
    private UserInfo mUserInfo;
    private AppSettingBean appSettingBean;
    private TextView luckyExplainView;
    private FragmentActivity mFragmentActivity;
    private RecyclerView mRecyclerView;
    private PersonAdapter personAdapter;
    /**
     * Recipient list shown in the strip. The entry with id -1 stands for "everyone", and the code
     * treats index 0 as that entry.
     */
    private List<SendUserInfo> sendUsers;
    private ConstraintLayout keyBoardRoot;
    private ImageView firstChargeView;
    private ImageView giftBgView;
    /**
     * Compared with GiftSceneEnum values to filter gifts, to choose between the combo path and a
     * direct send, and to place the count popup.
     */
    private String giftScene;
    /**
     * When false, the group titled "幸运礼物" gets no tab.
     */
    private boolean showLuckyTab;
    /**
     * 记录选中的人员list
     */
    private List<SendUserInfo> selectedUsers;
    /**
     * 全选按钮
     */

    private TextView selectAllView;
    /**
     * Select-all state shared by the circle view and the select-all button; the per-person list
     * does not update it.
     */
    private boolean allSelected = false;
    private GiftCircleClickView giftCircleView;
    //跳转页面时携带的事件id
    private String eventId;

    /**
     * The value is read at click time by the recharge, first-charge and VIP routes, so it must be
     * set before those taps to be forwarded.
     */
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }


    public GiftKeyBoardViewCopy(Context context) {
        // Delegates to the three-argument constructor, which does all of the setup.
        this(context, null);
        this.mContext = context;
    }

    public GiftKeyBoardViewCopy(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }

    /**
     * Inflates the layout into this view, wires clicks, fills the count presets, shows the cached
     * balance and hides controls according to the user's role. It also registers on the bus, so
     * every instance stays subscribed until it is detached.
     */
    public GiftKeyBoardViewCopy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as the root attaches the inflated layout directly to this LinearLayout.
        View view = inflate(getContext(), R.layout.gift_keyboard_cofy, this);
        nicknameView = view.findViewById(R.id.sign_nikename);
        RelativeLayout giftGroup = view.findViewById(R.id.rl_gift_group);
        walletNumView = view.findViewById(R.id.my_wallet_num);
        rechargeView = view.findViewById(R.id.tv_recharge);
        giftPager = view.findViewById(R.id.frag_gift_pager);
        anonymousCheck = view.findViewById(R.id.cb_aonymous_gift);
        bagSendView = view.findViewById(R.id.bag_send);
        line2View = view.findViewById(R.id.view_line2);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        vipView = view.findViewById(R.id.iv_vip);
        selectNumView = view.findViewById(R.id.tv_select_num);
        giftApplyView = view.findViewById(R.id.tv_gift_apply);
        magicIndicator = view.findViewById(R.id.frag_pager_tab);
        giftHeadLayout = view.findViewById(R.id.gift_head_layout);
        luckyExplainView = view.findViewById(R.id.tv_lucky_explain);
        continuousSendView = view.findViewById(R.id.tv_continuous_send);
        continuousSendLayout = view.findViewById(R.id.rl_continuous_send);
        keyBoardLayout = view.findViewById(R.id.cll_gift_key);
        giftCircleView = view.findViewById(R.id.gift_circle_view);
        selectAllView = view.findViewById(R.id.tv_select_all);
        bottomLayout = view.findViewById(R.id.rl_bottom);
        // These views go through throttled click handling, and the apply button gets an explicit
        // 120 ms window. Send, combo, circle and select-all use plain listeners so rapid combo
        // taps are not swallowed.
        RxViewUtil.throttleClick(vipView, this);
        RxViewUtil.throttleClick(rechargeView, this);
        RxViewUtil.throttleClick(giftApplyView, 120L, this);
        RxViewUtil.throttleClick(walletNumView, this);
        RxViewUtil.throttleClick(luckyExplainView, this);
        RxViewUtil.throttleClick(bottomLayout,  this);
        RxViewUtil.throttleClick(keyBoardLayout, this);
        bagSendView.setOnClickListener(this);
        continuousSendLayout.setOnClickListener(this);
        giftCircleView.setOnClickListener(this);
        selectAllView.setOnClickListener(this);

        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        selectNumView.setOnClickListener(this);
        // Presets shown in the count popup, highest first. The entry with count 0 is a marker that
        // opens the custom-count dialog instead of setting a count.
        sendCounts = new ArrayList<>();
        SendCountInfo sendCount1 = new SendCountInfo();
        sendCount1.count = 99;
        sendCount1.content = "爱你久久";
        SendCountInfo sendCount2 = new SendCountInfo();
        sendCount2.count = 66;
        sendCount2.content = "顺顺利利";
        SendCountInfo sendCount3 = new SendCountInfo();
        sendCount3.count = 22;
        sendCount3.content = "双宿双飞";
        SendCountInfo sendCount4 = new SendCountInfo();
        sendCount4.count = 11;
        sendCount4.content = "一心一意";
        SendCountInfo sendCount5 = new SendCountInfo();
        sendCount5.count = 0;
        sendCount5.content = "其他数量";
        sendCounts.add(sendCount1);
        sendCounts.add(sendCount2);
        sendCounts.add(sendCount3);
        sendCounts.add(sendCount4);
        sendCounts.add(sendCount5);
        // Must run after sendCounts is filled, because the popup adapter is built over that list.
        initCountPopup();//赠送数量选择
        selectNumView.setText(String.format(getContext().getString(R.string.give_away_count), giveCount));
        // A negative cached balance is clamped to 0 in the cached object itself, then rounded down
        // to two decimals for display, so 12.349 shows as 12.34.
        UserBalanceInfo userBalance = CallUtil.getInstance().getUserBalance();
        if (userBalance != null){
            if (userBalance.canUserCoin <= 0){
                userBalance.canUserCoin = 0;
            }
            walletNumView.setText(String.valueOf(DoubleHelper.roundDown(userBalance.canUserCoin, 2)));
        }else {
            walletNumView.setText(String.valueOf(0));
        }
        appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();

        mUserInfo = UserUtil.getInstance().getUserInfo();
        // An anchor inside the P2P chat screen gets no recipient strip, nickname or recharge
        // button. The ask-for-gift button appears only when the app setting anchor_askforgift
        // equals 1.
        if (mUserInfo != null && mUserInfo.anchor) {
            vipView.setVisibility(GONE);
            if (MyApplication.getInstance().currentActivity instanceof P2PMessageActivity) {
                nicknameView.setVisibility(GONE);
                line2View.setVisibility(GONE);
                rechargeView.setVisibility(GONE);
                mRecyclerView.setVisibility(GONE);
                giftHeadLayout.setVisibility(GONE);

                if (appSettingBean != null && appSettingBean.getAnchor_askforgift() == 1) {
                    giftApplyView.setVisibility(VISIBLE);
                } else {
                    giftApplyView.setVisibility(GONE);
                }
            }
        } else {
            // Non-anchors, and the case with no user info, always get the recipient header and
            // never the ask-for-gift button.
            vipView.setVisibility(GONE);
            giftApplyView.setVisibility(GONE);
            giftHeadLayout.setVisibility(VISIBLE);
        }
        // Subscribes the @Subscribe methods below. The matching unregister is in
        // onDetachedFromWindow, so a view that is never attached stays registered.
        BusFactory.getBus().register(this);
        sendUsers = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Adds a transparent 3 dp gap between recipient avatars in the horizontal strip.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, UiUtil.dip2px(3), ContextCompat.getColor(getContext(), R.color.transparent)));
        personAdapter = new PersonAdapter(sendUsers);
        mRecyclerView.setAdapter(personAdapter);
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        // The stored sendGiftClose flag hides the send button only for anchors; for other users it
        // has no effect here.
        boolean sendGiftClose = SPUtils.getInstance().getBoolean("sendGiftClose", false);
        if (userInfo != null && userInfo.anchor && sendGiftClose) {
            bagSendView.setVisibility(GONE);
        }
        keyBoardRoot = view.findViewById(R.id.rl_key_board);
        firstChargeView = view.findViewById(R.id.iv_first_charge);
        giftBgView = view.findViewById(R.id.iv_gift_bg);
        // Anchors and users who have already paid lose the top margin and the first-charge banner.
        // Everyone else keeps the layout margins, which leave room for the banner.
        if (userInfo != null && userInfo.anchor) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) keyBoardRoot.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            keyBoardRoot.setLayoutParams(lp);
            firstChargeView.setVisibility(GONE);
        } else if(userInfo != null && userInfo.payed) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) keyBoardRoot.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            keyBoardRoot.setLayoutParams(lp);
            firstChargeView.setVisibility(GONE);
        }
        firstChargeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens recharge with whatever eventId holds at the moment of the tap.
                ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                        .withString("eventId", eventId)
                        .navigation();
            }
        });
        this.mContext = context;
    }


    /**
     * Supplies the gift list, send listener, recipients, fragment manager, scene and lucky-tab
     * switch. The tabs are built only on the first call, while the recipients and selection are
     * rebuilt on every call.
     */
    public void setGiftData(List<KeyBoardInfo> infos,
                         OnSendGiftListener giftListener,
                         final List<SendUserInfo> users,
                         FragmentManager fragmentManager,
                         String scene,
                         boolean showLuckyTab){

        this.keyBoardInfos = infos;
        this.giftListener = giftListener;
        this.giftScene = scene;
        this.showLuckyTab = showLuckyTab;
        // Returns the panel to its open-keyboard look, in case an earlier toggleKeyBoardVisibility
        // hid it.
        giftCircleView.setVisibility(GONE);
        keyBoardLayout.setVisibility(VISIBLE);
        keyBoardRoot.setBackgroundResource(R.drawable.shape_top_20_201a17_000000);
        giftBgView.setVisibility(VISIBLE);
        selectAllView.setVisibility(GONE);

        // The fragments list doubles as the built-once flag, so a second setGiftData with a different
        // gift list does not rebuild the tabs.
        if (fragments.size() == 0) {
            mFragmentManager = fragmentManager;
            // A LinkedHashMap keeps tabs in the order in which each giftBarTab is first seen in
            // infos.
            final Map<String, ArrayList<GiftInfo>> map = new LinkedHashMap<>();
            // Because observeOn comes before map, both the grouping and the subscriber run on the
            // main thread after a zero-delay timer tick. The tabs therefore appear one main-loop
            // pass after this method returns.
            Observable.timer(0L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<Long, Map<String, ArrayList<GiftInfo>>>() {
                        @Override
                        public Map<String, ArrayList<GiftInfo>> apply(Long aLong) throws Exception {
                            LogUtils.e("wsk----------------keygift开始便利数据-1--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
                            for (KeyBoardInfo info : keyBoardInfos) {
                                // Every element of keyBoardInfos must be a GiftInfo, otherwise
                                // this cast throws inside the stream.
                                GiftInfo giftInfo = (GiftInfo) info;
                                //房间类型  IM上下文
                                if (TextUtils.equals(giftInfo.allowScene, GiftSceneEnum.NONE.getValue())
                                        || TextUtils.equals(giftScene, GiftSceneEnum.CHAT_ROOM.getValue()) && TextUtils.equals(giftInfo.allowScene, GiftSceneEnum.IM_AND_YUAN_BAR.getValue())
                                        || TextUtils.equals(giftScene, GiftSceneEnum.IM_AND_YUAN_BAR.getValue()) && TextUtils.equals(giftInfo.allowScene, GiftSceneEnum.CHAT_ROOM.getValue())) {
                                    // Skips gifts whose allowScene is NONE, IM-and-bar-only gifts
                                    // when the scene is the chat room, and chat-room-only gifts
                                    // when the scene is IM-and-bar. Every other combination is
                                    // grouped.
                                    continue;
                                }
                                // Gets or creates the list for this gift's tab name, so gifts with
                                // the same giftBarTab end up on one page in their original order.
                                ArrayList<GiftInfo> infos = map.get(giftInfo.giftBarTab);
                                if (infos == null) {
                                    infos = new ArrayList<>();
                                    map.put(giftInfo.giftBarTab, infos);
                                }
                                infos.add(giftInfo);
                                map.put(giftInfo.giftBarTab, map.get(giftInfo.giftBarTab));
                            }
                            return map;
                        }
                    })
                    .subscribe(new Consumer<Map<String, ArrayList<GiftInfo>>>() {
                        @Override
                        public void accept(Map<String, ArrayList<GiftInfo>> map) throws Exception {
                            LogUtils.e("wsk----------------keygift便利完成-2--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
                            Set<String> keys = map.keySet();
                            List<String> keysArray = new ArrayList<>(keys);
                            // The index passed to each fragment is the key's position in
                            // keysArray, not its tab position. With keys [A, 幸运礼物, B] and
                            // showLuckyTab false, the tabs are A (index 0), B (index 2) and the
                            // bag (index 3).
                            for (int i = 0; i < keysArray.size(); i++) {
                                String key = keysArray.get(i);
                                if (!TextUtils.equals(key, "幸运礼物")) {
                                    tabTitles.add(key);
                                    Fragment fragment = (Fragment) ARouter.getInstance().build("/fragment/GiftClassFragment")
                                            .withParcelableArrayList("giftList", map.get(key))
                                            .withString("giftScene", giftScene)
                                            .withInt("index", i)
                                            .navigation();
                                    fragments.add(fragment);
                                } else {
                                    if (showLuckyTab){
                                        tabTitles.add(key);
                                        Fragment fragment = (Fragment) ARouter.getInstance().build("/fragment/GiftClassFragment")
                                                .withParcelableArrayList("giftList", map.get(key))
                                                .withString("giftScene", giftScene)
                                                .withInt("index", i)
                                                .navigation();
                                        fragments.add(fragment);
                                    }
                                }
                            }
                            // The bag tab is always appended last. It gets no giftList, and its
                            // index equals the number of gift groups.
                            tabTitles.add("  背包  ");
                            Fragment fragment = (Fragment) ARouter.getInstance().build("/fragment/GiftClassFragment")
                                    .withString("giftScene", giftScene)
                                    .withInt("index", keysArray.size())
                                    .navigation();
                            fragments.add(fragment);

                            // The pager uses the fragment manager passed to setGiftData, which is
                            // also kept in mFragmentManager for the recharge hint.
                            pagerAdapter = new HomeAdapter(fragmentManager, fragments);
                            giftPager.setAdapter(pagerAdapter);
                            initTitle();
                            // Page 0 gets no onPageSelected call when the adapter is first set, so
                            // the lucky-tab buttons are set here for the first page. If there are
                            // no gift groups, the bag is at index 0 and this branch hides the
                            // explain button.
                            if (TextUtils.equals(tabTitles.get(0), "幸运礼物")){
                                luckyExplainView.setVisibility(VISIBLE);
                                giftApplyView.setVisibility(GONE);
                            }else {
                                luckyExplainView.setVisibility(GONE);
                            }
                        }
                    });
        }

        // Copies the caller's recipient objects into the list the adapter shows. Both lists share
        // the same objects, so select flags set through users show up here.
        sendUsers.clear();
        sendUsers.addAll(users);
        if (selectedUsers != null) {
            selectedUsers.clear();
        }
        // Rebuilds the selection from each recipient's select flag and skips the id -1 header. For
        // example, [header, A selected, B] gives selectedUsers = [A].
        for (int i = 0; i < sendUsers.size(); i++) {
            SendUserInfo info = sendUsers.get(i);
            if (info.select && info.id != -1) {
                if (selectedUsers == null) {
                    selectedUsers = new ArrayList<>();
                }
                selectedUsers.add(info);
            }

        }
        personAdapter.notifyDataSetChanged();
        // Replaces the previous click listener on each call, so the handler always captures the
        // latest users list.
        personAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter is expected to tag each item view with its SendUserInfo; the
                // position argument is not used.
                SendUserInfo info = (SendUserInfo) view.getTag();
                if (info.id == -1) {
                    // Tapping the header flips every recipient's flag. Selecting all adds everyone
                    // except the header; deselecting empties the selection.
                    if (info.select) {
                        for (SendUserInfo sendUserInfo : users) {
                            sendUserInfo.select = false;
                            selectedUsers.clear();
                        }
                    } else {
                        if (selectedUsers == null) {
                            selectedUsers = new ArrayList<>();
                        }
                        selectedUsers.clear();
                        for (SendUserInfo sendUserInfo : users) {
                            sendUserInfo.select = true;
                            if (sendUserInfo.id != -1) {
                                selectedUsers.add(sendUserInfo);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    if (selectedUsers == null) {
                        selectedUsers = new ArrayList<>();
                    }
                    // A single recipient toggles on its own. Removal matches by id, and the header
                    // is turned off once nobody is left selected.
                    if (info.select) {
                        info.select = false;
                        removeUserFromSelection(info);
                        if (selectedUsers.size() == 0) {
                            sendUsers.get(0).select = false;
                        }
                    } else {
                        info.select = true;
                        selectedUsers.add(info);
                        // The header turns on once every non-header entry is selected. With a
                        // header plus three people, the third pick gives 4 - 1 == 3.
                        if (sendUsers.size() - 1 == selectedUsers.size()) {
                            sendUsers.get(0).select = true;
                        }
                        LogUtils.d("wsk=====选中了r" + selectedUsers.size() + "数据");
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }



    /**
     * Builds the tab strip from tabTitles, so it must run after the titles are filled. It also
     * links strip and pager both ways: a tab tap moves the pager, and pager movement drives the
     * strip.
     */
    private void initTitle() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        //设置右边距为0
        commonNavigator.setRightPadding(0);
        commonNavigator.setLeftPadding(0);
        //设置滚动中心点为左侧
        commonNavigator.setScrollPivotX(0.0f);
        // The title count is read from tabTitles when the navigator asks, so it follows the list
        // built just before this call.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TransitionCofyTitleView transitionTitleView = new TransitionCofyTitleView(context);
                transitionTitleView.setNormalColor(ContextCompat.getColor(context, R.color.white));
                // Each title is white at 14 when idle and color_ef1263 at 16 when selected.
                transitionTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_ef1263));
                transitionTitleView.setNormalTextSize(14);
                transitionTitleView.setSelectedTextSize(16);
                transitionTitleView.setText(tabTitles.get(index));
                transitionTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        giftPager.setCurrentItem(index);
                    }
                });
                return transitionTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no underline indicator is drawn under the selected title.
                return null;
            }
        });
        //设置adapter
        magicIndicator.setNavigator(commonNavigator);

        //设置viewpager滑动监听
        giftPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Scroll and state callbacks are forwarded so the title strip follows swipes, not
                // only taps.
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);

                // The lucky tab shows the explain button and hides the ask button. The bag tab
                // hides both. Other tabs show the ask button only for an anchor in the P2P chat
                // screen with anchor_askforgift equal to 1.
                if (TextUtils.equals(tabTitles.get(position), "幸运礼物")){
                    luckyExplainView.setVisibility(View.VISIBLE);
                    giftApplyView.setVisibility(View.GONE);
                }else if (TextUtils.equals(tabTitles.get(position), "  背包  ")) {
                    giftApplyView.setVisibility(View.GONE);
                    luckyExplainView.setVisibility(View.GONE);
                } else {
                    luckyExplainView.setVisibility(View.GONE);
                    if (mUserInfo != null && mUserInfo.anchor && MyApplication.getInstance().currentActivity instanceof P2PMessageActivity) {
                        if (appSettingBean != null && appSettingBean.getAnchor_askforgift() == 1) {
                            giftApplyView.setVisibility(VISIBLE);
                        } else {
                            giftApplyView.setVisibility(GONE);
                        }
                    }
                }
                //选择了一个礼物，切换的时候去掉状态
                hideTransientViews();
                // Every page is assumed to be a GiftClassFragment. If that page already has a
                // picked gift, the pick is taken over again, which resets the count to 1;
                // otherwise the old selectedKeyInfo stays.
                GiftClassFragment baseFragment = (GiftClassFragment) pagerAdapter.getItem(position);
                GiftWrapper wrapper = baseFragment.getSelectedGift();
                if (wrapper != null) {
                    getSelectKeyInfo(wrapper);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Removes every selected entry with the same id, duplicates included. The iterator is used so
     * that removing during the loop does not throw ConcurrentModificationException.
     */
    private void removeUserFromSelection(SendUserInfo userInfo) {
        for (Iterator<SendUserInfo> it = selectedUsers.iterator(); it.hasNext(); ) {
            SendUserInfo userInfo1 = it.next();
            if (userInfo1.id == userInfo.id) {
                it.remove();
            }
        }
        LogUtils.d("wsk=====选中了refuce" + selectedUsers.size() + "数据");
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id. Taps on the bottom layout and the keyboard layout match no case
        // and are consumed with no effect.
        switch (view.getId()) {
            //连击发送
            case R.id.rl_continuous_send:
                // A combo tap re-runs the balance and bag check, then posts the current gift,
                // recipients and anonymous flag on the bus for a subscriber elsewhere to send.
                if (checkBalanceAndLimit()) return;
                comboCount++;
                sendFailed = false;
                LogUtils.e("tv_lucky_explain---------------------礼物连击次数--comboCount=" + comboCount);

                EvenSendGiftInfo evenSendGiftInfo = new EvenSendGiftInfo();
                evenSendGiftInfo.keyBoardInfo = selectedKeyInfo;
                evenSendGiftInfo.sendUserList = selectedUsers;
                evenSendGiftInfo.isCheckAnonymousGift = anonymousCheck.isChecked();
                BusFactory.getBus().post(evenSendGiftInfo);
                break;
            /**
             * 点击发送
             * 1、判断余额是否够,弹出充值提示
             */
            case R.id.bag_send:
                // Checks run in this order: user present, count above 0, gift picked, at least one
                // recipient, then balance or bag stock. The first failing check ends the tap.
                if (UserUtil.getInstance().getUserInfo() == null) return;
                if (giveCount <= 0) return;
                if (selectedKeyInfo == null) {
                    MessageToast.show(mContext, "请选择礼物");
                    return;
                }

                if (selectedUsers == null || selectedUsers.size() == 0) {
                    MessageToast.show(mContext, "请选择赠送的人");
                    return;
                }
                // A failed balance or stock check also hides the combo button, so a chat-room user
                // cannot keep comboing once funds run out.
                if (checkBalanceAndLimit()) {
                    if (continuousSendLayout.getVisibility() == View.VISIBLE) {
                        continuousSendLayout.setVisibility(View.GONE);
                    }
                    return;
                }
                sendFailed = false;
                // In a chat room this tap only reveals the combo button. In other scenes the gift
                // goes straight to giftListener, which setGiftData must have set.
                if (TextUtils.equals(giftScene, GiftSceneEnum.CHAT_ROOM.getValue())) {
                    if (continuousSendLayout.getVisibility() != View.VISIBLE) {
                        continuousSendLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    giftListener.onSendSelected(selectedKeyInfo, selectedUsers, anonymousCheck.isChecked());
                    // For a bag gift, posts how many items leave the bag so the bag page can lower
                    // its count. Three items to two people gives 6.
                    if (selectedKeyInfo instanceof BagGiftInfo) {
                        UpdateCountEvent updateCountEvent = new UpdateCountEvent();
                        updateCountEvent.bagGiftInfo = (BagGiftInfo) selectedKeyInfo;
                        updateCountEvent.count = giveCount * selectedUsers.size();
                        BusFactory.getBus().post(updateCountEvent);
                    }
                }
                break;
            /**
             * 充值
             */
            case R.id.my_wallet_num:
                ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                        .withString("eventId", eventId)
                        .navigation();
                break;
            case R.id.tv_recharge:

                //判断是否是请求按钮
                if (rechargeView.getText().toString().trim().equals("请求")) {
                    if (CommonUtil.getInstance().isRealpersonauthok(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager())) {
                        return;
                    }
                    if (giftListener != null) {
                        // Only store gifts can be asked for; a bag gift or no selection shows a
                        // toast instead.
                        if (selectedKeyInfo instanceof GiftInfo) {
                            giftListener.onAnchorDemandGift(selectedKeyInfo, selectedUsers);
                        } else {
                            ToolsHelper.showToast("背包的不能请求哟");
                        }
                    }

                } else {
                    ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                            .withString("eventId", eventId)
                            .navigation();
                }

                break;
            /**
             * 选择数量
             */
            case R.id.tv_select_num:
                showPopup();
                break;
            /**
             * 主播发起礼物
             */
            case R.id.tv_gift_apply:
                // Same request path as the request-labelled recharge button: the real-person check
                // first, then only GiftInfo selections are forwarded to the listener.
                if (CommonUtil.getInstance().isRealpersonauthok(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager())) {
                    return;
                }
                if (giftListener != null) {
                    if (selectedKeyInfo instanceof GiftInfo) {
                        giftListener.onAnchorDemandGift(selectedKeyInfo, selectedUsers);
                    } else {
                        ToolsHelper.showToast("背包的不能请求哟");
                    }
                }
                break;
            case R.id.tv_lucky_explain:
                BusFactory.getBus().post(new LuckExplainEvent());
                break;
            case R.id.iv_vip:
                ARouter.getInstance().build("/activity/VipActivity")
                        .withString("eventId", eventId)
                        .navigation();
                break;
            case R.id.gift_circle_view:
            case R.id.tv_select_all:
                // Shared toggle for the circle view and select-all. It sets every recipient's
                // flag, header included, and fills the selection with the non-header entries.
                if (allSelected) {
                    for (Iterator<SendUserInfo> it = sendUsers.iterator(); it.hasNext(); ) {
                        SendUserInfo userInfo1 = it.next();
                        userInfo1.select = false;
                        selectedUsers.clear();
                    }
                    allSelected = false;
                    selectAllView.setBackgroundResource(R.drawable.icon_all_link);
                } else {
                    if (selectedUsers == null) {
                        selectedUsers = new ArrayList<>();
                    }
                    selectedUsers.clear();
                    for (SendUserInfo sendUserInfo : sendUsers) {
                        sendUserInfo.select = true;
                        if (sendUserInfo.id != -1) {
                            selectedUsers.add(sendUserInfo);
                        }
                    }
                    allSelected = true;
                    selectAllView.setBackgroundResource(R.drawable.icon_all_link_select);
                }
                personAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Returns true when the send must be blocked. For a store gift it stores giveCount on the gift
     * and needs giveCount × recipients × coinPrice coins; for example 2 × 3 × 10 = 60 needs at
     * least 60. A shortfall opens the recharge hint, otherwise the wallet text is refreshed.
     * selectedUsers must be non-null when a gift is picked.
     */
    private boolean checkBalanceAndLimit() {
        if (selectedKeyInfo instanceof GiftInfo) {
            GiftInfo info = ((GiftInfo) selectedKeyInfo);
            info.sendCount = giveCount;
            // 获取用户余额
            UserBalanceInfo userBalance = CallUtil.getInstance().getUserBalance();
            if (userBalance != null) {
                // 判断余额是否够
                if (userBalance.canUserCoin < giveCount * selectedUsers.size() * info.coinPrice) {
                    // The recharge hint needs mFragmentManager, which is set only when setGiftData
                    // builds the tabs.
                    CallUtil.getInstance().showHintRecharge(mFragmentManager, "", "home_gift", false);
                    return true;
                } else {
                    if (userBalance.canUserCoin > 0){
                        walletNumView.setText(userBalance.canUserCoin > 0 ? String.valueOf(DoubleHelper.roundDown(userBalance.canUserCoin, 2)) : "0");
                    }else {
                        userBalance.canUserCoin = 0;
                        walletNumView.setText(String.valueOf(DoubleHelper.roundDown(userBalance.canUserCoin, 2)));
                    }
                }
            } else {
                walletNumView.setText(String.valueOf(0));
            }
        } else if (selectedKeyInfo instanceof BagGiftInfo) {
            BagGiftInfo info = ((BagGiftInfo) selectedKeyInfo);
            info.goodsInfo.sendCount = giveCount;
            // Bag stock is checked against the total handed out: 5 each to 2 people is 10, which
            // is blocked when the bag holds 8.
            if (giveCount * selectedUsers.size() > info.count) {
                MessageToast.show(mContext, "您赠送的数量超过背包的余额");
                return true;
            }
        }
        // No pick, or a pick of another type, passes the check.
        return false;
    }

    /**
     * Builds the count popup once from sendCounts, and each pick updates giveCount and its label.
     * The count-0 marker entry opens an EditDialog of type 4 for free entry.
     */
    private void initCountPopup() {
        if (countPopup == null) {
            countPopup = new PopupWindow(getContext());
        }
        View countView = inflate(getContext(), R.layout.view_gift_count, null);
        RecyclerView recyclerView = countView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SelectCountAdapter countAdapter = new SelectCountAdapter(sendCounts);
        recyclerView.setAdapter(countAdapter);
        countAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter is expected to tag each row with its SendCountInfo.
                final SendCountInfo info = (SendCountInfo) view.getTag();
                if (info.count == 0) {
                    final EditDialog editDialog = new EditDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 4);
                    editDialog.setArguments(bundle);
                    editDialog.show(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "editDialog");
                    editDialog.setClickListener(new EditDialog.ClickLister() {
                        @Override
                        public void onCecal() {
                            countPopup.dismiss();
                        }

                        @Override
                        public void onSure(String content) {
                            // An empty entry keeps the previous count. Any value above 100 is cut
                            // to 100 with a toast, so entering 250 sends 100.
                            if (!TextUtils.isEmpty(content)) {
                                giveCount = Integer.parseInt(content);
                            }
                            if (giveCount > 100) {
                                giveCount = 100;
                                MessageToast.show(mContext, "最多赠送100个");
                            }
                            selectNumView.setText(String.format(getContext().getString(R.string.give_away_count), giveCount));
                            // The dialog is dismissed allowing state loss, so confirming while the
                            // activity is saving state does not throw.
                            editDialog.dismissAllowingStateLoss();
                            countPopup.dismiss();
                        }
                    });
                } else {
                    giveCount = info.count;
                    selectNumView.setText(String.format(getContext().getString(R.string.give_away_count), giveCount));
                    countPopup.dismiss();
                }
            }
        });
        countPopup.setContentView(countView);
        // The popup is 120 dp wide. It closes on outside touches because a background drawable is
        // set, and it does not take focus.
        int width = UiUtil.dip2px(120);
        countPopup.setWidth(width);
        countPopup.setOutsideTouchable(true);
        countPopup.setBackgroundDrawable(new BitmapDrawable());
        countPopup.setFocusable(false);
        countPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onPopupDismiss();
            }
        });
    }

    private void showPopup() {
        // The popup is anchored to the bottom-right of the window, 90 dp up in the chat room and
        // 40 dp up in other scenes.
        if (TextUtils.equals(giftScene, GiftSceneEnum.CHAT_ROOM.getValue())) {
            countPopup.showAtLocation(selectNumView, Gravity.END | Gravity.BOTTOM, UiUtil.dip2px(5), UiUtil.dip2px(90));
        } else {
            countPopup.showAtLocation(selectNumView, Gravity.END | Gravity.BOTTOM, UiUtil.dip2px(5), UiUtil.dip2px(40));
        }

    }

    private static void onPopupDismiss() {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Balances the register call in the constructor so the bus stops calling into a detached
        // view.
        BusFactory.getBus().unregister(this);
    }

    @Override
    public void handleMessage(MVPMessage message) {

    }

    @Override
    public void showMessage(String message) {
        // Messages from the IView contract are shown as toasts.
        ToolsHelper.showToast(message);
    }

    @Override
    public void showMessage(int messageId) {
        ToolsHelper.showToastRes(messageId);
    }

    public boolean isKeyBoardVisible() {
        return keyBoardLayout.getVisibility() == View.VISIBLE;
    }

    public boolean isCircleViewVisible() {
        return giftCircleView.getVisibility() == View.VISIBLE;
    }

    /**
     * Hiding uses INVISIBLE, so the panel keeps its layout space, and it also drops the combo
     * button and the background. Showing restores the keyboard, banner, backdrop and background
     * but not the combo button.
     */
    public void toggleKeyBoardVisibility() {
        // 礼物键盘显示时隐藏，隐藏时显示
        if (isKeyBoardVisible()) {
            keyBoardLayout.setVisibility(INVISIBLE);
            firstChargeView.setVisibility(INVISIBLE);
            giftBgView.setVisibility(INVISIBLE);
            continuousSendLayout.setVisibility(View.GONE);
            keyBoardRoot.setBackground(null);
        } else {
            keyBoardLayout.setVisibility(VISIBLE);
            firstChargeView.setVisibility(VISIBLE);
            giftBgView.setVisibility(VISIBLE);
            keyBoardRoot.setBackgroundResource(R.drawable.shape_top_20_201a17_000000);
        }
    }

    /**
     * Subtracts spent coins from the cached balance, clamps at 0, shows the result rounded down to
     * two decimals and saves it back. A balance of 50 after spending 20 shows 30; a balance of 10
     * after spending 15 shows 0.
     */
    @Subscribe
    public void upData(EventCoinCount count){

        UserBalanceInfo userBalance = CallUtil.getInstance().getUserBalance();
        if (userBalance != null) {
            userBalance.canUserCoin -= count.coinCount;
            if (userBalance.canUserCoin <= 0){
                userBalance.canUserCoin = 0;
            }
            walletNumView.setText(String.valueOf(DoubleHelper.roundDown(userBalance.canUserCoin, 2)));
            CallUtil.getInstance().saveUserBalance(userBalance);
        } else {
            walletNumView.setText(String.valueOf(0));
        }
    }

    /**
     * 充值
     */
    @Subscribe
    public void rechargeSuccess(RechargeSuccessEvent event) {
        // 获取用户余额
        UserBalanceInfo userBalance = CallUtil.getInstance().getUserBalance();
        if (userBalance != null) {
            if (userBalance.canUserCoin <= 0){
                userBalance.canUserCoin = 0;
            }
            walletNumView.setText(String.valueOf(DoubleHelper.roundDown(userBalance.canUserCoin, 2)));
        } else {
            walletNumView.setText(String.valueOf(0));
        }
    }

    /**
     * Called as a bus event when a gift cell is picked and directly on a page switch. Store and
     * bag gifts get their repeatedlySum zeroed and the count set back to 1; other types change
     * only the selection. Any open combo button or circle view is then hidden and the count label
     * refreshed.
     */
    @Subscribe
    public void getSelectKeyInfo(GiftWrapper wrapper) {
        KeyBoardInfo info = wrapper.keyBoardInfo;
        selectedKeyInfo = info;
        if (selectedKeyInfo instanceof GiftInfo) {
            ((GiftInfo) selectedKeyInfo).repeatedlySum = 0;
            giveCount = 1;
        } else if (selectedKeyInfo instanceof BagGiftInfo) {
            ((BagGiftInfo) selectedKeyInfo).goodsInfo.repeatedlySum = 0;
            giveCount = 1;
        }
        hideTransientViews();
        selectNumView.setText(String.format(getContext().getString(R.string.give_away_count), giveCount));

    }

    @Subscribe
    public void rewardFailEvent(RewardFailEvent event) {
        // Only stores the flag; the next send or combo tap clears it.
        sendFailed = event.sendFail;
    }

    /**
     * Hides the combo button and the circle view. This runs on every gift pick and page switch, so
     * a combo chain has to start again with the send button.
     */
    private void hideTransientViews() {
        if (continuousSendLayout.getVisibility() == View.VISIBLE) {
            continuousSendLayout.setVisibility(View.GONE);
        }
        if (giftCircleView.getVisibility() == View.VISIBLE) {
            giftCircleView.setVisibility(GONE);
        }
    }

    /**
     * Clears the picked gift and sets the count to 0, which makes the send button return early
     * until a new pick sets the count back to 1.
     */
    public void reset() {
        selectedKeyInfo = null;
        giveCount = 0;
        if (giftCircleView.getVisibility() == View.VISIBLE) {
            giftCircleView.setVisibility(GONE);
        }
    }

}
