/*
 * Shows a full-width dialog with the app's logo, its name and a message line, plus a close icon
 * and a settings button. onCreate sets a frameless style, onResume stretches the window to the
 * display width, initData fills the logo and the two texts, and setListener wires both clicks.
 * Either click dismisses the dialog with state loss allowed. The settings button then hands
 * MyApplication's currentActivity to NotificationPermissionUtils.startNotification.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogNotificationPermissionBinding;
import cn.telrelix.app.v2.util.NotificationPermissionUtils;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.UiUtil;

/**
 * The binding type lets getBinding() return DialogNotificationPermissionBinding, which supplies
 * ivLogo, tvAppName, tvContent, ivDismiss and btnCommit; it corresponds to the layout returned by
 * getLayoutId.
 */
public class NotificationDialog extends BaseDialogFragment<DialogNotificationPermissionBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_notification_permission;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only has an effect if it runs before DialogFragment creates the dialog, which
        // is why it sits in onCreate. STYLE_NO_FRAME drops the default frame and AlertDialogStyle
        // supplies the theme.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The attributes are copied out, edited and written back with setAttributes, because
        // editing the returned params alone does not resize the window. Only the width changes, to
        // UiUtil's display width, and the height stays as the layout gives it.
        Window window = getDialog().getWindow();
        // Without a window there is nothing to resize, so the width step is skipped.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            window.setAttributes(params);
        }
    }

    @Override
    public void initData(Bundle bundle) {
        // Picks the launcher icon of the current build flavor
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
        } else if (TextUtils.equals("tempg", "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tempg_launcher2);
        } else if (TextUtils.equals("kuangyi", "kuangyi")) {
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
        } else {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_lvliao_launcher);
        }
        // getText returns a CharSequence, so any styling in the app_name resource is kept on
        // tvAppName.
        getBinding().tvAppName.setText(getResources().getText(R.string.app_name));
        // Here the CharSequence is joined to a String literal, so the result is a plain String and
        // any styling in app_name is lost. The message is app_name followed directly by the fixed
        // text, with no space between them.
        getBinding().tvContent.setText(getResources().getText(R.string.app_name) + "平台向你发来一条消息");
    }

    @Override
    public void setListener() {
        // The close icon only dismisses. dismissAllowingStateLoss avoids the exception that plain
        // dismiss throws once the host's state has been saved.
        getBinding().ivDismiss.setOnClickListener(v -> dismissAllowingStateLoss());
        // The settings button is routed to onSettingsClick through a method reference, so its
        // click handling lives in one place.
        getBinding().btnCommit.setOnClickListener(this::onSettingsClick);
    }

    private void onSettingsClick(View view) {
        // The dialog is dismissed before the settings screen is launched, so it is gone when the
        // user comes back.
        dismissAllowingStateLoss();
        // The activity comes from MyApplication's currentActivity field rather than from
        // getActivity(). Whatever that field holds at click time is what startNotification
        // receives.
        NotificationPermissionUtils.startNotification(MyApplication.getInstance().currentActivity);
    }

    /**
     * Left empty because everything this dialog shows is set once in initData.
     */
    @Override
    public void updateData() {

    }
}
