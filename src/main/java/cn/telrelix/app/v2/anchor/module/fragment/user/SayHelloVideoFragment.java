/*
 * Picks a greeting video and edits the greeting text. initData restores the text from the
 * "sayHello" preference and the video path from "sayHelloVideoUrl". The button opens a video
 * picker under request code 188, and onActivityResult checks the first picked file, keeps it in
 * mVideoFile and stores its path. Callers read the choice through getVideoFile and save the text
 * with saveSayHelloVideoText.
 */
package cn.telrelix.app.v2.anchor.module.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.util.PictureSelectorUtils;
import cn.telrelix.app.v2.databinding.FragmentSayHelloVideoBinding;
import cn.telrelix.app.v2.view.dialog.AutomaticSayHelloDialog;

import com.belraren.common.base.ui.BaseFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SPUtils;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nimlib.sdk.media.record.AudioRecorder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Fragment.SAY_HELLO_VIDEO_FRAGMENT)
public class SayHelloVideoFragment extends BaseFragment<FragmentSayHelloVideoBinding> {
    private boolean touched;
    private boolean cancelled;
    private boolean started;


    private boolean isStarted;
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private File mVideoFile;

    private AudioRecorder audioMessageHelper;

    AutomaticSayHelloDialog sayHelloDialog;


    @Override
    public void initData(Bundle savedInstanceState) {
        String sayHello = SPUtils.getInstance().getString("sayHello", "");
        getBinding().etSayText.setText(sayHello);
        // mVideoFile is set for any stored path, even one whose file is gone; only the button
        // label depends on the file existing.
        String videoUrl = SPUtils.getInstance().getString("sayHelloVideoUrl");
        if (!TextUtils.isEmpty(videoUrl)) {
            mVideoFile = new File(videoUrl);
            if (mVideoFile != null && mVideoFile.exists()) {
                getBinding().btVideo.setText("已选择一段视频");
            }
        }
    }


    @Override
    public void setListener() {
        super.setListener();
        // 188 must match the request code checked in onActivityResult.
        getBinding().btVideo.setOnClickListener(ivVideo -> PictureSelectorUtils.selectVideosForFragment(SayHelloVideoFragment.this, 188));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            if (selectedMedia.size() > 0) {
                // Only the first selected item is used.
                String path = selectedMedia.get(0).getRealPath();
                File videoFile = new File(path);
                if (videoFile.exists()) {
                    // A rejected file is neither saved nor kept as the selected video.
                    if (!checkVideoFile(path)) return;
                    mVideoFile = videoFile;
                    SPUtils.getInstance().put("sayHelloVideoUrl", path);
                    getBinding().btVideo.setText("已选择一段视频");
                } else {
                    // A picked path with no file on disk clears the current choice but leaves the
                    // stored preference path as it was.
                    mVideoFile = null;
                }
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure. The file must exist (no toast) and be at
     * most 20 × 1024 × 1024 = 20,971,520 bytes. Then StorageUtil.isInvalidVideoFile must return
     * true, otherwise the format toast is shown.
     */
    private boolean checkVideoFile(String path) {
        if (!AttachmentStore.isFileExist(path)) {
            return false;
        }
        if (new File(path).length() > (20 * 1024 * 1024)) {
            MessageToast.show(mContext, "视频文件过大，系统限制为20MB");
            return false;
        }
        if (!StorageUtil.isInvalidVideoFile(path)) {
            MessageToast.show(mContext, "请选择3GP MP4格式的视频文件");
            return false;
        }
        return true;
    }


    @Override
    public void updateData() {

    }

    public void setSayHelloDialog(AutomaticSayHelloDialog sayHelloDialog) {
        this.sayHelloDialog = sayHelloDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_say_hello_video;
    }


    /**
     * Null when nothing valid was chosen, or a file that no longer exists when it was restored
     * from the preference.
     */
    public File getVideoFile() {
        return mVideoFile;
    }

    /**
     * 保存文本消息
     */
    public String saveSayHelloVideoText() {
        // Writes the same "sayHello" key that SayHelloTextFragment uses.
        String sayHello = getBinding().etSayText.getText().toString().trim();
        SPUtils.getInstance().put("sayHello", sayHello);
        return sayHello;
    }

}
