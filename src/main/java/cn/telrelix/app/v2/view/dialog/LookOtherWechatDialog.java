/*
 * Shows a bottom-sheet dialog that cannot be cancelled, with a contact string, copy and
 * send-request buttons, and a countdown of how much of a 24-hour window is left. The window is
 * measured from the effectiveTime argument, a millisecond timestamp string, against the current
 * time. The remainder is formatted as hours:minutes, or the content row is hidden once it reaches
 * zero. Copy writes the contact string to the clipboard. Send-request forwards a throttled click
 * to the listener and leaves the dialog open.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogLookOtherWechatBinding;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.TimeUtils;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.ToolsHelper;
import com.belraren.common.utils.UiUtil;

import java.sql.Date;

public class LookOtherWechatDialog extends BaseDialogFragment<DialogLookOtherWechatBinding> {

    private String wechat;
    private String effectiveTime;
    private OnSendRequestLister sendRequestListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both values come from arguments as strings; effectiveTime is parsed as epoch
        // milliseconds below.
        Bundle arguments = getArguments();
        if (arguments == null) {
            dismissAllowingStateLoss();
        } else {
            wechat = arguments.getString("wechat");
            effectiveTime = arguments.getString("effectiveTime");
        }

        // 24 × 60 × 60 × 1000 = 86,400,000 ms, the full validity window.
        long allTime = 24 * 60 * 60 * 1000;
        long currentTime = System.currentTimeMillis();
        Date sendTime = new Date(currentTime);
        Date endTime = new Date(Long.parseLong(effectiveTime));
        long longTime = TimeUtils.date2Millis(sendTime) - TimeUtils.date2Millis(endTime);
        // Math.abs makes the gap count the same whether effectiveTime is before or after now.
        // Example: a gap of 7,200,000 ms (2h) leaves 79,200,000 ms, which formats as "22:00".
        long canTime = allTime - Math.abs(longTime);


        // A gap of 24h or more leaves canTime at 0, which hides the content row.
        canTime = Math.max(canTime, 0);

        if (canTime > 0) {
            String time = millis2FitTimeSpan(canTime, 3);
            LogUtils.e("--------------time-" + time);
            getBinding().tvWechat.setText(wechat);
            getBinding().tvContent.setText(String.format("联系方式24小时内有效，剩余时间%s，请尽快添加", time));
        }else {
            getBinding().llContent.setVisibility(View.GONE);
        }


        // Back press and outside taps are disabled, so only the dismiss icon closes the dialog.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
    }

    /**
     * Formats the remaining time as "hours:minutes"; precision is not used.
     */
    public static String millis2FitTimeSpan(long millis, int precision) {
        StringBuilder sb = new StringBuilder();
        // Example: 5,430,000 ms (1h 30m 30s) takes hour 1, leaves 1,830,000 and appends minutes
        // 30, giving "1:30". Leftover seconds are dropped, and hours and minutes are not
        // zero-padded, so 1h 5m gives "1:5".
        if (millis > 60 * 60 * 1000) {
            long hour = millis / (60 * 60 * 1000);
            millis -= hour * 60 * 60 * 1000;
            sb.append(hour);
            sb.append(":");
        } else {
            sb.append("00");
            sb.append(":");
        }

        if (millis > 60 * 1000) {
            sb.append(millis / (60 * 1000));
        } else {
            sb.append("00");
        }


        return sb.toString();
    }

    @Override
    public void setListener() {
        getBinding().ivDismiss.setOnClickListener(view -> {
            dismissAllowingStateLoss();
        });

        getBinding().tvCopy.setOnClickListener(view -> {
            copyWechat(view);
        });

        // Throttled to drop rapid repeat taps; the dialog stays open after the listener runs.
        RxViewUtil.throttleClick(getBinding().tvSendRequest, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sendRequestListener != null) {
                    sendRequestListener.onSendRequest();
                }
            }
        });
    }

    private void copyWechat(View view) {
        // Copies the contact string read from arguments and confirms with a toast.
        StringUtils.copyString(mContext, wechat);
        ToolsHelper.showToast("复制成功");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_look_other_wechat;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = UiUtil.getDisplayWidth();
            window.setAttributes(params);
        }
    }

    @Override
    public void updateData() {

    }

    public interface OnSendRequestLister {
        void onSendRequest();
    }

    public void setSendRequestListener(OnSendRequestLister sendRequestListener) {
        this.sendRequestListener = sendRequestListener;
    }
}
