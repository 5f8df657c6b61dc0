/*
 * Lets a user set a profile picture and then continues into the app. Setup asks for storage and
 * camera permissions, a dialog chooses between the camera and the album, and both routes return
 * through onActivityResult with request code 188. The chosen file is uploaded as multipart through
 * mLangService and previewed. "Skip" and "Next" both call loginPresenter.getUserInfo(), and the
 * reply in handleMessage either routes to the main screen or first saves default user settings.
 */
package cn.telrelix.app.v2.module.start;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.util.PictureSelectorUtils;
import cn.telrelix.app.v2.databinding.ActivityUploadHeaderBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.view.dialog.UpdateHeaderDialog;

import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.model.PermissionsModel;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.view.PermissionsDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.UPLOAD_HEADER_ACTIVITY)
public class UploadHeaderActivity extends BaseActivity<ActivityUploadHeaderBinding> implements View.OnClickListener, IView {
    /**
     * Package-private so the ARouter injector in this package can assign it; it stays null until
     * injection runs, and uploadHeader dereferences it.
     */
    LangService mLangService;


    private LoginPresenter loginPresenter;
    private UpdateHeaderDialog updateHeaderDialog;
    /**
     * Local path of the last picked image, chosen in onActivityResult as compressed, then cropped,
     * then original path.
     */
    private String headerPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_header;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loginPresenter = new LoginPresenter(this, this);
        String flavorName = CommonUtil.getInstance().getChannel();
        // Channels whose name contains "huawei" or "honor" skip this explanatory permission dialog
        // entirely; the others see it only when at least one of read storage, write storage or
        // camera is not yet granted.
        if (!flavorName.contains("huawei")&&!flavorName.contains("honor")){
            // 校验权限
            if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED)){
                // The two entries describe the permissions to the user: storage for caching and
                // image upload/download, and camera/album for video calls, albums and image posts.
                List<PermissionsModel> mList=new ArrayList<>();
                PermissionsModel modelZc = new PermissionsModel(R.drawable.ic_permissions_write_read,"存储","便于进行文件缓存，上传/下载图片等资源");
                PermissionsModel modelCamer = new PermissionsModel(R.drawable.ic_permissions_camera,"相机/相册","应用于接打视频、相册、图片动态等功能");
                mList.add(modelZc);
                mList.add(modelCamer);
                PermissionsDialog permissionsDialog = new PermissionsDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("mList", (ArrayList<PermissionsModel>) mList);
                permissionsDialog.setArguments(bundle);
                // Permissions are requested only after the user confirms the dialog, and all three
                // are requested together even if some are already granted.
                permissionsDialog.setClickLister(new PermissionsDialog.ClickLister() {
                    @Override
                    public void onSure() {
                        String[] strings = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
                        autoObtainrequestPermissions(strings);
                    }

                });

                permissionsDialog.show(getSupportFragmentManager(),"");
            }
        }
        // Underlines the tip text so it reads as a link; it is wired as a clickable in
        // setListener.
        getBinding().addEditTips.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void setListener() {
        super.setListener();
        // Throttled clicks keep a double tap from opening the picker twice or sending two
        // user-info requests.
        RxViewUtil.throttleClick(getBinding().btNext, this);
        RxViewUtil.throttleClick(getBinding().addEditTips, this);
        RxViewUtil.throttleClick(getBinding().rlAddHeader, this);
        getBinding().headTitle.back.setOnClickListener(this);
        getBinding().headTitle.rightText.setOnClickListener(this);
        getBinding().headTitle.rightText.setText("跳过");

    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so any view registered with this listener whose id is not listed
        // does nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_upload_header:
            case R.id.rl_add_header:
                showUpdateHeaderDialog();
                break;
            // Skip and Next share the same action; neither checks whether an avatar was uploaded,
            // so continuing is never blocked on the upload.
            case R.id.right_text:
                loginPresenter.getUserInfo();
                break;
            case R.id.bt_next:
                loginPresenter.getUserInfo();
                break;

        }
    }

    /**
     * Creates the chooser dialog once and reuses it, so its listener is attached only the first
     * time.
     */
    private void showUpdateHeaderDialog() {
        if (updateHeaderDialog == null) {
            updateHeaderDialog = new UpdateHeaderDialog();
            updateHeaderDialog.setDialogListener(new UpdateHeaderDialog.DialogListener() {
                @Override
                public void onPrimaryClick() {
                    updateHeaderDialog.dismissAllowingStateLoss();
                    // Camera route: the shot is compressed and cropped to a 1:1 square, and code
                    // 188 routes the result to onActivityResult.
                    PictureSelector.create(UploadHeaderActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .compress(true)
                            .enableCrop(true)
                            .showCropFrame(true)
                            .showCropGrid(true)
                            .minimumCompressSize(100)
                            .cutOutQuality(90)
                            .withAspectRatio(1, 1)
                            .forResult(188);//结果回调onActivityResult code
                }

                @Override
                public void onSecondaryAction() {
                    updateHeaderDialog.dismissAllowingStateLoss();
                    // Album route uses the same request code 188 and 1:1 aspect ratio, so both
                    // sources share one result path.
                    PictureSelectorUtils.selectCroppedImage(UploadHeaderActivity.this, 188, 1, 1);
                }
            });
        }
        // Showing a DialogFragment that is already added throws, so a second tap while it is open
        // or closing is ignored.
        if (!updateHeaderDialog.isVisible() && !updateHeaderDialog.isAdded() && !updateHeaderDialog.isRemoving()) {
            updateHeaderDialog.show(getSupportFragmentManager(), "updateHeaderDialog");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked; a cancelled picker gives an empty or null list and ends in
        // the failure toast.
        if (requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() != 0) {
                LocalMedia localMedia = selectList.get(0);
                // 优先取压缩路径，其次裁剪路径，否则取原图路径
                if (localMedia.isCompressed()) {
                    // Example: a cropped and then compressed shot has both flags set, so the
                    // compressed file is uploaded rather than the crop.
                    headerPath = selectList.get(0).getCompressPath();
                } else {
                    if (localMedia.isCut()) {
                        headerPath =selectList.get(0).getCutPath();
                    }else   headerPath =selectList.get(0).getRealPath();
                }
                // Upload starts before the preview; the preview and the darkened Next button do
                // not wait for the server reply.
                uploadHeader(headerPath);
                ImageDisplayHelper.getInstance().loadCircleImage(mContext,headerPath,getBinding().ivUserHeader);
                // Switches Next to the dark, enabled-looking style once an image has been picked.
                getBinding().btNext.setBackgroundResource(R.drawable.shape_8_000000);
                getBinding().btNext.setTextColor(getResources().getColor(R.color.white));
            } else {
                MessageToast.show(mContext,"图片获取失败");
            }
        }
    }

    /**
     * Sends the file as a multipart form part named "file" with its own file name; the server's
     * string reply is shown as a toast.
     */
    private void uploadHeader(String headerPath) {
        File file = new File(headerPath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // bindUntilEvent(DESTROY) disposes the request when the activity is destroyed, so onNext
        // never runs on a dead activity.
        mLangService.headerImg(body).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        MessageToast.show(mContext,s);
                    }


                });
    }



    @Override
    protected void setImmersionBar() {
        // White bars with dark status-bar text, because isDark() returns true.
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark()).init();
    }

    @Override
    protected boolean isDark() {
        return true;
    }




    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int messageRes) {

    }

    @Override
    public void handleMessage(MVPMessage msg) {
        // Replies come from loginPresenter; -4 is a login failure and 4 carries the fetched
        // UserInfo.
        switch (msg.what) {
            case -4://登陆失败

                hideLoadingView();
                MessageToast.show(mContext,"登录失败");
                break;
            case 4:
                hideLoadingView();
                UserInfo userInfo = (UserInfo) msg.obj;
                // The avatar event is reported with the fresh user info before routing, whichever
                // branch follows.
                CommonUtil.getInstance().uploadHeaderEvent(userInfo);
                // A user with settings goes straight to the main route; otherwise defaults are
                // saved first through updateUserSetting.
                if (userInfo.setting != null) {
                    loginPresenter.prepareMainRoute(userInfo);
                } else {
                    // Default settings: mute is always false, and anchors also get enableassistant
                    // and friendonlinenotify set to true.
                    HashMap<String, Object> params = new HashMap<>();
                    //是主播
                    if (userInfo.anchor) {
                        params.put("enableassistant", true);
                        params.put("friendonlinenotify", true);
                    }
                    params.put("mute", false);
                    loginPresenter.updateUserSetting(params);
                }
                break;
        }
    }
}
