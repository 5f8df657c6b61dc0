/*
 * Lets the user take or pick a square profile photo, uploads it as a multipart part through
 * LangService, shows it as a circle and restyles the next button. A tap on the add-header area
 * opens an UpdateHeaderDialog whose two actions start the camera or the gallery with request code
 * CHOOSE_REQUEST. The chosen media arrives as a List<LocalMedia> EventBus event on the main
 * thread, which uploadLocalMedia handles. The next button closes the owning
 * UploadPersonalInformationDialog whether or not a photo was uploaded, so setPersonalInfoDialog
 * must be called before it is tapped.
 */
package cn.telrelix.app.v2.module.start.fragment;

import android.os.Bundle;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.util.PictureSelectorUtils;
import cn.telrelix.app.v2.databinding.FragmentUploadHeaderBinding;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.view.dialog.UpdateHeaderDialog;
import cn.telrelix.app.v2.view.dialog.UploadPersonalInformationDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.belraren.common.base.ui.BaseFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadHeaderFragment extends BaseFragment<FragmentUploadHeaderBinding> implements View.OnClickListener {
    /**
     * Local path of the last picked image; uploadLocalMedia sets it before both the upload and the
     * preview.
     */
    private String headerPath;
    /**
     * Created on first use and reused, so the listener below is attached only once.
     */
    private UpdateHeaderDialog headerDialog;
    UploadPersonalInformationDialog personalInfoDialog;
    public void setPersonalInfoDialog(UploadPersonalInformationDialog personalInfoDialog) {
        this.personalInfoDialog = personalInfoDialog;
    }

    @Autowired
    LangService mLangService;

    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.throttleClick(getBinding().nextButton, this);
        RxViewUtil.throttleClick(getBinding().addHeaderLayout, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_upload_header;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void updateData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                // This closes the whole personal-information dialog; no upload is required first.
                personalInfoDialog.dismissAllowingStateLoss();
                break;
            case R.id.rl_add_header:
                showHeaderDialog();
                break;
        }
    }

    private void showHeaderDialog() {
        // Lazy creation: later taps reuse the same dialog instance and its listener.
        if (headerDialog == null) {
            headerDialog = new UpdateHeaderDialog();
            headerDialog.setDialogListener(new UpdateHeaderDialog.DialogListener() {
                @Override
                public void onPrimaryClick() {
                    headerDialog.dismissAllowingStateLoss();
                    // Camera capture, cropped to a 1:1 frame and compressed, so the result usually
                    // carries a compressed path.
                    PictureSelector.create(mContext)
                            .openCamera(PictureMimeType.ofImage())
                            .compress(true)
                            .enableCrop(true)
                            .showCropFrame(true)
                            .showCropGrid(true)
                            .minimumCompressSize(100)
                            .cutOutQuality(90)
                            .withAspectRatio(1, 1)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }

                @Override
                public void onSecondaryAction() {
                    headerDialog.dismissAllowingStateLoss();
                    // The gallery action uses the same request code and a 1:1 crop, so both
                    // choices end in the same uploadLocalMedia handling.
                    PictureSelectorUtils.selectCroppedImage(mContext, PictureConfig.CHOOSE_REQUEST, 1, 1);

                }
            });
        }
        // Showing a dialog fragment that is already added or being removed would fail, so rapid
        // repeat taps are ignored.
        if (!headerDialog.isVisible() && !headerDialog.isAdded() && !headerDialog.isRemoving()) {
            headerDialog.show(getChildFragmentManager(), "updateHeaderDialog");
        }
    }

    @Override
    public boolean useEventBus() {
        // Returns true so the fragment takes part in EventBus delivery, which uploadLocalMedia
        // needs to receive picked media.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadLocalMedia(List<LocalMedia> list) {
        // An empty or null result means nothing was picked; the toast is shown, and headerPath and
        // the preview are left unchanged.
        if (list == null || list.size() == 0) {
            MessageToast.show(mContext, "图片获取失败");
            return;
        }
        // Only the first item is used. The path is chosen in order: compressed, then cropped, then
        // original. For example, a cropped and compressed camera shot uploads its compressed file.
        if (list.get(0).isCompressed()) {
            headerPath = list.get(0).getCompressPath();
        } else if (list.get(0).isCut()) {
            headerPath = list.get(0).getCutPath();
        } else {
            headerPath = list.get(0).getRealPath();
        }
        // The upload starts before the preview. The circle image and the black button style appear
        // whatever the server later answers.
        uploadHeader(headerPath);
        ImageDisplayHelper.getInstance().loadCircleImage(mContext, headerPath, getBinding().userHeaderView);
        getBinding().nextButton.setBackgroundResource(R.drawable.shape_8_000000);
        getBinding().nextButton.setTextColor(getResources().getColor(R.color.white));
    }


    /**
     * 更改用户头像
     *
     * @param headerPath 头像路径
     */
    private void uploadHeader(String headerPath) {
        File file = new File(headerPath);
        // The whole file becomes the body, sent under the form field "file" with the file's own
        // name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part uploadFile = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        mLangService.headerImg(uploadFile).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String mSlaveModels) {
                // The server's returned string is shown as is; failures go only to
                // HttpSubscriber's default error handling, because onError is not overridden here.
                MessageToast.show(mContext, mSlaveModels);
            }
        });
    }
}
