/*
 * Shows the two verification entries, face check and real-name, and marks each one done or shows
 * its reward based on the cached user flags. A user who is not an anchor first sees an
 * apply-anchor dialog, and the storage, camera and microphone permissions are explained before
 * they are requested. Tapping the face-check card asks AuthenticationPresenter for a token and
 * runs the verification SDK with it. After a pass and a countdown, the page asks the server for
 * the status, refreshes the user info and closes. Leaving through either back path takes a user
 * who became an anchor during this visit to the anchor main screen in a fresh task.
 */
package cn.telrelix.app.v2.module.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActAuthBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.AuthInfo;
import cn.telrelix.app.v2.statistics.CountUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.ApplyAnchorDialog;
import cn.telrelix.app.v2.view.dialog.TimeCountdownDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.security.cloud.CloudRealIdentityTrigger;
import com.alibaba.security.realidentity.ALRealIdentityCallback;
import com.alibaba.security.realidentity.ALRealIdentityResult;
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
import com.belraren.common.utils.SpannableStringUtils;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.PermissionsDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.ArrayList;
import java.util.HashMap;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.AUTHENTICATION_ACTIVITY)
public class AuthenticationActivity extends BaseActivity<ActAuthBinding> implements View.OnClickListener, IView {

    /**
     * Read once in initData; it supplies the reward amounts shown beside each unfinished entry.
     */
    private AppSettingBean appSettingBean;

    /**
     * Set only by the apply-anchor dialog's callback. It stays false when the user was already an
     * anchor and no dialog was shown, so exitAuthentication then simply finishes the page.
     */
    boolean anchorApplyPassed;

    @Override
    public int getLayoutId() {
        return R.layout.act_auth;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The verification SDK is set up here, before any card click can lead to
        // startNativeVerify.
        RPVerify.init(getApplicationContext());

        appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();

        getBinding().commonHead.titleText.setText(R.string.certification_center);
        // The activity is both the lifecycle provider and the IView. Presenter results therefore
        // come back through handleMessage, and pending requests end when the activity is
        // destroyed.
        presenter = new AuthenticationPresenter(this, this);
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // Without cached user info, initData stops here, so no status, dialog, statistics event or
        // permission prompt appears.
        if (mUserInfo == null)
            return;
        // A completed face check gets rounded top-left and bottom-right corners of 22dp and loses
        // its reward label.
        if (mUserInfo.truefaceauthok) {
            getBinding().rtvReal.setText("真人认证已完成");
            getBinding().rtvReal.getDelegate().setCornerRadius_TL(UiUtil.dip2px(22));
            getBinding().rtvReal.getDelegate().setCornerRadius_BR(UiUtil.dip2px(22));
            getBinding().rtvImmortal.setVisibility(View.GONE);
        } else {
            getBinding().rtvReal.setText("真人认证");
            getBinding().rtvImmortal.setVisibility(View.VISIBLE);
            // The reward amount is appended between the two text pieces, with a 1.4 proportion set
            // right after it. For a reward of 5, the label reads 奖励5元.
            SpannableStringBuilder builder = SpannableStringUtils.getBuilder("奖励")
                    .append(appSettingBean.getAuthTruefaceReward())
                    .setProportion(1.4f)
                    .append("元")
                    .create();

            getBinding().rtvImmortal.setText(builder);
        }

        // Real-name completion overrides the face-check branch above. With truefaceauthok false
        // and realpersonauthok true, rtvReal is first given the plain label and its reward is
        // shown. Both are then rewritten here as completed, so both entries end up marked done.
        if (mUserInfo.realpersonauthok) {
            getBinding().rtvReal.setText("真人认证已完成");
            getBinding().rtvReal.getDelegate().setCornerRadius_TL(UiUtil.dip2px(22));
            getBinding().rtvReal.getDelegate().setCornerRadius_BR(UiUtil.dip2px(22));
            getBinding().rtvImmortal.setVisibility(View.GONE);
            getBinding().rtvAwardPrice.setText("实名认证已完成");
            getBinding().rtvAwardPrice.getDelegate().setCornerRadius_TL(UiUtil.dip2px(22));
            getBinding().rtvAwardPrice.getDelegate().setCornerRadius_BR(UiUtil.dip2px(22));
            getBinding().rtvAward.setVisibility(View.GONE);
        } else {
            getBinding().rtvAwardPrice.setText("实名认证");
            getBinding().rtvAward.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = SpannableStringUtils.getBuilder("奖励")
                    .append(appSettingBean.getAuthRealReward())
                    .setProportion(1.4f)
                    .append("元")
                    .create();

            getBinding().rtvAward.setText(builder);
        }

        //非主播先弹出申请主播对话框，未通过则关闭页面
        if (!mUserInfo.anchor) {

            ApplyAnchorDialog dialog = new ApplyAnchorDialog();
            dialog.setFinishListener(new ApplyAnchorDialog.OnDialogFinishListener() {
                @Override
                public void onFinish(boolean passed) {
                    // Remembered for exitAuthentication. A failed application closes the page at
                    // once.
                    anchorApplyPassed = passed;
                    if (!passed) finish();
                }
            });

            dialog.show(getSupportFragmentManager(), "applyAnchorDialog");
        }

        CommonUtil.getInstance().enterStatisticsPage("进入认证页面","authenticationPage");

        // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a granted permission, so any
        // non-zero result among these five shows the explanation dialog.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)!=0
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!=0
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)!=0
                || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)!=0
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WAKE_LOCK)!=0
        ) {
            //要弹框
            ArrayList<PermissionsModel> list = new ArrayList<>();
            // The three rows the dialog explains are handed to it under the "mList" argument key.
            PermissionsModel model = new PermissionsModel(R.drawable.ic_permissions_write_read,"存储","便于进行文件缓存，上传/下载图片等资源");
            PermissionsModel model1  = new PermissionsModel(R.drawable.ic_permissions_camera,"相机/相册","应用于接打视频、相册、图片动态等功能");
            PermissionsModel model2  = new PermissionsModel(R.drawable.ic_permissions_voice,"麦克风","应用于语音、音频动态等功能");
            list.add(model);
            list.add(model1);
            list.add(model2);

            PermissionsDialog dialog = new PermissionsDialog();

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("mList",list);
            dialog.setArguments(bundle);

            // The system permission request is made only after the user confirms the explanation
            // dialog.
            dialog.setClickListener(new PermissionsDialog.ClickLister() {
                @Override
                public void onSure() {

                    String[]  requestPermissions = new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.WAKE_LOCK
                    };

                    autoObtainrequestPermissions(requestPermissions);
                }
            });
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().commonHead.back.setOnClickListener(this);
        // Both cards use throttled clicks so that quick repeated taps are filtered, while the back
        // button uses a plain listener.
        RxViewUtil.throttleClick(getBinding().rllImmortal, this);
        RxViewUtil.throttleClick(getBinding().rllReal, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                exitAuthentication();
                break;
            case R.id.rll_immortal:
                // Face check starts only while neither flag is set, because real-name completion
                // also marks face check as done in initData. The flags come from the user info
                // read there.
                if (mUserInfo != null && !mUserInfo.truefaceauthok && !mUserInfo.realpersonauthok) {
                    //真人认证奖励
                    presenter.submitTrueFaceAuth();
                }
                break;
            case R.id.rll_real:
                // Real-name verification is opened as a separate screen by route path.
                if (mUserInfo != null && !mUserInfo.realpersonauthok) {
                    //实名认证
                    ARouter.getInstance().build("/activity/AnchorAuthenticationActivity").navigation();
                }
        }
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same exit as the title bar's back button. Because super.onKeyDown
        // is skipped for it, the default back handling does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitAuthentication();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the cache afresh rather than mUserInfo. For example, a non-anchor whose application
     * passed in the dialog is now an anchor with anchorApplyPassed true, so the app restarts on
     * the anchor main screen. Every other case only finishes this page.
     */
    public void exitAuthentication() {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();

        if (userInfo.anchor) {
            if (anchorApplyPassed) {
                // The local message database is cleared and the whole activity stack is closed
                // before the anchor main screen opens in a new task.
                NIMClient.getService(MsgService.class).clearMsgDatabase(true);
                ActivityStackManager.getInstance().finishAllActivities();
                ARouter.getInstance().build("/activity/AnchorMainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Created in initData; every verification request of this page goes through it.
     */
    AuthenticationPresenter presenter;

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int message) {

    }

    /**
     * User info read in initData; onClick decides from its flags.
     */
    private UserInfo mUserInfo;

    @Override
    public void handleMessage(MVPMessage message) {

        // Routes presenter results by their MSG_ constants. Depending on the case, obj carries a
        // token string, an AuthInfo or a server error message.
        switch (message.what) {
            case AuthenticationPresenter.MSG_REAL_AUTH_SUCCESS:
                // obj is the token from submitRealPersonAuth. A pass shows the countdown dialog
                // and checks the status only when it ends, while fail and not-finished results
                // show a toast and record a Certification event.
                CloudRealIdentityTrigger.startVerifyByNative(this, (String) message.obj, new ALRealIdentityCallback() {
                    //result 为阿里云sdk返回的人脸校验结果
                    @Override
                    public void onAuditResult(ALRealIdentityResult result, String token) {
                        hideLoadingView();
                        if (result == ALRealIdentityResult.AUDIT_PASS) {
                            TimeCountdownDialog countdownDialog = new TimeCountdownDialog();
                            countdownDialog.setCountdownListener(new TimeCountdownDialog.onButtonLister() {
                                @Override
                                public void onCountdownFinish() {
                                    countdownDialog.dismissAllowingStateLoss();
                                    showLoadingView();
                                    // checkRealPersonAuth answers with MSG_INSPECT_AUTH_SUCCESS. A
                                    // "success" status there leads to refreshUserInfo and then to
                                    // closing the page on MSG_USER_INFO.
                                    presenter.checkRealPersonAuth();
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("attestation", "实名认证成功");
                                    CountUtil.recordEventWithProfile("Certification", map);
                                }
                            });
                            countdownDialog.show(getSupportFragmentManager(), "SinglePromptDialog");
                        } else if (result == ALRealIdentityResult.AUDIT_FAIL) {
                            MessageToast.show(mContext, "认证失败");
                            HashMap<String, String> map = new HashMap<>();
                            map.put("attestation", "实名认证失败");
                            CountUtil.recordEventWithProfile("Certification", map);
                        } else if (result == ALRealIdentityResult.AUDIT_NOT) {
                            MessageToast.show(mContext, "未认证成功");
                            HashMap<String, String> map = new HashMap<>();
                            map.put("attestation", "退出实名认证");
                            CountUtil.recordEventWithProfile("Certification", map);
                        }
                    }
                });

                break;
            case AuthenticationPresenter.MSG_REAL_AUTH_ERROR:
                hideLoadingView();
                break;
            case AuthenticationPresenter.MSG_INSPECT_AUTH_SUCCESS:
                hideLoadingView();
                AuthInfo authInfo = (AuthInfo) message.obj;
                // Statuses other than "success" and "fail" only hide the loading view.
                if (TextUtils.equals("success", authInfo.authStatus)) {
                    presenter.refreshUserInfo();
                } else if (TextUtils.equals("fail", authInfo.authStatus)) {
                    MessageToast.show(mContext, "认证失败");
                }

                break;
            case AuthenticationPresenter.MSG_INSPECT_AUTH_ERROR:
                hideLoadingView();
                // obj is the server message the presenter extracts from an ApiException.
                MessageToast.show(mContext, message.obj.toString());
                break;
            case AuthenticationPresenter.MSG_USER_INFO:
                // The presenter sends this after a refresh whether it succeeded or failed, so the
                // page closes either way.
                finish();
                break;
            case AuthenticationPresenter.MSG_TRUE_FACE_AUTH_ERROR:
                hideLoadingView();

                break;
            case AuthenticationPresenter.MSG_TRUE_FACE_AUTH_SUCCESS:
                // obj is the token returned by submitTrueFaceAuth.
                startNativeVerify((String) message.obj);

                break;
            case AuthenticationPresenter.MSG_TRUE_FACE_STATUS_ERROR:
                hideLoadingView();
                MessageToast.show(mContext, message.obj.toString());

                break;
            case AuthenticationPresenter.MSG_TRUE_FACE_STATUS_SUCCESS:
                // Updates only the face-check card, giving it the same completed look that
                // initData uses.
                hideLoadingView();
                getBinding().rtvReal.setText("真人认证已完成");
                getBinding().rtvReal.getDelegate().setCornerRadius_TL(UiUtil.dip2px(22));
                getBinding().rtvReal.getDelegate().setCornerRadius_BR(UiUtil.dip2px(22));
                getBinding().rtvImmortal.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Runs the SDK face check with the server token. On AUDIT_PASS, a countdown dialog runs first,
     * and when it ends the real-person status is requested, which leads through
     * MSG_INSPECT_AUTH_SUCCESS to a user refresh. Fail and not-finished results show a toast and
     * record a Certification event; any other RPResult does nothing.
     */
    private void startNativeVerify(String token) {
        RPVerify.startByNative(this, token, new RPEventListener() {
            @Override
            public void onFinish(RPResult auditResult, String code, String msg) {
                if (auditResult == RPResult.AUDIT_PASS) {
                    TimeCountdownDialog countdownDialog = new TimeCountdownDialog();
                    countdownDialog.setCountdownListener(new TimeCountdownDialog.onButtonLister() {
                        @Override
                        public void onCountdownFinish() {
                            // dismissAllowingStateLoss lets the dialog close even if the
                            // activity's state was saved while the SDK screen was on top.
                            countdownDialog.dismissAllowingStateLoss();
                            showLoadingView();
                            presenter.checkRealPersonAuth();
                            HashMap<String, String> map = new HashMap<>();
                            map.put("attestation", "真人认证成功");
                            CountUtil.recordEventWithProfile("Certification", map);
                        }
                    });
                    countdownDialog.show(getSupportFragmentManager(), "SinglePromptDialog");
                } else if (auditResult == RPResult.AUDIT_FAIL) {
                    MessageToast.show(mContext, "真人认证失败");
                    HashMap<String, String> map = new HashMap<>();
                    map.put("attestation", "真人认证失败");
                    CountUtil.recordEventWithProfile("Certification", map);
                } else if (auditResult == RPResult.AUDIT_NOT) {
                    MessageToast.show(mContext, "真人认证未成功");
                    HashMap<String, String> map = new HashMap<>();
                    map.put("attestation", "真人认证未成功");
                    CountUtil.recordEventWithProfile("Certification", map);
                }
            }
        });
    }


}
