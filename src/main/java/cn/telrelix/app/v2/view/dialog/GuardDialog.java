/*
 * Builds the guard prompt from three fragment arguments once BaseDialogFragment has inflated
 * rootView, then wires the confirm view in setListener. The confirm click only forwards to the
 * listener; the dialog itself stays open, so closing it is up to the caller's callback or other
 * views in the layout.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogGuardBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.GuardListBean;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.image.ImageDisplayHelper;

/**
 * Asks whether to become the user's guardian: shows the current guardian and the score needed to
 * take over (arguments guardModel, guardScore, mOtherUserInfo); confirming calls onGuardConfirm.
 */
public class GuardDialog extends BaseDialogFragment<DialogGuardBinding> {

    /**
     * Callback for the confirm view; it receives no data, so the caller must already hold whatever
     * it needs to start guarding.
     */
    public interface OnGuardLister {
        void onGuardConfirm();
    }

    /**
     * Null until setGuardListener is called; a confirm tap then does nothing.
     */
    private OnGuardLister guardListener;

    public void setGuardListener(OnGuardLister guardListener) {
        this.guardListener = guardListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guard;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // With no arguments the method leaves every view as the layout defines it.
        if (bundle == null) {
            return;
        }
        GuardListBean.SecondModel.GuardModel guardModel = bundle.getParcelable("guardModel");
        UserInfo otherUserInfo = bundle.getParcelable("mOtherUserInfo");
        String guardScore = bundle.getString("guardScore");
        TextView tvName = rootView.findViewById(R.id.tv_guard_dialog_name);
        TextView tvContent = rootView.findViewById(R.id.tv_guard_dialog_content);
        // The avatar and name are only filled when a guard model with a user is present, so a user
        // with no current guardian keeps the layout's placeholders.
        if (guardModel != null && guardModel.user != null) {
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, guardModel.user.headerImg,
                    (ImageView) rootView.findViewById(R.id.iv_guard_dialog_head));
            tvName.setText("当前守护：" + guardModel.user.nickname);
        }
        // Falls back to "TA" when no other user is passed. guardScore is inserted as given, and
        // getString yields null for an absent key.
        String name = otherUserInfo == null ? "TA" : otherUserInfo.nickname;
        tvContent.setText("守护值超过" + guardScore + "即可成为" + name + "的守护");
    }

    @Override
    public void setListener() {
        rootView.findViewById(R.id.tv_guard_dialog_confirm).setOnClickListener(v -> {
            if (guardListener != null) {
                guardListener.onGuardConfirm();
            }
        });
    }

    @Override
    public void updateData() {
    }
}
