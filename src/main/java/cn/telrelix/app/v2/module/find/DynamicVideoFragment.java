/*
 * Shows a vertically paged, full-screen feed of nearby user posts, where each swipe lands on one
 * post and video posts play automatically. updateData waits for the list to be measured, then
 * starts a pull-to-refresh, which asks DynamicPresenter for page 0. Results come back through
 * handleMessage and are added to mList, which the adapter shares. The pager listener starts the
 * video on the selected page, stops it on the released page and asks for the next page at the
 * bottom. A greeting ("like") flow runs through CommonPresenter, and playHandler shows or hides an
 * overlay on the visible page.
 */
package cn.telrelix.app.v2.module.find;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.OrientationHelper;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.module.activity.start.AnchorMainActivity;
import cn.telrelix.app.v2.databinding.FragmentDynamicVideoBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.BagGiftOutInfo;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.DynamicPresenter;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.find.model.DynamicInfo;
import cn.telrelix.app.v2.module.find.model.DynamicListInfo;
import cn.telrelix.app.v2.module.find.model.NewDynamicInfo;
import cn.telrelix.app.v2.module.homepage.CommonPresenter;
import cn.telrelix.app.v2.module.homepage.DynamicImageVideoAdapter;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.start.MainActivity;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.UiSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.QualityVideoLifeCycle;
import cn.telrelix.app.v2.view.listvideo.ListVideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener;
import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.belraren.common.config.Constants;
import com.belraren.common.base.ui.BaseFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.model.PermissionsModel;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.json.GsonImplHelp;
import com.belraren.common.view.PermissionsDialog;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Implements QualityVideoLifeCycle so the host can call releaseVideo and pauseVideo, and IView so
 * both presenters can send their results back to handleMessage.
 */
public class DynamicVideoFragment extends BaseFragment<FragmentDynamicVideoBinding> implements QualityVideoLifeCycle,
        IView {

    private DynamicImageVideoAdapter adapter;
    private ViewPagerLayoutManager layoutManager;
    /**
     * Placeholder relative path; initData always replaces it with a full URL before any request is
     * made.
     */
    String listUrl = "user/lives/nearby";
    /**
     * Position of the page selected last; onPageSelected compares against it so that selecting the
     * same page again does not restart its video.
     */
    private int lastPosition;

    /**
     * Zero-based page number sent with each request of 20 items; refresh resets it to 0 and each
     * load at the bottom adds 1.
     */
    private int pageIndex = 0;
    /**
     * Backing list given to the adapter in initData, so every change here must be followed by a
     * notify call on the adapter.
     */
    private List<NewDynamicInfo> mList=new ArrayList<>();
    /**
     * Starts true, and updateData sets it false; releaseVideo and pauseVideo only act while it is
     * false, so they do nothing before the first updateData.
     */
    private boolean canPlayVideo=true;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Post whose child view was tapped last; the later presenter callbacks in handleCommonMessage
     * act on this post, so it must be set before any greeting request.
     */
    private NewDynamicInfo currentDynamic;
    private DynamicPresenter dynamicPresenter;
    private CommonPresenter commonPresenter;
    /**
     * Cleared when a page comes back empty or a load fails, which stops further loads at the
     * bottom until the next refresh.
     */
    private boolean hasMore=true;
    /**
     * Set with viewWidth and viewHeight once the list has been laid out; loading more at the
     * bottom needs all three to be valid.
     */
    private boolean viewMeasured = false;
    private int viewWidth = 0;
    private int viewHeight = 0;
    /**
     * Greeting card found in the backpack by the bag-gift response (case 2), kept so that result
     * -3 can still retry with it.
     */
    private BagGiftInfo taskCard;
    private UserInfo mUserInfo;
    /**
     * Read only in initData, so setShowTitle has an effect only when called before the view is set
     * up.
     */
    private boolean showTitle=true;

    public void setShowTitle(boolean showTitle){
        this.showTitle=showTitle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_video;
    }

    /**
     * Disables the guard on releaseVideo/pauseVideo by clearing canPlayVideo, shows loading, and
     * defers the first refresh until after layout.
     */
    @Override
    public void updateData() {
        canPlayVideo=false;
        showLoadingView();
        // The posted runnable runs after the RecyclerView has been measured, so the sizes read
        // here are real and not 0.
        getBinding().recycler.post(new Runnable() {
            @Override
            public void run() {
                viewMeasured = true;
                viewWidth = getBinding().recycler.getMeasuredWidth();
                viewHeight = getBinding().recycler.getMeasuredHeight();
                // autoRefresh triggers the OnRefreshListener set in setListener, which clears the
                // list and requests page 0.
                getBinding().smartRefreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().tvTitle.setVisibility(showTitle?View.VISIBLE:View.GONE);

        // The IJK native libraries must be loaded before any ListVideoView creates a player in
        // playVideoAt.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");

        mUserInfo = UserUtil.getInstance().getUserInfo();
        adapter = new DynamicImageVideoAdapter(mList);

        layoutManager = new ViewPagerLayoutManager(getContext(), OrientationHelper.VERTICAL);
        getBinding().recycler.setLayoutManager(layoutManager);
        getBinding().recycler.setAdapter(adapter);

        // A non-empty userlive path from the UI settings overrides the default list path; both are
        // joined to the configured base URL.
        UiSettingInfo uiSettingInfo = UiSettingUtil.getInstance().getUiSettingInfo();
        if(uiSettingInfo != null && !TextUtils.isEmpty(uiSettingInfo.userlive)){
            listUrl = Constants.getSystemConfig().getBaseUrl() + uiSettingInfo.userlive;
        }else{
            listUrl = Constants.getSystemConfig().getBaseUrl() + "user/lives/nearby";
        }

        // Both presenters stop their work when the fragment is destroyed; their results arrive in
        // handleMessage, told apart by the presenter's class name in message.tag.
        dynamicPresenter = new DynamicPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY));
        commonPresenter = new CommonPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY));

        // Video calls are marked free when any backpack gift name contains "视频卡". The flag is only
        // set to true here; onHiddenChanged clears and rechecks it. This code assumes that
        // bagGiftInfoList and each goodsInfo.name are non-null.
        BagGiftOutInfo bagGiftInfoList = GiftUtil.getInstance().getBagGiftInfoList();
        if(bagGiftInfoList!=null){
            List<BagGiftInfo> bagGiftInfos = bagGiftInfoList.bagGiftInfoList;
            if(bagGiftInfos.size()>0){
                for (BagGiftInfo bagGift : bagGiftInfos) {
                    if(bagGift.goodsInfo.name.contains("视频卡")){
                        adapter.setFreeVideoCall(true);
                    }
                }
            }
        }

        // The flag is written before the tutorial is shown, so the tutorial appears once only,
        // even if the user leaves before it finishes.
        if(!SharedPreferenceUtil.getBoolean("dynamicVideoTeach",false)){
            SharedPreferenceUtil.putBoolean("dynamicVideoTeach",true);

            getBinding().llTeachGroup.setVisibility(View.VISIBLE);
            SVGAImageView svgaImg = getBinding().svgaImage;
            SVGAParser parser = new SVGAParser(mContext);
            // On a parse error nothing happens, and the tutorial group stays visible with no
            // animation until it is touched.
            parser.decodeFromAssets("ic_dynamic_video_teach.svga", new SVGAParser.ParseCompletion(){
                @Override
                public void onComplete(final @NonNull SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaImg.setImageDrawable(drawable);
                    svgaImg.startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        }else{
            getBinding().llTeachGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Visible means start the current page's video again through releaseVideo; hidden means pause
     * it. Both are skipped while canPlayVideo is true.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            releaseVideo();
        } else {
            pauseVideo();
        }
    }

    /**
     * On hide, any pending show of the overlay is cancelled and the overlay is hidden before the
     * video pauses.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            playHandler.removeMessages(291);
            playHandler.sendEmptyMessage(290);
            pauseVideo();
        }else {
            // The free video call flag is cleared first, so a video card that has been used up
            // since the last check no longer counts.
            adapter.setFreeVideoCall(false);
            BagGiftOutInfo bagGiftInfoList = GiftUtil.getInstance().getBagGiftInfoList();
            if(bagGiftInfoList!=null){
                List<BagGiftInfo> bagGiftInfos = bagGiftInfoList.bagGiftInfoList;
                if(bagGiftInfos.size()>0){
                    for (BagGiftInfo bagGift : bagGiftInfos) {
                        if(bagGift.goodsInfo.name.contains("视频卡")){
                            adapter.setFreeVideoCall(true);
                        }
                    }
                }
            }

            // releaseVideo here starts the current page's video again, and after that the overlay
            // comes back 3 seconds later.
            releaseVideo();
            playHandler.sendEmptyMessageDelayed(291,3000);
        }
    }

    @Override
    public void setListener() {
        super.setListener();

        // Returning false lets the touch go on to the views below, so the first tap both hides the
        // tutorial and reaches the feed.
        getBinding().llTeachGroup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //单击跳过
                getBinding().svgaImage.stopAnimation(true);
                getBinding().llTeachGroup.setVisibility(View.GONE);
                return false;
            }
        });

        getBinding().smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Any pending show of the overlay is cancelled and the overlay hidden, because the
                // page it sits on is about to be replaced.
                playHandler.removeMessages(291);
                playHandler.sendEmptyMessage(290);

                // The list is cleared and the adapter notified before the new page arrives, and
                // paging is enabled again for the new list.
                mList.clear();
                adapter.notifyDataSetChanged();
                hasMore = true;
                pageIndex = 0;
                // Always asks for the first page with 20 items; the response is handled in
                // handleDynamicListMessage, case 1 or -1.
                dynamicPresenter.loadNearbyDynamicList(listUrl, pageIndex, 20);
            }
        });

        // The pager layout manager reports the first layout, each page that leaves the screen and
        // each newly selected page; playback is driven from these callbacks.
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                //初始化：第一个视频自动播放
                playHandler.removeMessages(291);
                playHandler.sendEmptyMessage(290);

                // Only for the first page of data: a video post at position 0 starts at once, and
                // lastPosition is set so that the next selection of page 0 does not restart it.
                if (pageIndex == 0) {
                    if(mList.get(0).getItemType()== 1){
                        playVideoAt(0);
                    }
                    lastPosition = 0;
                }

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                LogUtils.e("---OnViewPagerListener---释放位置:" + position + " 下一页:" + isNext);
                // An empty list means a refresh has just cleared the data, so there is no item to
                // reset.
                if(mList.size()==0){
                    return;
                }
                // For a video item (type 1), the player is stopped and the thumbnail shown again
                // before the page is reused.
                if(mList.get(position).getItemType()== 1){
                    resetThumbAt(position);
                }

                playHandler.removeMessages(291);
                playHandler.sendEmptyMessage(290);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                LogUtils.e("---OnViewPagerListener---选中位置:" + position + "  是否是滑动到底部:" + isBottom);

                if(mList.size() == 0){
                    return;
                }

                // The overlay appears 3 seconds after a page is selected; a swipe away before then
                // removes the pending message in onPageRelease.
                playHandler.sendEmptyMessageDelayed(291,3000);
                if ((mList.get(position).getItemType() == 1) && position != lastPosition) {
                    playVideoAt(position);
                }

                //加载更多
                if (isBottom && viewMeasured && viewWidth > 0 && viewHeight > 0 && hasMore) {
                    showLoadingView();
                    pageIndex++;
                    dynamicPresenter.loadNearbyDynamicList(listUrl, pageIndex, 20);
                }

                lastPosition = position;
            }

        });

        // Each clickable child carries its NewDynamicInfo as the view tag, so the tag and not the
        // position decides which post is used.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                currentDynamic = (NewDynamicInfo) view.getTag();
                switch (view.getId()) {
                    case R.id.iv_user_header:
                        // Tapping the user's own avatar does nothing; any other user's avatar
                        // opens that user's home page.
                        if (!TextUtils.equals(currentDynamic.userid,mUserInfo.id)) {
                            CommonUtil.getInstance().startHomePageActivity(currentDynamic.userid,true);
                        }
                        break;
                    case R.id.bt_call:
                        // Calls start only from MainActivity and only when storage, camera and
                        // microphone permissions are all granted; otherwise a dialog explains why
                        // the permissions are needed.
                        if (mContext instanceof MainActivity) {
                            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {

                                // Only the fields this call needs are filled, with fixed prices of
                                // 60 for video and 45 for voice, taken from neither the post nor
                                // the server.
                                UserInfo userInfo=new UserInfo();
                                userInfo.anchor=true;
                                userInfo.black=false;
                                userInfo.nickname=currentDynamic.nickname;
                                userInfo.id = currentDynamic.userid;
                                userInfo.nickname = currentDynamic.nickname;
                                userInfo.headerImg = currentDynamic.headerImg;

                                userInfo.enablevideo=true;
                                userInfo.enablevoice=true;
                                userInfo.videoprice=60;
                                userInfo.voiceprice=45;
                                // The call is started on the current foreground activity, which
                                // must be a FragmentActivity or the cast fails.
                                CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, userInfo, AVChatType.VIDEO.getValue(),null);

                            } else {
                                // Local list of permission descriptions for the dialog; it shadows
                                // the field mList inside this block only.
                                ArrayList<PermissionsModel> mList = new ArrayList<>();

                                PermissionsModel pModel1 = new PermissionsModel(R.drawable.ic_permissions_write_read, "存储", "便于进行文件缓存，上传/下载图片等资源");
                                PermissionsModel pModel2 = new PermissionsModel(R.drawable.ic_permissions_camera, "相机/相册", "应用于接打视频、相册、图片动态等功能");
                                PermissionsModel pModel3 = new PermissionsModel(R.drawable.ic_permissions_voice, "麦克风", "应用于语音、音频动态等功能");
                                mList.add(pModel1);
                                mList.add(pModel2);
                                mList.add(pModel3);

                                PermissionsDialog permissionsDialog = new PermissionsDialog();
                                Bundle b = new Bundle();
                                b.putParcelableArrayList("mList", mList);
                                permissionsDialog.setArguments(b);

                                // After the user agrees, the request goes through whichever main
                                // activity hosts the fragment; any other host gets no request.
                                permissionsDialog.setClickLister(new PermissionsDialog.ClickLister() {
                                    @Override
                                    public void onSure() {
                                        String[] permissions = new String[]{
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.CAMERA,
                                                Manifest.permission.RECORD_AUDIO,
                                        };
                                        if (mContext instanceof MainActivity) {
                                            ((MainActivity) mContext).autoObtainrequestPermissions(permissions);
                                        } else if (mContext instanceof AnchorMainActivity) {
                                            ((AnchorMainActivity) mContext).autoObtainrequestPermissions(permissions);
                                        }

                                    }
                                });
                                permissionsDialog.show(getChildFragmentManager(), "permissionsDialog");
                            }
                        }
                        break;
                    case R.id.tv_like:
                        // First tap on an unliked post marks it liked at once, then anchors send a
                        // greeting directly, while other users first load their backpack (result
                        // case 2 in handleCommonMessage).
                        if (currentDynamic.liked == 0) {
                            currentDynamic.liked = 1;
                            if (currentDynamic.liked == 1) {
                                if(UserUtil.getInstance().getUserInfo().anchor){
                                    commonPresenter.sendAnchorSayHello(currentDynamic.id);
                                }else{
                                    commonPresenter.requestBagGifts();
                                }
                            }
                        }else{
                            // A post that was liked already opens a chat instead; followers and
                            // friends open it with mode 2, everyone else with mode 0.
                            if (currentDynamic.follower || currentDynamic.friend) {
                                SessionHelper.startP2PSession(mContext, currentDynamic.userid,2,currentDynamic.nickname,"");
                            } else {
                                SessionHelper.startP2PSession(mContext, currentDynamic.userid,0,currentDynamic.nickname,"");
                            }
                        }
                        break;
                    case R.id.tv_message:
                        if(currentDynamic.follower || currentDynamic.friend){
                            SessionHelper.startP2PSession(mContext, currentDynamic.userid,2,currentDynamic.nickname,"");
                        }else{
                            SessionHelper.startP2PSession(mContext, currentDynamic.userid,0,currentDynamic.nickname,"");
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Messages whose tag matches neither presenter are ignored.
        if (TextUtils.equals(message.tag,DynamicPresenter.class.getSimpleName())) {
            handleDynamicListMessage(message);
        }else if(TextUtils.equals(message.tag,CommonPresenter.class.getSimpleName())){
            handleCommonMessage(message);
        }
    }

    /**
     * Case 1 is a loaded page and case -1 is a failed load; both end the refresh animation and the
     * loading view.
     */
    private void handleDynamicListMessage(MVPMessage message){
        switch (message.what) {
            case 1:
                hideLoadingView();
                getBinding().smartRefreshLayout.finishRefresh();

                DynamicListInfo dynamicListInfo = (DynamicListInfo) message.obj;
                // The liked state of each post is taken from the local greeting record for its
                // user, so the server's value is overwritten.
                for(int i=0;i<dynamicListInfo.content.size();i++){
                    String userid = dynamicListInfo.content.get(i).userid;
                    dynamicListInfo.content.get(i).liked = CommonUtil.getInstance().isStrikeUp(userid);
                }
                List<DynamicInfo> contents = dynamicListInfo.content;

                // An empty page turns off paging and returns before the adapter is notified, so
                // the list on screen stays as it was.
                if (contents.size() == 0) {
                    hasMore = false;
                    return;
                }
                // The server model is turned into the adapter's model by a JSON round trip, so
                // only fields with matching names are carried over.
                String json = GsonImplHelp.getInstance().toJson(contents);
                List<NewDynamicInfo> list = GsonImplHelp.getInstance().toList(json, NewDynamicInfo.class);
                mList.addAll(list);
                adapter.notifyDataSetChanged();
                break;
            case -1:
                getBinding().smartRefreshLayout.finishRefresh();
                hideLoadingView();
                // A failed load also stops paging; for example, a network error while loading page
                // 3 blocks page 4 until the next refresh.
                hasMore = false;
                break;
        }
    }

    /**
     * Handles results of the greeting flow started by the like button; every case acts on
     * currentDynamic, which the click set earlier.
     */
    private void handleCommonMessage(MVPMessage message){
        switch (message.what){
            case 1:
                EarningsInfo earningsInfo = (EarningsInfo) message.obj;
                // When the greeting cost nothing (coin, diamond and point all 0), a like animation
                // and a greeting message are sent; otherwise a message carrying the earnings is
                // sent.
                if(earningsInfo.coin == 0 && earningsInfo.diamond == 0 && earningsInfo.point == 0){
                    commonPresenter.showLikeAnimation(getBinding().rlGroup,getContext());
                    commonPresenter.sendAccostMessage(currentDynamic.userid,earningsInfo,null);
                }else{
                    commonPresenter.sendEarningsMessage(currentDynamic.userid,earningsInfo);
                }
                currentDynamic.liked=1;
                adapter.notifyDataSetChanged();
                MessageToast.show(getContext(), "表白成功，请等待回复");
                // A null or offline status counts as offline when the statistics event is chosen.
                if (currentDynamic.online == null || TextUtils.equals(currentDynamic.online, OnlineType.OFFLINE.getValue())) {
                    commonPresenter.reportAccostStatistics("女用户不在线,用户有钱,搭讪成功","在附近动态列表页面");
                }else{
                    commonPresenter.reportAccostStatistics("女用户在线搭讪成功","在附近动态列表页面");
                }
                break;
            case 2:
                // Takes the first backpack gift named "搭讪卡" with a count above 0; for example,
                // [other gift, that card with count 2] gives that card, while [that card with
                // count 0] gives null.
                List<BagGiftInfo> bagGiftInfos = (List<BagGiftInfo>) message.obj;
                if (bagGiftInfos.size() > 0) {
                    for (BagGiftInfo bagGift : bagGiftInfos) {
                        if (TextUtils.equals(bagGift.goodsInfo.name, "搭讪卡") && bagGift.count > 0) {
                            taskCard = bagGift;
                            break;
                        } else {
                            taskCard = null;
                        }
                    }
                } else {
                    taskCard = null;
                }

                // A card greets at no cost; otherwise the user needs at least 1 usable coin or
                // more than 1 diamond, so a balance of 0 coins and 1 diamond falls through to
                // requestSayHello.
                if (taskCard != null) {
                    commonPresenter.inspectMessage(currentDynamic.userid, "", taskCard.id, MessageType.TASK_CARD.getValue());
                } else {
                    UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
                    if (userBalanceInfo.canUserCoin >= 1 || userBalanceInfo.diamond > 1) {
                        commonPresenter.inspectMessage(currentDynamic.userid, "", "", MessageType.TEXT.getValue());
                    } else {
                        commonPresenter.requestSayHello(currentDynamic.userid);
                    }
                }
                break;
            case -1:
                // Result -1 shows the recharge prompt from the "pay_home" entry and records a
                // failed greeting.
                CallUtil.getInstance().showHintRechargeBi(getChildFragmentManager(), "pay_home");
                commonPresenter.reportAccostStatistics("女用户在线搭讪失败提示充值","在附近动态列表页面");
                break;
            case 3:
                // Result 3 marks the post liked and shows the same success toast without sending a
                // message from here.
                currentDynamic.liked=1;
                adapter.notifyDataSetChanged();
                MessageToast.show(getContext(), "表白成功，请等待回复");
                commonPresenter.reportAccostStatistics("用户没钱唤起助手","在附近动态列表页面");
                break;
            case -2:
                // Result -2 retries as a plain text greeting.
                commonPresenter.inspectMessage(currentDynamic.userid, "", "", MessageType.TEXT.getValue());
                break;
            case -3:
                // Result -3 uses the greeting card if the backpack had one; otherwise it shows the
                // recharge prompt.
                if (taskCard != null) {
                    commonPresenter.inspectMessage(currentDynamic.userid, "", taskCard.id, MessageType.TASK_CARD.getValue());
                }else{
                    CallUtil.getInstance().showHintRechargeBi(getChildFragmentManager(), "pay_home");
                }
                break;

        }
    }

    /**
     * Both showMessage overloads ignore presenter text and codes, so nothing is shown to the user
     * on their behalf.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int i) {

    }

    @SuppressLint("HandlerLeak")
    private Handler playHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Skips all view work once the foreground activity is finishing, and also when no
            // child is attached, as after a refresh clears the list.
            if(MyApplication.getInstance().currentActivity.isFinishing()){
                return;
            }
            View i = getBinding().recycler.getChildAt(0);
            if(i==null){
                return;
            }
            RelativeLayout rl_like_video_group=(RelativeLayout)i.findViewById(R.id.rl_like_video_group);
            switch (msg.what) {
                case 290:

                    rl_like_video_group.setVisibility(View.GONE);
                    break;

                case 291:

                    rl_like_video_group.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    @Override
    public void releaseVideo() {
        if(!canPlayVideo){
            final View i = getBinding().recycler.getChildAt(0);
            if(i==null){
                return;
            }
            FrameLayout video_layout = i.findViewById(R.id.video_layout);
            if(video_layout==null){
                return;
            }
            if (video_layout.getChildAt(0) instanceof ListVideoView) {
                ListVideoView videoView = (ListVideoView) video_layout.getChildAt(0);
                videoView.start();
            }
        }
    }

    @Override
    public void pauseVideo() {
        if(!canPlayVideo){
            playHandler.removeMessages(291);
            playHandler.sendEmptyMessage(290);

            LogUtils.e("暂停 切换到其他页面");
            View i = getBinding().recycler.getChildAt(0);
            if(i==null){
                return;
            }

            FrameLayout video_layout = i.findViewById(R.id.video_layout);
            if(video_layout==null){
                return;
            }

            if (video_layout.getChildAt(0) instanceof ListVideoView) {
                ListVideoView videoView = (ListVideoView) video_layout.getChildAt(0);
                videoView.pause();
            }
        }
    }

    /**
     * Undoes playVideoAt for a page leaving the screen: the player stops, the thumbnail fades back
     * in and the play icon fades out; a position that is no longer laid out is skipped.
     */
    private void resetThumbAt(int position) {
        if(MyApplication.getInstance().currentActivity.isFinishing()){
            return;
        }
        BaseViewHolder viewHolder = (BaseViewHolder) getBinding().recycler.findViewHolderForLayoutPosition(position);
        if (null != viewHolder) {
            FrameLayout video_layout = viewHolder.getView(R.id.video_layout);
            if(video_layout==null){
                return;
            }

            if (video_layout.getChildAt(0) instanceof ListVideoView) {
                ListVideoView listVideoView = (ListVideoView) video_layout.getChildAt(0);
                final ImageView thumbView = viewHolder.getView(R.id.img_thumb);
                final ImageView playIcon = viewHolder.getView(R.id.img_play);

                listVideoView.stopPlayback();
                thumbView.animate().alpha(1).start();
                playIcon.animate().alpha(0).start();
            }
        }
    }

    /**
     * Sets the first resource's URL as the video source for the page at the given position, and if
     * the player is not already running, prepares it asynchronously with looping on.
     */
    private void playVideoAt(int position) {
        if(MyApplication.getInstance().currentActivity.isFinishing()){
            return;
        }
        BaseViewHolder viewHolder = (BaseViewHolder) getBinding().recycler.findViewHolderForLayoutPosition(position);
        if (null == viewHolder) {
            return;
        }
        FrameLayout video_layout = viewHolder.getView(R.id.video_layout);
        final ListVideoView videoView=(ListVideoView)video_layout.getChildAt(0);
        final ImageView playIcon = viewHolder.getView(R.id.img_play);
        final View bgView = viewHolder.getView(R.id.view_bg);
        final ImageView thumbImage = viewHolder.getView(R.id.img_thumb);

        // Each video post is expected to hold at least one resource; only the first URL is played.
        videoView.setVideoPath(mList.get(position).resources.get(0).url);

        if (videoView != null && !videoView.isPlaying()) {
            LogUtils.e("------------视频开始播放-------");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // The first info event from the player hides the loading view and fades out the
                // thumbnail and play icon over 200 ms.
                videoView.getMediaPlayer().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                        LogUtils.e("onInfo");
                        hideLoadingView();
                        thumbImage.animate().alpha(0).setDuration(200).start();
                        playIcon.animate().alpha(0).setDuration(200).start();
                        return false;
                    }
                });
            }

            // Tapping the background toggles between pause and play, and the play icon is shown
            // only while paused.
            bgView.setOnClickListener(new View.OnClickListener() {
                boolean isPlayingState = true;

                @Override
                public void onClick(View v) {
                    if (videoView.isPlaying()) {
                        LogUtils.e("isPlaying:" + videoView.isPlaying());
                        playIcon.animate().alpha(1).start();
                        videoView.pause();
                        isPlayingState = false;
                    } else {
                        LogUtils.e("isPlaying:" + videoView.isPlaying());
                        playIcon.animate().alpha(0).start();
                        videoView.start();
                        isPlayingState = true;
                    }
                }
            });
            videoView.setLooping(true);
            videoView.prepareAsync();
        }
    }

    @Override
    public void onDestroyView() {
        // Removing the pager listener stops page callbacks from reaching views that no longer
        // exist; the overlay is hidden and pending shows are cancelled first.
        super.onDestroyView();

        playHandler.removeMessages(291);
        playHandler.sendEmptyMessage(290);
        if (layoutManager != null) layoutManager.setOnViewPagerListener(null);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        playHandler.removeMessages(291);
        playHandler.sendEmptyMessage(290);
    }
}
