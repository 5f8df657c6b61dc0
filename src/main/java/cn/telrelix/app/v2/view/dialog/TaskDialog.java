/*
 * Shows a full-width notice for a pushed task. showTaskInfo builds a headline from the coin reward
 * or, when there is no reward, from the first "content" tag. If a "pushDetailsContent" tag
 * supplies body text, the headline moves to the subtitle and the body takes the main text. The
 * confirm button, wired with a throttled click in initData, is the only control and dismisses the
 * dialog. showNow sets the fragment's shown state through reflection and commits immediately while
 * tolerating saved state.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogTaskNoticeBinding;
import cn.telrelix.app.v2.module.message.model.PushInfo;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.SpannableStringUtils;
import com.belraren.common.utils.UiUtil;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

public class TaskDialog extends BaseDialogFragment<DialogTaskNoticeBinding> implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is frameless and uses the app's alert theme; the window width is applied
        // later in onResume.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_task_notice;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Confirm taps are throttled and routed to onClick on this dialog.
        RxViewUtil.throttleClick(getBinding().btnConfirm, TaskDialog.this);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void updateData() {

    }

    /**
     * A null pushInfo leaves every view unchanged. With coin 50, "+" is appended and given
     * proportion 0.7, then "50金币" (gold coins) follows, so the headline reads "+50金币".
     */
    public void showTaskInfo(PushInfo pushInfo) {
        if (pushInfo != null) {
            SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("");
            //金币
            if (pushInfo.coin > 0) {
                builder.append("+").setProportion(0.7f);
                builder.append(pushInfo.coin + "金币");
            } else {
                HashMap<String, List<String>> tags = pushInfo.tags;
                if (tags != null) {
                    List<String> content = tags.get("content");
                    if (content != null && content.size() > 0) {
                        builder.append(content.get(0)).setProportion(0.4f);
                    }
                }
            }

            // The body text stays empty unless the first "pushDetailsContent" entry exists.
            String msgContent = "";
            HashMap<String, List<String>> tags = pushInfo.tags;
            List<String> content;
            if (tags != null && (content = tags.get("pushDetailsContent")) != null && content.size() > 0) {
                msgContent = content.get(0);
            }

            SpannableStringBuilder spannableStringBuilder = builder.create();
            String title = spannableStringBuilder.toString();

            // With no body, the headline becomes the main text and the subtitle is not touched.
            // With a body, the body fills the main text and the headline fills the subtitle.
            if (TextUtils.isEmpty(msgContent)) {
                getBinding().tvContent.setText(spannableStringBuilder);
            } else {
                getBinding().tvContent.setText(msgContent);
                getBinding().tvSubtitle.setText(spannableStringBuilder);
            }
            title.replace("null", "");
            getBinding().tvTitle.setText(pushInfo.taskname);

            // The headline and body are joined to decide whether anything is worth showing. For
            // example, coin 0 with no tags gives "" and the dialog closes, although the task name
            // has already been set.
            String allMsg = title + msgContent;
            if (TextUtils.isEmpty(allMsg) || TextUtils.equals(allMsg, "null")) {
                dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Reflection marks the fragment as not dismissed and as shown by itself, the same state the
     * framework's own showNow sets. The transaction then runs synchronously even after state is
     * saved, and any failure, including reflection errors, is only logged.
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


    @Override
    public void onResume() {
        super.onResume();
        // Stretches the window to the full display width on every resume.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button closes the dialog.
        if (v.getId() == R.id.btn_confirm) {
            dismissAllowingStateLoss();
        }
    }
}
