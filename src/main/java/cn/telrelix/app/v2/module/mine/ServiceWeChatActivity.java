/*
 * Shows a customer service WeChat ID and its QR image from the app settings, and lets the user
 * cycle to another configured account, copy the ID or save the image. initData closes the screen
 * with a toast when the settings or the account list are missing or empty, so the click handlers
 * can assume a non-empty serviceWxList. index, wechatId and codeUrl describe the account currently
 * on screen and are rewritten together whenever it changes.
 */
package cn.telrelix.app.v2.module.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityServiceWechatBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.ServiceWXModel;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.FileUtils;
import cn.telrelix.app.v2.util.StringUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.SERVICE_WE_CHAT_ACTIVITY)
public class ServiceWeChatActivity extends BaseActivity<ActivityServiceWechatBinding> implements View.OnClickListener {
    /**
     * Account list from AppSettingBean; it is non-empty once initData passes its checks.
     */
    private List<ServiceWXModel> serviceWxList;
    private String wechatId;
    private String codeUrl;
    /**
     * Grows on each refresh click and is reduced modulo the list size only at lookup, so it is
     * never reset.
     */
    private int index = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_wechat;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().titleBar.titleText.setText(getResources().getString(R.string.service_wechat));
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (appSettingBean != null) {
            serviceWxList = appSettingBean.getCustomerServiceWX();
            // A null list and an empty one both end the screen; return keeps the code below, which
            // reads entry 0, from running.
            if (serviceWxList == null || serviceWxList.size() == 0) {
                MessageToast.showToast(mContext, "请联系客服");
                finish();
                return;
            }
        } else {
            MessageToast.showToast(mContext, "请联系客服");
            finish();
            return;
        }
        // index is still 0 here, so the first configured account is shown first.
        ServiceWXModel model = serviceWxList.get(index);
        wechatId = model.getWx();
        codeUrl = model.getCodeUrl();
        getBinding().tvWxCode.setText(model.getWx());
        ImageDisplayHelper.getInstance().display(mContext, getBinding().ivWx, model.getCodeUrl());
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().btCopyCode.setOnClickListener(this);
        getBinding().btRefresh.setOnClickListener(this);
        getBinding().btSaveImage.setOnClickListener(this);
        getBinding().titleBar.back.setOnClickListener(this);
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_refresh:
                // cycle through the configured service accounts
                index++;
                // Example with three accounts: successive clicks raise index to 1, 2, 3 and show
                // entries 1, 2, 0.
                ServiceWXModel model = serviceWxList.get(index % serviceWxList.size());
                wechatId = model.getWx();
                codeUrl = model.getCodeUrl();
                getBinding().tvWxCode.setText(model.getWx());
                ImageDisplayHelper.getInstance().display(mContext, getBinding().ivWx, model.getCodeUrl());
                break;
            case R.id.bt_save_image:
                // The old cache is dropped before rebuilding so the bitmap reflects the QR image
                // now displayed rather than an earlier capture.
                getBinding().ivWx.destroyDrawingCache();
                getBinding().ivWx.setDrawingCacheEnabled(true);
                getBinding().ivWx.buildDrawingCache();
                Bitmap bitmap = getBinding().ivWx.getDrawingCache();
                FileUtils.saveImage(mContext, bitmap);
                break;
            case R.id.bt_copy_code:
                // The toast appears only when copyString reports success; a failed copy gives no
                // feedback.
                if (StringUtils.copyString(mContext, wechatId)) {
                    MessageToast.showToast(mContext, "复制成功");
                }
                break;
        }
    }
}
