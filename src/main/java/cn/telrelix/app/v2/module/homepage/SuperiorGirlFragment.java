/*
 * Shows a paged, vertical list of users fetched from one of two endpoints, chosen by the injected
 * label's name, and plays the header video of the first visible row when scrolling stops. All
 * requests share one query map: updateData adds a sex filter, requestData adds paging and quality,
 * and a FilterEvent replaces the map wholesale before refreshing. Playback uses one lazily created
 * ListVideoView. playVideo moves it into a row's rl_video_group and hides that row's cover, and
 * stopVideo releases and removes it. playingPosition records which row holds it, with -1 for none.
 */
package cn.telrelix.app.v2.module.homepage;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentCommonBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.homepage.model.NearbyUserBean;
import cn.telrelix.app.v2.module.homepage.model.SearchAnchorInfo;
import cn.telrelix.app.v2.module.labelselection.model.Label;
import cn.telrelix.app.v2.module.start.model.FilterEvent;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.QualityVideoLifeCycle;
import cn.telrelix.app.v2.view.dialog.OneButtonGreeting;
import cn.telrelix.app.v2.view.listvideo.ListVideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * Registered under this route so ARouter can build the fragment; its generated injector then sets
 * mLangService and label.
 */
@Route(path = RoutConstants.Fragment.SUPERIOR_GIRL_FRAGMENT)
public class SuperiorGirlFragment extends BaseListFragment<UserInfo, FragmentCommonBinding> implements QualityVideoLifeCycle, IView {
    LangService mLangService;

    /**
     * Must be non-null by the time requestData runs, since its name picks the endpoint.
     */
    Label label;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(getContext());
    }

    /**
     * Also stores the adapter in a field; initData attaches its click listeners after
     * super.initData, so it relies on this having been called by then.
     */
    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        adapter = new SuperiorGirlAdapter(mList);
        return adapter;
    }

    private SuperiorGirlAdapter adapter;
    /**
     * Query parameters shared by every request; mutated in place by updateData and requestData,
     * replaced by SendEvent.
     */
    private Map<String, Object> map = new HashMap<>();

    @Override
    public void updateData() {
        // Asks for the opposite sex: a user with sex 1 requests 2, any other value requests 1.
        if (UserUtil.getInstance().getUserInfo().sex == 1) {
            map.put("sex", 2);
        } else {
            map.put("sex", 1);
        }
        showLoadingView();
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter = new CommonPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfo userInfo = mList.get(position);
                CommonUtil.getInstance().startHomePageActivity(userInfo.id, userInfo.anchor);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the UserInfo stored as the clicked view's tag; the cast fails if that
                // tag holds another type.
                selectedUser = (UserInfo) view.getTag();
            }
        });
        // Loads the ijkplayer native libraries before any player is created in playVideo.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //停止滑动时候
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取布局管理
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getBinding().recyclerView.getLayoutManager();
                    //现在显示的第一个位置编号
                    int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                    //如果当前的位置不一样就播放下一个视频  如果一样位置相同还是播放当前视频
                    if (playingPosition != firstVisiblePosition) {
                        // After playVideo, playingPosition is set to the first visible row even if
                        // nothing started. For example, scrolling from row 0 to row 3, where row 3
                        // has no headerVideo, stops row 0, leaves no video playing and records 3,
                        // so stopping at 3 again does not retry.
                        playVideo(firstVisiblePosition);
                    }

                    //记录当前位置
                    playingPosition = firstVisiblePosition;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Creates the shared video view up front so it exists before the first playVideo.
        getVideoView();
        //Recycler的第一位置延后输出，防止首次获取不到子视图位置
        getBinding().recyclerView.post(this::playFirstVideo);
    }

    /**
     * Runs from a posted task so the row-0 view holder exists; playingPosition is still -1, so row
     * 0 starts if it has a video.
     */
    private void playFirstVideo() {
        playVideo(0);
    }

    private CommonPresenter presenter;

    private int playingPosition = -1;

    private UserInfo selectedUser;

    @Override
    protected void requestData(boolean isRefresh) {
        // Rows labelled with the optimization string come from anchorPromotion, every other label
        // from nearbyAnchor; both send page and size 20 as arguments and again in the map with
        // quality 1.
        if (TextUtils.equals(label.getName(), getString(R.string.optimization))) {
            map.put("page", mPage);
            map.put("size", 20);
            map.put("quality", 1);
            // The subscriber is raw, so each response is cast to SearchAnchorInfo and fails with
            // ClassCastException for any other type.
            mLangService.anchorPromotion(mPage, 20, map).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber() {
                @Override
                public void onNext(Object object) {
                    onAnchorInfo((SearchAnchorInfo) object);
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the loading view is hidden and onDataSuccess receives null
                    // instead of a list.
                    super.onError(e);
                    hideLoadingView();
                    onDataSuccess(null);
                }

                public void onAnchorInfo(SearchAnchorInfo searchAnchorInfo) {
                    hideLoadingView();
                    // isLike comes from the locally stored strike-up state per user id; a null or
                    // empty content list is passed on unchanged.
                    List<UserInfo> userInfoList = searchAnchorInfo.content;
                    if (userInfoList != null && userInfoList.size() > 0) {
                        for (UserInfo userInfo : userInfoList) {
                            userInfo.isLike = CommonUtil.getInstance().isStrikeUp(userInfo.id);
                        }
                    }
                    onDataSuccess(userInfoList);
                }
            });
        } else {
            map.put("page", mPage);
            map.put("size", 20);
            map.put("quality", 1);
            // Only this branch shows the loading view again before requesting.
            showLoadingView();
            mLangService.nearbyAnchor(mPage, 20, map).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber() {
                @Override
                public void onNext(Object object) {
                    onNearbyBean((NearbyUserBean) object);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    hideLoadingView();
                    onDataSuccess(null);
                }

                public void onNearbyBean(NearbyUserBean nearbyUserBean) {
                    //把结构解析成分页的bean
                    hideLoadingView();
                    List<UserInfo> userInfoList = new ArrayList<>();
                    // Each ContentBean contributes only its getFirst() user; a null getFirst()
                    // throws NullPointerException.
                    List<NearbyUserBean.ContentBean> contentBeanList = nearbyUserBean.getContent();
                    if (contentBeanList != null && contentBeanList.size() > 0) {
                        for (NearbyUserBean.ContentBean contentBean : contentBeanList) {
                            String id = contentBean.getFirst().id;
                            //检查存储的点赞中是否有符合id的主播
                            contentBean.getFirst().isLike = CommonUtil.getInstance().isStrikeUp(id);
                            userInfoList.add(contentBean.getFirst());
                        }
                    }
                    // The greeting dialog gets the whole response and opens on each nearby
                    // response while the sayHello setting is 1 and the oneGreet preference is
                    // false.
                    if (AppSettingUtil.getInstance().getAppSettingBean().getSayHello() == 1) {
                        if (!SharedPreferenceUtil.getBoolean("oneGreet", false)) {
                            OneButtonGreeting oneButtonGreeting = new OneButtonGreeting();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("person", nearbyUserBean);
                            oneButtonGreeting.setArguments(bundle);
                            oneButtonGreeting.show(getChildFragmentManager(), "oneButtonGreeting");
                        }
                    }
                    onDataSuccess(userInfoList);
                }

            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(FilterEvent event) {
        // A fresh map drops sex from updateData and any earlier paging keys; age is sent only when
        // both bounds are set, e.g. start 18 and end 25 give age [18, 25].
        map = new HashMap<>();
        if (event.endOld != null && event.startOld != null) {
            List<Integer> ageList = Arrays.asList(event.startOld, event.endOld);
            map.put("age", ageList);
        }
        if (event.sexType != null) {
            map.put("sex", event.sexType);
        }
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void handleMessage(@org.jetbrains.annotations.NotNull MVPMessage msg) {
    }

    /**
     * Opts into EventBus, which SendEvent's FilterEvent subscription depends on.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    private void playVideo(int position) {
        // Does nothing while MyApplication's currentActivity is finishing.
        if (MyApplication.getInstance().currentActivity.isFinishing()) {
            return;
        }
        // Calling again for the row already playing changes nothing.
        if (playingPosition == position) {
            return;
        }
        // Stopping first matters because there is only one video view; playingPosition stays -1 if
        // any later check returns early.
        if (playingPosition != -1) {
            //停止上个视频
            stopVideo(playingPosition);
            //重置正在播放的位置
            playingPosition = -1;
        }
        //播放该位置的视频
        BaseViewHolder viewHolder = (BaseViewHolder) getBinding().recyclerView.findViewHolderForLayoutPosition(position);
        // A row that is not laid out has no holder, so nothing plays until the next idle scroll.
        if (viewHolder == null) {
            return;
        }
        // A user without a video of her own keeps her cover.
        if (TextUtils.isEmpty(mList.get(position).headerVideo)) {
            return;
        }
        FrameLayout videoParent = ((FrameLayout) viewHolder.getView(R.id.rl_video_group));
        ImageView videoCover = viewHolder.getView(R.id.iv_cover_video);
        ListVideoView listVideoView = getVideoView();
        // Detaching from the previous row is required because addView throws IllegalStateException
        // for a view that already has a parent.
        if (listVideoView.getParent() != null) {
            ((FrameLayout) listVideoView.getParent()).removeView(listVideoView);
        }
        videoParent.addView(listVideoView);
        listVideoView.setVisibility(View.VISIBLE);
        videoCover.setVisibility(View.GONE);
        //视频地址
        listVideoView.setVideoPath(mList.get(position).headerVideo);
        // Preparation starts only when the view is not already playing, and only then is
        // playingPosition set.
        if (listVideoView != null && !listVideoView.isPlaying()) {
            LogUtils.e("------------视频开始播放-------");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // The listener only logs each info event and returns false.
                listVideoView.getMediaPlayer().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                        LogUtils.e("onInfo");
                        return false;
                    }
                });
            }
            listVideoView.setLooping(true);
            listVideoView.prepareAsync();
            playingPosition = position;
        }
    }

    private void stopVideo(int position) {
        if (MyApplication.getInstance().currentActivity.isFinishing()) {
            return;
        }
        // If the row's holder is gone, for example scrolled off screen, nothing is stopped and the
        // video view keeps its old parent until playVideo detaches it.
        BaseViewHolder viewHolder = (BaseViewHolder) getBinding().recyclerView.findViewHolderForLayoutPosition(position);
        if (viewHolder != null) {
            //获取父View
            FrameLayout videoParent = ((FrameLayout) viewHolder.getView(R.id.rl_video_group));
            ImageView videoCover = viewHolder.getView(R.id.iv_cover_video);
            if (videoParent == null) {
                return;
            }
            ListVideoView listVideoView = getVideoView();
            // Stops, releases and detaches the shared view, then shows the row's cover again.
            listVideoView.stopPlayback();
            listVideoView.release();
            videoParent.removeView(listVideoView);
            videoCover.setVisibility(View.VISIBLE);
        }
    }

    private ListVideoView videoView;

    /**
     * Created once per fragment and reused for every row, so at most one video plays at a time.
     */
    private ListVideoView getVideoView() {
        if (videoView == null) {
            videoView = new ListVideoView(mContext);
            FrameLayout.LayoutParams mIjkViewLayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            mIjkViewLayoutParams.gravity = Gravity.CENTER;
            videoView.setLayoutParams(mIjkViewLayoutParams);
        }
        return videoView;
    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int message) {

    }

    /**
     * pauseVideo and releaseVideo act only while this is false.
     */
    private boolean videoDisabled = true;

    @Override
    public void releaseVideo() {
        if (!videoDisabled) {
            // playingPosition is used as an index among the RecyclerView's attached child views.
            View view = getBinding().recyclerView.getChildAt(playingPosition);
            if (view == null) {
                return;
            }
            FrameLayout ijkVideoParent = view.findViewById(R.id.rl_video_group);
            int size = ijkVideoParent.getChildCount();
            // The video view is added last by playVideo, so it is expected as the parent's final
            // child; anything else is left alone.
            View child = ijkVideoParent.getChildAt(size - 1);
            // Shows and restarts the video; pauseVideo is its counterpart, hiding and pausing it.
            if (child instanceof ListVideoView) {
                ListVideoView listVideoView = ((ListVideoView) child);
                listVideoView.setVisibility(View.VISIBLE);
                listVideoView.start();
            }
        }
    }

    @Override
    public void pauseVideo() {
        if (!videoDisabled) {
            LogUtils.e("暂停 切换到其他页面");
            View view = getBinding().recyclerView.getChildAt(playingPosition);
            if (view == null) {
                return;
            }
            FrameLayout ijkVideoParent = view.findViewById(R.id.rl_video_group);
            int size = ijkVideoParent.getChildCount();
            View child = ijkVideoParent.getChildAt(size - 1);
            if (child instanceof ListVideoView) {
                ListVideoView listVideoView = ((ListVideoView) child);
                listVideoView.setVisibility(View.GONE);
                listVideoView.pause();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common;
    }
}
