/*
 * Screen where the user picks one friend and one gift and sends it with an optional slogan of up
 * to 40 characters. initData fills the gift pager from GiftUtil's list, leaving out gifts whose
 * allowScene is NONE or CHAT_ROOM. onResume fetches the coin balance into userBalance. The friend
 * comes back from SelectFriendActivity through onActivityResult. sendGift needs all three pieces
 * of state before it calls LangService.sendGift; on success it deducts the price locally, forwards
 * a gift message through CallPresenter, queues the gift animation and closes. mLangService must
 * already be injected when onResume runs.
 */
package cn.telrelix.app.v2.module.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.FriendModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityLotBarGiftBinding;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.GiftOutInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.live.presenter.CallPresenter;
import cn.telrelix.app.v2.module.message.gift.CommonPagerAdapter;
import cn.telrelix.app.v2.module.message.gift.OnCommonSelectedListener;
import cn.telrelix.app.v2.module.message.model.GiftSceneEnum;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.BigGiftAnimUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.model.KeyBoardInfo;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

/**
 * 缘吧赠送礼物界面
 */
public class LotBarGiftActivity extends BaseActivity<ActivityLotBarGiftBinding> implements IView {

    /**
     * Starts as the gift flagged is_selected in setupPager and is replaced by taps in the pager;
     * while null, sendGift stops with a "choose a gift" toast.
     */
    private GiftInfo selectedGift;
    /**
     * Set only by onActivityResult, so a gift can't be sent until a friend has come back from
     * SelectFriendActivity.
     */
    private FriendModel selectedFriend;
    private ViewPager viewPager;
    private MagicIndicator magicIndicator;
    private CommonPagerAdapter pagerAdapter;
    /**
     * Refreshed on each onResume and reduced locally after a successful send; shared with the
     * balance subscriber in onResume.
     */
    UserBalanceInfo userBalance;
    /**
     * Filled by the syringe, which looks up LangService through ARouter.
     */
    @Autowired
    LangService mLangService;

    private CallPresenter mCallPresenter;

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    protected boolean isDark() {
        // True gives dark status-bar icons, which stay readable on the white bar set in
        // setImmersionBar.
        return true;
    }

    /**
     * The IView callbacks are empty, so messages the CallPresenter sends back to this view are not
     * shown.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int msgId) {

    }

    @Override
    public void handleMessage(MVPMessage message) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lot_bar_gift;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().commonHead.titleText.setText("缘吧头条");

        viewPager = getBinding().viewPager;
        magicIndicator = getBinding().magicIndicator;

        GiftOutInfo giftOutInfo = GiftUtil.getInstance().getGiftInfoList();
        // Works on a copy so that removing gifts for this screen leaves the list held by GiftUtil
        // unchanged.
        List<GiftInfo> copyList = new ArrayList<>(giftOutInfo.giftInfoList);
        // Removing through the iterator avoids a ConcurrentModificationException while filtering
        // in the loop.
        for (Iterator<GiftInfo> iterator = copyList.iterator(); iterator.hasNext(); ) {
            GiftInfo next = iterator.next();
            if (TextUtils.equals(next.allowScene, GiftSceneEnum.NONE.getValue())) {
                iterator.remove();
            }
            if (TextUtils.equals(next.allowScene, GiftSceneEnum.CHAT_ROOM.getValue())) {
                iterator.remove();
            }
        }
        // Copied again so the list can be passed as List<KeyBoardInfo>; 10 and 5 are the page size
        // and row size given to CommonPagerAdapter.
        setupPager(10, 5, new ArrayList<>(copyList));
        UserUtil.getInstance().getUserInfo();
        // The presenter is kept so that sendGift can forward the gift as a message after the
        // server accepts it.
        mCallPresenter = new CallPresenter(this, this);
        CommonUtil.getInstance().enterPage("进入缘吧赠送礼物页面", "enterPage");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so a balance changed on the recharge screen shows up when the user
        // comes back here.
        mLangService.userBalance().subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                UserBalanceInfo userBalanceInfo = (UserBalanceInfo) o;
                showBalance(userBalanceInfo);
            }

            private void showBalance(UserBalanceInfo userBalanceInfo) {
                // sendGift reads this field; until the first response arrives it is null and a
                // send stops early with a hint to try again.
                userBalance = userBalanceInfo;
                CallUtil.getInstance().saveUserBalance(userBalanceInfo);
                double coin = userBalanceInfo.canUserCoin;
                // String.valueOf on the double shows, for example, 300.0 for a balance of 300.
                getBinding().tvTotal.setText(String.valueOf(coin));
            }
        });


    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().commonHead.back.setOnClickListener(v -> finish());

        getBinding().etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 40, for example "12/40" after twelve
                // characters.
                getBinding().tvHint.setText(s.length() + "/40");
            }
        });

        getBinding().llContainer.setOnClickListener(v -> {
            openFriendSelector(v);
        });

        getBinding().btnGift.setOnClickListener(v -> openDiamondRecharge(v));

        getBinding().btnCommit.setOnClickListener(v -> {
            sendGift(v);
        });
    }

    private void openFriendSelector(View v) {
        Intent friendIntent = new Intent(this, SelectFriendActivity.class);
        // Request code 100 is the one onActivityResult checks before it reads the friend.
        startActivityForResult(friendIntent, 100);
    }

    private static void openDiamondRecharge(View v) {
        // The eventId "Fate" matches the one passed to showHintRecharge when the balance is too
        // low.
        ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                .withString("eventId", "Fate").navigation();
    }

    private void sendGift(View view) {
        if (selectedFriend == null) {
            MessageToast.showToast(mContext, "请选择好友");
            return;
        }

        if (selectedGift == null) {
            MessageToast.showToast(mContext, "请选择礼物");
            return;
        }

        if (userBalance == null) {
            MessageToast.showToast(mContext, "请稍后再试");
            return;
        }

        // Only a price strictly greater than the balance is blocked: with 300 coins a 520 gift
        // opens the recharge hint, while a 300 gift goes ahead.
        if (selectedGift.coinPrice > userBalance.canUserCoin) {
            CallUtil.getInstance().showHintRecharge(getSupportFragmentManager(), "", "Fate", false);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // only 1 at a time
        params.put("count", 1);
        params.put("enableYuanBar", true);
        // The slogan is trimmed, and an empty slogan is still sent.
        params.put("slogan", getBinding().etContent.getText().toString().trim());
        // id of the friend receiving the gift
        params.put("userids", String.valueOf(selectedFriend.myFriendid));

        showLoadingView();
        // bindUntilEvent ends the subscription if the activity is destroyed before the reply
        // arrives.
        mLangService.sendGift(selectedGift.id, params).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        hideLoadingView();
                        // Deducts locally instead of fetching the balance again: 300 coins minus a
                        // 100 gift leaves 200, which is also saved to CallUtil.
                        userBalance.canUserCoin = userBalance.canUserCoin - selectedGift.coinPrice;
                        CallUtil.getInstance().saveUserBalance(userBalance);
                        // The server's reply string s is passed along with the friend id and gift
                        // when the gift message is built.
                        mCallPresenter.sendGiftMessage(String.valueOf(selectedFriend.myFriendid), selectedGift, s);
                        BigGiftAnimUtil.getInstance().addQueueGift(selectedGift);
                        MessageToast.showToast(mContext, "赠送成功");
                        finish();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // super.onError runs first, then the loading view is hidden so the screen
                        // can be used again; the balance and selections stay as they were.
                        super.onError(error);
                        hideLoadingView();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with result code 200 counts as a chosen friend; any other result leaves
        // the previous choice in place. data is assumed to be non-null in this case.
        if (requestCode == 100 && resultCode == 200) {
            FriendModel mFriendModel = (FriendModel) data.getSerializableExtra("friendInfo");
            selectedFriend = mFriendModel;

            getBinding().rlHead.setVisibility(View.VISIBLE);
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, mFriendModel.myFriendHeaderImg, getBinding().avatarImage, UiUtil.dip2px(5));
            getBinding().nickName.setText(mFriendModel.myFriendNickname);
            getBinding().mi.setText(mFriendModel.myFriendCity);

            // set grade info
            UserInfo userInfo = new UserInfo();
            userInfo.anchor = mFriendModel.myFriendIsAnchor;
            userInfo.userLevel = mFriendModel.userLevel;
            userInfo.star = mFriendModel.myFriendStar;
            CommonUtil.getInstance().setGradeBgAndStr(userInfo, getBinding().llGradeBg, getBinding().tvGradeStr, getBinding().tvLvGradeStr);

            // set online status
            CommonUtil.getInstance().setOnlineStr(mFriendModel.myFriendOnlineStatus, getBinding().ivIcon, 0);

            CommonUtil.getInstance().setShowImgReal(mContext, mFriendModel.headerImgReal, getBinding().tvPrice);
            CommonUtil.getInstance().setShowRealPersonAuthok(mFriendModel.realpersonauthok, getBinding().tvRealName);

        }
    }

    /**
     * Sets up the gift pager, the preselected gift and the page indicator.
     */
    public void setupPager(int pageSize, int pageRow, List<KeyBoardInfo> giftInfos) {

        pagerAdapter = new CommonPagerAdapter(this, pageSize, pageRow);
        pagerAdapter.setSelectRlBg(R.drawable.shape_empty_5_ef1263);
        pagerAdapter.setData(giftInfos);
        viewPager.setOffscreenPageLimit(6);
        viewPager.setAdapter(pagerAdapter);

        // If several gifts are flagged, the last one wins; if none are, selectedGift keeps its
        // previous value, which is null on the first call.
        for (int i = 0; i < giftInfos.size(); i++) {
            // The cast assumes every element is a GiftInfo, which holds for the list built in
            // initData.
            GiftInfo info = (GiftInfo) giftInfos.get(i);
            if (info.is_selected) {
                selectedGift = info;
            }
        }

        pagerAdapter.setOnCommonSelectedListener(new OnCommonSelectedListener() {
            @Override
            public void onItemSelected(KeyBoardInfo keyBoardInfo, int position) {
                // The instanceof check ignores any other kind of KeyBoardInfo, so selectedGift can
                // only ever hold a GiftInfo.
                if (keyBoardInfo instanceof GiftInfo) {
                    selectedGift = (GiftInfo) keyBoardInfo;
                }
            }
        });

        // One circle is drawn for each page the adapter reports.
        initNavigator(pagerAdapter.getCount());
    }

    private void initNavigator(int count) {
        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setCircleCount(count);
        circleNavigator.setCircleColor(ContextCompat.getColor(this, R.color.color_EF1263));
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(circleNavigator);
        // Binding keeps the highlighted circle in step when the user swipes pages; the click
        // listener above handles the opposite direction.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
