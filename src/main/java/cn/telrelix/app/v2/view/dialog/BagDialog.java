/*
 * Presents a single bag gift with a name, text, image and button label supplied by the caller, and
 * reports taps on its open button to a BagListener. The setters write straight into the bound
 * views. The close button dismisses the dialog, while the open button leaves dismissing to the
 * listener.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogBagBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

public class BagDialog extends BaseDialogFragment<DialogBagBinding> implements View.OnClickListener {

    private BagListener bagListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bag;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void updateData() {
    }

    public void setContentText(CharSequence text) {
        getBinding().tvContent.setText(text);
    }

    public void setContentRes(@StringRes int res) {
        getBinding().tvContent.setText(res);
    }

    public void setName(String name) {
        getBinding().tvName.setText(name);
    }

    public void setNameRes(@StringRes int res) {
        getBinding().tvName.setText(res);
    }

    public void loadGiftImage(String url) {
        // Image loading goes through the shared ImageDisplayHelper, using this fragment's context.
        ImageDisplayHelper.getInstance().loadImage(getContext(), url, getBinding().ivCover);
    }

    public void bindGiftInfo(BagGiftInfo bagGiftInfo) {

    }

    public void setButtonText(CharSequence text) {
        getBinding().tvOpenBtn.setText(text);
    }

    public void setButtonTextRes(@StringRes int res) {
        getBinding().tvOpenBtn.setText(res);
    }

    @Override
    public void setListener() {
        // Both views share this class's onClick, which tells them apart by view id.
        RxViewUtil.throttleClick(getBinding().tvOpenBtn, this);
        RxViewUtil.throttleClick(getBinding().ivClose, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Leaves a horizontal margin of dip2px(100). For example, if that gives 300px, a
            // 1080px-wide display yields a 780px dialog.
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(100);
            window.setAttributes(params);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_open_btn:
                // With no listener set, the open tap does nothing and the dialog stays open.
                if (null != bagListener) {
                    bagListener.onOpenClick();
                }
                break;
        }
    }

    public void setBagListener(BagListener bagListener) {
        this.bagListener = bagListener;
    }

    public interface BagListener {
        void onOpenClick();
    }
}
