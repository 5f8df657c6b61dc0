/*
 * Shows a vertical, one-page-per-screen feed of videos and plays the one that is snapped into
 * view. Pages of items are requested from QualityVideoPresenter with a reused parameter map. The
 * replies arrive in handleMessage, which replaces or appends to the list shared with the adapter.
 * The pager listener prepares the selected item's ListVideoView, releases the one leaving the
 * screen and asks for the next page at the bottom. Item buttons follow, comment, call or like a
 * user; the like path runs through CommonPresenter, whose replies in handleMessage choose between
 * a card, a paid message or an assisted greeting, using the clicked user saved at click time.
 */
package cn.telrelix.app.v2.module.homepage;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityQualityVideoBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.QualityVideoPresenter;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.model.QualityVideoInfoModel;
import cn.telrelix.app.v2.module.homepage.model.QualityVideoModel;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.QualityVideoLifeCycle;
import cn.telrelix.app.v2.view.dialog.QualityVideoCommentDialog;
import cn.telrelix.app.v2.view.listvideo.ListVideoView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener;
import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.DoubleClick;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 精品视频
 */
@Route(path = RoutConstants.Activity.QUALITY_VIDEO_ACTIVITY)
public class QualityVideoActivity extends BaseActivity<ActivityQualityVideoBinding> implements QualityVideoLifeCycle, IView {
    /**
     * Vertical pager layout; its OnViewPagerListener, set in setListener, is what prepares and
     * releases playback as pages change.
     */
    private ViewPagerLayoutManager layoutManager;
    private RecyclerView mRecyclerView;
    /**
     * The same list instance backs the adapter, so every change made here in handleMessage is
     * followed by a notify call.
     */
    private List<QualityVideoInfoModel> videoList = new ArrayList<>();
    private QualityVideoAdapter adapter;
    private QualityVideoPresenter presenter;
    /**
     * Main-thread handler; onDestroy empties its queue.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Filled in by the runnable posted in updateData once the recycler has been laid out;
     * onPageSelected loads further pages only after both sizes are non-zero.
     */
    private boolean recyclerMeasured = false;
    private int recyclerWidth = 0, recyclerHeight = 0;
    /**
     * Zero-based page sent as "page"; while it is 0, a loaded result replaces the whole list
     * instead of being appended.
     */
    private int pageIndex = 0;
    /**
     * Position of the last selected page; used to skip re-preparing a page that is already current
     * and to decide whether a like reply should redraw an on-screen icon.
     */
    private int currentPosition;
    /**
     * Request parameters shared by every load: "size" is set once to 20 in updateData and "page"
     * is rewritten before each request.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Stays true until updateData runs, and while true the resume and pause hooks leave the player
     * alone.
     */
    private boolean firstLoad = true;
    /**
     * Cleared when a page comes back empty or the request fails, which stops bottom-of-list
     * loading until a pull refresh sets it again.
     */
    private boolean hasMore = true;
    private int loadStartPage = 1;
    /**
     * Starts the first load: seeds the parameter map, then posts to the recycler so the sizes are
     * read after layout, and triggers the refresh layout's auto refresh, whose listener sends the
     * page 0 request.
     */
    public void updateData() {
        firstLoad = false;
        map.put("page", pageIndex);
        map.put("size", 20);
        showLoadingView();
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerMeasured = true;
                recyclerWidth = mRecyclerView.getMeasuredWidth();
                recyclerHeight = mRecyclerView.getMeasuredHeight();
                getBinding().smartRefreshLayout.autoRefresh();
            }
        });
    }

    public static final int MODE_PLAY = 1;

    public static final int MODE_LOOP = 2;
    /**
     * Handles the like and greeting requests; its replies reach handleMessage tagged with its
     * simple class name.
     */
    private CommonPresenter commonPresenter;
    /**
     * Created on the first comment click and reused afterwards.
     */
    private QualityVideoCommentDialog commentDialog;
    /**
     * Saved at like click because the CommonPresenter replies that finish the flow arrive later
     * and read this user.
     */
    private UserInfo clickedUser;
    /**
     * Adapter position of the item whose like button was pressed.
     */
    private int mClickItemPosition;
    /**
     * Bag gift chosen from the latest bag list, or null when none matched; the -3 reply retries
     * with it.
     */
    private BagGiftInfo taskCardInfo;
    @Override
    public void initData(Bundle savedInstanceState) {
        layoutManager = new ViewPagerLayoutManager(mContext, OrientationHelper.VERTICAL);
        mRecyclerView = getBinding().recycler;
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new QualityVideoAdapter(videoList);
        mRecyclerView.setAdapter(adapter);
        commonPresenter = new CommonPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));
        presenter = new QualityVideoPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        CommonUtil.getInstance().enterStatisticsPage("进入首页-视频","homeVideo");
        getBinding().commonHead.whiteBgHeadBg.setBackgroundColor(Color.TRANSPARENT);
        getBinding().commonHead.titleText.setText("推荐");
        getBinding().commonHead.titleText.setTextColor(Color.WHITE);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_white_back);
        getBinding().commonHead.back.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        updateData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quality_video;
    }
    @Override
    public void releaseVideo() {
        if (!firstLoad) {
            View itemView = mRecyclerView.getChildAt(0);
            if (itemView == null) {
                return;
            }
            FrameLayout frameLayout = itemView.findViewById(R.id.video_layout);
            if (frameLayout.getChildAt(0) instanceof ListVideoView) {
                ListVideoView videoView = (ListVideoView) frameLayout.getChildAt(0);
                videoView.start();
            }
        }
    }
    @Override
    public void pauseVideo() {
        if (!firstLoad) {
            LogUtils.e("暂停 切换到其他页面");
            View itemView = mRecyclerView.getChildAt(0);
            if (itemView == null) {
                return;
            }
            FrameLayout frameLayout = itemView.findViewById(R.id.video_layout);
            if (frameLayout.getChildAt(0) instanceof ListVideoView) {
                ListVideoView videoView = (ListVideoView) frameLayout.getChildAt(0);
                videoView.pause();
            }
        }
    }
    /**
     * Releases the player of the first attached page without the firstLoad check; used when the
     * activity is destroyed.
     */
    private void stopCurrentVideo() {
        LogUtils.e("暂停 切换到其他页面");
        View itemView = mRecyclerView.getChildAt(0);
        if (itemView == null) {
            return;
        }
        FrameLayout frameLayout = itemView.findViewById(R.id.video_layout);
        if (frameLayout.getChildAt(0) instanceof ListVideoView) {
            ListVideoView videoView = (ListVideoView) frameLayout.getChildAt(0);
            videoView.releasePlayer();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        pauseVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        releaseVideo();
    }

    @Override
    public void showMessage(String message) {

    }


    @Override
    public void setListener() {
        super.setListener();
        getBinding().commonHead.back.setOnClickListener(view -> finish());
        getBinding().smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshjayout) {
                showLoadingView();
                View itemView = QualityVideoActivity.this.mRecyclerView.getChildAt(0);
                if (itemView != null) {
                    FrameLayout frameLayout = itemView.findViewById(R.id.video_layout);
                    if (frameLayout.getChildAt(0) instanceof ListVideoView) {
                        ListVideoView videoView = (ListVideoView) frameLayout.getChildAt(0);
                        videoView.releasePlayer();
                    }
                }
                // The reload starts again from the first page and lets paging resume.
                loadStartPage = 1;
                pageIndex = 0;
                hasMore = true;
                map.put("page", pageIndex);
                presenter.loadAlbumVideos(map);
            }
        });
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                if (pageIndex == 0) {
                    if (videoList.get(0).qulityVideoType == 1) {
                        prepareVideoAt(0);
                    }
                    currentPosition = 0;
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                LogUtils.e("---OnViewPagerListener---释放位置:" + position + " 下一页:" + isNext);
                if (videoList.size() == 0) {
                    return;
                }
                if (videoList.get(position).qulityVideoType == 1) {
                    showCoverAt(position);
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                LogUtils.e("---OnViewPagerListener---选中位置:" + position + "  是否是滑动到底部:" + isBottom);
                if (videoList.get(position).qulityVideoType == 1) {
                    //播放
                    if (position != currentPosition) {
                        prepareVideoAt(position);
                    }
                } else {
                    int qulityVideoType = videoList.get(position).qulityVideoType;
                }
                if (isBottom) {
                    if (recyclerMeasured && recyclerWidth > 0 && recyclerHeight > 0 && hasMore) {
                        showLoadingView();
                        pageIndex++;
                        map.put("page", pageIndex);
                        presenter.loadAlbumVideos(map);
                    }
                }
                currentPosition = position;
            }
        });
        // Each handled view carries its model in the view tag, which the cases below cast
        // according to the view id.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_add_attention:
                    // Flips the follow flag locally before the request is sent and toasts at once,
                    // then changes the follow button's visibility on the row when its holder is
                    // currently bound.
                    UserInfo userInfo = (UserInfo) view.getTag();
                    if (userInfo.followed) {
                        userInfo.followed = false;
                        presenter.unFollowed(userInfo.id);
                        MessageToast.showTip(mContext, "已取消关注");
                    } else {
                        userInfo.followed = true;
                        presenter.followed(userInfo.id);
                        MessageToast.showTip(mContext, "关注成功");
                    }
                    RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(position);
                    if (viewHolder != null && viewHolder instanceof BaseViewHolder) {
                        BaseViewHolder itemHolder = (BaseViewHolder) viewHolder;
                        if (userInfo.followed) {
                            itemHolder.setGone(R.id.iv_add_attention, false);
                        } else {
                            itemHolder.setGone(R.id.iv_add_attention, true);
                        }
                    }
                    break;
                case R.id.iv_comment:
                    // Rapid repeat taps are dropped. The single dialog is dismissed first if it is
                    // still added, visible or being removed, then given the item's resource id and
                    // shown again.
                    QualityVideoInfoModel qualityVideoInfoModel = (QualityVideoInfoModel) view.getTag();
                    if (DoubleClick.isFastClick()) {
                        return;
                    }
                    if (commentDialog == null) {
                        commentDialog = new QualityVideoCommentDialog();
                    }
                    if (commentDialog.isAdded() || commentDialog.isVisible() || commentDialog.isRemoving()) {
                        commentDialog.dismissAllowingStateLoss();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("resourceId", qualityVideoInfoModel.getResourceid());
                    commentDialog.setArguments(bundle);
                    commentDialog.show(getSupportFragmentManager(), "commentDialog");
                    break;
                case R.id.iv_like:
                    // A user already liked opens a direct chat instead, with session type 2 for
                    // followed users or friends and 0 otherwise, titled by the alias when set or
                    // else the nickname. Anchors send the greeting directly and mark the user
                    // liked only when the send reports success; everyone else first requests the
                    // bag gift list, and reply case 2 in handleMessage continues the flow.
                    clickedUser = (UserInfo) view.getTag();
                    mClickItemPosition = position;
                    if (clickedUser.isLike == 1) {
                        int sessionType = 0;
                        if (clickedUser.followed || clickedUser.friend) {
                            sessionType = 2;
                        }
                        SessionHelper.startP2PSession(mContext, clickedUser.id, sessionType, TextUtils.isEmpty(clickedUser.alias) ? clickedUser.nickname : clickedUser.alias, null);
                        return;
                    }
                    if (UserUtil.getInstance().getUserInfo().anchor) {
                        boolean sendSuccess = commonPresenter.sendAnchorSayHello(clickedUser.id);
                        if(sendSuccess) {
                            clickedUser.isLike = 1;
                            if (mClickItemPosition == currentPosition) {
                                refreshLikeIcon(mClickItemPosition);
                            }
                        }
                        return;
                    }
                    commonPresenter.requestBagGifts();
                    break;
                case R.id.iv_user_header:
                    UserInfo userInfos = (UserInfo) view.getTag();
                    CommonUtil.getInstance().startHomePageActivity(userInfos.id, userInfos.anchor);
                    break;
                case R.id.bt_call:
                    UserInfo callUserInfo = (UserInfo) view.getTag();
                    CallUtil.getInstance().callClick((FragmentActivity) mContext, callUserInfo,
                            AVChatType.VIDEO.getValue(), "home_video");
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Redraws the like button from clickedUser's state, not from the item at the position, so
     * callers pass only the clicked item's position; a liked user gets the ic_user_video_private
     * drawable. Holders that are not bound are skipped.
     */
    private void refreshLikeIcon(int position) {
        RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null && viewHolder instanceof BaseViewHolder) {
            BaseViewHolder itemHolder = (BaseViewHolder) viewHolder;
            if (clickedUser.isLike == 1) {
                itemHolder.setImageResource(R.id.iv_like, R.drawable.ic_user_video_private);
            } else {
                itemHolder.setImageResource(R.id.iv_like, R.drawable.ic_user_video_like);
            }
        }
    }

    /**
     * Used when a page leaves the screen: releases its player, fades the thumbnail back to full
     * opacity and fades the play icon out. It looks the holder up by layout position and returns
     * quietly if the holder or frame is missing or the current activity is finishing.
     */
    private void showCoverAt(int position) {
        if (MyApplication.getInstance().currentActivity.isFinishing()) {
            return;
        }
        BaseViewHolder holder = (BaseViewHolder) mRecyclerView.findViewHolderForLayoutPosition(position);
        if (holder != null) {
            FrameLayout layout = holder.getView(R.id.video_layout);
                if(layout ==null){
                    return;
                }
            if (layout.getChildAt(0) instanceof ListVideoView) {
                ListVideoView videoView = (ListVideoView) layout.getChildAt(0);
                ImageView imgThumb = (ImageView) holder.getView(R.id.img_thumb);
                ImageView imgPlay = (ImageView) holder.getView(R.id.img_play);
                videoView.releasePlayer();
                imgThumb.animate().alpha(1).start();
                imgPlay.animate().alpha(0).start();
            }
        }
    }

    /**
     * The parameter shadows the field of the same name, so only the position passed in is used. It
     * loads the item's URL into the page's ListVideoView, and on API 17 or later registers an info
     * listener that on any info event hides the loading view and fades out the thumbnail and play
     * icon over 200 ms. A tap on the background toggles pause and start, showing the play icon
     * while paused; looping is turned on and asynchronous preparation begins.
     */
    private void prepareVideoAt(int currentPosition) {
        if (MyApplication.getInstance().currentActivity.isFinishing()) {
            return;
        }
        BaseViewHolder viewHolder = (BaseViewHolder) mRecyclerView.findViewHolderForLayoutPosition(currentPosition);
        if (viewHolder == null) {
            return;
        }
        FrameLayout layout = viewHolder.getView(R.id.video_layout);
        ListVideoView videoView = (ListVideoView) layout.getChildAt(0);
        ImageView imgPlay = viewHolder.getView(R.id.img_play);
        View viewBg = viewHolder.getView(R.id.view_bg);
        ImageView imgThumb = viewHolder.getView(R.id.img_thumb);
        videoView.setVideoPath(videoList.get(currentPosition).getUrl());
        if (videoView != null && !videoView.isPlaying()) {
            LogUtils.e("------------视频开始播放-------");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                videoView.getMediaPlayer().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                        LogUtils.e("onInfo");
                        hideLoadingView();
                        imgThumb.animate().alpha(0).setDuration(200).start();
                        imgPlay.animate().alpha(0).setDuration(200).start();
                        return false;
                    }
                });
            }
            viewBg.setOnClickListener(new View.OnClickListener() {
                boolean isPlaying = true;

                @Override
                public void onClick(View v) {
                    if (videoView.isPlaying()) {
                        LogUtils.e("isPlaying:" + videoView.isPlaying());
                        imgPlay.animate().alpha(1).start();
                        videoView.pause();
                        isPlaying = false;
                    } else {
                        LogUtils.e("isPlaying:" + videoView.isPlaying());
                        imgPlay.animate().alpha(0).start();
                        videoView.start();
                        isPlaying = true;
                    }
                }
            });
            videoView.setLooping(true);
            videoView.prepareAsync();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCurrentVideo();
        if (layoutManager != null) {
            layoutManager.setOnViewPagerListener(null);
        }
        mHandler.removeCallbacksAndMessages(null);
    }
    @Override
    public void showMessage(int messageId) {
    }

    @Override
    public void handleMessage(MVPMessage message) {
        if (TextUtils.equals(message.presenterName, QualityVideoPresenter.class.getSimpleName())) {
            switch (message.what) {
                // A page arrived: the refresh spinner and loading view are closed either way. Each
                // item is marked as a video item, which the pager callbacks require before playing
                // it, and its anchor's like state is recomputed locally. Page 0 replaces the list
                // with a full notify; later pages are appended.
                case 1:
                    getBinding().smartRefreshLayout.finishRefresh();
                    hideLoadingView();
                    List<QualityVideoInfoModel> array = ((QualityVideoModel) message.obj).getContent();
                    if (array.size() > 0) {
                        for (int i = 0; i < array.size(); i++) {
                            array.get(i).qulityVideoType = 1;
                            String userId = array.get(i).getAnchor().id;
                            array.get(i).getAnchor().isLike = CommonUtil.getInstance().isStrikeUp(userId);
                        }
                        if (pageIndex == 0) {
                            videoList.clear();
                            videoList.addAll(array);
                            adapter.notifyDataSetChanged();
                        } else {
                            videoList.addAll(array);
                            // The insert range is computed after the append. With 20 items already
                            // shown and 20 new ones, the range starts at 40 - 20 = 20 and holds 20
                            // items.
                            adapter.notifyItemRangeInserted(videoList.size() - array.size(), array.size());
                        }
                    } else {
                        // An empty page ends paging until the next pull refresh.
                        hasMore = false;
                    }
                    break;
                // A failed load also stops paging, so the feed stays at its current length until
                // refreshed.
                case -1:
                    getBinding().smartRefreshLayout.finishRefresh();
                    hideLoadingView();
                    hasMore = false;
                    break;
            }
        } else if (TextUtils.equals(message.presenterName, CommonPresenter.class.getSimpleName())) {
            switch (message.what) {
                // Bag gift list: the loop keeps the first gift whose goods name equals the card
                // literal and whose count is above zero, resetting to null on each earlier
                // non-match. With a card, a card message goes out; otherwise canUserCoin of 1 or
                // more, or diamond above 1, sends a text message check, and anything less uses the
                // say-hello request, so coin 0 with diamond 1 takes the say-hello path.
                case 2:
                    List<BagGiftInfo> bagGifts = (List<BagGiftInfo>) message.obj;
                    if (bagGifts.size() > 0) {
                        for (BagGiftInfo bagGiftInfo : bagGifts) {
                            if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "搭讪卡") && bagGiftInfo.count > 0) {
                                taskCardInfo = bagGiftInfo;
                                break;
                            } else {
                                taskCardInfo = null;
                            }
                        }
                    } else {
                        taskCardInfo = null;
                    }
                    if (taskCardInfo != null) {
                        commonPresenter.inspectMessage(clickedUser.id, "", taskCardInfo.id, MessageType.TASK_CARD.getValue());
                    } else {
                        UserBalanceInfo balanceInfo = CallUtil.getInstance().getUserBalance();
                        if (balanceInfo.canUserCoin >= 1 || balanceInfo.diamond > 1) {
                            commonPresenter.inspectMessage(clickedUser.id, "", "", MessageType.TEXT.getValue());
                        } else {
                            commonPresenter.requestSayHello(clickedUser.id);
                        }
                    }
                    break;
                case 1:
                    // Greeting succeeded: the user is marked liked and the icon is redrawn only if
                    // the clicked item is still current. Any non-zero coin, diamond or point
                    // earnings go out as an earnings message; with all zero the like animation
                    // plays and an accost message is sent. A null online value counts as offline
                    // in the statistics.
                    clickedUser.isLike = 1;
                    if (mClickItemPosition == currentPosition) {
                        refreshLikeIcon(mClickItemPosition);
                    }
                    EarningsInfo earningsInfo = (EarningsInfo) message.obj;
                    if (earningsInfo.coin != 0 || earningsInfo.diamond != 0 || earningsInfo.point != 0) {
                        commonPresenter.sendEarningsMessage(clickedUser.id, earningsInfo);
                    } else {
                        commonPresenter.showLikeAnimationOnActivity(getBinding().rlGroup, mContext);
                        commonPresenter.sendAccostMessage(clickedUser.id, earningsInfo, null);
                    }
                    MessageToast.showSuccess(mContext, "表白成功，请等待回复");
                    if (clickedUser.online == null || TextUtils.equals(clickedUser.online, OnlineType.OFFLINE.getValue())) {
                        commonPresenter.reportAccostStatistics("女用户不在线,搭讪成功", "在首页附近页面");
                    } else {
                        commonPresenter.reportAccostStatistics("女用户在线搭讪成功", "在首页附近页面");
                    }
                    break;
                case -1:
                    // Failure reply: shows the recharge prompt and records the failure.
                    CallUtil.getInstance().showHintRechargeMessage(getSupportFragmentManager(), "", "pay_home",
                            "您的搭讪卡已用完，请开通VIP或充值");
                    commonPresenter.reportAccostStatistics("搭讪失败提示充值", "在首页附近页面");
                    break;
                case -3:
                    // Retries with the card found in the last bag list when there is one;
                    // otherwise shows the recharge prompt.
                    if (taskCardInfo != null) {
                        commonPresenter.inspectMessage(clickedUser.id, "", taskCardInfo.id, MessageType.TASK_CARD.getValue());
                    } else {
                        CallUtil.getInstance().showHintRechargeMessage(getSupportFragmentManager(), "", "pay_home",
                                "您的搭讪卡已用完，请开通VIP或充值");
                    }
                    break;
                case 3:
                    // Success without payment: the same marking and icon redraw as reply 1, but no
                    // message is sent from here.
                    clickedUser.isLike = 1;
                    if (mClickItemPosition == currentPosition) {
                        refreshLikeIcon(mClickItemPosition);
                    }
                    MessageToast.showSuccess(mContext, "表白成功，请等待回复");
                    commonPresenter.reportAccostStatistics("用户没钱呼起助手", "在首页附近页面");
                    break;
                case -2:
                    // Falls back to a plain text message check for the clicked user.
                    commonPresenter.inspectMessage(clickedUser.id, "", "", MessageType.TEXT.getValue());
                    break;
                default:
                    break;
            }
        }
    }
}
