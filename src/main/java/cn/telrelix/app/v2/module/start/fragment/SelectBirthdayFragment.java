/*
 * Shows a year-month-day wheel picker inside the fragment's own container and sends the chosen
 * date to the server as the birthday. initData builds the picker and shows it at once. Each wheel
 * change rewrites the time field as yyyy-MM-dd, and the next-button handler sends whatever time
 * holds. A successful reply is cached through UserUtil and reported to the owning
 * UploadPersonalInformationDialog, which must be set before then.
 */
package cn.telrelix.app.v2.module.start.fragment;

import android.os.Bundle;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.ModifyModel;
import cn.telrelix.app.v2.databinding.FragmentSelectBirthdayBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.UploadPersonalInformationDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.belraren.common.base.ui.BaseFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @desc 选择出生年月日
 */
public class SelectBirthdayFragment extends BaseFragment<FragmentSelectBirthdayBinding> implements View.OnClickListener {

    /**
     * Built once in initTimePicker and kept so it can be shown from initData.
     */
    private TimePickerView pickerView;
    /**
     * The birthday string that gets sent, always in yyyy-MM-dd form, as produced by getTime.
     */
    private String time;
    @Autowired
    LangService mLangService;
    UploadPersonalInformationDialog personalInfoDialog;

    public void setPersonalInfoDialog(UploadPersonalInformationDialog personalInfoDialog) {
        this.personalInfoDialog = personalInfoDialog;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_birthday;
    }

    @Override
    public void initData(Bundle bundle) {
        // The picker must be built before show, because pickerView stays null until initTimePicker
        // runs.
        initTimePicker();
        pickerView.show(false);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd");
        // Until the wheel moves, time holds the date the wheel opens at, set in initTimePicker.
    }

    @Override
    public void setListener() {
        super.setListener();
        // The fragment is the listener, so clicks are routed through onClick.
        RxViewUtil.throttleClick(getBinding().nextButton, this);
    }

    @Override
    public void updateData() {

    }

    /**
     * Builds a wheel that covers 1950-01-01 up to the current moment and opens at 1979-07-15.
     * selectedDate is simply "now" and only serves as the upper bound.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at zero, so 0 means January.
        startDate.set(1950, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Month 6 is July. The wheel starts on this date, and time is seeded from it, so
        // "1979-07-15" is sent if the user never moves the wheel.
        endDate.set(1979, 6, 15);
        time = getTime(endDate.getTime());
        (pickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(0xFF444444)
                .setContentTextSize(20)
                .setDate(endDate)
                .isCenterLabel(true)
                .setRangDate(startDate, selectedDate)
                .setDividerColor(0x00000000)
                .setLineSpacingMultiplier(3.0F)
                .setItemVisibleCount(7)
                .setBgColor(0)
                .setDividerType(WheelView.DividerType.FILL)
                .setDecorView(getBinding().fragmentContainer)
                .setOutSideColor(0)
                .isCyclic(false).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                // Each wheel movement replaces the stored value. For example, scrolling to 2 March
                // 1990 stores "1990-03-02", which the next button then sends.
                String time = getTime(date);
                SelectBirthdayFragment.this.time = time;
            }
        }).build())
                .setKeyBackCancelable(false);
    }

    /**
     * Formats with the default locale and time zone; a new formatter is made on each call.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onClick(View v) {
        // Only bt_next is handled; ids from any other view fall through without a request.
        switch (v.getId()) {
            case R.id.bt_next:
                showLoadingView();
                ModifyModel modifyModel = new ModifyModel();
                // Sends the last wheel value, or the seeded default, with no other fields set in
                // the model.
                modifyModel.setBirthday(time);
                mLangService.modifyingData(modifyModel).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        UserUtil.getInstance().setUserInfo(userInfo);
                        hideLoadingView();
                        // Reached only on success; an error only hides the loading view, and the
                        // user stays on this step.
                        personalInfoDialog.onBirthdaySaved();
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        hideLoadingView();
                    }
                });
                break;
        }
    }
}
