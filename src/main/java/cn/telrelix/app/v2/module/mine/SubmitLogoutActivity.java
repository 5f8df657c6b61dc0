/*
 * Screen where the signed-in user cancels their account. Tapping submit sends the trimmed reason
 * text as a complaint with catalog id "4". Whether that request succeeds or fails, logOff then
 * asks the server to cancel the account. Only after logOff succeeds does the activity clear local
 * session state: the floating window, the IM login, cached user and login info, the greenDAO
 * tables and any WEIXIN authorization. It then finishes every activity and routes to the login
 * screen. Both requests are bound to the activity's DESTROY event, so closing the screen disposes
 * them.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivitySubmitLogoutBinding;
import cn.telrelix.app.v2.greendao.gen.DaoMaster;
import cn.telrelix.app.v2.greendaobean.GreenDaoManager;
import cn.telrelix.app.v2.model.ImageInfo;
import cn.telrelix.app.v2.module.message.chat.Preferences;
import cn.telrelix.app.v2.module.rom.FloatWindowManager;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.net.provider.LangServiceImpl;
import cn.telrelix.app.v2.statistics.CountUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.manager.ActivityStackManager;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 功能：注销账号
 */
@Route(path = RoutConstants.Activity.SUBMIT_LOGOUT_ACTIVITY)
public class SubmitLogoutActivity extends BaseActivity<ActivitySubmitLogoutBinding> implements View.OnClickListener {

    /**
     * Assigned by the ARouter injector in this package; submitComplaint replaces a null value with
     * a LangServiceImpl, and logOff relies on that having happened first.
     */
    LangService mLangService;

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().titleBar.titleText.setText("注销账号");
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().titleBar.back.setOnClickListener(this);
        getBinding().btSubmit.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_logout;
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).barColor(R.color.white).fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_submit:
                // Both branches send the same prefix, so an empty reason yields just "客户端注销--" and
                // typing "  too busy " sends "客户端注销--too busy".
                String content = getBinding().etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    // The empty tuid and the null list mean no targetUserid part and no file parts
                    // go into this request.
                    submitComplaint("4", "客户端注销--", "", null);
                } else {
                    submitComplaint("4", "客户端注销--" + content, "", null);
                }

                break;
        }
    }

    /**
     * Drops and recreates every greenDAO table on the master's database, leaving an empty schema;
     * the true flags let the drop skip absent tables and the create skip existing ones.
     */
    public void resetDatabase() {
        DaoMaster.dropAllTables(GreenDaoManager.getInstance().getMaster().getDatabase(), true);
        DaoMaster.createAllTables(GreenDaoManager.getInstance().getMaster().getDatabase(), true);
    }

    /**
     * 申请注销账号
     *
     * @param catlogid 类别
     * @param msg      注销理由
     */
    public void submitComplaint(String catlogid, String msg, String tuid,
                                List<ImageInfo> list) {
        if (mLangService == null) {
            mLangService = new LangServiceImpl();
        }
        // Each value is wrapped as a RequestBody so the map can be sent as named multipart parts.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("catalogid", CommonUtil.getInstance().toRequestBody(catlogid));
        params.put("content", CommonUtil.getInstance().toRequestBody(msg));
        // targetUserid is only sent when a non-empty target id is given.
        if (!TextUtils.isEmpty(tuid))
            params.put("targetUserid", CommonUtil.getInstance().toRequestBody(tuid));
        // Files are only attached when the list holds more than one entry; entries whose id is
        // "-1" are skipped, and paths that do not exist on disk add nothing.
        if (list != null && list.size() > 1) {
            for (ImageInfo imageInfo : list) {
                if (!TextUtils.equals("-1", imageInfo.id)) {
                    File file = new File(imageInfo.url);
                    if (file.exists()) {
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // The filename is embedded in the map key, so each file becomes a "files"
                        // part carrying its own name; two files with the same name share one key
                        // and the later one replaces the earlier.
                        params.put("files\"; filename=\"" + file.getName(), requestFile);
                    }
                }
            }
        }
        // onNext and onError both go on to logOff, so a failed complaint does not stop the account
        // cancellation.
        mLangService.createComplaint(params)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {

                        logOff();
                    }

                    @Override
                    public void onError(Throwable t) {
                        logOff();
                    }
                });
    }

    /**
     * Local cleanup runs only in onNext, so when the cancel request fails no local session state
     * is touched.
     */
    private void logOff() {
        mLangService.getLogOff()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        MessageToast.show(mContext, "注销账户成功");
                        FloatWindowManager.getInstance().closeRoom();
                        FloatWindowManager.onDestroy();
                        // 云信退出登录
                        Preferences.saveUserAccount("");
                        Preferences.saveUserToken("");
                        // The stored IM account and token are blanked first, then the session is
                        // logged out from both the IM SDK and its UI kit.
                        NIMClient.getService(AuthService.class).logout();
                        NimUIKit.logout();
                        // Nulling the cached user and login info makes later reads see no
                        // signed-in user.
                        UserUtil.getInstance().setUserInfo(null);
                        LoginUtil.getInstance().setLoginInfo(null);
                        //清除数据库
                        resetDatabase();
                        CountUtil.onProfileSignOff();
                        // Every open activity is finished before the login route starts, so the
                        // login screen is left as the only one.
                        ActivityStackManager.getInstance().finishAllActivities();
                        ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
                        //退出微信登录
                        if (SharedPreferenceUtil.getBoolean("wxLogin", false)) {
                            SharedPreferenceUtil.putBoolean("wxLogin", false);
                            UMShareAPI.get(mContext).deleteOauth(SubmitLogoutActivity.this, SHARE_MEDIA.WEIXIN, null);
                        }
                    }
                });
    }
}
