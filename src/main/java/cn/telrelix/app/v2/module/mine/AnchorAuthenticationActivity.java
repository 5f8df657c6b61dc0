/*
 * Anchor-side real-name verification screen: it collects an ID number and a real name, checks five
 * runtime permissions, and submits both values through AuthenticationPresenter. The presenter
 * answers through handleMessage with numeric codes. Code 16 carries a token that starts the
 * RPVerify native flow. A passed audit waits out a countdown dialog and then asks the presenter to
 * check the result, which comes back as code 32. Back navigation goes through exitPage. When the
 * page was opened with isRegister, onDestroy sends the user on to phone binding or bank binding.
 */
package cn.telrelix.app.v2.module.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActAnchorAuthBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.module.mine.model.AuthInfo;
import cn.telrelix.app.v2.statistics.CountUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.TimeCountdownDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.manager.ActivityStackManager;
import com.belraren.common.model.PermissionsModel;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.ToolsHelper;
import com.belraren.common.view.PermissionsDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 主播端实名认证
 */
@Route(path = "/activity/AnchorAuthenticationActivity")
public class AnchorAuthenticationActivity extends BaseActivity<ActAnchorAuthBinding> implements View.OnClickListener, IView {
    /**
     * Created in initData with this activity as both context and view, so every result it produces
     * arrives in handleMessage.
     */
    private AuthenticationPresenter presenter;
    /**
     * Read only by exitPage: when true and the user is an anchor, leaving clears local messages
     * and restarts at the anchor main page.
     */
    private boolean isAnchorRedirect;
    private AppSettingBean appSettingBean;
    /**
     * Filled from the intent extra by the generated ARouter injector; onDestroy uses it to pick
     * the follow-up page.
     */
    @Autowired
    boolean isRegister;

    @Override
    public int getLayoutId() {
        return R.layout.act_anchor_auth;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void initData(Bundle mParam) {
        // Initialises the verification SDK before handleMessage can call RPVerify.startByNative on
        // code 16.
        RPVerify.init(getApplicationContext());
        appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        getBinding().titleLayout.titleText.setText(R.string.real_authentication);
        presenter = new AuthenticationPresenter(this, this);
        UserUtil.getInstance().getUserInfo();
        getBinding().tvAuthenticate.setText("实名认证-马上认证");
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().titleLayout.back.setOnClickListener(this);
        // Back uses a plain listener, while the authenticate button goes through
        // RxViewUtil.throttleClick; both clicks end up in onClick.
        RxViewUtil.throttleClick(getBinding().tvAuthenticate, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                exitPage();
                break;
            case R.id.tv_authenticate:
                //所需权限均已授予
                if (ContextCompat.checkSelfPermission(AnchorAuthenticationActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(AnchorAuthenticationActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(AnchorAuthenticationActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(AnchorAuthenticationActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(AnchorAuthenticationActivity.this, Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED) {

                    // Only empty text is rejected. The ID number is checked before the name, so
                    // when both fields are empty only the ID toast appears.
                    String identityCode = getBinding().etNumber.getText().toString();
                    String realName = getBinding().etName.getText().toString();
                    if (TextUtils.isEmpty(identityCode)) {
                        ToolsHelper.showToast("请输入有效的身份证号");
                        return;
                    }
                    if (TextUtils.isEmpty(realName)) {
                        ToolsHelper.showToast("请输入有效的汉字");
                        return;
                    }
                    // The loading view shown here is hidden again when handleMessage receives code
                    // 17, 48 or 32.
                    showLoadingView();
                    presenter.submitRealPersonAuth(identityCode, realName);
                } else {
                    // The dialog explains three groups (storage, camera/album, microphone). onSure
                    // then requests all five permissions checked above.
                    List<PermissionsModel> mList = new ArrayList<>();
                    PermissionsModel model = new PermissionsModel(R.drawable.ic_permissions_write_read, "存储", "便于进行文件缓存，上传/下载图片等资源");
                    PermissionsModel model1 = new PermissionsModel(R.drawable.ic_permissions_camera, "相机/相册", "应用于接打视频、相册、图片动态等功能");
                    PermissionsModel model2 = new PermissionsModel(R.drawable.ic_permissions_voice, "麦克风", "应用于语音、音频动态等功能");
                    mList.add(model);
                    mList.add(model1);
                    mList.add(model2);
                    PermissionsDialog permissionsDialog = new PermissionsDialog();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("mList", (ArrayList<? extends Parcelable>) mList);
                    permissionsDialog.setArguments(bundle);
                    permissionsDialog.setClickLister(new PermissionsDialog.ClickLister() {
                        @Override
                        public void onSure() {
                            String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.WAKE_LOCK};
                            autoObtainrequestPermissions(permission);
                        }
                    });
                    permissionsDialog.show(getSupportFragmentManager(), "");
                    // Nothing is submitted on this tap. Once the permissions are granted, a later
                    // tap takes the first branch.
                    return;
                }
                break;
        }
    }

    @Override
    protected void setImmersionBar() {
        // The status bar uses dark text because isDark returns true.
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .keyboardEnable(true, 32)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    public void handleMessage(MVPMessage mvpMessage) {
        switch (mvpMessage.what) {
            case 17:
                hideLoadingView();
                break;
            case 48:
                hideLoadingView();
                MessageToast.show(mContext, mvpMessage.obj.toString());
                break;
            case 32:
                hideLoadingView();
                AuthInfo info = (AuthInfo) mvpMessage.obj;
                // Any authStatus other than "success" or "fail" only hides the loading view and
                // shows nothing.
                if (TextUtils.equals("success", info.authStatus)) {
                    presenter.refreshUserInfo();//认证成功
                } else if (TextUtils.equals("fail", info.authStatus)) {
                    MessageToast.show(mContext, "认证失败");
                }
                break;
            case 16://用服务端返回的token启动实人认证
                RPVerify.startByNative(this, (String) mvpMessage.obj, new RPEventListener() {
                    @Override
                    public void onFinish(RPResult rpResult, String audit, String msg) {
                        // Only the three audit results below are handled; any other RPResult does
                        // nothing.
                        if (rpResult == RPResult.AUDIT_PASS) {
                            // After a pass, the server check runs only when the countdown ends.
                            // checkRealPersonAuth's answer returns as code 32, and the success
                            // analytics event is recorded at that moment, before the server has
                            // confirmed.
                            TimeCountdownDialog countdownDialog = new TimeCountdownDialog();
                            countdownDialog.setCountdownListener(new TimeCountdownDialog.onButtonLister() {
                                @Override
                                public void onCountdownFinish() {
                                    countdownDialog.dismissAllowingStateLoss();
                                    showLoadingView();
                                    presenter.checkRealPersonAuth();
                                    HashMap<String, String> eventMap = new HashMap<>();
                                    eventMap.put("attestation", "实名认证成功");
                                    CountUtil.onEvent("Certification", eventMap);
                                }
                            });
                            countdownDialog.show(getSupportFragmentManager(), "SinglePromptDialog");
                        } else if (rpResult == RPResult.AUDIT_FAIL) {
                            MessageToast.show(mContext, "实名认证失败");
                            HashMap<String, String> eventMap = new HashMap<>();
                            eventMap.put("attestation", "实名认证失败");
                            CountUtil.onEvent("Certification", eventMap);
                        } else if (rpResult == RPResult.AUDIT_NOT) {
                            MessageToast.show(mContext, "实名未认证成功");
                            HashMap<String, String> eventMap = new HashMap<>();
                            eventMap.put("attestation", "退出实名认证");
                            CountUtil.onEvent("Certification", eventMap);
                        }
                    }
                });
                break;
            case 64:
                finish();
                break;
        }
    }

    @Override
    public void showMessage(int message) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs exitPage in place of the default handling in super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * A non-anchor user, or an anchor without isAnchorRedirect, just closes this page. An anchor
     * with isAnchorRedirect set gets a fresh start at the anchor main page.
     */
    public void exitPage() {
        if (UserUtil.getInstance().getUserInfo().anchor) {
            if (isAnchorRedirect) {
                // Clears the local NIM message database, finishes every activity on the stack, and
                // opens AnchorMainActivity with FLAG_ACTIVITY_NEW_TASK, because no activity is
                // left to launch from.
                NIMClient.getService(MsgService.class).clearMsgDatabase(true);
                ActivityStackManager.getInstance().finishAllActivities();
                ARouter.getInstance()
                        .build("/activity/AnchorMainActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The follow-up page depends on the stored mobile: an empty one leads to phone binding
        // with isRegister kept true, otherwise to bank binding. A configuration change recreates
        // this page and leads nowhere.
        if (isRegister && !isChangingConfigurations()) {
            if (TextUtils.isEmpty(UserUtil.getInstance().getUserInfo().mobile)) {
                ARouter.getInstance().build("/activity/BindPhoneActivity").withBoolean("isRegister", true).navigation(mContext);
            } else {
                ARouter.getInstance().build("/activity/BindBankActivity").navigation();
            }
        }
    }
}
