/*
 * Shows one user's short videos as a vertical, one-page-at-a-time pager. The list starts from the
 * Intent and can be filled or extended page by page from an album request. ViewPagerLayoutManager
 * callbacks start the player on the selected page, release the page being left, and ask for the
 * next page at the bottom. Child clicks on each page handle like or chat, profile, call, follow
 * and comment. Presenter replies come back through handleMessage, which appends album pages and
 * runs the multi-step accost flow. That flow uses shared state set by the clicks: mAnchorUserInfo,
 * mClickItemPosition and taskCardInfo.
 */
package cn.telrelix.app.v2.module.mine;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.anchor.model.EstablishAlbumsInfo;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityUserShortVideoBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.CommonPresenter;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.mine.model.AlbumPresenter;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.QualityVideoCommentDialog;
import cn.telrelix.app.v2.view.listvideo.ListVideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener;
import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.DoubleClick;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * Registered under this route path, so navigating by it opens the screen; the generated injector
 * fills the package-private fields below from the launching Intent.
 */
@Route(path = RoutConstants.Activity.USER_SHORT_VIDEO_ACTIVITY)
public class UserShortVideoActivity extends BaseActivity<ActivityUserShortVideoBinding> implements IView {

    private Handler mHandler = new Handler(Looper.getMainLooper());
    private ViewPagerLayoutManager viewPagerLayoutManager;
    /**
     * Adapter position of the page last selected or initialised. onPageSelected compares against
     * it to avoid restarting a page, the like paths use it to decide whether to redraw, and
     * releaseVideo frees that page on destroy.
     */
    private int currentPlayPosition;
    /**
     * Every item this screen adds to videoList gets this type, both the Intent list and each
     * fetched page; the pager callbacks only start or release pages of this type.
     */
    public static final int VIDEO_TYPE_PLAYABLE = 1;//可播放视频
    public static final int VIDEO_TYPE_STATIC = 2;//静态视频
    /**
     * Set together with recyclerHeight in the first posted layout pass; load-more is only
     * requested once both are above 0.
     */
    private int recyclerWidth = 0;
    private int recyclerHeight = 0;
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Cleared when a page comes back empty or AlbumPresenter replies with what 2; once false,
     * reaching the bottom requests nothing more.
     */
    private boolean hasMoreData = true;
    private boolean layoutReady = false;

    /**
     * Zero-based page number, from the Intent or 0. It is incremented before each load-more
     * request, and handleMessage uses it to choose a full refresh (page 0) or a range insert.
     */
    int pageIndex = 0;
    /**
     * Starts as the Intent's user and is handed to the adapter, but a like tap replaces it with
     * the tapped item's tagged user, so the accost replies in handleMessage act on the last user
     * tapped.
     */
    UserInfo mAnchorUserInfo;

    /**
     * Its id keys every list request; when null, nothing is fetched and only the Intent's videos
     * are shown.
     */
    EstablishAlbumsInfo publicVideoAlbum;
    /**
     * First used as the page to open and start, then overwritten by like taps with the tapped
     * position so that icon can be redrawn.
     */
    int mClickItemPosition;
    /**
     * The adapter receives this same list instance, so addAll followed by a notify call is how new
     * pages reach the screen.
     */
    ArrayList<AlbumsListInfo.ContentBean> videoList;

    private CommonPresenter commonPresenter;
    private QualityVideoCommentDialog commentDialog;
    private AlbumPresenter albumPresenter;
    private UserShortVideoAdapter adapter;
    private RecyclerView mRecyclerView;
    /**
     * Accost-card bag item found in the last backpack reply, or null; the what -3 reply reads it
     * again.
     */
    private BagGiftInfo taskCardInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_short_video;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().headLayout.whiteBgHeadBg.setBackgroundColor(Color.TRANSPARENT);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_white_back);
        getBinding().headLayout.back.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // An Intent list is tagged playable in place; without one an empty list is made, so the
        // adapter and pager callbacks never see null.
        if (videoList == null) {
            videoList = new ArrayList<>();
        } else {
            for (int i = 0; i < videoList.size(); i++) {
                videoList.get(i).setVideoType(VIDEO_TYPE_PLAYABLE);//可播放视频
            }
        }
        viewPagerLayoutManager = new ViewPagerLayoutManager(mContext, OrientationHelper.VERTICAL);
        mRecyclerView = getBinding().recyclerView;
        mRecyclerView.setLayoutManager(viewPagerLayoutManager);
        adapter = new UserShortVideoAdapter(videoList, mAnchorUserInfo);
        mRecyclerView.setAdapter(adapter);
        commonPresenter = new CommonPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));
        albumPresenter = new AlbumPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));

        // IJK's native libraries are loaded before any ListVideoView prepares a player.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        if (mAnchorUserInfo != null) {
            // Like state is taken from CommonUtil's isStrikeUp lookup for this id, overriding
            // whatever the Intent carried.
            mAnchorUserInfo.isLike = CommonUtil.getInstance().isStrikeUp(mAnchorUserInfo.id);
        }
        map.put("page", pageIndex);
        map.put("size", 20);
        showLoadingView();
        // Posted so it runs after layout, when measured sizes are real and there are rows to
        // scroll to. With Intent videos it hides loading and jumps to the tapped index; otherwise
        // it requests page pageIndex with size 20 from the album, and the reply arrives as what 9.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                layoutReady = true;
                recyclerWidth = mRecyclerView.getMeasuredWidth();
                recyclerHeight = mRecyclerView.getMeasuredHeight();
                if (videoList.size() > 0) {
                    hideLoadingView();
                    scrollToPosition(viewPagerLayoutManager, mClickItemPosition);
                } else {
                    if (publicVideoAlbum != null) {
                        albumPresenter.getAlbumsList(String.valueOf(publicVideoAlbum.getId()), pageIndex, 20, "publicVideo");
                    }
                }
            }
        });
    }

    /**
     * Puts the page at the top with no offset, e.g. position 3 opens on the fourth video.
     */
    public void scrollToPosition(ViewPagerLayoutManager layoutManager, int position) {
        layoutManager.scrollToPositionWithOffset(position, 0);
        layoutManager.setStackFromEnd(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the RecyclerView's first attached child rather than looking up
        // currentPlayPosition; onResume restarts the same child.
        pauseVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeVideo();
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().headLayout.back.setOnClickListener(__ -> finish());
        viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onPageRelease(boolean isNext, int position) {
                LogUtils.e("---OnViewPagerListener---释放位置:" + position + " 下一页:" + isNext);
                if (videoList.get(position).getVideoType() == VIDEO_TYPE_PLAYABLE) {
                    //滑动后释放该处的资源
                    resetVideoView(position);
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                LogUtils.e("---OnViewPagerListener---选中位置:" + position + "  是否是滑动到底部:" + isBottom);
                if (videoList.get(position).getVideoType() == VIDEO_TYPE_PLAYABLE) {
                    //停留在该处的资源，因为之前释放了，所以必须重新播放，否则是一个黑屏
                    if (position != currentPlayPosition) {
                        startVideo(position);
                    }
                } else {
                    videoList.get(position).getVideoType();
                }
                // Load-more needs the last page reached, a measured list, more data expected and a
                // known album. pageIndex goes, e.g., from 0 to 1 before the request, and the reply
                // is appended in handleMessage.
                if (isBottom) {
                    if (layoutReady && recyclerWidth > 0 && recyclerHeight > 0) {
                        //加载更多
                        if (hasMoreData && publicVideoAlbum != null) {
                            pageIndex++;
                            map.put("page", pageIndex);
                            albumPresenter.getAlbumsList(String.valueOf(publicVideoAlbum.getId()), pageIndex, 20, "publicVideo");
                        }
                    }
                }
                // Set after the checks above so they compare with the previous page.
                currentPlayPosition = position;
            }

            @Override
            public void onInitComplete() {
                // First layout done: starts the initially opened page and records it as current,
                // so a later onPageSelected for the same position does not start it twice.
                if (videoList.get(mClickItemPosition).getVideoType() == VIDEO_TYPE_PLAYABLE) {
                    startVideo(mClickItemPosition);
                }
                currentPlayPosition = mClickItemPosition;
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Every child click reads its data from the view tag: a UserInfo for like,
                    // header, call and follow, and a ContentBean for comment.
                    case R.id.iv_like:
                        //点赞
                        mAnchorUserInfo = (UserInfo) view.getTag();
                        mClickItemPosition = position;
                        // isLike 1 means this user was already accosted, so the tap opens a P2P
                        // chat instead. The session type is 2 for followed or friend users and 0
                        // otherwise, and the name prefers alias over nickname.
                        if (mAnchorUserInfo.isLike == 1) {
                            ////已经点赞，打开聊天
                            int type = (mAnchorUserInfo.followed || mAnchorUserInfo.friend) ? 2 : 0;
                            SessionHelper.startP2PSession(mContext, mAnchorUserInfo.id, type,
                                    TextUtils.isEmpty(mAnchorUserInfo.alias) ? mAnchorUserInfo.nickname : mAnchorUserInfo.alias, null);
                        } else {
                            // Anchors greet directly and get the icon at once when the call
                            // reports success. Other users first fetch the backpack, and the rest
                            // of the flow continues in handleMessage when CommonPresenter replies
                            // with what 2.
                            if (UserUtil.getInstance().getUserInfo().anchor) {
                                //主播搭讪女用户
                                boolean isSuccess = commonPresenter.sendAnchorSayHello(mAnchorUserInfo.id);
                                if (isSuccess) {
                                    mAnchorUserInfo.isLike = 1;
                                    // Only the page on screen is redrawn; refreshLikeIcon reads
                                    // the isLike value just set on mAnchorUserInfo.
                                    if (mClickItemPosition == currentPlayPosition) {
                                        refreshLikeIcon(mClickItemPosition);
                                    }
                                }
                            } else {
                                //判断搭讪卡余额
                                commonPresenter.requestBagGifts();
                            }
                        }
                        break;
                    case R.id.iv_user_header:
                        UserInfo itemUser = (UserInfo) view.getTag();
                        CommonUtil.getInstance().startHomePageActivity(itemUser.id, itemUser.anchor);
                        break;
                    case R.id.bt_call:
                        UserInfo userInfo = (UserInfo) view.getTag();
                         CallUtil.getInstance().callClick((FragmentActivity) mContext, userInfo, AVChatType.VIDEO.getValue(), "home_video");
                        break;

                    case R.id.iv_add_attention:
                        //关注主播
                        UserInfo touristUserInfo = (UserInfo) view.getTag();
                        // The follow flag is flipped locally and the toast shown right after the
                        // request call, without waiting for a reply. The add-attention button is
                        // then toggled to match, but only if that row's holder is attached.
                        if (touristUserInfo.followed) {
                            touristUserInfo.followed = false;
                            albumPresenter.unFollowed(touristUserInfo.id);
                            MessageToast.showToast(mContext, "已取消关注");
                        } else {
                            touristUserInfo.followed = true;
                            albumPresenter.followed(touristUserInfo.id);
                            MessageToast.showToast(mContext, "关注成功");
                        }
                        RecyclerView.ViewHolder holderView = mRecyclerView.findViewHolderForAdapterPosition(position);
                        if (holderView != null && holderView instanceof BaseViewHolder) {
                            BaseViewHolder holder = (BaseViewHolder) holderView;
                            if (touristUserInfo.followed) {
                                holder.setGone(R.id.iv_add_attention, false);
                            } else {
                                holder.setGone(R.id.iv_add_attention, true);
                            }
                        }
                        break;
                    case R.id.iv_comment:
                        //视频评论
                        AlbumsListInfo.ContentBean contentBean = (AlbumsListInfo.ContentBean) view.getTag();
                        // Rapid repeat taps are dropped before any dialog work.
                        if (DoubleClick.isFastClick()) {
                            return;
                        }
                        // One dialog instance is reused; if an earlier show left it added, visible
                        // or being removed, it is dismissed first so show() is not called on a
                        // fragment already in the manager.
                        if (commentDialog == null) {
                            commentDialog = new QualityVideoCommentDialog();
                        }
                        if (commentDialog.isAdded() || commentDialog.isVisible() || commentDialog.isRemoving()) {
                            commentDialog.dismissAllowingStateLoss();
                        }
                        Bundle bundle = new Bundle();
                        // The comment dialog learns which video to load through the resourceId
                        // argument, taken from the tapped item's id.
                        bundle.putString("resourceId", String.valueOf(contentBean.getId()));
                        commentDialog.setArguments(bundle);
                        commentDialog.show(getSupportFragmentManager(), "commentDialog");
                        break;
                }
            }
        });

    }

    /**
     * Redraws only the like icon of an attached row: the private-chat icon when
     * mAnchorUserInfo.isLike is 1, else the like icon; a detached row is left as is.
     */
    private void refreshLikeIcon(int position) {
        RecyclerView.ViewHolder holderView = mRecyclerView.findViewHolderForAdapterPosition(position);
        if (holderView != null && holderView instanceof BaseViewHolder) {
            BaseViewHolder holder = (BaseViewHolder) holderView;
            if (mAnchorUserInfo.isLike == 1) {
                holder.setImageResource(R.id.iv_like, R.drawable.ic_user_video_private);
            } else {
                holder.setImageResource(R.id.iv_like, R.drawable.ic_user_video_like);
            }
        }
    }

    /**
     * Plays the page at position using the ListVideoView that is the first child of that row's
     * video_layout. The URL is always set; when not already playing, listeners are wired, looping
     * is enabled and the player is prepared asynchronously.
     */
    private void startVideo(int position) {
        // Returns when the app's current activity is finishing.
        if (MyApplication.getInstance().currentActivity.isFinishing()) {
            return;
        }
        ///播放当前位置的视频
        BaseViewHolder holder = (BaseViewHolder) mRecyclerView.findViewHolderForLayoutPosition(position);
        // No holder means the row is not laid out, and the start is dropped; nothing here retries
        // it.
        if (holder == null) {
            return;
        }
        FrameLayout frameLayout = (FrameLayout) holder.getView(R.id.video_layout);
        final ListVideoView videoView = (ListVideoView) frameLayout.getChildAt(0);
        final ImageView playIcon = holder.getView(R.id.img_play);
        final View bgView = holder.getView(R.id.view_bg);
        final ImageView thumbView = holder.getView(R.id.img_thumb);

        videoView.setVideoPath(videoList.get(position).getUrl());
        if (videoView != null && !videoView.isPlaying()) {
            LogUtils.e("------------视频开始播放-------");
            // The info listener is only installed on API 17 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                videoView.getMediaPlayer().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                        // Any info event from the player fades the thumbnail and play icon to
                        // transparent over 200 ms.
                        thumbView.animate().alpha(0).setDuration(200).start();
                        playIcon.animate().alpha(0).setDuration(200).start();
                        return false;
                    }
                });
            }
            bgView.setOnClickListener(new View.OnClickListener() {
                boolean playing = true;

                @Override
                public void onClick(View v) {
                    // Tapping the page background toggles playback based on the player's real
                    // state, showing the play icon while paused.
                    if (videoView.isPlaying()) {
                        LogUtils.e("isPlaying:" + videoView.isPlaying());
                        playIcon.animate().alpha(1).start();
                        videoView.pause();
                        playing = false;
                    } else {
                        LogUtils.e("isPlaying:" + videoView.isPlaying());
                        playIcon.animate().alpha(0).start();
                        videoView.start();
                        playing = true;
                    }
                }
            });
            videoView.setLooping(true);
            videoView.prepareAsync();
        }
    }

    ///释放指定的播放位置的视频
    private void resetVideoView(int position) {
        if (MyApplication.getInstance().currentActivity.isFinishing()) {
            return;
        }
        BaseViewHolder holder = (BaseViewHolder) mRecyclerView.findViewHolderForLayoutPosition(position);
        if (holder != null) {
            FrameLayout frameLayout = (FrameLayout) holder.getView(R.id.video_layout);
            if (frameLayout == null) {
                return;
            }
            if (frameLayout.getChildAt(0) instanceof ListVideoView) {
                ListVideoView videoView = (ListVideoView) frameLayout.getChildAt(0);
                ImageView thumbView = holder.getView(R.id.img_thumb);
                ImageView playIcon = holder.getView(R.id.img_play);
                videoView.releasePlayer();//释放资源
                thumbView.animate().alpha(1).start();
                playIcon.animate().alpha(0).start();
            }
        }
    }

    @Override
    protected void setImmersionBar() {
        // Black system bars with fitsSystemWindows, and the status-bar font follows isDark(),
        // which returns true.
        ImmersionBar.with(this).barColor(R.color.black).fitsSystemWindows(true).statusBarDarkFont(isDark()).init();
    }

    /**
     * 播放视频
     */
    public void resumeVideo() {
        //播放位置总是在第一个
        View view = mRecyclerView.getChildAt(0);
        // Null when no row is attached yet, e.g. a resume before the list has children.
        if (view == null) {
            return;
        }
        FrameLayout frameLayout = view.findViewById(R.id.video_layout);
        if (frameLayout.getChildAt(0) instanceof ListVideoView) {
            ListVideoView listVideoView = (ListVideoView) frameLayout.getChildAt(0);
            listVideoView.start();
        }
    }


    /**
     * 暂停视频
     */
    public void pauseVideo() {
        LogUtils.e("暂停 切换到其他页面");
        View view = mRecyclerView.getChildAt(0);
        if (view == null) {
            return;
        }
        FrameLayout frameLayout = view.findViewById(R.id.video_layout);
        if (frameLayout.getChildAt(0) instanceof ListVideoView) {
            ListVideoView listVideoView = (ListVideoView) frameLayout.getChildAt(0);
            listVideoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewPagerLayoutManager != null) {
            // Detaches the pager listener so no page callbacks reach this destroyed activity.
            viewPagerLayoutManager.setOnViewPagerListener(null);
        }
        if (this.mHandler != null) {
            this.mHandler.removeCallbacksAndMessages(null);
        }
        // Drops the keep-screen-on window flag.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Only the player at currentPlayPosition is released here.
        releaseVideo();
    }

    /**
     * 释放视频
     */
    private void releaseVideo() {
        BaseViewHolder holder = (BaseViewHolder) mRecyclerView.findViewHolderForLayoutPosition(currentPlayPosition);
        if (holder != null) {
            FrameLayout frameLayout = (FrameLayout) holder.getView(R.id.video_layout);
            if (frameLayout == null) {
                return;
            }
            if (frameLayout.getChildAt(0) instanceof ListVideoView) {
                ListVideoView videoView = (ListVideoView) frameLayout.getChildAt(0);
                videoView.releasePlayer();
            }
        }
    }


    @Override
    public void handleMessage(MVPMessage message) {
        // Replies are routed by presenter class simple name, then by the what code.
        if (TextUtils.equals(message.presenterName, AlbumPresenter.class.getSimpleName())) {
            switch (message.what) {
                // A page of album items: they are tagged playable and appended, and page 0
                // refreshes the whole adapter while later pages insert just the new range.
                // Example: with 20 items shown and 20 arriving, videoList holds 40 and the insert
                // starts at 40 - 20 = 20 with count 20. An empty page marks the end.
                case 9:
                    //视频列表数据
                    hideLoadingView();
                    AlbumsListInfo albumsListInfo = (AlbumsListInfo) message.obj;
                    List<AlbumsListInfo.ContentBean> listData = albumsListInfo.content;
                    if (listData.size() > 0) {
                        for (int i = 0; i < listData.size(); i++) {
                            listData.get(i).setVideoType(VIDEO_TYPE_PLAYABLE);//可播放视频
                        }
                        videoList.addAll(listData);
                        if (pageIndex == 0) {
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.notifyItemRangeInserted(videoList.size() - listData.size(), listData.size());
                        }
                    } else {
                        hasMoreData = false;
                    }
                    break;
                case 2:
                    // Also hides loading and stops further paging.
                    hideLoadingView();
                    hasMoreData = false;
                    break;
            }
        } else if (TextUtils.equals(message.presenterName, CommonPresenter.class.getSimpleName())) {
            switch (message.what) {
                case 1:
                    //点赞成功
                    mAnchorUserInfo.isLike = 1;
                    if (mClickItemPosition == currentPlayPosition) {
                        refreshLikeIcon(mClickItemPosition);
                    }
                    EarningsInfo earningsInfo = (EarningsInfo) message.obj;
                    // Any nonzero coin, diamond or point in the reply sends an earnings message;
                    // otherwise the like animation plays on the root group and a plain accost
                    // message is sent.
                    if (earningsInfo.coin != 0 || earningsInfo.diamond != 0 || earningsInfo.point != 0) {
                        commonPresenter.sendEarningsMessage(mAnchorUserInfo.id, earningsInfo);
                    } else {
                        //点赞动画
                        commonPresenter.showLikeAnimationOnActivity(getBinding().rlGroup, mContext);
                        commonPresenter.sendAccostMessage(mAnchorUserInfo.id, earningsInfo, null);
                    }
                    MessageToast.showTip(mContext, "表白成功，请等待回复");
                    // A null online value counts as offline when choosing the statistics label.
                    if (mAnchorUserInfo.online != null && !TextUtils.equals(mAnchorUserInfo.online, OnlineType.OFFLINE.getValue())) {
                        ///女用户在线
                        commonPresenter.reportAccostStatistics("女用户在线搭讪成功", "在首页附近页面");
                    } else {
                        ///女用户不在线
                        commonPresenter.reportAccostStatistics("女用户不在线,搭讪成功", "在首页附近页面");
                    }
                    break;
                // Stops at the first bag item with the accost-card name and a count above 0. Each
                // non-matching item before it resets taskCardInfo to null, and an empty list
                // clears it too, so a card from an earlier reply is not reused. Example: gift,
                // then card with 2 left gives null, then the card.
                case 2://获取背包查询是否有搭讪卡
                    List<BagGiftInfo> list = (List<BagGiftInfo>) message.obj;
                    if (list.size() > 0) {
                        for (BagGiftInfo info : list) {
                            if (TextUtils.equals(info.goodsInfo.name, "搭讪卡") && info.count > 0) {
                                taskCardInfo = info;
                                break;
                            } else {
                                taskCardInfo = null;
                            }
                        }
                    } else {
                        taskCardInfo = null;
                    }
                    // With a card, a task-card message is sent using the card's id. Without one,
                    // at least 1 usable coin or more than 1 diamond sends a text message; e.g. 0
                    // coins and 1 diamond falls through to requestSayHello.
                    if (taskCardInfo != null) {
                        commonPresenter.inspectMessage(mAnchorUserInfo.id, "", taskCardInfo.id, MessageType.TASK_CARD.getValue());
                    } else {
                        UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
                        if ((userBalanceInfo.canUserCoin >= 1) || (userBalanceInfo.diamond > 1)) {//余额足够则直接发送文本消息
                            commonPresenter.inspectMessage(mAnchorUserInfo.id, "", "", MessageType.TEXT.getValue());
                        } else {
                            commonPresenter.requestSayHello(mAnchorUserInfo.id);
                        }
                    }
                    break;
                case 3://请求表白
                    // Marks the user liked and redraws if on screen, as in what 1 but without the
                    // earnings branch.
                    mAnchorUserInfo.isLike = 1;
                    if (mClickItemPosition == currentPlayPosition) {
                        refreshLikeIcon(mClickItemPosition);
                    }
                    MessageToast.showTip(mContext, "表白成功，请等待回复");
                    commonPresenter.reportAccostStatistics("用户没钱唤起助手", "在首页附近页面");
                    break;
                case -1: //提示充值
                    // Shows the recharge prompt tagged pay_home and reports the failed accost.
                    CallUtil.getInstance().showHintRechargeMessage(getSupportFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                    commonPresenter.reportAccostStatistics("搭讪失败提示充值", "在首页附近页面");
                    break;
                case -2: //发送文本消息
                    // Sends the accost as a text message.
                    commonPresenter.inspectMessage(mAnchorUserInfo.id, "", "", MessageType.TEXT.getValue());
                    break;
                case -3: //有搭讪卡则使用搭讪卡发送
                    // Reuses the card from the last backpack reply; without one, the recharge
                    // prompt is shown instead.
                    if (taskCardInfo != null) {
                        commonPresenter.inspectMessage(mAnchorUserInfo.id, "", taskCardInfo.id, MessageType.TASK_CARD.getValue());
                    } else {
                        CallUtil.getInstance().showHintRechargeMessage(getSupportFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                    }
                    break;
            }
        }
    }

    /**
     * Presenter text messages, by string or resource id, are not shown on this screen.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int stringId) {

    }
}
