/*
 * Runs a random-match screen. Tapping match, when the cached bag holds a "视频特惠卡" with a positive
 * count, fetches up to 20 online special-offer anchors and queues them. A 500 ms interval loop
 * then takes one queued anchor per tick, pops its avatar up at a random non-overlapping spot with
 * a zoom animation, and removes it when that avatar's countdown reports zero; on the seventh tick
 * it picks a random anchor and tries to call. Calls go through CallUtil and need a stored balance
 * above 50 coins; onResume refreshes that balance along with the bag cache that tryStartCall and
 * the match button read from GiftUtil. The visible panel (waiting, failed, succeeded) and the
 * bottom button groups are switched by setMatchingState, stopMatching and showNoAnchorState.
 */
package cn.telrelix.app.v2.module.match;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentMatchBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.BagGiftOutInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallListener;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.model.SearchAnchorInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.GrabSpecialCardDialog;
import cn.telrelix.app.v2.view.dialog.NoPayGrabSpecialCardDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.model.PermissionsModel;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxCountDown;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.ToolsHelper;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.view.PermissionsDialog;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

@Route(path = RoutConstants.Activity.MATCH_ACTIVITY)
public class MatchNewActivity extends BaseActivity<FragmentMatchBinding> implements View.OnClickListener {

    /**
     * Left package-private so the ARouter injector can assign it; every network call here goes
     * through it, and loadCallHistory already uses it inside initData.
     */
    LangService mLangService;
    /**
     * Handle of the 500 ms match loop; stopMatching and showNoAnchorState dispose it, and the
     * loop's own consumer checks it so that ticks after disposal are ignored.
     */
    private Disposable mSubscribe;
    /**
     * Holds only the countdown of the most recently shown avatar, because each showNextHeader call
     * overwrites it.
     */
    private Disposable headerCountDown;
    private UserInfo mUserInfo;
    /**
     * Latest anchor search result; it refills pendingUsers and supplies the random call target, so
     * the loop expects it to be non-null once started.
     */
    private List<UserInfo> mList;

    /**
     * Set on the loop's seventh tick and used as the callee by the audio and video buttons in
     * onClick.
     */
    private UserInfo selectedUser;


    /**
     * Filled from the "sayType" intent extra: "audio" selects an audio call and "video" a video
     * call, while any other value makes startCall place no call.
     */
    String sayType;

    /**
     * FIFO of anchors waiting to be shown; showNextHeader polls one per tick and refills it from
     * mList when it runs empty, so the avatars cycle endlessly.
     */
    private LinkedList<UserInfo> pendingUsers;
    /**
     * Users whose avatar centres are on screen, including the current user's own header;
     * isPositionOccupied tests new positions against these.
     */
    private List<UserInfo> floatingUsers;

    /**
     * Shared by the zoom-in of the newest avatar and by every zoom-out, so a zoom-out reuses
     * whichever set was created last.
     */
    private AnimatorSet mMAnimatorSet;

    /**
     * Bag entry for a "视频特惠卡" once one with a positive count is found; nothing here clears it, so
     * after the first hit later checks stay satisfied.
     */
    private BagGiftInfo specialOfferCard;

    /**
     * Passed to video calls; onResume resets it to true and loadBagGifts sets it to false when the
     * bag holds a "视频卡" with a positive count.
     */
    private boolean isSpecialOfferCard = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_match;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // With no logged-in user nothing below is set up, pendingUsers included.
        if (mUserInfo == null) return;

        pendingUsers = new LinkedList<>();

        // Shows the waiting panel in its idle form: ripple stopped, start-match text and the
        // user's own avatar.
        setMatchingState(false);
        //设置标题背景
        getBinding().commonHead.whiteBgHeadBg.setBackgroundColor(Color.TRANSPARENT);
        getBinding().commonHead.titleText.setText("视频聊天");
        getBinding().commonHead.titleText.setTextColor(Color.WHITE);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_white_back);
        //设置返回图标
        getBinding().commonHead.back.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        String originalText = "原价：100币/分钟";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(originalText);
        // Indices 3 to 6 of "原价：100币/分钟" cover exactly "100", so only the old price is struck
        // through.
        spannableStringBuilder.setSpan(new StrikethroughSpan(), 3, 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getBinding().tvCallPrice.setText(spannableStringBuilder);
        String salePrice = "特惠价：45币/分钟";
        SpannableStringBuilder salePriceBuilder = new SpannableStringBuilder(salePrice);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF2D2D"));
        // Indices 4 to 7 of "特惠价：45币/分钟" cover "45币", which is drawn in red.
        salePriceBuilder.setSpan(colorSpan, 4, 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        getBinding().tvCallDiscountPrice.setText(salePriceBuilder);
        loadCallHistory();
        //判断是否授权过
        boolean read = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED;
        boolean write = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED;
        boolean permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED;
        boolean mik = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED;
        boolean lock = ContextCompat.checkSelfPermission(this, Manifest.permission.WAKE_LOCK)
                != PackageManager.PERMISSION_GRANTED;

        // If any one of the five permissions is missing, an explanatory dialog with three entries
        // (storage, camera, microphone) is shown, and its click requests all five at once.
        if (read || write || permission || mik || lock) {
            List<PermissionsModel> mList = new ArrayList<>();
            PermissionsModel model = new PermissionsModel(R.drawable.ic_permissions_write_read, "存储",
                    "便于进行文件缓存，上传/下载图片等资源");
            PermissionsModel model1 = new PermissionsModel(R.drawable.ic_permissions_camera, "相机/相册",
                    "应用于接打视频、相册、图片动态等功能");
            PermissionsModel model2 = new PermissionsModel(R.drawable.ic_permissions_voice, "麦克风",
                    "应用于语音、音频动态等功能");
            mList.add(model);
            mList.add(model1);
            mList.add(model2);

            PermissionsDialog dialog = new PermissionsDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("mList", (ArrayList<? extends Parcelable>) mList);
            dialog.setArguments(bundle);
            dialog.setClickLister(() -> autoObtainrequestPermissions(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.CAMERA
                    , Manifest.permission.RECORD_AUDIO
                    , Manifest.permission.WAKE_LOCK}));
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    private void loadCallHistory() {
        Map<String, Object> params = new HashMap<>();
        // Requests page 0 with 20 call-history entries; both callbacks are empty, so neither the
        // result nor an error changes anything on this screen.
        params.put("page", 0);
        params.put("size", 20);
        mLangService.getImSessionsCallHistory(params)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {

                    @Override
                    public void onNext(String s) {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset before the bag reloads, so a "视频卡" that has been used up since the last visit no
        // longer leaves the flag false.
        isSpecialOfferCard = true;
        loadBagGifts();
        loadUserBalance();
    }

    private void loadUserBalance() {
        // Stores the balance in CallUtil, where startCall later reads canUserCoin.
        mLangService.userBalance()
                .subscribe(new HttpSubscriber<UserBalanceInfo>() {
                    @Override
                    public void onNext(UserBalanceInfo userBalanceInfo) {
                        saveBalance(userBalanceInfo);
                    }

                    public void saveBalance(UserBalanceInfo userBalanceInfo) {
                        CallUtil.getInstance().saveUserBalance(userBalanceInfo);
                    }
                });
    }

    private void updateData() {
        Map<String, Object> params = new HashMap<>();
        // Searches online anchors whose "isOpenSpecialOffer" tag is "true", first page, 20
        // results.
        params.put("online", true);
        Map<String, List<String>> tagsMap = new HashMap<>();
        List<String> isSpecialOfferList = Arrays.asList("true");
        tagsMap.put("isOpenSpecialOffer", isSpecialOfferList);
        params.put("tags", tagsMap);
        mLangService.searchAnchor(0, 20, params)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<SearchAnchorInfo>() {
                    @Override
                    public void onNext(SearchAnchorInfo searchAnchorInfo) {
                        handleSearchResult(searchAnchorInfo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showNoAnchorState();
                    }

                    public void handleSearchResult(SearchAnchorInfo searchAnchorInfo) {
                        List<UserInfo> list = searchAnchorInfo.content;
                        mList = list;
                        // A null or empty content list counts as no match and switches to the
                        // failure panel.
                        if (list == null || list.size() <= 0) {
                            showNoAnchorState();
                        } else {
                            // Appends rather than replaces, so after a retry the new results queue
                            // up behind any anchors still waiting.
                            pendingUsers.addAll(list);
                            if (pendingUsers.size() > 0) {
                                // The loop starts only while the waiting panel is visible;
                                // otherwise results are queued but no avatars appear.
                                if (getBinding().flGroup.getVisibility() == View.VISIBLE) {
                                    startMatchLoop();
                                }

                            }
                        }
                    }
                });
    }

    private void loadBagGifts() {
        mLangService.myBag()
                .subscribe(new HttpSubscriber<List<BagGiftInfo>>() {

                    @Override
                    public void onNext(List<BagGiftInfo> bagGiftInfos) {

                        // Caches the whole bag in GiftUtil; tryStartCall and the match button read
                        // cards from this cache instead of fetching again.
                        BagGiftOutInfo bagGiftOutInfo = new BagGiftOutInfo();
                        bagGiftOutInfo.bagGiftInfoList = bagGiftInfos;

                        GiftUtil.getInstance().setBagGiftInfoList(bagGiftOutInfo);

                        BagGiftInfo bagGiftInfo = null;

                        if (bagGiftInfos.size() > 0) {
                            // bagGiftInfo ends as the last "视频特惠卡" entry with a positive count,
                            // e.g. entries with counts 0 and 2 yield the one with 2, whose count
                            // then fills the bottom text.
                            for (BagGiftInfo bagGiftInfo1 : bagGiftInfos) {
                                if (TextUtils.equals(bagGiftInfo1.goodsInfo.name, "视频特惠卡")) {
                                    if (bagGiftInfo1.count > 0) {
                                        bagGiftInfo = bagGiftInfo1;
                                    }
                                }
                                // Any "视频卡" with a positive count turns off the special-offer flag
                                // passed to video calls.
                                if (TextUtils.equals(bagGiftInfo1.goodsInfo.name, "视频卡")) {
                                    if (bagGiftInfo1.count > 0) {
                                        isSpecialOfferCard = false;
                                    }
                                }
                            }
                        }
                        if (bagGiftInfo != null) {
                            getBinding().tvButtomContent.setText(String.format("您有%d张视频特惠卡",
                                    bagGiftInfo.count));
                        } else {
                            getBinding().tvButtomContent.setText("视频接通后享受超值视频体验，每分钟只需40金币\n"
                                    + "机会难得，快来体验…");
                        }
                    }
                });
    }

    //等待中的状态修改
    private void setMatchingState(boolean isMatching) {
        // Whatever state was shown, this returns to the waiting panel and hides the failure and
        // success panels.
        getBinding().clMatchFailParent.setVisibility(View.GONE);
        getBinding().flGroup.setVisibility(View.VISIBLE);
        getBinding().clMatchSucceedParent.setVisibility(View.GONE);
        getBinding().tvTitle.setText("找一个有颜值，有故事的女友");

        getBinding().waveView.setDuration(5000);  //水波纹效果时长
        getBinding().waveView.setStyle(Paint.Style.STROKE);
        // Stroke width and maximum radius are converted from dp to pixels, while the initial
        // radius of 80 is passed as is.
        getBinding().waveView.setStrokeWidth(UiUtil.dip2px(1));
        getBinding().waveView.setSpeed(800);   //水波纹扩散速度
        getBinding().waveView.setMaxRadius(UiUtil.dip2px(200));   //最大半径
        getBinding().waveView.setColor(ContextCompat.getColor(this, R.color.white));   //水波纹颜色
        getBinding().waveView.setInitialRadius(80);   //初始半径

        // true starts the ripple and offers cancel; false stops it and offers start.
        if (isMatching) {
            getBinding().waveView.start();
            getBinding().tvMatch.setText(R.string.cancel_matching);
        } else {
            getBinding().tvMatch.setText(R.string.start_match);
            getBinding().waveView.stop();
        }

        ImageDisplayHelper.getInstance()
                .loadCircleImage(this, mUserInfo.headerImg, getBinding().ivMainHeader);
    }

    private void tryStartCall(UserInfo user) {
        // Any sayType other than "audio" counts as video here.
        int callType = TextUtils.equals(sayType, "audio") ? AVChatType.AUDIO.getValue() : AVChatType.VIDEO.getValue();

        // Anchors skip the card check and call straight away.
        if (mUserInfo.anchor) {
            startCall(user);
        } else {
            BagGiftOutInfo giftInfoList = GiftUtil.getInstance().getBagGiftInfoList();
            if (giftInfoList != null) {
                if (giftInfoList.bagGiftInfoList != null && giftInfoList.bagGiftInfoList.size() > 0) {
                    // Only a positive-count "视频特惠卡" during a video call sets the card, so a
                    // non-anchor audio call proceeds only if the card was already set earlier.
                    for (BagGiftInfo bagGiftInfo1 : giftInfoList.bagGiftInfoList) {
                        if (TextUtils.equals(bagGiftInfo1.goodsInfo.name, "视频特惠卡")) {
                            if (bagGiftInfo1.count > 0 && callType == AVChatType.VIDEO.getValue()) {
                                specialOfferCard = bagGiftInfo1;
                            }
                        }
                    }
                }
            }
            // Without a card, no call is attempted and the loop keeps showing avatars.
            if (specialOfferCard != null) {
                startCall(user);
            }
        }
    }

    private void startCall(UserInfo user) {
        // Matching stops before the balance check, so the loop ends even when the call is refused
        // for low balance.
        stopMatching();
        // Needs strictly more than 50; a balance of exactly 50 shows the recharge hint instead.
        // Calls are launched from MyApplication's current activity cast to FragmentActivity.
        if (CallUtil.getInstance().getUserBalance().canUserCoin > 50) {
            if (TextUtils.equals(sayType, "audio")) {
                CallUtil.getInstance().callClick((FragmentActivity)
                        MyApplication.getInstance().currentActivity, user, AVChatType.AUDIO.getValue(), "", new CallListener() {
                    @Override
                    public void CallFail() {

                    }

                    @Override
                    public void CallSuccess() {

                    }
                });
            } else if (TextUtils.equals(sayType, "video")) {
                CallUtil.getInstance().callClick((FragmentActivity)
                        MyApplication.getInstance().currentActivity, user, AVChatType.VIDEO.getValue(), "", new CallListener() {
                    @Override
                    public void CallFail() {

                    }

                    @Override
                    public void CallSuccess() {

                    }
                }, isSpecialOfferCard);
            }

        } else {
            CallUtil.getInstance().showHintRechargeMessage(getSupportFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
        }
    }

    private void stopMatching() {
        // The ripple is stopped only when a loop exists; the bottom groups are reset either way.
        if (mSubscribe != null) {
            mSubscribe.dispose();
            getBinding().waveView.stop();
        }
        getBinding().llButtomGroup.setVisibility(View.VISIBLE);
        getBinding().llStopMatchButtomGroup.setVisibility(View.GONE);
    }

    //开始最初匹配
    private void startMatchLoop() {
        // Fresh list for each loop, seeded with the current user at the centre of ivMainHeader so
        // new avatars keep clear of it, e.g. left 100 and width 80 give pointx 140.
        floatingUsers = new ArrayList<>();
        mUserInfo.pointx = getBinding().ivMainHeader.getLeft() + getBinding().ivMainHeader.getWidth() / 2;
        mUserInfo.pointy = getBinding().ivMainHeader.getTop() + getBinding().ivMainHeader.getHeight() / 2;
        floatingUsers.add(mUserInfo);
        // interval emits 0, 1, 2, ... every 500 ms after a first 500 ms delay, observed on the
        // main thread for the view work.
        mSubscribe = Observable
                .interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long l) throws Exception {
                        // Ticks still in flight after disposal are dropped.
                        if (mSubscribe == null || mSubscribe.isDisposed()) {
                            return;
                        }
                        // l == 6 is the seventh tick, about 3.5 s after the loop starts, so this
                        // branch runs once per loop.
                        if (l == 6) {
                            if (mList.size() > 0) {
                                // selectedUser is drawn from index 0 to size-1 (0..19 for 20
                                // results), separately from the anchor callRandomAnchor picks for
                                // the call.
                                int randomNumber = randomInRange(mList.size() - 1, 0);
                                selectedUser = mList.get(randomNumber);
                                callRandomAnchor();
                            }
                        }
                        // Every tick, the seventh included, shows another avatar.
                        showNextHeader();
                    }
                });
    }

    private void callRandomAnchor() {

        Random random = new Random();
        // nextInt(size) yields 0..size-1; mList is non-empty here because the caller checked.
        tryStartCall(mList.get(random.nextInt(mList.size())));
    }

    private void showNoAnchorState() {
        // Disposes the loop like stopMatching, but then hides both bottom groups and shows the
        // failure panel with the user on the left and "???" as the partner.
        if (mSubscribe != null) {
            mSubscribe.dispose();
            getBinding().waveView.stop();
        }
        getBinding().llButtomGroup.setVisibility(View.GONE);
        getBinding().llStopMatchButtomGroup.setVisibility(View.GONE);
        getBinding().clMatchFailParent.setVisibility(View.VISIBLE);
        getBinding().flGroup.setVisibility(View.GONE);
        getBinding().clMatchSucceedParent.setVisibility(View.GONE);
        getBinding().tvFailLeftName.setText(mUserInfo.nickname);
        ImageDisplayHelper.getInstance().loadCircleImage(this, mUserInfo.headerImg, getBinding().ivFailLeftHeader);
        getBinding().tvFailRightName.setText("???");
        // Retry returns to the waiting animation and repeats the search, whose results are
        // appended to pendingUsers.
        RxViewUtil.throttleClick(getBinding().tvRetry, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMatchingState(true);
                updateData();
            }
        });
    }

    private void showNextHeader() {
        // poll returns null on an empty queue, and then no avatar is added.
        UserInfo user = pendingUsers.poll();
        if (user == null) {
            return;
        }

        // Refills as soon as the queue empties so the next tick has someone, making the display
        // wrap around mList.
        if (pendingUsers.size() <= 0) {
            pendingUsers.addAll(mList);
        }

        final View view = getLayoutInflater().inflate(R.layout.view_match_header, null);

        ImageView imageView = view.findViewById(R.id.iv_header);

        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) imageView.getLayoutParams();

        // Avatar size in dp, 40 to 65 inclusive.
        int randomSize = randomInRange(65, 40);
        params.width = UiUtil.dip2px(randomSize);
        params.height = UiUtil.dip2px(randomSize);
        imageView.setLayoutParams(params);
        // Avatars without an image URL are skipped; the user has already been polled, so it just
        // misses this round.
        if (TextUtils.isEmpty(user.headerImg)) {
            return;
        }
        // Image loading needs a live activity, so ticks that arrive while finishing add nothing.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        ImageDisplayHelper.getInstance().loadCircleImage(this, user.headerImg, imageView);
        // Usable extent is the group height or screen width minus the avatar size in pixels, so
        // the whole avatar fits.
        int containerHeight = getBinding().flGroup.getHeight() - UiUtil.dip2px(randomSize);
        int containerWidth = UiUtil.getDisplayWidth() - UiUtil.dip2px(randomSize);
        // Positions run from half the size, in dp units, to the usable extent minus that half,
        // e.g. size 40 on a 1080 px screen at 2 px/dp gives containerWidth 1000 and x in 20..980.
        int randomX = randomInRange(containerWidth - (randomSize / 2), randomSize / 2);
        int randomY = randomInRange(containerHeight - (randomSize / 2), randomSize / 2);

        // 重新取随机位置，直到不与已显示的头像重叠
        for (; isPositionOccupied(randomX, randomY, UiUtil.dip2px(randomSize)); ) {

            randomX = randomInRange(containerWidth - (randomSize / 2), randomSize / 2);
            randomY = randomInRange(containerHeight - (randomSize / 2), randomSize / 2);
        }
        view.setX(randomX);
        view.setY(randomY);
        // Recorded so that later avatars avoid this spot through isPositionOccupied.
        user.pointx = randomX;
        user.pointy = randomY;

        mMAnimatorSet = new AnimatorSet();
        ObjectAnimator zoomInX = ObjectAnimator.ofFloat(view, "scaleX", 0.1f, 1.0f);
        ObjectAnimator zoomInY = ObjectAnimator.ofFloat(view, "scaleY", 0.1f, 1.0f);
        zoomInX.setDuration(300);
        zoomInY.setDuration(300);
        mMAnimatorSet.play(zoomInX).with(zoomInY);
        mMAnimatorSet.start();
        // Listed before the view is added and removed again when its countdown reaches 0.
        floatingUsers.add(user);
        // The tag lets the countdown find which user to drop from floatingUsers.
        view.setTag(user);

        getBinding().flGroup.addView(view, params);

        // Each avatar gets its own two-step countdown, and removal fires when it reports 0.
        headerCountDown = RxCountDown.countDown(2)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer i) throws Exception {
                        // The guard reads the shared field, which points at the newest avatar's
                        // countdown, not necessarily this one.
                        if (headerCountDown == null || headerCountDown.isDisposed()) {
                            return;
                        }
                        if (i == 0) {
                            UserInfo tag = (UserInfo) view.getTag();
                            floatingUsers.remove(tag);
                            // The zoom-out is queued on the shared set, and the view is removed
                            // right after start is called.
                            ObjectAnimator zoomOutX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.1f);
                            ObjectAnimator zoomOutY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.1f);
                            zoomOutX.setDuration(300);
                            zoomOutY.setDuration(300);
                            mMAnimatorSet.play(zoomOutX).with(zoomOutY);
                            mMAnimatorSet.start();
                            getBinding().flGroup.removeView(view);
                        }
                    }
                });
    }

    private int randomInRange(int max, int min) {
        // Inclusive at both ends with max passed first: randomInRange(65, 40) gives 40 plus 0..25,
        // so 40 to 65.
        return min + (int) (Math.random() * ((max - min) + 1));
    }

    private boolean isPositionOccupied(int x, int y, int threshold) {
        for (int i = 0; i < floatingUsers.size(); i++) {
            UserInfo user = floatingUsers.get(i);
            int occupiedX = user.pointx;
            int occupiedY = user.pointy;

            // Overlap is a square test on both axes, e.g. with threshold 80, centres 50 px apart
            // in x and 90 in y count as free because y exceeds 80.
            if (Math.abs(x - occupiedX) <= threshold && Math.abs(y - occupiedY) <= threshold) {
                return true; // 位置被占据
            }
        }
        return false; // 位置未被占据
    }

    @Override
    public void setListener() {
        super.setListener();
        // Throttled clicks on all six controls go to onClick.
        RxViewUtil.throttleClick(getBinding().btMatch, this);
        RxViewUtil.throttleClick(getBinding().tvCallAudio, this);
        RxViewUtil.throttleClick(getBinding().tvCallVideo, this);
        RxViewUtil.throttleClick(getBinding().tvCallText, this);
        RxViewUtil.throttleClick(getBinding().commonHead.back, this);
        RxViewUtil.throttleClick(getBinding().ivCancle, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_match:
                // Matching starts only when the cached bag has a positive-count "视频特惠卡";
                // setMatchingState, updateData and the button swap run once for each such entry.
                BagGiftOutInfo giftInfoList = GiftUtil.getInstance().getBagGiftInfoList();
                if (giftInfoList != null) {
                    if (giftInfoList.bagGiftInfoList != null && giftInfoList.bagGiftInfoList.size() > 0) {
                        for (BagGiftInfo bagGiftInfo1 : giftInfoList.bagGiftInfoList) {
                            if (TextUtils.equals(bagGiftInfo1.goodsInfo.name, "视频特惠卡")) {
                                if (bagGiftInfo1.count > 0) {
                                    specialOfferCard = bagGiftInfo1;
                                    setMatchingState(true);
                                    updateData();
                                    getBinding().llButtomGroup.setVisibility(View.GONE);
                                    getBinding().llStopMatchButtomGroup.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
                // Checks the field, so a card found on an earlier tap still counts; without one,
                // paying users get GrabSpecialCardDialog and others NoPayGrabSpecialCardDialog.
                if (specialOfferCard == null) {
                    if (mUserInfo.payed) {
                        GrabSpecialCardDialog grabSpecialCardDialog = new GrabSpecialCardDialog();
                        grabSpecialCardDialog.showNow(getSupportFragmentManager(), "grabSpecialCardDialog");
                    } else {
                        NoPayGrabSpecialCardDialog grabSpecialCardDialog =
                                new NoPayGrabSpecialCardDialog();
                        grabSpecialCardDialog.showNow(getSupportFragmentManager(), "noPayGrabSpecialCardDialog");
                    }
                }
                break;
            case R.id.iv_cancle:
                //关闭当前的等待状态
                stopMatching();
                break;
            case R.id.tv_call_audio:
                //打电话的逻辑
                CallUtil.getInstance().callClick(this, selectedUser, AVChatType.AUDIO.getValue(), "private_letters_video");
                // After calling selectedUser, who was picked on the loop's seventh tick, the panel
                // returns to idle.
                setMatchingState(false);
                break;
            case R.id.tv_call_text:
                //私信的逻辑
                ToolsHelper.showToast("您给他发送了一条消息");
                // Only a toast is shown; this branch sends nothing.
                setMatchingState(false);
                break;
            case R.id.tv_call_video:
                //视频通信
                CallUtil.getInstance().callClick(this, selectedUser, AVChatType.VIDEO.getValue(), "private_letters_video");
                setMatchingState(false);
                break;
            default:
                break;
        }
    }
}
