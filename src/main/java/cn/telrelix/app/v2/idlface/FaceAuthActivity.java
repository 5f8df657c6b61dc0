/*
 * Runs a face verification step before a login completes, then sends the signed-in user onward. On
 * confirm, submitLogin creates an orderId and asks LoginPresenter for a verification token, using
 * the branch that loginType picks. The presenter answers through handleMessage. A token (message
 * 16) starts the native verification, and a pass shows a countdown dialog; when the countdown
 * finishes, the real login is sent with the same orderId. Login success (17) fetches user info,
 * and user info (4) either prepares the main route or first saves default settings.
 */
package cn.telrelix.app.v2.idlface;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WAKE_LOCK;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityFaceAuthBinding;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.LoginPresenter;
import cn.telrelix.app.v2.module.start.model.WxLoginVM;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.view.dialog.TimeCountdownDialog;

import com.alibaba.security.cloud.CloudRealIdentityTrigger;
import com.alibaba.security.realidentity.ALRealIdentityCallback;
import com.alibaba.security.realidentity.ALRealIdentityResult;
import com.alibaba.security.realidentity.RPVerify;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.model.PermissionsModel;
import com.belraren.common.view.PermissionsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.FACE_AUTH_ACTIVITY)
public class FaceAuthActivity extends BaseActivity<ActivityFaceAuthBinding> implements IView {

    /**
     * Sent as userName in the password branch and as phonenum in the code branch, in both the
     * token request and the final login.
     */
    String phoneNum;

    /**
     * Sent only in the final password login after verification passes; the token request for that
     * branch leaves it out.
     */
    String password;

    /**
     * Paired with phoneNum in both the token request and the final login of the code branch.
     */
    String verifycode;

    LangService mLangService;

    /**
     * Chooses the login branch: 4 is password and 1 is the wx path. Any other value, including the
     * int default 0, falls to the phone and code branch.
     */
    int loginType;

    /**
     * Read only when loginType is 1: submitLogin stores the orderId in it, and the countdown
     * finish reads its wxopenid.
     */
    WxLoginVM wxLoginVM;

    /**
     * Replaced on every confirm click and read again when the countdown finishes, so the login
     * carries the order that was verified. A second click before then overwrites it.
     */
    private String orderId;
    private LoginPresenter loginPresenter;
    private LoginSussInfo loginSussInfo; // 登录成功返回数据

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_auth;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().commonHeadWhiteBg.whiteBgHeadBg.setBackgroundColor(Color.parseColor("#F8F8FA"));

        // The presenter reports back through this activity's handleMessage, so it must exist
        // before the confirm button is used.
        loginPresenter = new LoginPresenter(this, this);
        RPVerify.init(this.getApplicationContext());

        // The explanation dialog appears if any one of the five permissions is missing. When all
        // five are granted, nothing is shown and nothing is requested.
        if (ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, WAKE_LOCK) !=
                PackageManager.PERMISSION_GRANTED) {
            ArrayList<PermissionsModel> mList = new ArrayList<>();
            PermissionsModel storage = new PermissionsModel(R.drawable.ic_permissions_write_read, "存储",
                    "便于进行文件缓存，上传/下载图片等资源");
            PermissionsModel camera = new PermissionsModel(R.drawable.ic_permissions_camera, "相机/相册",
                    "应用于接打视频、相册、图片动态等功能");
            PermissionsModel voice = new PermissionsModel(R.drawable.ic_permissions_voice, "麦克风", "应用于语音、音频动态等功能");

            mList.add(storage);
            mList.add(camera);
            mList.add(voice);
            PermissionsDialog instance = new PermissionsDialog();
            Bundle extras = new Bundle();
            extras.putParcelableArrayList("mList", mList);
            instance.setArguments(extras);
            // Permissions are requested only from onSure, so nothing is asked for unless the user
            // confirms the dialog.
            instance.setClickLister(new PermissionsDialog.ClickLister() {
                @Override
                public void onSure() {
                    String[] permission = {
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WAKE_LOCK
                    };
                    autoObtainrequestPermissions(permission);
                }
            });
            instance.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void setListener() {
        super.setListener();

        getBinding().commonHeadWhiteBg.back.setOnClickListener(this::onBackClick);
        getBinding().btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        submitLogin();
    }

    /**
     * 生成orderId并按登录方式提交认证请求
     */
    private void submitLogin() {
        orderId = UUID.randomUUID().toString();
        // Removing the four dashes from a random UUID leaves 32 hex characters, e.g.
        // 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000.
        orderId = orderId.replace("-", "");
        HashMap<String, Object> doubleMap = new HashMap<>();
        doubleMap.put("orderId", orderId);
        if (loginType == 4) { // 账号密码登录
            doubleMap.put("userName", phoneNum);
            loginPresenter.requestPasswordVerifyToken(doubleMap);
        } else if (loginType == 1) { // 微信登录
            // The wx branch carries the orderId inside the view model rather than the map, so
            // doubleMap goes unused on this path.
            wxLoginVM.setOrderId(orderId);
            loginPresenter.requestWxVerifyToken(wxLoginVM);
        } else {
            doubleMap.put("phonenum", phoneNum);
            doubleMap.put("verifycode", verifycode);
            loginPresenter.requestCodeVerifyToken(doubleMap);
        }
    }

    private void onBackClick(View view) {
        this.finish();
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).barColor(R.color.color_f8f8fa).fitsSystemWindows(true).statusBarDarkFont(isDark()).init();
    }

    /**
     * Plain text messages from the presenter are dropped; every outcome this screen reacts to
     * arrives through handleMessage.
     */
    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(MVPMessage msgBean) {
        // Codes follow the flow: 16 (token) leads to verification and then a login, whose success
        // is 17, which then leads to 4 (user info). -4 reports failure, and any other code is
        // ignored.
        switch (msgBean.what) {
            case -4: // 登录失败
                hideLoadingView();
                MessageToast.show(FaceAuthActivity.this, "登录失败");
                break;
            case 4: // 获取到用户信息
                hideLoadingView();
                UserInfo userInfo = (UserInfo) msgBean.obj;
                if (userInfo.setting != null) {
                    loginPresenter.prepareMainRoute(userInfo);
                } else {
                    // The defaults always set mute to false; anchors also get enableassistant and
                    // friendonlinenotify set to true.
                    HashMap<String, Object> doubleMap = new HashMap<>();
                    if (userInfo.anchor) {
                        doubleMap.put("enableassistant", true);
                        doubleMap.put("friendonlinenotify", true);
                    }
                    doubleMap.put("mute", false);
                    loginPresenter.updateUserSetting(doubleMap);
                }
                break;
            case 17: // 登录成功
                loginSussInfo = (LoginSussInfo) msgBean.obj;
                loginPresenter.getUserInfo();
                break;
            case 16: // 拿到认证token后开始实名认证
                // The token delivered with message 16 is handed to the verification, whose result
                // comes back later in onAuditResult.
                CloudRealIdentityTrigger.startVerifyByNative(FaceAuthActivity.this, (String) msgBean.obj,
                        new ALRealIdentityCallback() {
                            @Override
                            public void onAuditResult(ALRealIdentityResult result, String orders) {
                                // The loading view is hidden for every result, including results
                                // not matched below, which show nothing else.
                                hideLoadingView();
                                if (result == ALRealIdentityResult.AUDIT_PASS) {
                                    // The login waits until the countdown dialog finishes instead
                                    // of being sent as soon as verification passes.
                                    final TimeCountdownDialog countdownDialog = new TimeCountdownDialog();
                                    countdownDialog.setCountdownListener(new TimeCountdownDialog.onButtonLister() {
                                        @Override
                                        public void onCountdownFinish() {
                                            // dismissAllowingStateLoss avoids an exception if the
                                            // activity state was already saved when the countdown
                                            // ends.
                                            countdownDialog.dismissAllowingStateLoss();
                                            HashMap<String, Object> doubleMap = new HashMap<>();
                                            // Reuses the orderId from the last submitLogin, which
                                            // ties this login to the order that was just verified.
                                            doubleMap.put("orderId", orderId);
                                            if (loginType == 4) {
                                                doubleMap.put("userName", phoneNum);
                                                doubleMap.put("password", password);
                                                loginPresenter.passwordLogin(doubleMap);
                                            } else if (loginType == 1) {
                                                doubleMap.put("wxopenid", wxLoginVM.getWxopenid());
                                                loginPresenter.wxLogin(doubleMap);
                                            } else {
                                                doubleMap.put("phonenum", phoneNum);
                                                doubleMap.put("verifycode", verifycode);
                                                loginPresenter.codeLogin(doubleMap);
                                            }
                                        }
                                    });
                                    countdownDialog.show(getSupportFragmentManager(), "SinglePromptDialog");
                                } else if (result == ALRealIdentityResult.AUDIT_FAIL) {
                                    MessageToast.show(mContext, "认证失败");
                                } else if (result == ALRealIdentityResult.AUDIT_NOT) {
                                    MessageToast.show(mContext, "未认证成功");
                                }
                            }
                        });
                break;
        }
    }
}
