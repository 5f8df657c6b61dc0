/*
 * Prompt dialog about album photos with a checkbox whose state is saved per user when the submit
 * text is tapped. Callers hand over text with setPendingContent before showing, and initData
 * places it. setContent and setContentRes write into the binding directly, so they need the view
 * to exist. On submit the dialog notifies the optional SubmitLister, stores the checkbox value in
 * SharedPreferences, and then dismisses itself.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogAlbumPhotoBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.UserUtil;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.UiUtil;

public class AlbumPromptDialog extends BaseDialogFragment<DialogAlbumPhotoBinding>  {

    /**
     * Text kept until initData can put it into the view; it is written only by setPendingContent.
     */
    private String mContent;
    /**
     * First part of the preference key, so different callers keep separate flags for the same
     * user.
     */
    private String keyPrefix;
    private SubmitLister submitListener;

    public void setKeyPrefix(String value) {
        this.keyPrefix = value;
    }

    public void setPendingContent(String value){
        mContent = value;
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Null or empty pending text leaves whatever text the layout already has.
        if (!TextUtils.isEmpty(mContent)) {
            setContent(mContent);
        }
    }

    public void setContent(String str){
        getBinding().tvContent.setText(str);
        // Only this setter swaps the checkbox drawable; setContentRes changes the text alone.
        getBinding().checkBox.setButtonDrawable(R.drawable.selector_album_private);
    }

    public void setContentRes(int resId){
        getBinding().tvContent.setText(resId);
    }

    @Override
    public void setListener() {
        getBinding().tvSubmit.setOnClickListener(v -> {
            // The listener runs before the preference write and the dismiss, so it sees the dialog
            // still open.
            if (submitListener != null) {
                submitListener.onSubmit();
            }
            UserInfo user = UserUtil.getInstance().getUserInfo();
            boolean value = getBinding().checkBox.isChecked();
            // The key joins the prefix, a fixed middle and the user id. For example, prefix "chat"
            // and id 42 give "chat-album-42".
            SharedPreferenceUtil.putBoolean(keyPrefix +"-album-" + user.id, value);
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Only the width is changed here; gravity is left to the window style.
            lp.width = UiUtil.getDisplayWidth();
            window.setAttributes(lp);
        }
    }


    public void setSubmitListener(SubmitLister submitListener) {
        this.submitListener = submitListener;
    }

    public interface SubmitLister{
        void onSubmit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_album_photo;
    }


}
