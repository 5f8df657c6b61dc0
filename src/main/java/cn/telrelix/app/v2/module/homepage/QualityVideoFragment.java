/*
 * Shows a vertically paged, full-screen feed of videos fetched page by page from
 * QualityVideoPresenter, and plays the one on screen. updateData posts a first automatic refresh,
 * and the refresh listener resets paging before asking for page 0. handleMessage then replaces or
 * extends videoList, and the pager callbacks start, release or replace the ListVideoView player of
 * each page as it comes and goes. Item clicks start calls, follow or unfollow users, open comments
 * or the user's home page, and run a greeting flow. In that flow CommonPresenter results come back
 * through handleMessage and act on the last clicked user.
 */
package cn.telrelix.app.v2.module.homepage;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.FragmentQualityVideoBinding;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener;
import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.belraren.common.base.ui.BaseFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.DoubleClick;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * Registers the fragment with ARouter under this path so it can be created by route.
 */
@Route(path = RoutConstants.Fragment.QUALITY_VIDEO_FRAGMENT)
public class QualityVideoFragment extends BaseFragment<FragmentQualityVideoBinding> implements QualityVideoLifeCycle, IView {
    /**
     * Item type tags kept in qulityVideoType; only TYPE_VIDEO pages get a player started or
     * released, and handleMessage tags every loaded item with TYPE_VIDEO.
     */
    public final static int TYPE_VIDEO = 1;
    public final static int TYPE_AD = 2;
    /**
     * Pages the list vertically; its OnViewPagerListener callbacks (init, release, select) decide
     * which item's player runs.
     */
    private ViewPagerLayoutManager layoutManager;
    /**
     * Last selected page; onPageSelected skips replaying when the same page is selected again, and
     * like-icon updates only redraw when the clicked item is this page.
     */
    private int currentPosition;//当前位置
    /**
     * Backing list shared with the adapter; every change is followed by an adapter notify call.
     */
    private List<QualityVideoInfoModel> videoList = new ArrayList<>();
    private QualityVideoAdapter adapter;
    /**
     * One dialog instance reused for every comment click; it is dismissed before being shown again
     * with new arguments.
     */
    private QualityVideoCommentDialog commentDialog;
    private QualityVideoPresenter presenter;
    private CommonPresenter commonPresenter;
    /**
     * Set by the like click and read later when CommonPresenter results arrive, so each async
     * result is applied to the most recently clicked user.
     */
    private UserInfo clickedUser;
    /**
     * Card gift found in the last bag-gift result, or null when that result held none with a
     * positive count.
     */
    private BagGiftInfo taskCardGift;
    private int mClickItemPosition;
    private RecyclerView mRecyclerView;
    /**
     * Posts nothing here, but any pending callbacks are removed in onDestroyView.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set with the measured size once the list is laid out; load-more in onPageSelected only runs
     * after this and with both sizes above zero.
     */
    private boolean recyclerMeasured = false;
    private int recyclerWidth = 0;
    private int recyclerHeight = 0;
    /**
     * Zero-based page sent as "page"; 0 means the result replaces the list, any other value
     * appends.
     */
    private int pageIndex = 0;
    /**
     * Request parameters reused by every load; "page" is overwritten before each call and "size"
     * stays 20.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * True until updateData runs; releaseVideo and pauseVideo do nothing while it is true.
     */
    private boolean isFirstLoad = true;
    /**
     * Cleared by an empty or failed page result, which stops further load-more requests until the
     * next refresh.
     */
    private boolean hasMore = true;
    private int requestPage = 1;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_quality_video;
    }

    /**
     * Marks the first load as done and seeds the request map. The rest waits until the list has
     * been laid out: then its size is recorded and autoRefresh fires the OnRefreshListener set in
     * setListener, which sends the first request.
     */
    @Override
    public void updateData() {
        isFirstLoad = false;
        map.put("page", pageIndex);
        map.put("size", 20);
        showLoadingView();
        // Posting to the view defers the measuring until after layout, so the measured width and
        // height are real values rather than zero.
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

    /**
     * Builds the pager, adapter and both presenters that setListener and handleMessage rely on;
     * the presenters are bound to the fragment until its DESTROY event.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        layoutManager = new ViewPagerLayoutManager(getContext(), OrientationHelper.VERTICAL);
        mRecyclerView = getBinding().recyclerView;
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new QualityVideoAdapter(videoList);
        mRecyclerView.setAdapter(adapter);
        commonPresenter = new CommonPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY));
        presenter = new QualityVideoPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY));
        // The ijk native libraries are loaded before any ListVideoView needs a media player.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        CommonUtil.getInstance().enterStatisticsPage("进入首页-视频", "homeVideo");
    }


    /**
     * On becoming visible the first attached page's player is started through releaseVideo; when
     * hidden it is paused.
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
     * Despite its name this starts the player: it takes the first attached child of the list and
     * calls start on its ListVideoView. It returns early when no child is attached yet.
     */
    @Override
    public void releaseVideo() {
        if (!isFirstLoad) {
            View childAt = mRecyclerView.getChildAt(0);
            if (childAt == null) {
                return;
            }
            FrameLayout portial = childAt.findViewById(R.id.video_layout);
            // Acts only when the first child of video_layout is a ListVideoView, so items without
            // a player are skipped.
            if (portial.getChildAt(0) instanceof ListVideoView) {
                ((ListVideoView) portial.getChildAt(0)).start();
            }

        }
    }

    /**
     * Mirrors releaseVideo, using the same first-attached-child lookup, but pauses the player
     * instead of starting it.
     */
    @Override
    public void pauseVideo() {
        if (!isFirstLoad){
            LogUtils.e("暂停 切换到其他页面");
            View childAt = mRecyclerView.getChildAt(0);
            if (childAt == null) {
                return;
            }
            FrameLayout portial = childAt.findViewById(R.id.video_layout);
            if (portial.getChildAt(0) instanceof ListVideoView) {
                ((ListVideoView) portial.getChildAt(0)).pause();
            }

        }
    }

    @Override
    public void setListener() {
        super.setListener();
        /*
        设置刷新监听
         */
        getBinding().smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The current page's player is released before reloading, so it does not keep
                // running while the list is replaced.
                showLoadingView();
                View childAt = mRecyclerView.getChildAt(0);
                if (childAt != null) {
                    FrameLayout portial = childAt.findViewById(R.id.video_layout);
                    if (portial.getChildAt(0) instanceof ListVideoView) {
                        ((ListVideoView) portial.getChildAt(0)).release();
                    }
                }
                // Paging state goes back to its start: a refresh always reloads from page 0 and
                // re-enables load-more.
                requestPage = 1;
                pageIndex = 0;
                hasMore = true;
                map.put("page", pageIndex);
                // The map now asks for the first page, so the result replaces the list since
                // pageIndex is 0.
                presenter.loadAlbumVideos(map);

            }
        });
        /*
        设置ViewPager 监听
         */
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            // Runs once the first page is laid out. On page 0 it plays item 0 when that item is a
            // video, and sets currentPosition to 0 so a later onPageSelected(0) does not start it
            // again.
            @Override
            public void onInitComplete() {
                if (pageIndex == 0) {
                    if (videoList.get(0).qulityVideoType == TYPE_VIDEO) {
                        playItemVideo(0);
                    }
                    currentPosition = 0;
                }
            }

            // Releases the player of the page being left; an empty list returns early because
            // there is no item to look up.
            @Override
            public void onPageRelease(boolean isNext, int position) {
                LogUtils.e("---OnViewPagerListener---释放位置:" + position + " 下一页:" + isNext);
                if (videoList.size() == 0) {
                    return;
                }
                if (videoList.get(position).qulityVideoType == TYPE_VIDEO) {
                    releaseItemVideo(position);
                }
            }

            // Plays the newly selected video page unless it is already current; ad pages get no
            // player handling.
            @Override
            public void onPageSelected(int position, boolean isBottom) {
                LogUtils.e("---OnViewPagerListener---选中位置:" + position + "  是否是滑动到底部:" + isBottom);
                if (videoList.get(position).qulityVideoType == TYPE_VIDEO) {
                    if (position != currentPosition) {
                        playItemVideo(position);
                    }
                } else {
                    if (videoList.get(position).qulityVideoType == TYPE_AD) {
                        // 广告条目不做处理
                    }
                }
                //滑到底部时，加载更多的请求
                if (isBottom && recyclerMeasured && recyclerWidth > 0 && recyclerHeight > 0 && hasMore) {
                    showLoadingView();
                    pageIndex++;
                    map.put("page", pageIndex);
                    presenter.loadAlbumVideos(map);

                }
                // Updated last so that the position check above compares against the previously
                // selected page.
                currentPosition = position;

            }

        });
        // Every clickable child carries its model in its view tag, and the cast type depends on
        // which view was clicked.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.bt_call:
                        UserInfo tag = (UserInfo) view.getTag();
                        CallUtil.getInstance().callClick(getActivity(), tag, AVChatType.VIDEO.getValue(), "home_video");
                        break;
                    case R.id.iv_add_attention:
                        UserInfo attentionUser = (UserInfo) view.getTag();
                        // The follow flag is flipped locally and the toast shown at once; the
                        // presenter request goes out without waiting for its result.
                        if (attentionUser.followed) {
                            attentionUser.followed = false;
                            presenter.unFollowed(attentionUser.id);
                            MessageToast.showToast(mContext, "已取消关注");
                        } else {
                            attentionUser.followed = true;
                            presenter.followed(attentionUser.id);
                            MessageToast.showToast(mContext, "关注成功");
                        }
                        // The follow button is hidden once the user is followed and shown again
                        // after unfollowing, but only if the item's holder is still bound.
                        RecyclerView.ViewHolder attentionView = mRecyclerView.findViewHolderForAdapterPosition(position);
                        if (attentionView != null && attentionView instanceof BaseViewHolder) {
                            BaseViewHolder attentionHolder = (BaseViewHolder) attentionView;
                            if (attentionUser.followed) {
                                attentionHolder.setGone(R.id.iv_add_attention,false);
                            } else {
                                attentionHolder.setGone(R.id.iv_add_attention,true);
                            }
                        }
                        break;
                    case R.id.iv_comment:
                        QualityVideoInfoModel tag2 = (QualityVideoInfoModel) view.getTag();
                        // Fast repeated clicks are ignored so that only one dialog show is
                        // attempted.
                        if (DoubleClick.isFastClick()) {
                            return;
                        }
                        if (commentDialog == null) {
                            commentDialog = new QualityVideoCommentDialog();

                        }
                        // Because the instance is reused, it is dismissed first if already
                        // attached, then given the clicked item's resourceId and shown again.
                        if (commentDialog.isAdded() || commentDialog.isVisible() || commentDialog.isRemoving()) {
                            commentDialog.dismissAllowingStateLoss();
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("resourceId", tag2.getResourceid());
                        commentDialog.setArguments(bundle);
                        commentDialog.show(getParentFragmentManager(), "commentDialog");
                        break;
                    case R.id.iv_like:
                        // The clicked user and position are stored for the async results handled
                        // later in handleMessage.
                        clickedUser = (UserInfo) view.getTag();
                        mClickItemPosition = position;
                        // An already liked user opens a chat directly. Relation is 2 when followed
                        // or a friend and 0 otherwise, and the title is the alias or, if that is
                        // empty, the nickname.
                        if (clickedUser.isLike == 1) {//直接进入与他的聊天页面
                            int relation;
                            if (clickedUser.followed) {
                                relation = 2;
                            } else if (clickedUser.friend) {
                                relation = 2;
                            } else {
                                relation = 0;
                            }
                            SessionHelper.startP2PSession(mContext, clickedUser.id, relation, TextUtils.isEmpty(clickedUser.alias) ? clickedUser.nickname : clickedUser.alias, null);
                        } else {
                            // For an anchor the greeting is sent synchronously; only a true result
                            // marks the user liked and, when still on that page, redraws the icon.
                            if (UserUtil.getInstance().getUserInfo().anchor) {
                                if (commonPresenter.sendAnchorSayHello(clickedUser.id)) {
                                    clickedUser.isLike = 1;
                                    if (mClickItemPosition == currentPosition) {
                                        updateLikeIcon(mClickItemPosition);
                                    }
                                }
                            } else {

                                // For other users the bag gifts are fetched first; the result
                                // returns as CommonPresenter message 2, which chooses how to
                                // greet.
                                commonPresenter.requestBagGifts();


                            }

                        }
                        break;
                    case R.id.iv_user_header:
                        UserInfo headerUser = (UserInfo) view.getTag();
                        CommonUtil.getInstance().startHomePageActivity(headerUser.id,headerUser.anchor);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    //点击喜欢之后，改变喜欢图标
    private void updateLikeIcon(int likeItemPos) {
        RecyclerView.ViewHolder itemViewHolder = mRecyclerView.findViewHolderForAdapterPosition(likeItemPos);
        if (itemViewHolder != null && itemViewHolder instanceof BaseViewHolder) {
            BaseViewHolder holder = (BaseViewHolder) itemViewHolder;
            if (clickedUser.isLike == 1) {
                holder.setImageResource(R.id.iv_like, R.drawable.ic_user_video_private);
            } else {
                holder.setImageResource(R.id.iv_like, R.drawable.ic_user_video_like);
            }
        }
    }

    /**
     * 释放视频
     *
     * @param position VideoView位置
     */
    private void releaseItemVideo(int position) {
        // Skips all view work while the current activity is finishing.
        if (MyApplication.getInstance().currentActivity.isFinishing()) return;
        BaseViewHolder holder = (BaseViewHolder) mRecyclerView.findViewHolderForLayoutPosition(position);
        if (holder == null) return;
        FrameLayout videoAndThumb = (FrameLayout) holder.getView(R.id.video_layout);
        if (videoAndThumb == null) {
            return;
        }
        // Returns if the video slot holds no ListVideoView, so the cast below cannot fail.
        if (!(videoAndThumb.getChildAt(0) instanceof ListVideoView)) return;
        ListVideoView video = (ListVideoView) videoAndThumb.getChildAt(0);
        ImageView thumb = (ImageView) holder.getView(R.id.img_thumb);
        ImageView playBtn = (ImageView) holder.getView(R.id.img_play);
        video.release();
        thumb.animate().alpha(1).start();
        playBtn.animate().alpha(0).start();
    }

    /**
     * 播放视频
     *
     * @param position VideoView位置
     */
    private void playItemVideo(final int position) {
        if (MyApplication.getInstance().currentActivity.isFinishing()) return;
        BaseViewHolder holder = (BaseViewHolder) mRecyclerView.findViewHolderForLayoutPosition(position);
        if (holder == null) return;
        FrameLayout videoAndThumb = (FrameLayout) holder.getView(R.id.video_layout);
        final ListVideoView video = (ListVideoView) videoAndThumb.getChildAt(0);
        final ImageView playIcon = (ImageView) holder.getView(R.id.img_play);
        final View playBg = holder.getView(R.id.view_bg);
        final ImageView thumbIcon = (ImageView) holder.getView(R.id.img_thumb);
        // The path is set before the playing check, so every call points the player at this item's
        // URL.
        video.setVideoPath(videoList.get(position).getUrl());
        if (video != null && !video.isPlaying()) {
            LogUtils.e("------------视频开始播放-------");

            // Only on API 17 and above: any info event from the player hides the loading view and
            // fades the thumbnail and play icon out over 200 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                video.getMediaPlayer().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                        LogUtils.e("onInfo");
                        hideLoadingView();
                        thumbIcon.animate().alpha(0).setDuration(200).start();
                        playIcon.animate().alpha(0).setDuration(200).start();
                        return false;
                    }
                });
            }
            // Tapping the background toggles playback, showing the play icon while paused and
            // hiding it on resume.
            playBg.setOnClickListener(new View.OnClickListener() {
                boolean playing = true;

                @Override
                public void onClick(View v) {
                    if (video.isPlaying()) {
                        LogUtils.e("isPlaying:" + video.isPlaying());
                        playIcon.animate().alpha(1).start();
                        video.pause();
                        playing = false;
                    } else {
                        LogUtils.e("isPlaying:" + video.isPlaying());
                        playIcon.animate().alpha(0).start();
                        video.start();
                        playing = true;
                    }

                }
            });
            video.setLooping(true);

            // Preparation runs asynchronously, so the cover stays visible until the info listener
            // reacts to the player.
            video.prepareAsync();

        }
    }


    /**
     * Detaches the pager listener so no play or release callbacks reach the fragment after its
     * view is gone, and removes pending handler callbacks.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (layoutManager != null) {
            layoutManager.setOnViewPagerListener(null);
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Presenter text and code messages are ignored; results arrive through handleMessage.
     */
    @Override
    public void showMessage(int code) {

    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Routes each result by the sending presenter's simple class name, then by its what code.
     */
    @Override
    public void handleMessage(MVPMessage message) {
        if (TextUtils.equals(message.presenterName, QualityVideoPresenter.class.getSimpleName())) {
            switch (message.what) {
                // A failed load stops the refresh and loading views and turns off load-more.
                case -1:
                    getBinding().smartRefreshLayout.finishRefresh();
                    hideLoadingView();
                    hasMore = false;
                    break;
                // Each loaded item is tagged as a video, and its anchor's isLike comes from
                // CommonUtil.isStrikeUp for that anchor id.
                case 1:
                    getBinding().smartRefreshLayout.finishRefresh();
                    hideLoadingView();
                    QualityVideoModel qualityVideoModel = (QualityVideoModel) message.obj;
                    List<QualityVideoInfoModel> content = qualityVideoModel.getContent();
                    String anchorUserId;
                    if (content.size() > 0) {
                        for (int i = 0; i < content.size(); i++) {
                            content.get(i).qulityVideoType = TYPE_VIDEO;
                            anchorUserId = content.get(i).getAnchor().id;
                            content.get(i).getAnchor().isLike = CommonUtil.getInstance().isStrikeUp(anchorUserId);
                        }

                        // Page 0 replaces the list. Later pages are appended with a range notify:
                        // with 20 items held and 20 received, the size becomes 40, so the insert
                        // starts at 40 - 20 = 20 with a count of 20.
                        if (pageIndex == 0) {
                            videoList.clear();
                            videoList.addAll(content);
                            adapter.notifyDataSetChanged();
                        } else {
                            videoList.addAll(content);
                            adapter.notifyItemRangeInserted(videoList.size() - content.size(), content.size());
                        }
                    } else {
                        // An empty page means there is nothing more to load.
                        hasMore = false;
                    }

                    break;
                default:
                    break;
            }
        } else {
            if (TextUtils.equals(message.presenterName, CommonPresenter.class.getSimpleName())) {
                switch (message.what) {
                    // A failed greeting shows the recharge prompt and reports a statistics event.
                    case -1:
                        CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                        commonPresenter.reportAccostStatistics("搭讪失败提示充值", "在首页附近页面");
                        break;
                    case 1:
                        // A successful greeting marks the user liked and redraws the icon if that
                        // page is still current.
                        clickedUser.isLike = 1;
                        if (mClickItemPosition == currentPosition) {
                            updateLikeIcon(mClickItemPosition);
                        }
                        EarningsInfo earningsInfo = (EarningsInfo) message.obj;
                        // When coin, diamond and point are all zero the reward was another item,
                        // so the like animation plays and an accost message is sent; otherwise an
                        // earnings message is sent.
                        if (earningsInfo.coin == 0 && earningsInfo.diamond == 0 && earningsInfo.point == 0) {
                            //搭讪赠送的是其他物品
                            commonPresenter.showLikeAnimationOnActivity(getBinding().rlGroup, getContext());
                            commonPresenter.sendAccostMessage(clickedUser.id, earningsInfo, null);
                        } else {
                            commonPresenter.sendEarningsMessage(clickedUser.id, earningsInfo);
                        }
                        MessageToast.showTipToast(getContext(), "表白成功，请等待回复");
                        // Counted as online only when the online field is set and differs from the
                        // OFFLINE value; a null field counts as offline.
                        if (clickedUser.online != null && !TextUtils.equals(clickedUser.online, OnlineType.OFFLINE.getValue())) {
                            commonPresenter.reportAccostStatistics("女用户在线搭讪成功", "在首页附近页面");
                        } else {
                            commonPresenter.reportAccostStatistics("女用户不在线,搭讪成功", "在首页附近页面");
                        }
                        break;
                    case 3:
                        // This success path only marks the like, shows the tip and reports
                        // statistics, without sending a message.
                        clickedUser.isLike = 1;
                        if (mClickItemPosition == currentPosition) {
                            updateLikeIcon(mClickItemPosition);
                        }
                        MessageToast.showTipToast(getContext(), "表白成功，请等待回复");
                        commonPresenter.reportAccostStatistics("用户没钱唤起助手", "在首页附近页面");
                        break;
                    case 2:
                        // Looks for the first bag gift whose goods name matches the card name and
                        // whose count is above zero; an empty list, or no match, leaves
                        // taskCardGift null.
                        List<BagGiftInfo> bagGiftList = (List<BagGiftInfo>) message.obj;
                        if (bagGiftList.size() > 0) {
                            boolean hasTaskCard = false;
                            for (BagGiftInfo bagGiftInfo : bagGiftList) {
                                if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "搭讪卡") && bagGiftInfo.count > 0) {
                                    taskCardGift = bagGiftInfo;
                                    hasTaskCard = true;
                                    break;
                                }
                            }
                            if (!hasTaskCard) taskCardGift = null;

                        } else {
                            taskCardGift = null;
                        }
                        // With a card, a card message is checked. Without one, the balance
                        // decides: canUserCoin of at least 1.0 or diamond above 1.0 sends a text
                        // check, otherwise requestSayHello. Example: coin 0.5 and diamond 1.0 fall
                        // through to requestSayHello.
                        if (taskCardGift != null) {//发送搭讪卡消息
                            commonPresenter.inspectMessage(clickedUser.id, "", taskCardGift.id, MessageType.TASK_CARD.getValue());

                        } else {
                            UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
                            if (userBalanceInfo.canUserCoin >= 1.0 || userBalanceInfo.diamond > 1.0) {
                                commonPresenter.inspectMessage(clickedUser.id, "", "", MessageType.TEXT.getValue());
                            } else {
                                commonPresenter.requestSayHello(clickedUser.id);
                            }

                        }
                        break;
                    case -2:
                        // Result -2 sends the same plain text check for the clicked user.
                        commonPresenter.inspectMessage(clickedUser.id, "", "", MessageType.TEXT.getValue());
                        break;
                    case -3:
                        // Result -3 retries with the stored card if one was found, otherwise shows
                        // the recharge prompt.
                        if (taskCardGift != null) {
                            commonPresenter.inspectMessage(clickedUser.id, "", taskCardGift.id, MessageType.TASK_CARD.getValue());
                        } else {
                            CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                        }
                        break;
                    default:
                        break;
                }
            }


        }
    }
}
