/*
 * The view keeps the path, looping flag, volumes and current Surface in its own fields. These
 * outlive any one player, so a player made later still gets them: prepareAsync applies the
 * settings, and createPlayer or onSurfaceTextureAvailable attaches the Surface, whichever runs
 * second. Playback starts in the prepared callback, and video size changes resize the TextureView
 * through scaleTo. release and releasePlayer drop the player, and the next setVideoPath,
 * getMediaPlayer or prepareAsync builds a new one.
 */
package cn.telrelix.app.v2.view.listvideo;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * A video view for list rows: an ijk player drawing into a TextureView that is scaled to its
 * container with VideoUtils. setVideoPath keeps the path (and makes a player when there is none);
 * prepareAsync opens it and starts playing once prepared.
 */
public class ListVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {
    private final TextureView mTextureView;
    private IMediaPlayer mMediaPlayer;
    private Surface mSurface;
    private String mPath;
    private boolean mLooping;
    /**
     * Full volume on both channels until setVolume is called.
     */
    private float mLeftVolume = 1f;
    private float mRightVolume = 1f;

    public ListVideoView(Context context) {
        this(context, null);
    }

    public ListVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(this);
        // The TextureView is centred, so when scaleTo makes it larger than this view the overflow
        // is split evenly on both sides.
        addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * Only stores the path; nothing is opened until prepareAsync.
     */
    public void setVideoPath(String path) {
        mPath = path;
        if (mMediaPlayer == null) {
            createPlayer();
        }
    }

    public IMediaPlayer getMediaPlayer() {
        if (mMediaPlayer == null) {
            createPlayer();
        }
        return mMediaPlayer;
    }

    /**
     * The data source must be set before prepareAsync. If setDataSource throws IOException, the
     * method returns without preparing, so nothing plays.
     */
    public void prepareAsync() {
        IMediaPlayer player = getMediaPlayer();
        try {
            player.setDataSource(mPath);
        } catch (IOException e) {
            return;
        }
        // The stored looping and volume are reapplied here because they may have been set before
        // this player existed.
        player.setLooping(mLooping);
        player.setVolume(mLeftVolume, mRightVolume);
        // No start() call is needed afterwards, because the prepared listener starts playback.
        player.prepareAsync();
    }

    public void start() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    public void pause() {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(looping);
        }
    }

    public void setVolume(float leftVolume, float rightVolume) {
        mLeftVolume = leftVolume;
        mRightVolume = rightVolume;
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    /**
     * Stops but keeps the player object; only release frees it.
     */
    public void stopPlayback() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }

    /**
     * Frees the player; the next setVideoPath or prepareAsync makes a new one.
     */
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Stops and frees the player and forgets the path.
     */
    public void releasePlayer() {
        stopPlayback();
        release();
        mPath = null;
    }

    private void createPlayer() {
        IjkMediaPlayer player = new IjkMediaPlayer();
        // Starts playback as soon as preparation finishes.
        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                mp.start();
            }
        });
        // Every new video size reshapes the TextureView to fit this view.
        player.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
                scaleTo(width, height);
            }
        });
        // If the surface already exists it is attached now; otherwise onSurfaceTextureAvailable
        // attaches it later.
        if (mSurface != null) {
            player.setSurface(mSurface);
        }
        mMediaPlayer = player;
    }

    private void scaleTo(int videoWidth, int videoHeight) {
        // Skips the resize while any size is zero, such as before this view has been laid out.
        if (videoWidth <= 0 || videoHeight <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        Pair<Integer, Integer> player = new Pair<>(videoWidth, videoHeight);
        Pair<Integer, Integer> parent = new Pair<>(getWidth(), getHeight());
        LayoutParams params = (LayoutParams) mTextureView.getLayoutParams();
        // FIT_CENTER just fills the view. Otherwise the size from computeScaledSize is enlarged by
        // the larger ratio so that it covers the whole view. For example, 400x300 in a 1080x1920
        // view gives scale max(2.7, 6.4) = 6.4, so the texture becomes 2560x1920 and its sides
        // extend past the view.
        if (VideoUtils.getScaleType(player, parent) == VideoUtils.ScaleType.FIT_CENTER) {
            params.width = LayoutParams.MATCH_PARENT;
            params.height = LayoutParams.MATCH_PARENT;
        } else {
            Pair<Integer, Integer> size = VideoUtils.computeScaledSize(player, parent);
            float scale = Math.max((float) getWidth() / size.first, (float) getHeight() / size.second);
            params.width = (int) (size.first * scale);
            params.height = (int) (size.second * scale);
        }
        mTextureView.setLayoutParams(params);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The Surface wraps the new texture, and a player that already exists is pointed at it.
        mSurface = new Surface(surfaceTexture);
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The player is detached before the texture goes away. Returning true lets TextureView
        // release the SurfaceTexture itself.
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(null);
        }
        mSurface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
