/*
 * Shows a full-screen form where the user enters a title and picks media, then hands the result to
 * a caller-supplied listener. Tapping the photo row opens an image picker. Its result is turned
 * into PhotoVedioBean entries in mList, which feeds the horizontal thumbnail row and the SendBean.
 * Tapping the video row opens a separate video picker, and its first result goes straight to
 * SeedVedioActivity instead of into the list. Submitting sends the SendBean only when the trimmed
 * title is non-empty. Both listeners are called without null checks, so callers set them before
 * the dialog can be tapped.
 */
package cn.telrelix.app.v2.anchor.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.fragment.homepage.activity.SeedVedioActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ReleaseDialog extends DialogFragment implements View.OnClickListener {
    private TextView closeText;
    private ImageView confirmIcon;
    private LinearLayout photoButton;
    private LinearLayout videoButton;
    private EditText titleEdit;
    private RecyclerView mRecyclerView;
    private PhotoAdapter photoAdapter;
    private RelativeLayout rootLayout;
    /**
     * Holds the last image picker result. It is passed back into that picker so the earlier picks open
     * already selected.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private ClickChargeCallBack closeListener;
    private ClickChargeStart submitListener;
    /**
     * Picked images in picker order, each stored as a path plus type "0". The same list object is
     * given to the adapter and to sendBean in onCreateView, and is later cleared and refilled in
     * place.
     */
    private List<PhotoVedioBean> mList = new ArrayList<>();
    private TextView submitText;
    private String title = "";
    /**
     * One SendBean is reused for every submit. Its title and photo list are overwritten each time
     * rather than a new bean being built.
     */
    private SendBean sendBean = new SendBean();
    /**
     * Request code for the video picker. onActivityResult tells the two pickers apart by it, so it
     * must stay different from PictureConfig.CHOOSE_REQUEST.
     */
    private static final int VIDEO_REQUEST_CODE = 999;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate. STYLE_NO_FRAME leaves the look to the theme and the inflated layout.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window is available once the fragment starts, so the full-screen size is
        // applied here; without it the window keeps its default size.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment places the returned view into the dialog
        // itself.
        View view = inflater.inflate(R.layout.dialog_release, container, false);
        closeText = view.findViewById(R.id.charge_no_v);
        confirmIcon = view.findViewById(R.id.charge_yes_v);
        titleEdit = view.findViewById(R.id.roomInfo_edit);
        rootLayout = view.findViewById(R.id.dialog_rl);
        mRecyclerView = view.findViewById(R.id.photo_recycler);
        submitText = view.findViewById(R.id.charge_no_tv);
        photoButton = view.findViewById(R.id.charge_photo);
        photoButton.setOnClickListener(this);
        videoButton = view.findViewById(R.id.charge_vedio);
        videoButton.setOnClickListener(this);
        closeText.setOnClickListener(this);
        confirmIcon.setOnClickListener(this);
        submitText.setOnClickListener(this);
        rootLayout.setOnClickListener(this);
        // mList itself is passed to the adapter and, below, to sendBean. onActivityResult edits
        // this same object rather than assigning a new list.
        photoAdapter = new PhotoAdapter(mList);
        LinearLayoutManager Manager = new LinearLayoutManager(getActivity());
        // Horizontal orientation lays the thumbnails out in one scrolling row.
        Manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(Manager);
        mRecyclerView.setAdapter(photoAdapter);
        sendBean.setPhotoList(mList);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.charge_no_v:
                closeListener.onCancel();
                break;
            case R.id.charge_no_tv:
                // Trimming first means a title of only spaces becomes "" and is rejected. In that
                // case nothing is sent, and this branch never closes the dialog either way.
                title = titleEdit.getText().toString().trim();
                if (!"".equals(title)) {
                    // The photo list and title are written just before the call, so the listener
                    // sees the latest picks and text.
                    sendBean.setPhotoList(mList);
                    sendBean.setTitle(title);
                    submitListener.onSubmit(sendBean);
                }
                break;
            case R.id.dialog_rl:
                onDestroyView();
                break;
            case R.id.charge_photo:
                // Created from the fragment rather than the activity, so the result returns to
                // this fragment's onActivityResult under PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(ReleaseDialog.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.getInstance())//可自定义图片加载
                        .theme(R.style.picture_QQ_style)
                        .isWithVideoImage(true)
                        .maxSelectNum(9)
                        .maxVideoSelectNum(1)
                        .imageSpanCount(4)//照片列表中每行的个数
                        .isReturnEmpty(false)//没有选中项时,点击确定，点击事件是否回调 true 会回调showToast。false 反之
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//照片切换方向，竖向或横向，只有PictureConfig.FULL_SCREEN有效
                        .isOriginalImageControl(false)//true原图标志，false不允许原图
                        .selectionMode(PictureConfig.MULTIPLE)//单选SINGLE 多选MULTIPLE
                        .isSingleDirectReturn(true)
                        .previewImage(true)//是否可预览图片
                        .enablePreviewAudio(true)//是否播放音频，只有选择音频才生效
                        .isCamera(false)//打开相机按钮
                        .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                        .enableCrop(false)//是否裁剪
                        .compress(true)//是否压缩
                        .compressQuality(80)// 图片压缩后输出质量 0~ 100
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .hideBottomControls(true)//是否显示底部配置
                        .isGif(false)//是否显示gif图片
                        .freeStyleCropEnabled(true)//是否支持自由裁剪
                        .circleDimmedLayer(false)//圆形裁剪时是否显示蒙层
                        .showCropFrame(true)// 是否显示裁剪矩形边
                        .showCropGrid(true)//是否显示裁剪矩形网格
                        .openClickSound(false)//是否开启点击声音
                        .selectionMedia(selectedMedia)//是否传入已选图片
                        .cutOutQuality(90)//裁剪输出质量 默认100
                        .minimumCompressSize(100)//小于多少kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.charge_vedio:
                // The video picker gets a fresh empty selection, so nothing is preselected and its
                // picks are never stored in selectedMedia. The result arrives under
                // VIDEO_REQUEST_CODE.
                PictureSelector.create(ReleaseDialog.this)
                        .openGallery(PictureMimeType.ofVideo())
                        .loadImageEngine(GlideEngine.getInstance())//可自定义图片加载
                        .theme(R.style.picture_QQ_style)//自定义样式
                        .isWithVideoImage(true)
                        .maxSelectNum(9)//视频只能选择1个，图片按正常配置
                        .maxVideoSelectNum(1)//视频单独最大限制
                        .imageSpanCount(4)//照片列表中每行的个数
                        .isReturnEmpty(false)//没有选中项时,点击确定，点击事件是否回调 true 会回调showToast。false 反之
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//照片切换方向，竖向或横向，只有PictureConfig.FULL_SCREEN有效
                        .isOriginalImageControl(false)//true原图标志，false不允许原图
                        .selectionMode(PictureConfig.MULTIPLE)//单选SINGLE 多选MULTIPLE
                        .isSingleDirectReturn(true)
                        .previewVideo(true)//是否可预览视频
                        .enablePreviewAudio(true)//是否播放音频，只有选择音频才生效
                        .isCamera(false)//打开相机按钮
                        .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                        .compress(true)//是否压缩
                        .compressQuality(80)// 图片压缩后输出质量 0~ 100
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .hideBottomControls(true)//是否显示底部配置
                        .isGif(false)//是否显示gif图片
                        .openClickSound(false)//是否开启点击声音
                        .selectionMedia(new ArrayList<LocalMedia>())//是否传入已选图片
                        .cutOutQuality(90)//裁剪输出质量 默认100
                        .minimumCompressSize(100)//小于多少kb的图片不压缩
                        .forResult(VIDEO_REQUEST_CODE);
                break;
        }

    }

    /**
     * Run when the close icon is tapped. The dialog does not close itself on that tap, so closing
     * is up to this listener.
     */
    public void setCloseListener(ClickChargeCallBack closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * Run with the filled SendBean on submit. The dialog does not dismiss itself afterwards.
     */
    public void setSubmitListener(ClickChargeStart submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so backing out of a picker leaves mList, the thumbnails and
        // selectedMedia as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 图片选择
                case PictureConfig.CHOOSE_REQUEST:
                    // The list is rebuilt from the picker result alone, so whatever the picker
                    // returns replaces the earlier thumbnails. For example, 3 returned items give
                    // exactly 3 beans, however many there were before.
                    mList.clear();
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        PhotoVedioBean bean = new PhotoVedioBean();
                        bean.setPath(selectedMedia.get(i).getPath());
                        // "0" is the type this dialog gives to every image entry.
                        bean.setType("0");
                        mList.add(bean);
                    }
                    // The whole row is redrawn because the list was replaced wholesale, not
                    // changed item by item.
                    photoAdapter.notifyDataSetChanged();
                    break;
                case VIDEO_REQUEST_CODE:
                    // Only the first picked item is used. Its path goes to SeedVedioActivity under
                    // the extra key "vedio", and nothing is added to mList or sendBean.
                    List<LocalMedia> videoMedia = PictureSelector.obtainMultipleResult(data);// 结果回调
                    Intent Intent = new Intent(getActivity(), SeedVedioActivity.class)
                            .putExtra("vedio", videoMedia.get(0).getPath());
                    startActivity(Intent);
                    break;
            }

        }
    }


    public interface ClickChargeCallBack {
        void onCancel();
    }

    public interface ClickChargeStart {
        void onSubmit(SendBean bean);
    }
}
