/*
 * Shows live rooms in a two-column grid and fetches them in random pairs through
 * mLangService.liveStreamRandom(2). mLangService must be injected before any request runs. The
 * list mList is shared with VideoChatAdapter, and every change to it is followed by a notify on
 * the adapter. A normal load hands the whole result to onDataSuccess. Closing a cell, or a
 * buffering stall reported by the adapter through CloseVideoEvent, sends requestRandomRoom into
 * replace mode, and replaceRoom then edits mList in place. Tapping the call area starts a video
 * call, or an audio call when the room has video turned off.
 */
package cn.telrelix.app.v2.module.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentVideoChatBinding;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.event.CloseVideoEvent;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.GridSpacingItemDecoration;
import cn.telrelix.app.v2.view.listvideo.ListVideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 视频聊天
 */
public class VideoChatFragment extends BaseListFragment<RoomInfo, FragmentVideoChatBinding> implements View.OnClickListener {
    LangService mLangService;
    private VideoChatAdapter chatAdapter;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalGridLayoutManager(getContext(), 2);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter gets the same mList instance, so replaceRoom's in-place edits show up after
        // notifyDataSetChanged.
        chatAdapter = new VideoChatAdapter(mList);
        return chatAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_chat;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Two spans with 12dp spacing, matching the two-column layout manager.
        getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, UiUtil.dip2px(12), true));
        chatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_close:
                        // The room comes from the tag that bindVideoItem set on the close button.
                        RoomInfo room = (RoomInfo) view.getTag();
                        // The holder is null when the row is not laid out, so the video is
                        // released only when its view can be found.
                        RecyclerView.ViewHolder holder = mRecycleView.findViewHolderForLayoutPosition(position);
                        ListVideoView videoView = holder == null ? null : holder.itemView.findViewById(R.id.video_view);
                        if (videoView != null) {
                            videoView.release();
                        }
                        // Closing always asks for a replacement room at the same position.
                        requestRandomRoom(true,room,position);
                        break;
                    case R.id.rll_call_video:
                        // Copies the room's owner fields into a UserInfo, because
                        // CallUtil.callClick takes a UserInfo.
                        RoomInfo roomInfo = (RoomInfo) view.getTag();
                        UserInfo userInfo = new UserInfo();
                        userInfo.id = roomInfo.userid;
                        userInfo.nickname = roomInfo.nickname;
                        userInfo.headerImg = roomInfo.headerImg;
                        userInfo.videoprice = roomInfo.videoprice;
                        userInfo.voiceprice = roomInfo.voiceprice;
                        userInfo.enablevideo = roomInfo.enablevideo;
                        userInfo.enablevoice = roomInfo.enablevoice;
                        userInfo.anchor = roomInfo.anchor;
                        userInfo.black = roomInfo.black;
                        // The call type follows enablevideo: VIDEO when it is true, otherwise
                        // AUDIO. Both calls pass the same source string.
                        if (userInfo.enablevideo) {
                            CallUtil.getInstance().callClick(((FragmentActivity) MyApplication.getInstance().currentActivity), userInfo, AVChatType.VIDEO.getValue(), "private_letters_video");
                        }else {
                            CallUtil.getInstance().callClick(((FragmentActivity) MyApplication.getInstance().currentActivity), userInfo, AVChatType.AUDIO.getValue(), "private_letters_video");
                        }
                        break;
                }
            }
        });
        loadData(false);
        // Taps are throttled and routed to onClick, which reloads only when the clicked view's id
        // is tv_huan.
        RxViewUtil.throttleClick(getBinding().huanText, this);
    }

    @Override
    protected void requestData(boolean isRefresh) {
        // A load or refresh ignores isRefresh and always asks for a fresh random pair, which
        // replaces the whole list through onDataSuccess.
        requestRandomRoom(false,null,-1);
    }

    /**
     * 获取随机房间数据
     */
    private void requestRandomRoom(final boolean replace,final RoomInfo room,final int position){
        // Binding until DESTROY drops the subscription when the fragment is destroyed, so late
        // responses do not touch a dead view.
        mLangService.liveStreamRandom(2).compose(this.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<List<RoomInfo>>() {
            @Override
            public void onNext(List<RoomInfo> resultRoom) {
                if (!replace) {
                    onDataSuccess(resultRoom);
                }else {
                    replaceRoom(resultRoom,room,position);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failure reports null to onDataSuccess in both modes, so in replace mode the
                // closed room stays in mList.
                onDataSuccess(null);
            }
        });
    }

    /**
     * Replace mode skips onDataSuccess, so this method clears isLoading and finishes the refresh
     * and load-more indicators itself. For example, with mList [A, B], closing B at position 1
     * with results [A, C] removes B to give [A]. A matches mList.get(0).id and is skipped, and C
     * goes in at 1, giving [A, C]. With results [A] only, nothing is inserted and the list stays
     * [A].
     */
    private void replaceRoom(List<RoomInfo> resultRoom,RoomInfo currentRoom,int position) {
        if (mBaseQuickAdapter!= null && mRecycleView != null) {
            isLoading = false;
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
            }
            if (resultRoom != null && resultRoom.size()>0) {
                // The position must be a valid index into mList, or remove throws
                // IndexOutOfBoundsException.
                mList.remove(position);
                if (mList.size() > 0) {
                    // Only the first result whose id differs from the first room's id is inserted.
                    // Any further results are dropped.
                    for (RoomInfo info : resultRoom) {
                        if (!TextUtils.equals(info.id,mList.get(0).id)) {
                            mList.add(position,info);
                            break;
                        }
                    }
                    mBaseQuickAdapter.notifyDataSetChanged();
                }else {
                    // When removal emptied the list, every returned room is added.
                    mList.addAll(resultRoom);
                    mBaseQuickAdapter.notifyDataSetChanged();
                }
            }else {
                // A null or empty response clears the whole grid.
                mList.clear();
                mBaseQuickAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_huan) {
            loadData(false);
        }
    }

    @Override
    public void updateData() {

    }

    @Override
    public boolean useEventBus() {
        // Enabling the event bus is what lets closeVideo receive CloseVideoEvent from the adapter.
        return true;
    }

    @Subscribe
    public void closeVideo(CloseVideoEvent event) {
        // Handles stalls the same way as a tap on close, using the room and the layout position
        // the adapter recorded.
        requestRandomRoom(true,event.roomInfo,event.position);
    }
}
