/*
 * Pages through a list of VideoInfo and builds one view per position. Each page loads the item's
 * url as both a head image and a background image, then starts a FullWindowVideoView playing the
 * same url and sets it to loop once playback reports info. Pages are inflated on demand, added to
 * the pager's container, and removed when the pager destroys them. The page view itself is the key
 * object, so pages are matched by identity.
 */
package cn.telrelix.app.v2.module.find;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.VideoInfo;

import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class VideoUltraPagerAdapter extends PagerAdapter {
    private List<VideoInfo> videos;

    public VideoUltraPagerAdapter(List<VideoInfo> videos) {
        this.videos = videos;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent, so the root's layout attributes are ignored; addView below
        // attaches it to the container.
        ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.pager_video, null);
        ImageView iv_bg = layout.findViewById(R.id.iv_bg);
        ImageView iv_head = layout.findViewById(R.id.iv_head);
        FullWindowVideoView videoView = layout.findViewById(R.id.video_view);
        ImageDisplayHelper.getInstance().loadImage(container.getContext(), videos.get(position).url, iv_head);
        ImageDisplayHelper.getInstance().display(container.getContext(), iv_bg, videos.get(position).url);
        // A one-element array lets the anonymous listener store the player, since locals captured
        // by inner classes must be effectively final.
        final MediaPlayer[] mediaPlayer = new MediaPlayer[1];
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
            }
        });
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {// 视频信息的监听
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // Every info callback stores the player and turns looping on, so the clip repeats
                // after the first one. Returning false means the info counts as not handled by
                // this listener.
                mediaPlayer[0] = mp;// 拿到mediaPlayer对象
                mediaPlayer[0].setLooping(true);// 把MediaPlayer变成可以循环播放
                return false;// 记得要返回false
            }
        });
        videoView.setVideoPath(videos.get(position).url);
        videoView.start();
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned for this position.
        container.removeView((ConstraintLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Because instantiateItem returns the view, a page matches its key only when they are the
        // same object.
        return view == object;
    }
}
