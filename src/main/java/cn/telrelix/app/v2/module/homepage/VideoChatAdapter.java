/*
 * Binds each live room into a two-column grid cell: it tags the close and call buttons with the
 * room, shows the nickname and starts a muted, looping preview of the room's pullUrl. On Android
 * 4.2 and later, the first buffering stall releases the player and posts a CloseVideoEvent
 * carrying the room and its current layout position. VideoChatFragment receives that event in
 * closeVideo and swaps the room for a new random one.
 */
package cn.telrelix.app.v2.module.homepage;

import android.os.Build;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.module.homepage.event.CloseVideoEvent;
import cn.telrelix.app.v2.view.listvideo.ListVideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.log.LogUtils;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 视频聊天
 */
public class VideoChatAdapter extends BaseQuickAdapter<RoomInfo,BaseViewHolder> {
    public VideoChatAdapter(List list) {
        super(R.layout.item_video_chat, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomInfo item) {
        bindVideoItem(helper, item);
    }

    protected void bindVideoItem(final BaseViewHolder holder,final RoomInfo room) {
        // The close and call children carry the room as their tag, so the fragment's child-click
        // handler reads the room from the clicked view instead of looking it up by position.
        holder.itemView.setTag(room);
        holder.addOnClickListener(R.id.rll_call_video);
        holder.addOnClickListener(R.id.iv_close);
        holder.setTag(R.id.iv_close,room);
        holder.setTag(R.id.rll_call_video, room);
        holder.setText(R.id.tv_name, room.nickname);
        final ListVideoView videoView = holder.getView(R.id.video_view);
        videoView.setVideoPath(room.pullUrl);
        // Both channels are set to zero, so every preview in the grid plays silently.
        videoView.setVolume(0.0f,0.0f);
        // Playback is set up only when the view is not already playing, so a rebind of a playing
        // cell keeps its listeners and does not prepare again.
        if (!videoView.isPlaying()) {
            LogUtils.e("------------视频开始播放-------");
            // The info and error listeners are attached only from API 17 up; on older devices a
            // stall never posts a close event.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                videoView.getMediaPlayer().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                        // Only MEDIA_INFO_BUFFERING_START acts. The layout position is read when
                        // the stall happens, not at bind time, so it matches the row's current
                        // place in the list.
                        if(i == IMediaPlayer.MEDIA_INFO_BUFFERING_START){
                            int position = holder.getLayoutPosition();
                            CloseVideoEvent event = new CloseVideoEvent();
                            event.roomInfo = room;
                            event.position = position;
                            // The player is released before the event is posted, so the fragment's
                            // replacement request starts with this stream already stopped.
                            videoView.release();
                            BusFactory.getBus().post(event);
                        }
                        return false;
                    }
                });
                videoView.getMediaPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                        return false;
                    }
                });
            }

            videoView.setLooping(true);
            videoView.prepareAsync();
        }
    }
}
