/*
 * Screen with one push switch and an entry to rate settings. initData sets the disturbing flag
 * from CommonUtil and picks the matching switch image. The switch listener turns the setting on at
 * once, but turning it off goes through a confirmation dialog first. Both paths flip disturbing,
 * save it under the preference key isAcceptMessage, post it as enablePush through mLangService and
 * redraw the switch. mLangService is set by the companion injector, and both paths dereference it.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityMessageDisturbBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.view.ApplyLinkDialog;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.HashMap;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * description ：消息打扰
 */
@Route(path = RoutConstants.Activity.MESSAGE_DISTURB_ACTIVITY)
public class MessageDisturbActivity extends BaseActivity<ActivityMessageDisturbBinding> implements View.OnClickListener {
    /**
     * Current switch state: true draws ic_switch_open. Each toggle flips it, and the new value is
     * both saved locally and sent as enablePush.
     */
    private boolean disturbing;

    // injected by MessageDisturbActivity$$ARouter$$Autowired
    LangService mLangService;
    private ApplyLinkDialog applyLinkDialog;
    @Override
    public void initData(Bundle savedInstanceState) {
        AppSettingUtil.getInstance().getAppSettingBean();
        getBinding().titleBar.titleText.setText("缘分推荐");
        // disturbing starts as the inverse of isAcceptMessageDialog, so a false result gives true
        // and the open image.
        if (!CommonUtil.getInstance().isAcceptMessageDialog())
        {
            disturbing = true;
            getBinding().cbMessageDisturbPush.setImageResource(R.drawable.ic_switch_open);
        }
        else
        {
            disturbing = false;
            getBinding().cbMessageDisturbPush.setImageResource(R.drawable.ic_switch_close);
        }
        // With no cached user, neither view's visibility is touched. Anchors lose the group row
        // and others see it, while the rate-setting entry is shown in both cases.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo!=null){
            if (userInfo.anchor){
                getBinding().rlMessageDisturbGroup.setVisibility(View.GONE);
                getBinding().tvRateSetting.setVisibility(View.VISIBLE);

            }else {
                getBinding().rlMessageDisturbGroup.setVisibility(View.VISIBLE);
                getBinding().tvRateSetting.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void setListener() {
        super.setListener();
        // back and tvRateSetting share the activity's onClick, which tells them apart by view id.
        getBinding().tvRateSetting.setOnClickListener(this);
        getBinding().titleBar.back.setOnClickListener(this);
        getBinding().cbMessageDisturbPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the switch on is immediate, but turning it off happens only after the
                // user confirms in showCloseConfirmDialog.
                if (disturbing){
                    showCloseConfirmDialog();
                }else{
                    // disturbing is false here, so it becomes true. The flag is stored before the
                    // request is sent, and nothing in the failure path reverts it.
                    disturbing = !disturbing;
                    SharedPreferenceUtil.putBoolean("isAcceptMessage", disturbing);

                    HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                    stringObjectHashMap.put("enablePush", disturbing);
                    // bindUntilEvent(DESTROY) ends the subscription when the activity is
                    // destroyed. On success, the returned UserInfo replaces the cached user.
                    mLangService.postUserSetting(stringObjectHashMap).compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new HttpSubscriber<UserInfo>() {
                                @Override
                                public void onNext(UserInfo userInfo) {
                                    MessageToast.show(mContext, "设置成功");
                                    UserUtil.getInstance().setUserInfo(userInfo);
                                }
                            });

                    // The image is set right away rather than in onNext, so it follows the local
                    // flag, not the server reply.
                    if (disturbing){
                        getBinding().cbMessageDisturbPush.setImageResource(R.drawable.ic_switch_open);
                    }else{
                        getBinding().cbMessageDisturbPush.setImageResource(R.drawable.ic_switch_close);
                    }
                }

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Ids other than these two do nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_rate_setting:
                ARouter.getInstance().build("/activity/RateSettingActivity").navigation();
                break;
        }
    }

    /**
     * Reuses a single dialog instance kept in applyLinkDialog across calls.
     */
    private void showCloseConfirmDialog(){
        if(applyLinkDialog==null){
            applyLinkDialog = new ApplyLinkDialog();
        }
        // If the instance is still attached, visible or being removed, it is dismissed before
        // being shown again.
        if(applyLinkDialog.isAdded()||applyLinkDialog.isVisible()||applyLinkDialog.isRemoving()){
            applyLinkDialog.dismissAllowingStateLoss();
        }
        applyLinkDialog.show(getSupportFragmentManager(), "applyLinkDialog");
        // Title and button labels are passed under the keys titlename, rightText and leftText.
        Bundle bundle = new Bundle();
        bundle.putString("titlename","您确定要关闭缘分配对吗？");
        bundle.putString("rightText","确定关闭");
        bundle.putString("leftText","不关闭");
        applyLinkDialog.setArguments(bundle);
        // The click listener is replaced each time the dialog is opened.
        applyLinkDialog.setClickLister(new ApplyLinkDialog.ClickLister() {
            @Override
            public void onCecal() {
                applyLinkDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onSure() {
                // Only reachable while disturbing is true, so confirming turns it off and sends
                // enablePush false.
                disturbing = !disturbing;
                SharedPreferenceUtil.putBoolean("isAcceptMessage", disturbing);
                HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                stringObjectHashMap.put("enablePush", disturbing);
                mLangService.postUserSetting(stringObjectHashMap).compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new HttpSubscriber<UserInfo>() {
                            @Override
                            public void onNext(UserInfo userInfo) {
                                MessageToast.show(mContext, "设置成功");
                                UserUtil.getInstance().setUserInfo(userInfo);
                            }
                        });
                // The dialog closes and the switch is redrawn without waiting for the server
                // reply.
                applyLinkDialog.dismissAllowingStateLoss();
                if (disturbing){
                    getBinding().cbMessageDisturbPush.setImageResource(R.drawable.ic_switch_open);
                }else{
                    getBinding().cbMessageDisturbPush.setImageResource(R.drawable.ic_switch_close);
                }
            }
        });
    }

    @Override
    protected void setImmersionBar() {
        // White bars with dark status-bar icons, because isDark returns true.
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_disturb;
    }

    @Override
    protected boolean isDark() {
        return true;
    }
}
