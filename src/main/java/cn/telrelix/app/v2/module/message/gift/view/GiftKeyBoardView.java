/*
 * Gift keyboard panel: it inflates gift_keyboard and shows a paged gift grid with a dot indicator,
 * a horizontal recipient list, a count popup, the wallet balance, and buttons for recharge, VIP,
 * send and request. setGiftData must run before setSelectGift or any tap, because it creates the
 * pager adapter and the recipient state. The view keeps selectedGift, selectedUsers and giftCount,
 * and the send button checks them before passing them to OnSendGiftListener. The balance comes
 * from the shared UserBalanceInfo in CallUtil and is refreshed by EventBus events; the constructor
 * registers on the bus and onDetachedFromWindow unregisters.
 */
package cn.telrelix.app.v2.module.message.gift.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.model.EventCoinCount;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.RechargeSuccessEvent;
import cn.telrelix.app.v2.model.SendCountInfo;
import cn.telrelix.app.v2.model.SendUserInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.PersonAdapter;
import cn.telrelix.app.v2.module.message.gift.CommonPagerAdapter;
import cn.telrelix.app.v2.module.message.gift.OnCommonSelectedListener;
import cn.telrelix.app.v2.module.message.gift.OnSendGiftListener;
import cn.telrelix.app.v2.module.message.gift.SelectCountAdapter;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.EditDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.log.LogUtils;
import com.belraren.common.model.KeyBoardInfo;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.ToolsHelper;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.adapter.RecycleViewDivider;
import com.belraren.common.view.widget.ScaleCircleNavigator;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.Subscribe;

/**
 * 键盘view
 */
public class GiftKeyBoardView extends LinearLayout implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private TextView nickNameView;//昵称
    private TextView walletNumView;//钱包数量
    private TextView rechargeView;//充值
    private TextView bagSendView;//背包赠送
    private MagicIndicator indicator;
    private AppCompatSpinner countSpinner;//数量
    private RecyclerView mRecyclerView;//赠送对象列表
    private ViewPager viewPager;
    private CheckBox syncCheckBox;//同步上榜
    private ImageView vipView;//vip
    private TextView numView;//礼物数量
    private TextView applyView;//请求礼物

    /**
     * Null until the first setGiftData call; that null check decides whether the pager, indicator
     * and listeners still need one-time setup.
     */
    private CommonPagerAdapter pagerAdapter;
    private PersonAdapter personAdapter;
    private OnSendGiftListener sendGiftListener;//发送礼物监听
    /**
     * Set by setGiftData, by the pager's selection callback or by setSelectGift; on send, its
     * sendCount receives giftCount.
     */
    private GiftInfo selectedGift;//选中的礼物
    /**
     * Every entry is cast to GiftInfo, so the list must hold only GiftInfo objects.
     */
    private List<KeyBoardInfo> giftList;
    private ArrayAdapter<SendCountInfo> countAdapter;
    private Context mContext;
    private PopupWindow countPopup;
    /**
     * Taken from vipView once and started in setGiftData; stopped when the view is detached.
     */
    private AnimationDrawable animDrawable;
    /**
     * Entries shown in the count popup; count 0 marks the entry that asks for a typed number.
     */
    private List<SendCountInfo> countOptions;
    private List<SendUserInfo> sendUsers;
    /**
     * Chosen recipients; it never holds the entry with id -1, which stands for selecting everyone.
     */
    private List<SendUserInfo> selectedUsers;
    /**
     * Reset to 1 whenever a gift is picked in the pager; a value of 0 or below makes send return
     * silently.
     */
    private int giftCount = 1;
    /**
     * Passed as the "eventId" extra to the recharge and VIP screens.
     */
    private String eventId;

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public GiftKeyBoardView(Context context) {
        // Delegates to the three-argument constructor, which does all inflation, wiring and bus
        // registration.
        this(context, null);
        this.mContext = context;
    }

    public GiftKeyBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }

    public GiftKeyBoardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = inflate(getContext(), R.layout.gift_keyboard, this);
        nickNameView = view.findViewById(R.id.sign_nikename);
        walletNumView = view.findViewById(R.id.my_wallet_num);
        rechargeView = view.findViewById(R.id.tv_recharge);
        viewPager = view.findViewById(R.id.frag_gift_pager);
        syncCheckBox = view.findViewById(R.id.syncYfFlag);
        bagSendView = view.findViewById(R.id.bag_send);
        indicator = view.findViewById(R.id.frag_gift_pager_tab);
        countSpinner = view.findViewById(R.id.spinner);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        vipView = view.findViewById(R.id.iv_vip);
        numView = view.findViewById(R.id.tv_select_num);
        applyView = view.findViewById(R.id.tv_gift_apply);
        // Throttled taps route to onClick; the send button uses an 800 ms window, while numView
        // gets a plain listener.
        RxViewUtil.throttleClick(vipView, this);
        RxViewUtil.throttleClick(rechargeView, this);
        RxViewUtil.throttleClick(applyView, this);
        RxViewUtil.throttleClick(walletNumView, this);
        RxViewUtil.throttleClickMillis(bagSendView, 800L, this);
        numView.setOnClickListener(this);
        countSpinner.setOnItemSelectedListener(this);
        // Presets are listed from the largest count down, each with its label; the last one, with
        // count 0, lets the user type any number.
        countOptions = new ArrayList<>();
        SendCountInfo sendCount = new SendCountInfo();
        sendCount.count = 1314;
        sendCount.content = "一生一世";
        SendCountInfo sendCount1 = new SendCountInfo();
        sendCount1.count = 999;
        sendCount1.content = "天长地久";
        SendCountInfo sendCount2 = new SendCountInfo();
        sendCount2.count = 520;
        sendCount2.content = "我爱你";
        SendCountInfo sendCount3 = new SendCountInfo();
        sendCount3.count = 230;
        sendCount3.content = "爱上你";
        SendCountInfo sendCount4 = new SendCountInfo();
        sendCount4.count = 188;
        sendCount4.content = "要抱抱";
        SendCountInfo sendCount5 = new SendCountInfo();
        sendCount5.count = 99;
        sendCount5.content = "爱你久久";
        SendCountInfo sendCount6 = new SendCountInfo();
        sendCount6.count = 66;
        sendCount6.content = "顺顺利利";
        SendCountInfo sendCount7 = new SendCountInfo();
        sendCount7.count = 22;
        sendCount7.content = "双宿双飞";
        SendCountInfo sendCount8 = new SendCountInfo();
        sendCount8.count = 11;
        sendCount8.content = "一心一意";
        SendCountInfo sendCount9 = new SendCountInfo();
        sendCount9.count = 0;
        sendCount9.content = "其他数量";
        countOptions.add(sendCount);
        countOptions.add(sendCount1);
        countOptions.add(sendCount2);
        countOptions.add(sendCount3);
        countOptions.add(sendCount4);
        countOptions.add(sendCount5);
        countOptions.add(sendCount6);
        countOptions.add(sendCount7);
        countOptions.add(sendCount8);
        countOptions.add(sendCount9);
        // Built after countOptions is filled, because the popup's adapter is created over that
        // list.
        setupCountPopup();
        // Shows the starting count of 1 through the give_away_count format string.
        numView.setText(String.format(getContext().getString(R.string.give_away_count), giftCount));
        UserBalanceInfo balance = CallUtil.getInstance().getUserBalance();
        // A null balance leaves the wallet text as the layout defines it.
        if (null != balance)
            walletNumView.setText(String.valueOf(CommonUtil.getInstance().getTwo(balance.canUserCoin)));
        UserInfo user = UserUtil.getInstance().getUserInfo();
        // Anchors lose the VIP icon, and inside the P2P chat activity also lose the wallet,
        // nickname, recharge button and recipient list. Everyone else, including a null user, sees
        // the VIP icon but not the request button.
        if (null != user && user.anchor) {
            vipView.setVisibility(View.GONE);
            //在im聊天界面主播要隐藏
            if (MyApplication.getInstance().currentActivity instanceof P2PMessageActivity) {
                walletNumView.setVisibility(GONE);
                nickNameView.setVisibility(GONE);
                rechargeView.setVisibility(GONE);
                mRecyclerView.setVisibility(GONE);
                bagSendView.setBackgroundResource(R.drawable.bg_shape_382144);
            }
        } else {
            vipView.setVisibility(View.VISIBLE);
            applyView.setVisibility(View.GONE);
        }
        //注册eventbus
        BusFactory.getBus().register(this);
        this.mContext = context;
    }

    private int mType = 1;

    /**
     * Stores the lists and listener, then settles the selected gift. If the single recipient
     * differs from the last selection, the choice resets to the first gift. Otherwise a gift
     * already flagged is kept, or the first gift is flagged when none is. One-time UI setup runs
     * on the first call only, while the recipient adapter and selection are rebuilt on every call.
     * The list must have at least one gift when nothing is selected yet.
     */
    public void setGiftData(int giftMinColumn, int giftMaxColumn, List<KeyBoardInfo> giftList, OnSendGiftListener sendGiftListener, List<SendUserInfo> sendUsers) {
        this.giftList = giftList;
        this.sendUsers = sendUsers;
        this.sendGiftListener = sendGiftListener;
        // Example: last selection [A], new list [B] gives true; a new list of [A], or of two
        // users, gives false.
        boolean change = isTargetChanged(sendUsers);
        if (change) {
            // This branch runs only after an earlier call filled selectedUsers, so pagerAdapter
            // already exists for the setData below.
            for (int i = 0; i < this.giftList.size(); i++) {
                GiftInfo giftInfo = (GiftInfo) this.giftList.get(i);
                giftInfo.is_selected = i == 0;
                if (giftInfo.is_selected)
                    this.selectedGift = giftInfo;
            }
            pagerAdapter.setData(this.giftList);
        } else {
            for (int i = 0; i < this.giftList.size(); i++) {
                GiftInfo giftInfo = (GiftInfo) this.giftList.get(i);
                if (giftInfo.is_selected)
                    this.selectedGift = giftInfo;
            }
            // selectedGift keeps its value from earlier calls, so this fallback applies only when
            // no gift has ever been selected.
            if (null == selectedGift) {
                GiftInfo giftInfo = (GiftInfo) this.giftList.get(0);
                giftInfo.is_selected = true;
                this.selectedGift = giftInfo;
            }
        }
        if (null == pagerAdapter) {
            pagerAdapter = new CommonPagerAdapter(getContext(), giftMinColumn, giftMaxColumn);
            pagerAdapter.setData(this.giftList);
            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.setOnCommonSelectedListener(new OnCommonSelectedListener() {
                @Override
                public void onItemSelected(KeyBoardInfo baseInfo, int type) {
                    if (baseInfo instanceof GiftInfo) {
                        selectedGift = (GiftInfo) baseInfo;
                        giftCount = 1;
                        // Gifts priced at 100 coins or more pre-check the sync box; for example,
                        // price 100 checks it and price 99 clears it.
                        if (selectedGift.coinPrice >= 100) {
                            syncCheckBox.setChecked(true);
                        } else {
                            syncCheckBox.setChecked(false);
                        }
                    }
                }
            });
            // Any change while the selected gift costs under 100 forces the box back to unchecked
            // and shows a toast; selectedGift is already set by this point in setGiftData.
            syncCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (selectedGift.coinPrice < 100) {
                        buttonView.setChecked(false);
                        ToolsHelper.showToast("100聊币以下的礼物不能上榜哟");
                    }
                }
            });
            // One indicator dot per pager page, counted after the data has been set.
            setupIndicator(pagerAdapter.getCount());
            // The cast requires vipView's drawable to be an AnimationDrawable.
            animDrawable = (AnimationDrawable) vipView.getDrawable();
            animDrawable.start();
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // A 3dp transparent divider spaces the recipient avatars horizontally.
            mRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, UiUtil.dip2px(3), ContextCompat.getColor(getContext(), R.color.transparent)));
        }
        // A new adapter on every call, so the list always shows the sendUsers passed in.
        personAdapter = new PersonAdapter(sendUsers);
        mRecyclerView.setAdapter(personAdapter);
        // The previous selection is cleared, then every user marked select is collected; the
        // "all" entry (id -1) is never a recipient.
        if (null == selectedUsers) {
            selectedUsers = new ArrayList<>();
        } else {
            selectedUsers.clear();
        }
        for (int i = 0; i < sendUsers.size(); i++) {
            SendUserInfo sendUserInfo = sendUsers.get(i);
            if (sendUserInfo.select && sendUserInfo.id != -1) {
                selectedUsers.add(sendUserInfo);
            }
        }
        // The entry with id -1 toggles every user at once. Any other entry toggles one user and
        // keeps the first entry's mark in step, which assumes the select-all entry sits at index
        // 0.
        personAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SendUserInfo object = (SendUserInfo) view.getTag();
                // Select-all tapped: if it was marked, everyone is cleared; otherwise everyone is
                // marked and every real user is collected.
                if (object.id == -1) {
                    if (object.select) {
                        for (SendUserInfo sendUserInfo : sendUsers) {
                            sendUserInfo.select = false;
                            selectedUsers.clear();
                        }
                    } else {
                        if (null == selectedUsers)
                            selectedUsers = new ArrayList<>();
                        selectedUsers.clear();
                        for (SendUserInfo sendUserInfo : sendUsers) {
                            sendUserInfo.select = true;
                            if (sendUserInfo.id != -1)
                                selectedUsers.add(sendUserInfo);
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    if (null == selectedUsers)
                        selectedUsers = new ArrayList<>();
                    if (object.select) {
                        object.select = false;
                        removeSelectedUser(object);
                        // Removing the last chosen user also unmarks the select-all entry at index
                        // 0.
                        if (selectedUsers.size() == 0) {
                            sendUsers.get(0).select = false;
                        }
                    } else {
                        object.select = true;
                        selectedUsers.add(object);
                        // Example: with select-all plus 3 users (size 4), choosing the third user
                        // brings selectedUsers to 3 = 4 - 1, so select-all is marked as well.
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
     * True only when an earlier selection exists, the new list holds exactly one user, and that
     * user's userInfo.id differs from the first previously selected user's.
     */
    private boolean isTargetChanged(List<SendUserInfo> sendUsers) {
        return null != selectedUsers && !selectedUsers.isEmpty() && sendUsers.size() == 1 && !TextUtils.equals(selectedUsers.get(0).userInfo.id, sendUsers.get(0).userInfo.id);
    }

    /**
     * Matches by numeric id rather than by object, so every selected entry with the same id is
     * removed.
     */
    private void removeSelectedUser(SendUserInfo user) {
        Iterator<SendUserInfo> iterator = selectedUsers.iterator();
        while (iterator.hasNext()) {
            SendUserInfo item = iterator.next();
            if (item.id == user.id)
                iterator.remove();
        }
        LogUtils.d("wsk=====选中了refuce" + selectedUsers.size() + "数据");
    }

    /**
     * Marks the gift whose id matches and unmarks all others; selectedGift becomes the object
     * passed in, not the list entry. If no id matches, index stays 0 and the first page is shown.
     */
    public void setSelectGift(GiftInfo gift) {
        int index = 0;
        for (int i = 0; i < giftList.size(); i++) {
            GiftInfo giftInfo = (GiftInfo) giftList.get(i);
            if (TextUtils.equals(gift.id, giftInfo.id)) {
                index = i;
                giftInfo.is_selected = true;
                this.selectedGift = gift;
            } else {
                giftInfo.is_selected = false;
            }
        }

        // Page is ceil(index / 8), with 0 raised to 1 and then converted to a zero-based item. For
        // example, index 0 gives 0, then 1, then item 0; index 12 gives ceil(1.5) = 2, then item
        // 1.
        int page = (int) Math.ceil(index * 1.0 / 8);
        page = page == 0 ? 1 : page;
        viewPager.setCurrentItem(page - 1);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //充值
            case R.id.tv_recharge:
                // The recharge button also serves as the request button when its text equals that
                // label; in that case it asks for the gift instead of opening recharge.
                if (rechargeView.getText().toString().trim().equals("请求")) {
                    if (null != sendGiftListener) {
                        sendGiftListener.onAnchorDemandGift(selectedGift, selectedUsers);
                    }
                    break;
                }
                // Both the recharge button and the wallet text open the recharge screen with the
                // same eventId extra.
                ARouter.getInstance().build("/activity/DiamondRechargeActivity").withString("eventId", eventId).navigation();
                break;
            case R.id.my_wallet_num://钱包-充值
                ARouter.getInstance().build("/activity/DiamondRechargeActivity").withString("eventId", eventId).navigation();
                break;
            case R.id.iv_vip:
                ARouter.getInstance().build("/activity/VipActivity").withString("eventId", eventId).navigation();
                break;
            case R.id.tv_select_num://选择多少个礼物
                showPopup();
                break;
            case R.id.bag_send://送礼
                // Send checks run in order: a logged-in user and a positive count (silent return),
                // then a chosen gift, then at least one recipient. The wallet text is refreshed
                // before the listener gets the gift, the recipients and the sync flag. setGiftData
                // must have supplied a listener, since none is checked here.
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                if (null == userInfo || giftCount <= 0)
                    return;
                if (null == selectedGift) {
                    MessageToast.show(mContext, "请选择礼物");
                    return;
                }
                // sendCount is written before the recipient check, so it is set even when the send
                // then stops for lack of recipients.
                selectedGift.sendCount = giftCount;
                if (null == selectedUsers || selectedUsers.size() == 0) {
                    MessageToast.show(mContext, "请选择赠送的人");
                    return;
                }
                UserBalanceInfo balance = CallUtil.getInstance().getUserBalance();
                if (null != balance) {
                    // A zero or negative balance is clamped to 0.0 in the shared object before
                    // display; for example, -5 becomes 0.0.
                    if (balance.canUserCoin > 0) {
                        walletNumView.setText(balance.canUserCoin > 0 ? String.valueOf(CommonUtil.getInstance().getTwo(balance.canUserCoin)) : "0");
                    } else {
                        balance.canUserCoin = 0.0;
                        walletNumView.setText(String.valueOf(CommonUtil.getInstance().getTwo(balance.canUserCoin)));
                    }
                }
                sendGiftListener.onSendSelected(selectedGift, selectedUsers, syncCheckBox.isChecked());
                break;
            case R.id.tv_gift_apply:
                if (null != sendGiftListener) {
                    sendGiftListener.onAnchorDemandGift(selectedGift, selectedUsers);
                }
                break;
        }
    }

    private void setupIndicator(int count) {
        // Keeps up to three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
        ScaleCircleNavigator navigator = new ScaleCircleNavigator(getContext());
        navigator.setCircleCount(count);
        navigator.setNormalCircleColor(Color.LTGRAY);
        navigator.setSelectedCircleColor(ContextCompat.getColor(getContext(), R.color.color_EF1263));
        // Tapping a dot jumps to its page; ViewPagerHelper moves the highlighted dot when the user
        // swipes.
        navigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                viewPager.setCurrentItem(index);
            }
        });
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * The PopupWindow object is reused if it exists, but its content view and adapter are rebuilt
     * on each call.
     */
    private void setupCountPopup() {
        if (null == countPopup) {
            countPopup = new PopupWindow(getContext());
        }
        View conentView = inflate(getContext(), R.layout.view_gift_count, null);

        RecyclerView recyclerView = conentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SelectCountAdapter adapter = new SelectCountAdapter(countOptions);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SendCountInfo sendCountInfo = (SendCountInfo) view.getTag();
                // The count-0 entry opens EditDialog with type 4 on the current activity, which
                // must be a FragmentActivity. It returns early, so the popup stays open until the
                // dialog is confirmed or cancelled.
                if (sendCountInfo.count == 0) {
                    EditDialog editDialog = new EditDialog();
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
                        public void onSure(String msg) {
                            // Empty text keeps the previous count; other text goes through
                            // Integer.parseInt, which throws NumberFormatException for anything
                            // that is not a decimal int.
                            if (!TextUtils.isEmpty(msg))
                                giftCount = Integer.parseInt(msg);
                            numView.setText(String.format(getContext().getString(R.string.give_away_count), giftCount));
                            editDialog.dismissAllowingStateLoss();
                            countPopup.dismiss();
                        }
                    });
                    return;
                }
                // A preset sets the count directly; for example, tapping the 520 entry gives
                // giftCount 520 and relabels numView.
                giftCount = sendCountInfo.count;
                numView.setText(String.format(getContext().getString(R.string.give_away_count), giftCount));
                countPopup.dismiss();
            }
        });
        countPopup.setContentView(conentView);
        // 设置弹出窗体的宽

        int width = UiUtil.dip2px(90);
        // Width is fixed at 90dp; no height is set here.
        countPopup.setWidth(width);

        // 设置点击外部可关闭
        countPopup.setOutsideTouchable(true);
        // 设置弹出窗体背景
        countPopup.setBackgroundDrawable(new BitmapDrawable());
        // 弹出窗体不获取焦点
        countPopup.setFocusable(false);
        // The dismiss callback has an empty body.
        countPopup.setOnDismissListener(() -> onPopupDismissed());
    }

    private static void onPopupDismissed() {
    }

    private void showPopup() {
        // numView only supplies the window; the popup is placed at the window's end edge, offset
        // 30dp horizontally and -10dp vertically.
        countPopup.showAtLocation(numView, Gravity.END, UiUtil.dip2px(30f), UiUtil.dip2px(-10f));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the VIP animation and unregisters from the bus to match the constructor's
        // registration; reattaching the same view does not register it again.
        if (null != animDrawable)
            animDrawable.stop();
        BusFactory.getBus().unregister(this);
    }

    /**
     * Spinner selections are ignored; the send count comes only from the popup.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Subscribe
    public void upData(EventCoinCount coinCount) {
        // Deducts the spent coins from the shared balance object and shows the result through
        // getTwo; for example, 100 - 30 shows 70.
        UserBalanceInfo balance = CallUtil.getInstance().getUserBalance();
        if (null != balance) {
            balance.canUserCoin -= coinCount.coinCount;
            walletNumView.setText(String.valueOf(CommonUtil.getInstance().getTwo(balance.canUserCoin)));
        }
    }

    //我的钱包数据更新
    @Subscribe
    public void RechargeSuccess(RechargeSuccessEvent weChatEvent) {
        // The event's fields are not read; the shared balance is shown by string concatenation,
        // without the getTwo formatting used elsewhere.
        UserBalanceInfo balance = CallUtil.getInstance().getUserBalance();
        if (null == balance)
            return;
        walletNumView.setText(balance.canUserCoin + "");
    }
}
