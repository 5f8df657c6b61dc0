/*
 * Shows the about screen. initData fills in the header, a fixed version label and the logo, and
 * registers the activity as the click listener for four rows. onClick either opens WebActivity
 * with a title and a URL taken from the app settings, or asks the server for version info. The
 * settings bean is read once in initData and then shared with onClick. mLangService is set from
 * outside by the ARouter injector, and the version request shows a loading view that is hidden on
 * a result or on an error.
 */
package cn.telrelix.app.v2.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityAboutBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UpdateVersionInfo;
import cn.telrelix.app.v2.module.start.WebActivity;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.view.dialog.UpDataLoadDialog;

import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * Registered under RoutConstants.Activity.ABOUT_ACTIVITY, so ARouter can open this screen by path.
 */
@Route(path = RoutConstants.Activity.ABOUT_ACTIVITY)
public class AboutActivity extends BaseActivity<ActivityAboutBinding> implements View.OnClickListener {
    /**
     * Kept package-private because the injector in the same package assigns it directly. It is
     * null until that injector runs, so a version click before then would throw a
     * NullPointerException.
     */
    LangService mLangService;

    /**
     * Fetched once in initData and not refreshed afterwards; when it is null, the three document
     * rows do nothing on click.
     */
    private AppSettingBean appSettingBean;

    @Override
    protected void setImmersionBar() {
        // Gives a white status bar with content laid out below it. Dark icon text comes from
        // isDark, so the icons stay readable on white.
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    protected boolean isDark() {
        // Always true, so setImmersionBar always asks for dark status-bar text.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle bundle) {
        // The header title is a fixed Chinese string rather than a resource. The back arrow only
        // finishes the activity.
        getBinding().commonHead.titleText.setText("关于");
        getBinding().commonHead.back.setOnClickListener(v -> finish());
        appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        // The label is a fixed literal, so it does not follow the installed package's version.
        getBinding().tvVersionNumber.getTv_content().setText("V7.4.0");
        // All four rows share this activity as their listener, and onClick tells them apart by
        // view id.
        getBinding().tvVersionNumber.setOnClickListener(this);//点击监听
        getBinding().tvUserAgreement.setOnClickListener(this);//点击监听
        getBinding().tvPrivacyProtocol.setOnClickListener(this);//点击监听
        getBinding().tvBehaviorRuler.setOnClickListener(this);//点击监听


        CommonUtil.getInstance().getChannel();
        // launcher icon chosen by the build's flavor name
        if (TextUtils.equals("youbaikeji", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_ybkj_launcher9);
        } else if (TextUtils.equals("lotchat", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_launcher);
        } else if (TextUtils.equals("guangxishouxin", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_shouxin_launcher);
        } else if (TextUtils.equals("bendiyuehui", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_bdyh_launcher);
        } else if (TextUtils.equals("moshengsheng", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_mss_launcher);
        } else if (TextUtils.equals("shouxin", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_shouxin_launcher);
        } else if (TextUtils.equals("vk0", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_lvliao_launcher);
        } else if (TextUtils.equals("sw08", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_lvliao_launcher);
        } else if (TextUtils.equals("youyang", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_yyangmob_launcher);
        } else if (TextUtils.equals("shiwei", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_shiwei_launcher);
        } else if (TextUtils.equals("zzsoulpp", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_zzsoulpp_launcher);
        } else if (TextUtils.equals("suliao", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_suliao_launcher3);
        } else if (TextUtils.equals("lianaiht", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_lianaiht_launcher);
        } else if (TextUtils.equals("nearbychat", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_nearbychat_launcher);
        } else if (TextUtils.equals("liaoxin", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_liaoxin_launcher);
        } else if (TextUtils.equals("island", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_island_launcher);
        } else if (TextUtils.equals("talian", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_talian_launcher);
        } else if (TextUtils.equals("honey", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_talianhoney_launcher);
        } else if (TextUtils.equals("miliao", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_miliao_launcher);
        } else if (TextUtils.equals("tcxy", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tcxy_launcher);
        } else if (TextUtils.equals("piwan", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_piwan_launcher);
        } else if (TextUtils.equals("jmlajy", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_jmlajy_launcher);
        } else if (TextUtils.equals("tcjm", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tcjm_launcher);
        } else if (TextUtils.equals("nighttalk", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_nighttalk_launcher);
        } else if (TextUtils.equals("monear", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_monear_launcher);
        } else if (TextUtils.equals("xywl", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_xywl_launcher);
        } else if (TextUtils.equals("friend", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_friend_launcher);
        } else if (TextUtils.equals("onlytongchengzh", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tczh_launcher);
        }
        else if (TextUtils.equals("tempg", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tempg_launcher2);
        } else if (TextUtils.equals("kuangyi", "kuangyi")) {
            // Both arguments of every test in this chain are literals, and this is the first test
            // whose two strings are equal. The chain therefore stops here and the logo is
            // ic_kuangyi_launcher.
            getBinding().ivLogo.setImageResource(R.mipmap.ic_kuangyi_launcher);
        } else if (TextUtils.equals("shizhixiangkou", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_juhui_launcher);
        } else if (TextUtils.equals("hengtong", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_hengtong_launcher);
        } else if (TextUtils.equals("jiujiang", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_jiujiang_launcher);
        } else if (TextUtils.equals("mingzai", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_mingzai_launcher);
        } else if (TextUtils.equals("chuqiao", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_chuqiao_launcher);
        } else if (TextUtils.equals("temphbd", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_temphbd_launcher);
        } else if (TextUtils.equals("temphss", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_temphss_launcher);
        } else if (TextUtils.equals("tempa", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tempa_launcher);
        } else if (TextUtils.equals("taishan", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_taishan_launcher);
        } else if (TextUtils.equals("zhuxin", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_zhuxin_launcher);
        }
        else {
            // Fallback icon, used only if none of the literal pairs above were equal.
            getBinding().ivLogo.setImageResource(R.mipmap.ic_lvliao_launcher);
        }
    }

    @Override
    public void onClick(View v) {
        // A view id with no matching case falls through and the click does nothing.
        switch (v.getId()) {
            case R.id.tv_behavior_ruler://平台行为规范
                // Each document row opens WebActivity with a "title" extra and a "url" extra from
                // the settings bean. If the bean is null, the click is ignored and the user gets
                // no feedback.
                if (null != appSettingBean) {
                    Intent intent1 = new Intent(this, WebActivity.class);
                    intent1.putExtra("title", "平台行为规范");
                    intent1.putExtra("url", appSettingBean.getPlatformUsageAgreement());
                    startActivity(intent1);
                }
                break;
            case R.id.tv_privacy_protocol://隐私政策
                if (null != appSettingBean) {
                    Intent intent2 = new Intent(this, WebActivity.class);
                    intent2.putExtra("title", "隐私政策");
                    intent2.putExtra("url", appSettingBean.getPrivacyProtocol());
                    startActivity(intent2);
                }
                break;
            case R.id.tv_user_agreement://用户协议
                if (null != appSettingBean) {
                    Intent intent3 = new Intent(this, WebActivity.class);
                    intent3.putExtra("title", "用户协议");
                    intent3.putExtra("url", appSettingBean.getUserAgreement());
                    startActivity(intent3);
                }
                break;
            case R.id.tv_version_number:
                // The loading view stays visible until handleVersionInfo or onError hides it.
                showLoadingView();
                // bindUntilEvent(DESTROY) ends the subscription when the activity reaches DESTROY,
                // so the callbacks below stop running after that point.
                mLangService.version()
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new HttpSubscriber() {
                            @Override
                            public void onNext(Object o) {
                                // The cast assumes version() emits an UpdateVersionInfo; any other
                                // type throws ClassCastException here, before the loader is
                                // hidden.
                                UpdateVersionInfo updateVersionInfo = (UpdateVersionInfo) o;
                                handleVersionInfo(updateVersionInfo);
                            }

                            public void handleVersionInfo(UpdateVersionInfo updateVersionInfo) {
                                // The loader is hidden first, so it disappears for every emitted
                                // result, including null.
                                hideLoadingView();
                                // For a null result the loader is hidden and nothing else is
                                // shown.
                                if (null != updateVersionInfo) {
                                    // A non-empty version string opens the update dialog. An empty
                                    // or null string shows the version_detail toast instead.
                                    if (!TextUtils.isEmpty(updateVersionInfo.version)) {
                                        UpDataLoadDialog upDataLoadDialog = new UpDataLoadDialog();
                                        Bundle bundle = new Bundle();
                                        // Passed as a Serializable under the key
                                        // "updateVersionInfo"; the dialog must read it back with
                                        // the same key. showNow commits the fragment right away
                                        // instead of queuing it.
                                        bundle.putSerializable("updateVersionInfo", updateVersionInfo);
                                        upDataLoadDialog.setArguments(bundle);
                                        upDataLoadDialog.showNow(getSupportFragmentManager(), "upDataLoadDialog");
                                    } else {
                                        MessageToast.show(mContext, getResources().getString(R.string.version_detail));
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // super.onError keeps HttpSubscriber's own error handling, and the
                                // loader is hidden afterwards so a failed request does not leave
                                // it on screen.
                                super.onError(e);
                                hideLoadingView();
                            }
                        });
                break;
        }
    }
}
