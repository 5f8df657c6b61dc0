/*
 * Lets a new user pick a sex during sign-up, then logs in or registers depending on loginType,
 * which ARouter injects along with the phone and WeChat login models. Tapping a sex shows a
 * warning dialog and restyles the icons and labels; the next control then sends the WeChat model
 * with a gender string when loginType is 2, or registers by phone verification code when it is 0.
 * Presenter results return through handleMessage, which requests user info after login, sends
 * default settings when none exist, and finally routes to the user name screen.
 */
package cn.telrelix.app.v2.module.start;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.ModifyModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivitySelectSexBinding;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.model.QuickPhoneNumModel;
import cn.telrelix.app.v2.module.start.model.WxLoginVM;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.SingleSystemDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.view.ApplyLinkDialog;

import java.util.HashMap;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.SELECT_SEX_ACTIVITY)
public class SelectSexActivity extends BaseActivity<ActivitySelectSexBinding> implements View.OnClickListener, IView {
    /**
     * These four fields are package-private because the generated injector class assigns them
     * directly, which a private field would not allow.
     */
    LangService mLangService;
    QuickPhoneNumModel quickPhoneNumModel;
    WxLoginVM wxLoginVM;
    int loginType;
    // 1 男 2女
    private String sex;
    private LoginPresenter loginPresenter;

    /**
     * Set from the message object of codes 1 and 2.
     */
    private LoginSussInfo loginSuccessInfo;
    /**
     * Created on the first sex tap and reused on later taps, so its arguments are set only once.
     */
    private SingleSystemDialog systemDialog;
    private ApplyLinkDialog mApplyLinkDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        loginPresenter = new LoginPresenter(this, this);
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().llManGroup.setOnClickListener(this);
        getBinding().llWomanGroup.setOnClickListener(this);
        // Both next controls share one branch in onClick, and throttling keeps rapid taps from
        // firing it repeatedly.
        RxViewUtil.throttleClick(getBinding().btNext, this);
        RxViewUtil.throttleClick(getBinding().ivWomanNext, this);
        getBinding().commonHead.back.setOnClickListener(this);
        getBinding().commonHead.whiteBgHeadBg.setBackgroundColor(Color.TRANSPARENT);
        getBinding().commonHead.back.setText("返回");
        getBinding().commonHead.back.setTextColor(Color.BLACK);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_man_group:
                // The warning appears on every sex tap, even when the same sex is tapped again;
                // setSex updates the selection behind it.
                showReselectDialog();
                setSex("1");
                break;
            case R.id.ll_woman_group:
                showReselectDialog();
                setSex("2");
                break;
            case R.id.bt_next:
            case R.id.iv_woman_next:
                // sex stays null until a sex row is tapped, so this check stops both login paths
                // until then.
                if (TextUtils.isEmpty(sex)) {
                    MessageToast.showToast(mContext, "请选择性别");
                    return;
                }
                // A loginType other than 2 or 0 makes the next control do nothing after the sex
                // check.
                if (loginType == 2) {
                    //微信绑定账号 有token
                    if (wxLoginVM != null && !TextUtils.isEmpty(wxLoginVM.getAccessToken())) {
                        // Maps "1" to the gender string 男 and any other value, here "2", to 女.
                        wxLoginVM.setGender(Integer.parseInt(sex) == 1 ? "男" : "女");
                        loginPresenter.wxLogin(wxLoginVM);
                    } else {
                        // With no model or an empty access token the screen just closes.
                        finish();
                    }
                } else if (loginType == 0) {
                    //快速登录
                    registerByPhone();
                }
                break;
        }
    }


    private void showReselectDialog() {

        if (systemDialog == null) {
            systemDialog = new SingleSystemDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title", "系统提示");
            bundle.putString("content", "请慎重选择，注册后【无法修改】");
            bundle.putString("btnStr", "我知道了");
            systemDialog.setArguments(bundle);
        }

        systemDialog.showNow(getSupportFragmentManager(), "singleSystemDialog");


    }

    private void registerByPhone() {
        // Without the injected phone model there is no verification code to send, so it shows a
        // toast and closes.
        if (quickPhoneNumModel == null) {
            MessageToast.showToast(mContext, "获取验证信息失败");
            finish();
            return;
        }

        // The loading view stays up until handleMessage receives a result and hides it.
        showLoadingView();

        ModifyModel modifyModel = new ModifyModel();
        // Location values come from shared preferences, and missing keys give empty strings.
        String province = SharedPreferenceUtil.getString("province", "");
        String city = SharedPreferenceUtil.getString("city", "");
        String district = SharedPreferenceUtil.getString("district", "");

        modifyModel.setProvince(province);

        // The district value is stored as the region.
        modifyModel.setRegion(district);

        modifyModel.setCity(city);

        // sex is "1" or "2" here, because onClick returns on an empty value and setSex stores
        // nothing else, so parseInt cannot fail.
        modifyModel.setSex(Integer.parseInt(sex));
        modifyModel.setPhonenum(quickPhoneNumModel.phonenum);

        // The verification code is sent beside the profile model rather than inside it.
        loginPresenter.registerByVerifyCode(quickPhoneNumModel.verifycode, modifyModel);
    }

    /**
     * Only "1" or "2" changes the selection; any other input leaves sex as it was but still
     * restyles btNext at the end.
     */
    private void setSex(String sex) {
        if (TextUtils.equals("1", sex)) {
            this.sex = "1";
            getBinding().ivMan.setImageResource(R.drawable.ic_select_man);
            getBinding().ivWoman.setImageResource(R.drawable.ic_no_select_woman);
            getBinding().tvMan.setTextColor(Color.BLACK);
            getBinding().tvWoman.setTextColor(0xffD6D6D6);

            // Both choices show the same background and swap btNext for ivWomanNext, so after any
            // pick the next tap comes from ivWomanNext.
            getBinding().ivSelectWomanBg.setVisibility(View.VISIBLE);
            getBinding().btNext.setVisibility(View.GONE);
            getBinding().ivWomanNext.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals("2", sex)) {
            this.sex = "2";
            getBinding().ivMan.setImageResource(R.drawable.ic_no_select_man);
            getBinding().ivWoman.setImageResource(R.drawable.ic_select_woman);
            getBinding().tvWoman.setTextColor(Color.BLACK);
            getBinding().tvMan.setTextColor(0xffD6D6D6);

            getBinding().ivSelectWomanBg.setVisibility(View.VISIBLE);
            getBinding().btNext.setVisibility(View.GONE);
            getBinding().ivWomanNext.setVisibility(View.VISIBLE);
        }

        getBinding().btNext.setBackgroundResource(R.drawable.shape_8_000000);
        getBinding().btNext.setTextColor(Color.WHITE);
    }

    @Override
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            // Code -1 only hides the loading view; -4 also shows a login-failure toast.
            case -1:
                hideLoadingView();
                break;
            case -4:
                hideLoadingView();

                MessageToast.showToast(mContext, "登录失败");
                break;
            case 4:
                hideLoadingView();
                UserInfo userinfo = (UserInfo) message.obj;
                // The registration event is reported for the loaded profile before either branch
                // below.
                CommonUtil.getInstance().registerEvent(userinfo);
                // With stored settings the presenter continues through onRegisterUserInfoLoaded;
                // otherwise defaults go to initRegisterUserSetting, enabling assistant and
                // friend-online notification for anchors and always setting mute to false.
                if (userinfo.setting != null) {
                    loginPresenter.onRegisterUserInfoLoaded(userinfo);
                } else {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    if (userinfo.anchor) {
                        map.put("enableassistant", true);
                        map.put("friendonlinenotify", true);
                    }

                    map.put("mute", false);
                    loginPresenter.initRegisterUserSetting(map);
                }
                break;
            case 15:

                hideLoadingView();
                UserUtil.getInstance().getUserInfo();

                // The user name screen is opened by route path and this screen then finishes, so
                // back does not return to it.
                ARouter.getInstance().build("/activity/EnterUserNameActivity").navigation();
                finish();
                break;
            // Codes 1 and 2 both store the login response and request the user info; only code 2
            // hides the loading view first.
            case 1:
                loginSuccessInfo = (LoginSussInfo) message.obj;
                loginPresenter.getUserInfo();
                break;
            case 2:
                // 返回token
                loginSuccessInfo = (LoginSussInfo) message.obj;
                hideLoadingView();
                loginPresenter.getUserInfo();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_sex;
    }

    @Override
    public void showMessage(int strResId) {

    }

    @Override
    public void showMessage(String result) {

    }
}
