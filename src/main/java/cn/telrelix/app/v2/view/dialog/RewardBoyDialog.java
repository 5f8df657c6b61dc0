/*
 * Shows a frameless reward dialog whose only active element is its image: tapping it opens the bag
 * screen through ARouter for a result and then dismisses the dialog. show is replaced by a
 * reflective version that sets DialogFragment's internal shown flags itself and then adds the
 * fragment with a commit that tolerates state loss.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogRewardBoyBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;

import java.lang.reflect.Field;

public class RewardBoyDialog extends BaseDialogFragment<DialogRewardBoyBinding> {
    private OnRewardLister listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setListener() {
        getBinding().ivImage.setOnClickListener(v -> {
            // Request code 99 makes the started activity's result arrive at the host activity's
            // onActivityResult, not at this fragment; the dialog is dismissed right after the
            // navigation is requested.
            ARouter.getInstance().build("/activity/MineBagActivity").navigation(getActivity(), 99);
            dismissAllowingStateLoss();
        });
    }
    @Override
    public void updateData() {
    }

    public void setOnRewardListener(OnRewardLister listener) {
        this.listener = listener;
    }
    public interface OnRewardLister {
        void onReward();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Mark the dialog as shown by this fragment so the state matches a normal show()
            Field mDismissed=DialogFragment.class.getDeclaredField("mDismissed");
            // Both fields are private to DialogFragment, so access must be forced; if either name
            // is absent at runtime the lookup throws, the Throwable is caught below and logged,
            // and the dialog is never added.
            mDismissed.setAccessible(true);
            mDismissed.set(this,false);
            Field mShownByMe=DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this,true);
            FragmentTransaction ft = manager.beginTransaction();
            // Added without a container view; the following commit does not throw when the host
            // has already saved its state, but the add can then be lost on restore.
            ft.add(this, tag);
            // 提交事务
            ft.commitAllowingStateLoss();

        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_reward_boy;
    }
}
