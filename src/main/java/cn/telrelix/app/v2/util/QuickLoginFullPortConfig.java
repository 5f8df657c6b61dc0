/*
 * Configures a full-screen portrait one-tap phone login page of PhoneNumberAuthHelper, together
 * with the alternative login entries shown on it. configAuthPage does three things in order: it
 * installs a click listener for the page's built-in controls, swaps in a custom XML overlay (other
 * login links and an SVGA animation), and builds and applies the AuthUIConfig that sets styling,
 * layout offsets, privacy links and orientation. Every handler that leaves the page calls
 * quitLoginPage on the shared helper before routing elsewhere through ARouter. initSwitchView
 * builds a standalone button and attaches it nowhere itself.
 */
package cn.telrelix.app.v2.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.module.start.NewLoginActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.utils.UiUtil;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickLoginFullPortConfig {

    /**
     * Shared by every callback created in configAuthPage; they all call quitLoginPage on this same
     * instance, so it must be the helper that shows the page.
     */
    public PhoneNumberAuthHelper mAuthHelper;
    public Activity mActivity;
    /**
     * Application context taken from the activity. The drawables and the SVGAParser use it, so
     * neither holds a reference to the activity.
     */
    public Context mContext;
    private final String TAG = "全屏竖屏样式";

    /**
     * The activity is kept for the NewLoginActivity type check and for building the button in
     * initSwitchView. The helper is not configured here; configAuthPage must be called before the
     * page is shown.
     */
    public QuickLoginFullPortConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    /**
     * Sets the click listener first, then replaces the XML overlay, and applies the UI config last
     * with setAuthUIConfig.
     */
    public void configAuthPage() {
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonString) {
                JSONObject jsonObj;
                // The payload becomes a JSONObject when non-empty and null when empty. Malformed
                // JSON falls back to an empty object, so opt lookups return defaults: optBoolean
                // gives false and optString gives an empty string.
                try {
                    if (!TextUtils.isEmpty(jsonString)) {
                        jsonObj = new JSONObject(jsonString);
                    } else {
                        jsonObj = null;
                    }

                } catch (JSONException e) {
                    jsonObj = new JSONObject();
                }
                // The codes are matched as exact strings. Codes not listed fall through with no
                // action, and for those the page stays open.
                switch (code) {
                    case "700001":
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        mAuthHelper.quitLoginPage();
                        // The page is closed before navigation, so the routed activity opens over
                        // the login activity instead of under the auth page.
                        ARouter.getInstance().build("/activity/PhoneCodeActivity").withInt("loginType", 0).navigation();
                        break;
                    // For this code, a false or absent isChecked shows the toast.
                    // setPrivacyState(false) below makes the box start unchecked, so the first tap
                    // shows this toast until the user ticks it. With a malformed payload,
                    // isChecked also reads false.
                    case "700002":
                        //checkbox选中状态下,登录按钮可点击
                        if (!jsonObj.optBoolean("isChecked")) {
                            ToastUtils.showCenTerLongToast("同意服务条款才可以登录");
                            return;
                        }
                        break;
                    // The checkbox and privacy-link events are only logged and change no state.
                    case "700003":
                        Log.e(TAG, "checkbox状态变为" + jsonObj.optBoolean("isChecked"));
                        break;
                    case "700004":
                        Log.e(TAG, "点击协议，name: " + jsonObj.optString("name") + ", url: " + jsonObj.optString("url"));
                        break;
                    // Only closes the page; no other route is opened.
                    case "700000":
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        mAuthHelper.quitLoginPage();
                        break;
                }
            }
        });

        // Clears any earlier XML and view registrations so that calling configAuthPage again
        // replaces the overlay instead of adding a second one.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.includ_quick_full, new AbstractPnsViewDelegate() {
                    // Runs once the custom layout is inflated into the auth page. Each link closes
                    // the page and then opens its own target, and the animation is decoded and
                    // started here.
                    @Override
                    public void onViewCreated(View view) {
                        // 本机号码
                        findViewById(R.id.tv_location_phone_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAuthHelper.quitLoginPage();
                                ARouter.getInstance().build("/activity/NewPhoneCodeActivity").navigation();
                            }
                        });
                        // 微信
                        findViewById(R.id.tv_wechat_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAuthHelper.quitLoginPage();
                                // The WeChat dialog is shown only when the owning activity is
                                // NewLoginActivity. For any other activity, the click just closes
                                // the page.
                                if (mActivity instanceof NewLoginActivity) {
                                    ((NewLoginActivity) mActivity).showWechatLoginDialog();
                                }
                            }
                        });
                        // 密码登录
                        findViewById(R.id.tv_password_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAuthHelper.quitLoginPage();
                                ARouter.getInstance().build("/activity/PhonePasswordActivity").withInt("loginType", 0).navigation();
                            }
                        });

                        // 回显svga
                        SVGAImageView svgaImg = findViewById(R.id.svga_img);
                        // decodeFromAssets reports back through the callback, so the drawable is
                        // set and the animation started only inside onComplete.
                        SVGAParser svgaParser = new SVGAParser(mContext);
                        svgaParser.decodeFromAssets("ic_login_top_anim.svga", new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                                svgaImg.setImageDrawable(drawable);
                                svgaImg.startAnimation();
                            }

                            // On a decode failure the image view is left without a drawable, and
                            // login still works.
                            @Override
                            public void onError() {

                            }
                        });

                    }
                })
                .build());


        // On API 26 exactly, the page takes its orientation from the activity behind it (BEHIND).
        // On every other level it is locked to sensor-driven portrait.
        int orientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Supplies the two privacy URLs used by setAppPrivacyOne and setAppPrivacyTwo below.
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        Drawable logoDrawable;
        // Each branch compares two string literals, so the result is fixed and no branch depends
        // on input. Only the "kuangyi" comparison is equal, so ic_kuangyi_launcher is the logo
        // used. Any branch before it would win only if its first literal were changed to
        // "kuangyi".
        if (TextUtils.equals("youbaikeji", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_quick_login_icon);
        } else if (TextUtils.equals("lotchat", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_launcher);
        } else if (TextUtils.equals("guangxishouxin", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_shouxin_launcher);
        } else if (TextUtils.equals("bendiyuehui", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_bdyh_launcher);
        } else if (TextUtils.equals("moshengsheng", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_mss_launcher);
        } else if (TextUtils.equals("shouxin", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_shouxin_launcher);
        } else if (TextUtils.equals("vk0", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_lvliao_launcher);
        } else if (TextUtils.equals("sw08", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_lvliao_launcher);
        } else if (TextUtils.equals("youyang", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_yyangmob_launcher);
        } else if (TextUtils.equals("shiwei", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_shiwei_launcher);
        } else if (TextUtils.equals("zzsoulpp", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_zzsoulpp_launcher);
        } else if (TextUtils.equals("suliao", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_suliao_launcher3);
        } else if (TextUtils.equals("lianaiht", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_lianaiht_launcher);
        } else if (TextUtils.equals("nearbychat", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_nearbychat_launcher);
        } else if (TextUtils.equals("liaoxin", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_liaoxin_launcher);
        } else if (TextUtils.equals("island", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_island_launcher);
        } else if (TextUtils.equals("talian", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_talian_launcher);
        } else if (TextUtils.equals("honey", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_talianhoney_launcher);
        } else if (TextUtils.equals("miliao", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_miliao_launcher);
        } else if (TextUtils.equals("tcxy", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_tcxy_launcher);
        } else if (TextUtils.equals("piwan", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_piwan_launcher);
        } else if (TextUtils.equals("jmlajy", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_jmlajy_launcher);
        } else if (TextUtils.equals("tcjm", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_tcjm_launcher);
        } else if (TextUtils.equals("nighttalk", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_nighttalk_launcher);
        } else if (TextUtils.equals("monear", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_monear_launcher);
        } else if (TextUtils.equals("xywl", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_xywl_launcher);
        } else if (TextUtils.equals("friend", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_friend_launcher);
        } else if (TextUtils.equals("onlytongchengzh", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_tczh_launcher);
        } else if (TextUtils.equals("tempg", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_tempg_launcher2);
        } else if (TextUtils.equals("kuangyi", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_kuangyi_launcher);
        } else if (TextUtils.equals("shizhixiangkou", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_juhui_launcher);
        } else if (TextUtils.equals("hengtong", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_hengtong_launcher);
        } else if (TextUtils.equals("jiujiang", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_jiujiang_launcher);
        } else if (TextUtils.equals("mingzai", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_mingzai_launcher);
        } else if (TextUtils.equals("chuqiao", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_chuqiao_launcher);
        } else if (TextUtils.equals("temphbd", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_temphbd_launcher);
        } else if (TextUtils.equals("temphss", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_temphss_launcher);
        } else if (TextUtils.equals("tempa", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_tempa_launcher);
        } else if (TextUtils.equals("taishan", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_taishan_launcher);
        } else if (TextUtils.equals("zhuxin", "kuangyi")) {
            logoDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_zhuxin_launcher);
        } else {
            // Reached only when no literal pair above is equal.
            logoDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_quick_login_icon);
        }
        // Vertical offsets stack the layout. The logo starts at 190 with height 107, so it ends at
        // 297, leaving 43 before the number field at 340. The slogan sits at 380 and the login
        // button at 420. The switch-account entry is hidden, so its text and its offset of 376 are
        // not shown. Drawable paths such as shape_8_000000 and icon_select are resource names
        // resolved by the SDK.
        AuthUIConfig config = new AuthUIConfig.Builder()
                .setAppPrivacyOne("\"用户协议\"", appSettingBean.getUserAgreement())
                .setAppPrivacyTwo("\"隐私协议\"", appSettingBean.getPrivacyProtocol())
                .setAppPrivacyColor(Color.parseColor("#686868"), Color.parseColor("#4B44FF"))
                .setSwitchAccHidden(true)
                .setSwitchAccText("其他手机号码登录")
                .setSwitchAccTextColor(Color.parseColor("#ffffff"))
                .setSwitchAccTextSize(16)
                .setSwitchOffsetY(376)

                .setPrivacyState(false)
                .setNavHidden(true)
                .setLogBtnToastHidden(true)
                .setSloganTextSize(12)
                .setNumberColor(Color.parseColor("#000000"))
                .setLogBtnText("本机号码一键登录")
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setSloganTextColor(Color.parseColor("#8D8D8D"))
                .setLightColor(true)
                .setWebNavTextSizeDp(20)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("\"")
                .setVendorPrivacySuffix("\"")
                .setLogoImgDrawable(logoDrawable)
                .setLogBtnBackgroundPath("shape_8_000000")
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setLogBtnMarginLeftAndRight(32)
                .setLogBtnHeight(58)
                .setUncheckedImgPath("icon_select_hint")
                .setCheckedImgPath("icon_select")
                .setLogoWidth(103)
                .setLogoHeight(107)
                .setLogoOffsetY(190)
                .setNumFieldOffsetY(340)
                .setSloganOffsetY(380)
                .setLogBtnOffsetY(420)
                .setScreenOrientation(orientation)
                .create();
        // Applied last, after the listener and overlay are registered, so one call to
        // configAuthPage leaves the helper fully configured.
        mAuthHelper.setAuthUIConfig(config);
    }

    /**
     * 切换到其他登录方式的按钮
     */
    protected View initSwitchView(int ypos) {
        // The button spans the parent width minus 37 dp on each side, is 50 dp tall and is centred
        // horizontally inside a RelativeLayout. ypos is taken in dp.
        Button switchButton = new Button(mActivity);
        RelativeLayout.LayoutParams switchLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, UiUtil.dip2px(mActivity, 50));
        // All dp values pass through UiUtil.dip2px. For example, ypos 400 becomes a top margin of
        // dip2px(400) pixels, and the bottom margin stays 0.
        switchLp.setMargins(UiUtil.dip2px(mActivity, 37), UiUtil.dip2px(mContext, ypos),
                UiUtil.dip2px(mActivity, 37), 0);
        switchLp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        switchButton.setText(R.string.other_login);
        switchButton.setTextColor(Color.BLACK);
        switchButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        switchButton.setBackgroundResource(R.drawable.shape_25_80ffffff);
        switchButton.setLayoutParams(switchLp);
        // The returned view has no click listener. The caller must attach it and handle clicks.
        return switchButton;
    }
}
