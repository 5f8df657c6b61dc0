/*
 * Screen where a user completes a profile with an avatar and a nickname. initData fills the form
 * from the injected user. The avatar picker, by camera or gallery, returns through
 * onActivityResult, which uploads the file at once and previews it. Submitting validates the form
 * and sends only the nickname; on success a youngster dialog appears, and its confirm routes to
 * the anchor, service or main screen and finishes. Users with sex 1 may skip through the header's
 * right text. The back key is swallowed, so those routes are the only way out.
 */
package cn.telrelix.app.v2.module.start;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.ModifyModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.util.PictureSelectorUtils;
import cn.telrelix.app.v2.databinding.ActivityComplementInfoBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.SensitiveWordsUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.UpdateHeaderDialog;
import cn.telrelix.app.v2.view.dialog.YoungsterDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.io.File;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.COMPLEMENT_INFO_ACTIVITY)
public class ComplementInfoActivity extends BaseActivity<ActivityComplementInfoBinding> implements View.OnClickListener {


    /**
     * Local file path or existing URL of the avatar; submitting requires it to be non-empty.
     */
    private String headerImgPath;
    private String userName;
    private UpdateHeaderDialog headerDialog;

    /**
     * Set by the generated ARouter injector, so it is package-visible; initData dereferences it,
     * so it must be non-null by then.
     */
    UserInfo mUserInfo;

    LangService mLangService;

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().commonHeadBinding.titleText.setText("填写资料");
        getBinding().commonHeadBinding.back.setVisibility(View.GONE);
        // An existing avatar counts as already provided, so the user can submit without picking a
        // new one.
        if (!TextUtils.isEmpty(mUserInfo.headerImg)) {
            setImageHeader(mUserInfo.headerImg);
            headerImgPath = mUserInfo.headerImg;
        }
        // The nickname is prefilled only when it does not contain the user's yuanfenhao; for
        // example, "user12345" with yuanfenhao 12345 leaves the field empty for the user to fill.
        if (!mUserInfo.nickname.contains(String.valueOf(mUserInfo.yuanfenhao)))
            getBinding().etUserName.setText(mUserInfo.nickname);
        if (mUserInfo.sex == 1) {
            //男
            getBinding().ivAddHeader.setImageResource(R.drawable.ic_complement_info_man_header);
            // Only sex 1 gets the skip action; the other branch never attaches a listener to the
            // right text.
            getBinding().commonHeadBinding.rightText.setText("跳过");
            getBinding().commonHeadBinding.rightText.setOnClickListener(this);
        } else {
            //女
            getBinding().ivAddHeader.setImageResource(R.drawable.ic_complement_info_woman_header);
        }
        CommonUtil.getInstance().complementInfoEvent(mUserInfo);
    }

    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.throttleClick(getBinding().btSuccess, this);
        getBinding().btSuccess.setOnClickListener(this);
        getBinding().ivAddHeader.setOnClickListener(this);
        getBinding().tvAddHeader.setOnClickListener(this);
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(isDark()).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complement_info;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_success:
                // Trimmed, so a whitespace-only name counts as empty and is rejected below.
                userName = getBinding().etUserName.getText().toString().trim();
                if (TextUtils.isEmpty(headerImgPath)) {
                    MessageToast.show(mContext, "请上传头像");
                    return;
                }
                if (TextUtils.isEmpty(userName)) {
                    MessageToast.show(mContext, "请填写昵称");
                    return;
                }
                // For sex 2 only, a nickname containing either of the two listed phrases is
                // rejected before saving.
                if (mUserInfo.sex==2){
                    if (userName.indexOf("单身") != -1 || userName.indexOf("处对象") != -1) {
                        MessageToast.show(mContext, "昵称禁止还有单身和处对象等字段");
                        return;
                    }

                }
                saveUserInfo();
                break;
            case R.id.iv_add_header:
            case R.id.tv_add_header:
                showHeaderDialog();
                break;
            case R.id.right_text:
                CommonUtil.getInstance().complementInfoJumpManEvent(mUserInfo);
                // The skip path shows the same youngster dialog used after saving; confirming
                // routes sex 2 to ServiceMainActivity and everyone else to MainActivity with type
                // 1, then finishes.
                YoungsterDialog youngsterDialog = new YoungsterDialog();
                youngsterDialog.show(getSupportFragmentManager(), "youngsterDialog");
                youngsterDialog.setYoungsterListener(new YoungsterDialog.OnYoungsterLister() {
                    @Override
                    public void onConfirm() {
                        if (mUserInfo.sex == 2) {
                            ARouter.getInstance().build("/activity/ServiceMainActivity")
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/activity/MainActivity")
                                    .withInt("type", 1)
                                    .navigation();
                        }
                        finish();
                    }
                });
                break;
        }
    }

    private void showHeaderDialog() {
        // The dialog and its listener are built once and reused on later taps.
        if (headerDialog == null) {
            headerDialog = new UpdateHeaderDialog();
            headerDialog.setDialogListener(new UpdateHeaderDialog.DialogListener() {
                @Override
                public void onPrimaryClick() {
                    headerDialog.dismissAllowingStateLoss();
                    // Camera capture with a 1:1 crop and compression; request code 188 is the one
                    // onActivityResult checks.
                    PictureSelector.create(ComplementInfoActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .compress(true)
                            .enableCrop(true)
                            .showCropFrame(true)
                            .showCropGrid(true)
                            .minimumCompressSize(100) // 小于多大的图不压缩
                            .cutOutQuality(90)
                            .withAspectRatio(1, 1) // 正方形
                            .forResult(188);
                }

                @Override
                public void onSecondaryAction() {
                    headerDialog.dismissAllowingStateLoss();
                    PictureSelectorUtils.selectCroppedImage(ComplementInfoActivity.this, 188, 1, 1);
                }
            });
        }
        // A previous instance still attached is dismissed first, because showing a fragment that
        // is already added throws IllegalStateException.
        if (headerDialog.isAdded() || headerDialog.isVisible() || headerDialog.isRemoving()) {
            headerDialog.dismissAllowingStateLoss();
        }
        headerDialog.show(getSupportFragmentManager(), "updateHeaderDialog");
    }


    //保存个人信息
    private void saveUserInfo() {
        // The loading view is hidden again in onNext (unless the activity is finishing) or in
        // onError.
        showLoadingView();
        // Fallback to the current nickname; onClick already rejects an empty name before calling
        // this.
        if (TextUtils.isEmpty(userName))
            userName = mUserInfo.nickname;
        // A match only shows a toast; the request still goes ahead with the name masked below.
        if (SensitiveWordsUtils.contains(userName)) {
            MessageToast.show(mContext, "昵称包含敏感字");
        }
        //特殊字过滤
        userName = SensitiveWordsUtils.replaceSensitiveWord(userName, '*');

        ModifyModel modifyModel = new ModifyModel();
        // Only the nickname is sent here; the avatar goes separately through uploadHeaderImg.
        modifyModel.setNickname(userName);

        // bindUntilEvent(DESTROY) unsubscribes when the activity is destroyed, so callbacks stop
        // reaching it.
        mLangService.modifyingData(modifyModel)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        // The event and the stored user are updated before the finishing check, so
                        // the saved profile is kept even if this screen has already gone.
                        CommonUtil.getInstance().complementInfoSaveManEvent(userInfo);
                        UserUtil.getInstance().setUserInfo(userInfo);
                        if (isFinishing() || isDestroyed())
                            return;
                        hideLoadingView();
                        MessageToast.show(mContext, "修改成功");
                        //导向主播端或者用户端
                        navigateAfterSave(userInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                    }
                });
    }

    //获取选择的头像
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera and gallery paths both use 188, so a single branch handles either result.
        if (requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty or null list shows a failure toast and keeps the previous avatar path.
            if (selectList == null || selectList.size() == 0) {
                MessageToast.show(mContext, "图片获取失败");
                return;
            }
            // Path preference is compressed, then cropped, then original; an image that was both
            // cropped and compressed uses the compressed path.
            if (selectList.get(0).isCompressed()) {
                headerImgPath = selectList.get(0).getCompressPath();
            } else if (selectList.get(0).isCut()) {
                headerImgPath = selectList.get(0).getCutPath();
            } else {
                headerImgPath = selectList.get(0).getRealPath();
            }
            // headerImgPath and mUserInfo.headerImg are set locally without waiting for the upload
            // result.
            uploadHeaderImg(headerImgPath);
            mUserInfo.headerImg = headerImgPath;
            setImageHeader(headerImgPath);
        }
    }


    //上传头像
    private void uploadHeaderImg(String headerImgPath) {
        File imageFile = new File(headerImgPath);
        // The file is sent as the multipart part "file" with type image/jpeg, whatever its real
        // format.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), imageFile);
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file", imageFile.getName(), requestFile);
        mLangService.headerImg(imagePart)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        CommonUtil.getInstance().complementInfoHeaderManEvent(mUserInfo);
                        if (isFinishing() || isDestroyed())
                            return;
                        // The server's reply string is shown as the toast text.
                        MessageToast.show(mContext, s);
                    }
                });
    }


    public void setImageHeader(String url) {
        // The 5dp corner radius is converted to pixels for the current density.
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, url, getBinding().ivAddHeader, UIUtil.dip2px(mContext, 5));
    }

    private void navigateAfterSave(UserInfo mUserInfo) {
        // Navigation happens only through the dialog, which is shown only when the app's tracked
        // current activity is a FragmentActivity.
        if (MyApplication.getInstance().currentActivity instanceof FragmentActivity) {
            YoungsterDialog youngsterDialog = new YoungsterDialog();
            youngsterDialog.show(getSupportFragmentManager(), "youngsterDialog");
            youngsterDialog.setYoungsterListener(new YoungsterDialog.OnYoungsterLister() {
                @Override
                public void onConfirm() {
                    // The anchor flag is checked before sex, so anchors always go to
                    // AnchorMainActivity.
                    if (mUserInfo.anchor) {
                        //主播
                        ARouter.getInstance().build("/activity/AnchorMainActivity")
                                .withInt("type", 1)
                                .navigation();
                    } else {
                        if (mUserInfo.sex == 2) {
                            ARouter.getInstance().build("/activity/ServiceMainActivity")
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/activity/MainActivity")
                                    .withInt("type", 1)
                                    .navigation();
                        }
                    }
                    finish();
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is not passed to super, so the default back handling never starts and pressing
            // back does not close this screen.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
