/*
 * Plays a local video on a loop. It reads the path from the intent, adds a player view that fills
 * the layout root, and releases the player when the activity is destroyed.
 */
package cn.telrelix.app.v2.anchor.module.fragment.homepage.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivitySeedVedioBinding;
import cn.telrelix.app.v2.view.listvideo.ListVideoView;

import com.belraren.common.base.ui.BaseActivity;

/**
 * Plays the video picked in ReleaseDialog, passed as the "vedio" extra (a local path).
 */
public class SeedVedioActivity extends BaseActivity<ActivitySeedVedioBinding> {
    private ListVideoView videoView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_seed_vedio;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String path = getIntent().getStringExtra("vedio");
        // Without a path there is nothing to play, so the screen closes at once.
        if (path == null) {
            finish();
            return;
        }
        videoView = new ListVideoView(this);
        ((ViewGroup) getBinding().getRoot()).addView(videoView,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoView.setVideoPath(path);
        videoView.setLooping(true);
        videoView.prepareAsync();
    }

    @Override
    protected void onDestroy() {
        // videoView is still null when initData returned early; the check avoids a
        // NullPointerException on destroy.
        if (videoView != null) {
            videoView.releasePlayer();
        }
        super.onDestroy();
    }
}
