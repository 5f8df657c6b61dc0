/*
 * Shows a bottom sheet, half the screen tall, for choosing either a day range or a single month,
 * and hands the choice to a caller listener as text. Two wheel pickers are built up front: one
 * with year, month and day wheels inside dayContainer, and one with year and month wheels inside
 * monthContainer. Both run from a fixed start up to now. timeType holds the mode and decides both
 * which text field a wheel scroll writes into and what confirm sends. The mode tabs and field tabs
 * only restyle views, swap containers and set timeType. Confirm and cancel call their listener
 * when set, then close.
 */
package cn.telrelix.app.v2.anchor.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.util.DateUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belraren.common.utils.UiUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeScreeningDialog extends DialogFragment implements View.OnClickListener {
    private ClickChargeCallBack callBackListener;
    private ClickChargeStart startListener;
    private FrameLayout dayContainer;
    private FrameLayout monthContainer;
    private TimePickerView dayPicker, monthPicker;
    private LinearLayout monthLayout, dayLayout;
    private TextView monthChoiceText, dayChoiceText, middleText;
    private RelativeLayout dayTextLayout, monthTextLayout;
    private TextView dayText, monthText;
    /**
     * Mode: 1 edits the start field dayText, 2 edits the end field monthText, and 3 is month mode,
     * where dayText holds a month. Starts at 1.
     */
    private int timeType = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sized in onResume, so it is reapplied each time the dialog returns to the foreground:
        // full display width, pinned to the bottom, and half of UiUtil's screen height. For
        // example, a reported height of 1920 px gives a 960 px window.
        Window window = this.getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = UiUtil.getDisplayWidth();
            attributes.height = UiUtil.getScreenHeight(getContext()) / 2;
            window.setAttributes(attributes);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_time_screening, container, false);
        dayContainer = view.findViewById(R.id.fragmen_fragment);
        monthContainer = view.findViewById(R.id.fragmen_fragment_month);
        view.findViewById(R.id.charge_yes_v).setOnClickListener(this);
        view.findViewById(R.id.charge_no_v).setOnClickListener(this);
        dayLayout = view.findViewById(R.id.day_ll);
        dayLayout.setOnClickListener(this);
        dayChoiceText = view.findViewById(R.id.choice_day_tv);
        monthLayout = view.findViewById(R.id.month_ll);
        monthLayout.setOnClickListener(this);
        monthChoiceText = view.findViewById(R.id.choice_month_tv);
        dayTextLayout = view.findViewById(R.id.day_text_rl);
        dayTextLayout.setOnClickListener(this);
        dayText = view.findViewById(R.id.day_text_tv);
        monthTextLayout = view.findViewById(R.id.month_text_rl);
        monthTextLayout.setOnClickListener(this);
        monthText = view.findViewById(R.id.moth_text_tv);
        middleText = view.findViewById(R.id.middle_tv);
        // Both pickers must exist before show(false), which displays each inside its own container
        // without the show animation.
        initDayPicker();
        initMonthPicker();
        dayPicker.show(false);
        monthPicker.show(false);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.charge_yes_v: {
                if (null != startListener) {
                    // Modes 1, 2 and any other value send the two fields as "start=end", for
                    // example two yyyy-MM-dd strings joined by "=". Mode 3 sends dayText alone,
                    // because the end field is hidden in month mode.
                    switch (timeType) {
                        case 1:
                            startListener.onTimeSelected(dayText.getText().toString().trim() + "=" + monthText.getText().toString().trim());
                            break;
                        case 2:
                            startListener.onTimeSelected(dayText.getText().toString().trim() + "=" + monthText.getText().toString().trim());
                            break;
                        case 3:
                            startListener.onTimeSelected(dayText.getText().toString().trim());
                            break;
                        default:
                            startListener.onTimeSelected(dayText.getText().toString().trim() + "=" + monthText.getText().toString().trim());
                            break;

                    }

                }
                // Closes whether or not a listener was set. dismissAllowingStateLoss avoids the
                // exception a plain dismiss throws once the host state is saved.
                dismissAllowingStateLoss();
                break;
            }
            case R.id.charge_no_v: {
                if (null != callBackListener) {
                    callBackListener.onCancel();
                }
                dismissAllowingStateLoss();
                break;
            }
            // Day tab: brings back the end field and middle text hidden by month mode and returns
            // to mode 1. It also rebuilds the day picker so it starts at today and resets dayText
            // through DateUtil. monthText keeps its old value.
            case R.id.day_ll:
                dayLayout.setBackground(getResources().getDrawable(R.drawable.type_select_red_color));
                dayChoiceText.setTextColor(getResources().getColor(R.color.white));
                monthLayout.setBackground(getResources().getDrawable(R.drawable.type_select_bg_color));
                monthChoiceText.setTextColor(getResources().getColor(R.color.red));
                middleText.setVisibility(View.VISIBLE);
                monthTextLayout.setVisibility(View.VISIBLE);
                timeType = 1;
                initDayPicker();
                dayText.setText(DateUtil.getInstance().getTime(new Date()));
                dayContainer.setVisibility(View.VISIBLE);
                monthContainer.setVisibility(View.GONE);
                break;
            // The field tabs only move the highlight and set timeType; the text itself changes on
            // the next wheel scroll.
            case R.id.month_text_rl:
                dayTextLayout.setBackground(getResources().getDrawable(R.drawable.bg_rl_white_bottom));
                dayText.setTextColor(getResources().getColor(R.color.color_767676));
                monthTextLayout.setBackground(getResources().getDrawable(R.drawable.bg_rl_red_bottom));
                monthText.setTextColor(getResources().getColor(R.color.red));
                timeType = 2;
                break;
            case R.id.day_text_rl:
                dayTextLayout.setBackground(getResources().getDrawable(R.drawable.bg_rl_red_bottom));
                dayText.setTextColor(getResources().getColor(R.color.red));
                monthTextLayout.setBackground(getResources().getDrawable(R.drawable.bg_rl_white_bottom));
                monthText.setTextColor(getResources().getColor(R.color.color_767676));
                timeType = 1;
                break;
            // Month tab: hides the end field and middle text and forces the highlight onto
            // dayText, which now holds the month. It also rebuilds the month picker so it starts
            // at the current month.
            case R.id.month_ll:
                dayLayout.setBackground(getResources().getDrawable(R.drawable.type_select_bg_color));
                dayChoiceText.setTextColor(getResources().getColor(R.color.red));
                monthLayout.setBackground(getResources().getDrawable(R.drawable.type_select_red_color));
                monthChoiceText.setTextColor(getResources().getColor(R.color.white));
                middleText.setVisibility(View.GONE);
                monthTextLayout.setVisibility(View.GONE);
                dayTextLayout.setBackground(getResources().getDrawable(R.drawable.bg_rl_red_bottom));
                dayText.setTextColor(getResources().getColor(R.color.red));
                dayContainer.setVisibility(View.GONE);
                monthContainer.setVisibility(View.VISIBLE);
                timeType = 3;
                dayText.setText(DateUtil.getInstance().getMonth(System.currentTimeMillis()));
                initMonthPicker();
                break;
        }
    }

    public void setCallBackListener(ClickChargeCallBack callBackListener) {
        this.callBackListener = callBackListener;
    }

    public void setClickChargeStart(ClickChargeStart startListener) {
        this.startListener = startListener;
    }

    public interface ClickChargeCallBack {
        void onCancel();
    }

    public interface ClickChargeStart {
        void onTimeSelected(String str);
    }

    /**
     * Builds a fresh day picker on each call and replaces the old reference. Selection starts at
     * now, and the range ends at now, so future days can't be chosen. Calendar months count from
     * 0, so month 0 in startDate is the first month. The type array enables only the year, month
     * and day wheels, and the empty labels drop the unit text after each wheel.
     */
    private void initDayPicker() {
        //时间选择器 ，自定义布局
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, 0, 1);
        dayPicker = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {


            // Left empty because the chosen value is read from the text fields, which the change
            // listener below keeps updated while the wheels move.
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调

            }

        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(0xFF444444)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setDecorView(dayContainer)
                .setOutSideColor(0)
                .isCyclic(false)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Each scroll writes yyyy-MM-dd into the field chosen by timeType. In mode
                        // 3 this picker's container is hidden and its changes are ignored.
                        switch (timeType) {
                            case 1:
                                dayText.setText(getTime(date));
                                break;
                            case 2:
                                monthText.setText(getTime(date));
                                break;
                            case 3:
                                break;
                        }
                    }
                })
                .build();
        // The back key does not cancel the embedded picker.
        dayPicker.setKeyBackCancelable(false);
    }

    /**
     * Same as initDayPicker but with only the year and month wheels, shown inside monthContainer.
     */
    private void initMonthPicker() {
        //时间选择器 ，自定义布局
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, 0, 1);
        monthPicker = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {


            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调

            }

        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(0xFF444444)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setDecorView(monthContainer)
                .setOutSideColor(0)
                .isCyclic(false)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // In mode 3 the value goes into dayText as yyyy-MM. Modes 1 and 2 still
                        // receive a full yyyy-MM-dd string from this picker.
                        switch (timeType) {
                            case 1:
                                dayText.setText(getTime(date));
                                break;
                            case 2:
                                monthText.setText(getTime(date));
                                break;
                            case 3:
                                dayText.setText(formatMonth(date));
                                break;
                            default:
                                break;
                        }
                    }
                })
                .build();
        monthPicker.setKeyBackCancelable(false);
    }

    private String getTime(Date date) {
        // A new SimpleDateFormat is created on each call, using the default locale and time zone.
        // Month and day are zero-padded, so the seventh month prints as 07.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private String formatMonth(Date date) {
        // Same as getTime without the day, giving the yyyy-MM text shown in month mode.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);

    }

}
