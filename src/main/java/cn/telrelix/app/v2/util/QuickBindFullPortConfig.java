/*
 * Sets up the full-screen portrait page for binding a phone number with one tap through the
 * gateway auth helper, and builds a spare switch button. The constructor stores the host activity,
 * its application context and the helper, and `configAuthPage` must run before the helper shows
 * its page. It registers a click listener for the SDK's built-in controls, swaps in a custom XML
 * layout whose buttons close the page, and then applies a styled `AuthUIConfig`. The host activity
 * is used to finish itself or to navigate when the custom buttons are pressed.
 */
package cn.telrelix.app.v2.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.module.start.PhoneCodeActivity;

import com.belraren.common.utils.UiUtil;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网关号码认证登录工具类
 */
public class QuickBindFullPortConfig {
    /**
     * Log tag shared by every `Log.e` call in the SDK click listener.
     */
    private final String TAG = "全屏竖屏样式";
    public PhoneNumberAuthHelper mAuthHelper;
    public Activity mActivity;
    public Context mContext;

    /**
     * The helper is not configured here, so `configAuthPage` must be called on this instance
     * before the auth page is shown.
     */
    public QuickBindFullPortConfig(Activity activity, PhoneNumberAuthHelper helper) {
        mActivity = activity;
        // The application context is kept for toasts, so a message does not depend on the host
        // activity still being alive.
        mContext = activity.getApplicationContext();
        mAuthHelper = helper;
    }

    /**
     * 配置授权页面的界面
     */
    public void configAuthPage() {
        //设置授权页点击事件监听
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            // The SDK reports taps on its own controls as string codes, with optional JSON
            // details; each code is matched below, and unknown codes are ignored.
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                JSONObject jsonObject;
                try {
                    // An empty payload leaves `jsonObject` null, while non-empty text is parsed
                    // into an object.
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jsonObject = new JSONObject(jsonObj);
                    } else {
                        jsonObject = null;
                    }
                } catch (JSONException e) {
                    // Unparseable text becomes an empty object, so the `opt*` lookups return
                    // defaults: false for `isChecked` and "" for `name` and `url`.
                    jsonObject = new JSONObject();
                }

                switch (code) {
                    case "700000":
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        // The default back button only closes the SDK page; the host activity
                        // stays open.
                        mAuthHelper.quitLoginPage();
                        break;
                    case "700001":
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        break;
                    case "700003":
                        Log.e(TAG, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                        break;
                    case "700004":
                        Log.e(TAG, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                        break;
                    case "700002":
                        // The SDK's own toast is hidden by `setLogBtnToastHidden(true)`, so this
                        // case shows the app's message. An unchecked box, a missing `isChecked`
                        // key, or a parse failure all read as false and show the toast.
                        if (!jsonObject.optBoolean("isChecked")) {

                            //未勾选协议时提示
                            Toast.makeText(mContext, R.string.custom_toast, Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }

        });

        // Clearing earlier registrations first means repeated calls to `configAuthPage` replace
        // the custom layout instead of stacking a second one on the page.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();

        //添加授权页面自定义布局
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.includ_quick_full_bind_phone, new AbstractPnsViewDelegate() {
                    // Runs once the custom layout is inflated, so its button ids can be found only
                    // from this point on.
                    @Override
                    public void onViewCreated(View view) {
                        //其他登录方式点击事件
                        findViewById(R.id.bt_other_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes only the auth page, leaving the host activity on screen
                                // so the user can log in another way.
                                mAuthHelper.quitLoginPage();
                            }
                        });

                        //自定义返回按钮点击事件
                        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes the auth page and then finishes the host, so back leaves
                                // the whole flow, unlike the other-login button.
                                mAuthHelper.quitLoginPage();
                                mActivity.finish();
                            }
                        });

                        //跳转其他方式登录点击事件
                        findViewById(R.id.right_text).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                mAuthHelper.quitLoginPage();

                                // Only a `PhoneCodeActivity` host is sent on to the main screen;
                                // with any other host, this button just closes the auth page.
                                if (mActivity instanceof PhoneCodeActivity) {
                                    ((PhoneCodeActivity) mActivity).navigateToMain();
                                }
                            }
                        });

                    }
                }).build());

        int screenOrientation;
        // Only API 26 gets `SCREEN_ORIENTATION_BEHIND`, which takes the orientation of the
        // activity beneath. Every other level locks the page to portrait, turned by the sensor.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        // Resource name of the logo drawable; the chain below overwrites it before it is used.
        String logoImage = "ic_shouxin_launcher";

        // Supplies the two agreement links placed in the privacy clause below.
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();

        // Each test compares two fixed literals, so only the branch whose literals match runs.
        // Here that is the `"kuangyi"` pair, which gives `"ic_kuangyi_launcher"`.
        if (TextUtils.equals("youbaikeji", "kuangyi")) {
            logoImage = "ic_youbai_launcher";
        } else if (TextUtils.equals("lotchat", "kuangyi")) {
            logoImage = "ic_launcher";
        } else if (TextUtils.equals("guangxishouxin", "kuangyi")) {
            logoImage = "ic_shouxin_launcher";
        } else if (TextUtils.equals("bendiyuehui", "kuangyi")) {
            logoImage = "ic_bdyh_launcher";
        } else if (TextUtils.equals("moshengsheng", "kuangyi")) {
            logoImage = "ic_mss_launcher";
        } else if (TextUtils.equals("shouxin", "kuangyi")) {
            logoImage = "ic_shouxin_launcher";
        } else if (TextUtils.equals("zzsoulpp", "kuangyi")) {
            logoImage = "ic_zzsoulpp_launcher";
        } else if (TextUtils.equals("lianaiht", "kuangyi")) {
            logoImage = "ic_lianaiht_launcher";
        } else if (TextUtils.equals("nearbychat", "kuangyi")) {
            logoImage = "ic_nearbychat_launcher";
        } else if (TextUtils.equals("liaoxin", "kuangyi")) {
            logoImage = "ic_liaoxin_launcher";
        } else if (TextUtils.equals("talian", "kuangyi")) {
            logoImage = "ic_talian_launcher";
        } else if (TextUtils.equals("honey", "kuangyi")) {
            logoImage = "ic_talianhoney_launcher";
        } else if (TextUtils.equals("island", "kuangyi")) {
            logoImage = "ic_island_launcher";
        } else if (TextUtils.equals("miliao", "kuangyi")) {
            logoImage = "ic_miliao_launcher";
        } else if (TextUtils.equals("tcxy", "kuangyi")) {
            logoImage = "ic_tcxy_launcher";
        } else if (TextUtils.equals("piwan", "kuangyi")) {
            logoImage = "ic_piwan_launcher";
        } else if (TextUtils.equals("jmlajy", "kuangyi")) {
            logoImage = "ic_jmlajy_launcher";
        } else if (TextUtils.equals("tcjm", "kuangyi")) {
            logoImage = "ic_tcjm_launcher";
        } else if (TextUtils.equals("nighttalk", "kuangyi")) {
            logoImage = "ic_nighttalk_launcher";
        } else if (TextUtils.equals("monear", "kuangyi")) {
            logoImage = "ic_monear_launcher";
        } else if (TextUtils.equals("xywl", "kuangyi")) {
            logoImage = "ic_xywl_launcher";
        } else if (TextUtils.equals("friend", "kuangyi")) {
            logoImage = "ic_friend_launcher";
        } else if (TextUtils.equals("onlytongchengzh", "kuangyi")) {
            logoImage = "ic_tczh_launcher";
        } else if (TextUtils.equals("tempg", "kuangyi")) {
            logoImage = "ic_tempg_launcher2";
        } else if (TextUtils.equals("kuangyi", "kuangyi")) {
            logoImage = "ic_kuangyi_launcher";
        } else if (TextUtils.equals("shizhixiangkou", "kuangyi")) {
            logoImage = "ic_juhui_launcher";
        } else if (TextUtils.equals("hengtong", "kuangyi")) {
            logoImage = "ic_hengtong_launcher";
        } else if (TextUtils.equals("jiujiang", "kuangyi")) {
            logoImage = "ic_jiujiang_launcher";
        } else if (TextUtils.equals("mingzai", "kuangyi")) {
            logoImage = "ic_mingzai_launcher";
        } else if (TextUtils.equals("chuqiao", "kuangyi")) {
            logoImage = "ic_chuqiao_launcher";
        } else if (TextUtils.equals("temphbd", "kuangyi")) {
            logoImage = "ic_temphbd_launcher";
        } else if (TextUtils.equals("temphss", "kuangyi")) {
            logoImage = "ic_temphss_launcher";
        } else if (TextUtils.equals("tempa", "kuangyi")) {
            logoImage = "ic_tempa_launcher";
        } else if (TextUtils.equals("taishan", "kuangyi")) {
            logoImage = "ic_taishan_launcher";
        } else if (TextUtils.equals("zhuxin", "kuangyi")) {
            logoImage = "ic_zhuxin_launcher";
        } else {
            logoImage = "ic_launcher";
        }

        // Vertical offsets stack the logo at 87, the number at 247, the slogan at 287 and the
        // button at 333. The 94-high logo ends at 181, so it clears the number field. The
        // background, logo and button images are passed by resource name, not by id.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne(
                        "《用户协议》", //协议一内容
                        appSettingBean.getUserAgreement()//协议一链接
                )
                .setAppPrivacyTwo(
                        "《隐私协议》", //协议二内容
                        appSettingBean.getPrivacyProtocol()//协议二链接
                )
                .setAppPrivacyColor(Color.parseColor("#c1c7cf"), Color.parseColor("#FDD226"))

                .setSwitchAccHidden(true)
                //隐藏导航栏
                .setNavHidden(true)
                //隐藏登录按钮的默认提示
                .setLogBtnToastHidden(true)
                .setLogoOffsetY(87)
                .setSloganOffsetY(287)
                .setNumFieldOffsetY(247)
                .setLogBtnOffsetY(333)
                .setLogBtnText("本机号码一键绑定")
                .setNumberColor(Color.parseColor("#333333"))
                //设置状态栏颜色
                .setStatusBarColor(Color.TRANSPARENT)
                //设置状态栏UI属性
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setSloganTextColor(Color.parseColor("#C0C0C0"))
                .setSloganTextSize(12)
                .setLightColor(true)
                .setWebNavTextSizeDp(20)

                //自定义入场出场动画
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                //设置背景图
                .setPageBackgroundPath("page_background_color")
                //设置应用logo显示
                .setLogoImgPath(logoImage)
                //自定义一键登录按钮的背景
                .setLogBtnBackgroundPath("shape_25_fb94a0_fd5153")
                //Logo宽高
                .setLogoWidth(94)
                .setLogoHeight(94)
                //自定义一键登录按钮距离屏幕左右边距
                .setLogBtnMarginLeftAndRight(37)
                //自定义一键登录按钮高度
                .setLogBtnHeight(50)
                //设置屏幕旋转方向
                .setScreenOrientation(screenOrientation)
                .create());
    }


    /**
     * 授权页面底部其它登录方式布局
     */
    protected View initSwitchView(int top) {
        // Builds a full-width button styled like the login button, so the two line up when it is
        // placed on the page.
        Button switchBtn = new Button(mActivity);
        // Its height of 50dp is converted to pixels for this device through `UiUtil.dip2px`.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, UiUtil.dip2px(mActivity, 50));
        // `top` is given in dp and converted in the same way, so callers place the button with the
        // same units as the other margins.
        layoutParams.setMargins(
                UiUtil.dip2px(mActivity, 37),
                UiUtil.dip2px(mContext, top),
                UiUtil.dip2px(mActivity, 37),
                0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        switchBtn.setText(R.string.other_login);
        // Opaque black in ARGB, with an alpha of ff.
        switchBtn.setTextColor(0xff000000);
        // Uses scaled pixels so the label follows the user's font size setting.
        switchBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        switchBtn.setBackgroundResource(R.drawable.shape_25_80ffffff);
        switchBtn.setLayoutParams(layoutParams);
        return switchBtn;
    }


}
