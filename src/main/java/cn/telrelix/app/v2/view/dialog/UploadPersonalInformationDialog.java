/*
 * Walks the user through missing profile steps inside one bottom-anchored, full-width dialog by
 * swapping child fragments in the fl_group container. initData reads the cached UserInfo once,
 * builds the birthday, nickname and header-upload fragments, gives each a back-reference to this
 * dialog, and shows the first step still needed. The child fragments then call onBirthdaySaved or
 * onNicknameSaved, which retitle the dialog and replace the current step, so the order is
 * birthday, then nickname, then header image. Each dismissal posts a MineRefreshEventBean on the
 * bus.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.MineRefreshEventBean;
import cn.telrelix.app.v2.databinding.DialogUploadPersonalInformationBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.fragment.EnterUserNameFragment;
import cn.telrelix.app.v2.module.start.fragment.SelectBirthdayFragment;
import cn.telrelix.app.v2.module.start.fragment.UploadHeaderFragment;
import cn.telrelix.app.v2.util.UserUtil;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.UiUtil;

import java.lang.reflect.Field;

public class UploadPersonalInformationDialog extends BaseDialogFragment<DialogUploadPersonalInformationBinding> implements View.OnClickListener {

    /**
     * Snapshot read in initData; onBirthdaySaved tests its nickname, so the step methods rely on
     * initData having run first.
     */
    private UserInfo mUserInfo;
    /**
     * The three step fragments are created once in initData and reused by the replace calls, so
     * each step keeps one instance.
     */
    private SelectBirthdayFragment selectBirthdayFragment;
    private EnterUserNameFragment enterNameFragment;
    private UploadHeaderFragment uploadHeaderFragment;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_upload_personal_information;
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
        mUserInfo = UserUtil.getInstance().getUserInfo();

        // Each step fragment receives this dialog so it can report back through onBirthdaySaved or
        // onNicknameSaved.
        selectBirthdayFragment = new SelectBirthdayFragment();
        selectBirthdayFragment.setPersonalInfoDialog(this);
        enterNameFragment = new EnterUserNameFragment();
        enterNameFragment.setPersonalInfoDialog(this);
        uploadHeaderFragment = new UploadHeaderFragment();
        uploadHeaderFragment.setPersonalInfoDialog(this);

        // A null or empty birthday starts at the birthday step; otherwise a nickname beginning
        // with 缘 starts at the name step; if neither holds, no child fragment is added and the
        // container stays empty.
        if (TextUtils.isEmpty(mUserInfo.birthday)) {
            getBinding().tvTitle.setText("你的生日是？");
            // add rather than replace, since the container holds nothing at this point.
            getChildFragmentManager().beginTransaction().add(R.id.fl_group, selectBirthdayFragment).commit();
        } else if(mUserInfo.nickname.startsWith("缘")){
            getBinding().tvTitle.setText("你的昵称是？");
            getChildFragmentManager().beginTransaction().add(R.id.fl_group, enterNameFragment).commit();
        }
    }


    /**
     * Called after the birthday step; a nickname not beginning with 缘 skips the name step and goes
     * straight to the header upload.
     */
    public void onBirthdaySaved(){
        if (mUserInfo.nickname.startsWith("缘")) {
            getBinding().tvTitle.setText("你的昵称是？");
            getChildFragmentManager().beginTransaction().replace(R.id.fl_group, enterNameFragment).commit();
        } else {
            getBinding().tvTitle.setText("请上传头像");
            getChildFragmentManager().beginTransaction().replace(R.id.fl_group, uploadHeaderFragment).commit();
        }
    }

    /**
     * The name step always leads to the header upload step.
     */
    public void onNicknameSaved(){
        getBinding().tvTitle.setText("请上传头像");
        getChildFragmentManager().beginTransaction().replace(R.id.fl_group, uploadHeaderFragment).commit();
    }

    @Override
    public void setListener() {
        getBinding().ivDismiss.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume pins the window to the bottom and widens it to the display width.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = UiUtil.getDisplayWidth();
            window.setAttributes(params);
        }
    }

    // 对Fragment 的 show方法进行重写
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Sets DialogFragment's private mDismissed to false and mShownByMe to true by
            // reflection, the flags show normally records, then adds this fragment with
            // commitAllowingStateLoss so showing after the host saved its state does not throw;
            // any failure, such as a missing field, is caught, logged, and the dialog is not
            // added.
            Field field = DialogFragment.class.getDeclaredField("mDismissed");
            field.setAccessible(true);
            field.set(this, false);
            Field filedShown = DialogFragment.class.getDeclaredField("mShownByMe");
            filedShown.setAccessible(true);
            filedShown.set(this, true);
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag).commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dismiss:
                // Closes without state checks; onDismiss still runs and posts the refresh event.
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posted on every close, whether after the last step or from the close icon, so
        // subscribers to MineRefreshEventBean are told each time.
        BusFactory.getBus().post(new MineRefreshEventBean());
    }

}
