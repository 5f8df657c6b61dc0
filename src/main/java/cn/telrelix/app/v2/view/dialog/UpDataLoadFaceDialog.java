/*
 * Offers a fixed beauty-feature upgrade with a hard-coded title, text, download address and APK
 * name "ll_1000_faceu". Unlike the general update dialog, it reads no arguments and is always
 * non-cancelable. Its close icon is blocked only while a download runs. Download, progress,
 * install and retry behave as in the general update dialog: three retries, then the button row
 * returns.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogUpdataBinding;
import cn.telrelix.app.v2.net.load.InstallUtils;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

import java.lang.reflect.Field;

/**
 * 版本更新(美颜)
 */

public class UpDataLoadFaceDialog extends BaseDialogFragment<DialogUpdataBinding> implements View.OnClickListener {

    /**
     * Rebuilt on every startDownload call, retries included.
     */
    private InstallUtils.DownloadCallBack downloadCallBack;
    /**
     * The close icon checks this. It is set at download start and cleared only when retries run
     * out.
     */
    boolean downloading = false;
    /**
     * With the check retryCount > 3, failures 1 to 3 retry and failure 4 gives up, then the
     * counter is reset to 1.
     */
    private int retryCount = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_updata;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The texts are fixed, so this dialog works without arguments.
        getBinding().tvTitle.setText("升级美颜版本");
        getBinding().tvContent.setText("1.更新新版美颜，获得新功能体验");

        // The dialog is always non-cancelable, so the close icon is the only way out, and only
        // when idle.
        if(getDialog()!=null){
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
    }

    @Override
    public void setListener() {

        RxViewUtil.throttleClick(getBinding().ivClose, UpDataLoadFaceDialog.this);
        RxViewUtil.throttleClick(getBinding().tvUpdate, UpDataLoadFaceDialog.this);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(115);
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // While downloading, a toast replaces dismissal.
        if (id == R.id.iv_close) {
            if(downloading){
                MessageToast.showToast(mContext, "正在下载，请稍后");
            }else {
                dismissAllowingStateLoss();
            }
        } else if (id == R.id.tv_update) {
            // The download address is repeated in the retry path in onFail, so both places must
            // change together.
            startDownload("https://apkcdn.example/ll_1000.apk");
        }
    }

    private void startDownload(String url) {
        // Hiding the button row prevents a second concurrent start from the update button.
        downloading = true;
        getBinding().llButton.setVisibility(View.GONE);
        getBinding().progressBar.setVisibility(View.VISIBLE);
        getBinding().rlProgressGroup.setVisibility(View.VISIBLE);

        initCallBack();
        InstallUtils
                .with(MyApplication.getInstance())
                .setApkUrl(url)
                .setApkName("ll_1000_faceu")
                .setCallBack(downloadCallBack)
                .download();
    }

    /**
     * 回调
     */
    private void initCallBack() {
        downloadCallBack = new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(final long total, final long current) {
                LogUtils.e("InstallUtils----onLoading:" + "-----total:" + total + ",current:" + current);
                // The percentage is computed in long before the cast. For example, current 512 of
                // total 2048 gives 25.
                getBinding().progressBar.setProgress((int) (current * 100 / total));
                getBinding().tvProgress.setText((current * 100 / total) + "%");
            }

            @Override
            public void onComplete(String path) {
                // The dialog closes only on install success. An install failure is only logged.
                InstallUtils.installAPK(MyApplication.getInstance(), path, new InstallUtils.InstallCallBack() {
                    @Override
                    public void onSuccess() {
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtils.d(e);
                    }
                });
            }

            @Override
            public void onFail(Exception e) {
                LogUtils.e("InstallUtils---onFail:" + e.getMessage());
                // After the fourth failure the dialog resets InstallUtils, the flag and the
                // counter, and restores the buttons for a manual retry.
                if (retryCount > 3) {
                    MessageToast.showToast(mContext, "onFail");
                    InstallUtils.with(MyApplication.getInstance());
                    InstallUtils.clear();
                    downloading = false;
                    retryCount = 1;
                    getBinding().llButton.setVisibility(View.VISIBLE);
                    getBinding().rlProgressGroup.setVisibility(View.GONE);
                } else {
                    retryCount++;
                    startDownload("https://apkcdn.example/ll_1000.apk");
                }
            }

            @Override
            public void onCancel() {
                LogUtils.e("InstallUtils---cancle");
            }
        };
    }

    /**
     * Same reflective setup and synchronous commit as the other dialogs. Failures are only logged.
     */
    @Override
    public void showNow(FragmentManager manager, String tag) {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
            manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

}
