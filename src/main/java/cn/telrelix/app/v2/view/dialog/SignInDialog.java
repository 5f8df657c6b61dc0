/*
 * Shows a monthly sign-in calendar and a sign-in button. initData sets the reward labels by user
 * kind and fetches past sign-in records. It then builds the calendar over the current and next
 * month, marking signed dates when the fetch succeeds and leaving them unmarked when it fails.
 * Tapping the button sends the daily sign-in request and closes the dialog whatever the result.
 * Back-key and outside-tap dismissal are turned off, and onResume stretches the window to the
 * screen width.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogSignInBinding;
import cn.telrelix.app.v2.model.SignInInfoModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.UiUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 签到弹窗
 */
public class SignInDialog extends BaseDialogFragment<DialogSignInBinding> implements View.OnClickListener{

    /**
     * Filled by ARouter's field injection; initData and onClick both dereference it, so it must be
     * set before either runs.
     */
    @Autowired
    LangService mLangService;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sign_in;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().tvSignYearMonth.setText(DateUtil.getInstance().getMonthString(System.currentTimeMillis()));
        getBinding().signInRl.setOnClickListener(this);
        // Anchor users get the points labels and everyone else gets the greeting-card labels; only
        // these two texts differ.
        if (UserUtil.getInstance().getUserInfo().anchor) {
            getBinding().firstText.setText("积分");
            getBinding().secondText.setText("提升积分等级");
        }else {
            getBinding().firstText.setText("搭讪卡");
            getBinding().secondText.setText("搭讪美女");
        }
        String currentMonth = DateUtil.getInstance().getMonthDot(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();//获取当前日期
        calendar.setTime(new Date());
        // Adding one month rolls the year when needed, so in December nextMonth is January of the
        // following year; month range and select range both span just these two months.
        calendar.add(Calendar.MONTH, 1);
        String nextMonth = DateUtil.getInstance().getMonthDot(calendar.getTime());
        // Bound to DESTROY so the callbacks, which touch the binding, are disposed along with the
        // fragment.
        mLangService.getSignInList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<SignInInfoModel>>() {
                    @Override
                    public void onNext(List<SignInInfoModel> signInInfoModels) {
                        // Each record contributes its createtime string as one signed date; an
                        // empty list gives a calendar with nothing marked.
                        List<String> signList = new ArrayList<>();
                        for (SignInInfoModel signInInfoModel : signInInfoModels) {
                            signList.add(signInInfoModel.getCreatetime());
                        }
                        getBinding().calendarView
                                .setMonthRange(currentMonth,nextMonth)
                                .setSelectRange(currentMonth,nextMonth)
                                .setCurrentMonth(currentMonth)
                                .setSignedDates(signList)
                                .init();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Same setup without setSignedDates, so a failed fetch still shows a
                        // usable calendar with no marks.
                        getBinding().calendarView
                                .setMonthRange(currentMonth,nextMonth)
                                .setSelectRange(currentMonth,nextMonth)
                                .setCurrentMonth(currentMonth)
                                .init();
                    }
                });
        // Blocks back-key and outside-tap dismissal, so the sign-in button's request is the only
        // path in this class that closes the dialog.
        onBackClick();
    }
    @Override
    public void setListener() {

    }
    /**
     * Does nothing when no Dialog has been created yet.
     */
    public void onBackClick() {
        if (this.getDialog() != null) {
            this.getDialog().setCanceledOnTouchOutside(false);
            this.getDialog().setCancelable(false);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        Window window = this.getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Replaces the style's width with the full display width on every resume.
            params.width = UiUtil.getDisplayWidth();
            window.setAttributes(params);
        }
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sign_in_rl) {
            // On success the server's reply string is shown as a toast; on failure the base
            // subscriber handles the error first. The dialog closes in both cases.
            mLangService.everyDaySignIn().compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
               @Override
               public void onNext(String s) {
                   MessageToast.show(mContext, s);
                   dismissAllowingStateLoss();
               }

               @Override
               public void onError(Throwable t) {
                   super.onError(t);
                   dismissAllowingStateLoss();
               }
           });
        }
    }
}
