/*
 * Runs real-person identity verification. The user enters a name and an ID number, the presenter
 * submits them, and RPVerify performs the face check using a token delivered in message 16.
 * initData creates the AuthenticationPresenter with this activity as its IView. From then on the
 * presenter reports through handleMessage, whose integer codes pick the next step: start the SDK,
 * read an AuthInfo verdict, hide loading, show an error, or move on to UploadHeaderActivity. A
 * permission prompt appears first when any of five runtime permissions is missing.
 */
package cn.telrelix.app.v2.module.mine;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityFaceRecognitionBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.module.mine.model.AuthInfo;
import cn.telrelix.app.v2.statistics.CountUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.TimeCountdownDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.model.PermissionsModel;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.ToolsHelper;
import com.belraren.common.view.PermissionsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.FACE_RECOGNITION_ACTIVITY)
public class FaceRecognitionActivity extends BaseActivity<ActivityFaceRecognitionBinding>
        implements View.OnClickListener, IView {
    /**
     * Created in initData. onClick and handleMessage both call it, so initData must run before any
     * click or message.
     */
    private AuthenticationPresenter presenter;
    private AppSettingBean appSetting;

    @Override
    public void initData(Bundle savedInstanceState) {
        appSetting = AppSettingUtil.getInstance().getAppSettingBean();
        getBinding().includeTitle.titleText.setText("人脸识别认证");
        getBinding().includeTitle.whiteBgHeadBg.setBackgroundColor(0xfff8f8f8);
        presenter = new AuthenticationPresenter(this, this);

        UserUtil.getInstance().getUserInfo();

        // The explanation dialog appears only when at least one of the five permissions is
        // missing; if all are granted, nothing is requested.
        if (ContextCompat.checkSelfPermission(FaceRecognitionActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(FaceRecognitionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(FaceRecognitionActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(FaceRecognitionActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(FaceRecognitionActivity.this, Manifest.permission.WAKE_LOCK) != PackageManager.PERMISSION_GRANTED) {
            // Three explanation entries (storage, camera, microphone) cover the five permissions
            // requested in onSure.
            List<PermissionsModel> mList = new ArrayList<>();
            PermissionsModel model1 = new PermissionsModel(R.drawable.ic_permissions_write_read, "存储", "便于进行文件缓存，上传/下载图片等资源");
            PermissionsModel model2 = new PermissionsModel(R.drawable.ic_permissions_camera, "相机/相册", "应用于接打视频、相册、图片动态等功能");
            PermissionsModel model3 = new PermissionsModel(R.drawable.ic_permissions_voice, "麦克风", "应用于语音、音频动态等功能");
            mList.add(model1);
            mList.add(model2);
            mList.add(model3);
            PermissionsDialog dialog1 = new PermissionsDialog();
            Bundle bundle = new Bundle();
            // The unchecked cast relies on PermissionsModel being Parcelable; the list is passed
            // to the dialog under the "mList" key.
            bundle.putParcelableArrayList("mList",(ArrayList<? extends Parcelable>)mList);
            dialog1.setArguments(bundle);
            dialog1.setClickLister(new PermissionsDialog.ClickLister() {
                @Override
                public void onSure() {
                    String[] perms = {
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WAKE_LOCK
                    };
                    // Permissions are requested only after the user confirms in the explanation
                    // dialog.
                    autoObtainrequestPermissions(perms);
                }
            });
            dialog1.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().includeTitle.back.setOnClickListener(this);
        // Clicks on btnFace are throttled through RxViewUtil, while back uses a plain listener.
        RxViewUtil.throttleClick(getBinding().btnFace, this);
        // Both fields call updateSubmitState after every edit, so the button's look follows the
        // current texts.
        getBinding().etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        getBinding().etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
    }

    /**
     * 更新按钮状态
     */
    public void updateSubmitState() {
        // Only changes how the button looks: grey when either field is empty, black with white
        // text otherwise. The button stays clickable, which is why onClick repeats the emptiness
        // checks.
        if (TextUtils.isEmpty(getBinding().etName.getText().toString())
                || TextUtils.isEmpty(getBinding().etNumber.getText().toString())) {
            getBinding().btnFace.setBackgroundResource(R.drawable.shape_8_e2e1e5);
            getBinding().btnFace.setTextColor(getResources().getColor(R.color.color_cfccd4));
        } else {
            getBinding().btnFace.setBackgroundResource(R.drawable.shape_8_000000);
            getBinding().btnFace.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_face:
                // userId holds the text of the ID-number field; it is passed to
                // submitRealPersonAuth first, with the name second.
                String userId = getBinding().etNumber.getText().toString();
                String name = getBinding().etName.getText().toString();

                // Only emptiness is checked here; the number's format is not validated before
                // submitting.
                if (TextUtils.isEmpty(userId)) {
                    ToolsHelper.showToast("请输入有效的身份证号");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    ToolsHelper.showToast("请输入有效的汉字");
                    return;
                }
                // The loading view stays up until a code that calls hideLoadingView (17, 32 or 48)
                // arrives; code 16 leaves it showing.
                showLoadingView();
                presenter.submitRealPersonAuth(userId, name);

                break;
            default:
                break;
        }
    }

    @Override
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            case 16:
                // 拿到认证 token，启动实人认证
                String token = message.obj.toString();
                // RPVerify reports through onFinish. A pass leads to a countdown dialog; a fail or
                // a not-verified result shows a toast and logs a Certification event, each with
                // its own text.
                RPVerify.startByNative(this, token, new RPEventListener() {
                    @Override
                    public void onFinish(RPResult auditResult, String code, String message) {
                        if (auditResult == RPResult.AUDIT_PASS) {
                            // checkRealPersonAuth is not called right away but only when the
                            // countdown finishes, with loading shown again.
                            TimeCountdownDialog countdownDialog = new TimeCountdownDialog();
                            countdownDialog.setCountdownListener(new TimeCountdownDialog.onButtonLister() {
                                @Override
                                public void onCountdownFinish() {
                                    // The listener captures countdownDialog.
                                    // dismissAllowingStateLoss avoids the state-loss exception if
                                    // the activity has already saved its state.
                                    countdownDialog.dismissAllowingStateLoss();
                                    showLoadingView();
                                    presenter.checkRealPersonAuth();


                                    HashMap<String, String> values = new HashMap<>();
                                    values.put("attestation", "实名认证成功");
                                    // The success event is logged as soon as checkRealPersonAuth
                                    // is requested, not when its answer arrives.
                                    CountUtil.onEvent("Certification", values);
                                }
                            });
                            countdownDialog.show(getSupportFragmentManager(), "SinglePromptDialog");
                        } else if (auditResult == RPResult.AUDIT_FAIL) {
                            MessageToast.show(mContext, "实名认证失败");
                            HashMap<String, String> values = new HashMap<>();
                            values.put("attestation", "实名认证失败");
                            CountUtil.onEvent("Certification", values);
                        } else if (auditResult == RPResult.AUDIT_NOT) {
                            MessageToast.show(mContext, "实名未认证成功");
                            HashMap<String, String> values = new HashMap<>();
                            values.put("attestation", "退出实名认证");
                            CountUtil.onEvent("Certification", values);
                        }
                    }
                });
                break;
            case 32:
                hideLoadingView();
                // The cast requires message 32 to carry an AuthInfo. An authStatus other than
                // "success" or "fail" does nothing beyond hiding the loading view.
                AuthInfo authInfo = (AuthInfo) message.obj;
                if (TextUtils.equals("success", authInfo.authStatus)) {
                    // On success only the user info is refreshed; this screen is left when code 64
                    // arrives.
                    presenter.refreshUserInfo();
                } else if (TextUtils.equals("fail", authInfo.authStatus)) {
                    MessageToast.show(mContext, "认证失败");
                    //认证失败
                }
                break;
            case 17:
                hideLoadingView();
                break;
            case 64:
                finish();
                // finish removes this screen, so backing out of UploadHeaderActivity does not
                // return here.
                ARouter.getInstance().build("/activity/UploadHeaderActivity").navigation();
                break;
            case 48:
                hideLoadingView();
                // message.obj must be non-null here, because its text is shown as the error.
                MessageToast.show(mContext, message.obj.toString());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls UserUtil.getUserInfo again on the way out, as initData does on entry.
        UserUtil.getInstance().getUserInfo();
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .barColor(R.color.color_f8f8f8)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_recognition;
    }

    /**
     * Both showMessage overloads ignore their input, so messages sent through them are never
     * displayed.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int resId) {

    }

}
