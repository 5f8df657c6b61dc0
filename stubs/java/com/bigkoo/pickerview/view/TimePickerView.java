// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): a date/time picker: one wheel per field switched on in
// the type array, kept within the range; each settled wheel reports the date to the change
// listener, and confirm hands it to the select listener.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final int[] firstValue = new int[6];
    private Calendar current;

    public TimePickerView(PickerOptions options) {
        super(options);
        initViews();
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        if (start == null) {
            start = Calendar.getInstance();
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (end == null) {
            end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        options.startDate = start;
        options.endDate = end;
        current = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        clamp();
        for (int i = 0; i < 6; i++) {
            if (options.type[i]) {
                final int field = i;
                wheels[i] = addWheel(new ArrayList<>(), options.labels[i]);
                wheels[i].setOnItemSelectedListener(index -> onWheel(field, index));
            }
        }
        refreshWheels();
    }

    private void clamp() {
        if (current.before(mPickerOptions.startDate)) {
            current = (Calendar) mPickerOptions.startDate.clone();
        }
        if (current.after(mPickerOptions.endDate)) {
            current = (Calendar) mPickerOptions.endDate.clone();
        }
    }

    private boolean sameUpTo(Calendar a, int level) {
        for (int i = 0; i < level; i++) {
            if (a.get(FIELDS[i]) != current.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    private void refreshWheels() {
        for (int i = 0; i < 6; i++) {
            Calendar probe = (Calendar) current.clone();
            int min = probe.getActualMinimum(FIELDS[i]);
            int max = i == 0 ? mPickerOptions.endDate.get(Calendar.YEAR) : probe.getActualMaximum(FIELDS[i]);
            if (i == 0) {
                min = mPickerOptions.startDate.get(Calendar.YEAR);
            }
            if (i > 0 && sameUpTo(mPickerOptions.startDate, i)) {
                min = mPickerOptions.startDate.get(FIELDS[i]);
            }
            if (i > 0 && sameUpTo(mPickerOptions.endDate, i)) {
                max = mPickerOptions.endDate.get(FIELDS[i]);
            }
            firstValue[i] = min;
            if (wheels[i] != null) {
                List<String> items = new ArrayList<>();
                for (int v = min; v <= max; v++) {
                    items.add(String.valueOf(i == 1 ? v + 1 : v));
                }
                wheels[i].setItems(items);
                wheels[i].setCurrentItem(current.get(FIELDS[i]) - min);
            }
        }
    }

    private void onWheel(int field, int index) {
        int value = firstValue[field] + index;
        if (field <= 1) {
            current.set(Calendar.DAY_OF_MONTH, 1);
        }
        current.set(FIELDS[field], value);
        if (field <= 1) {
            Calendar probe = (Calendar) current.clone();
            int day = wheels[2] != null ? firstValue[2] + wheels[2].getCurrentItem() : 1;
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, probe.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clamp();
        refreshWheels();
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getDate());
        }
    }

    private Date getDate() {
        return current.getTime();
    }

    public void setDate(Calendar date) {
        current = (Calendar) date.clone();
        clamp();
        refreshWheels();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            // The view passed to the listener is always rootView here, unlike the library, which
            // passes the view given to show(View), or null after a plain show().
            mPickerOptions.timeSelectListener.onTimeSelect(getDate(), rootView);
        }
    }
}
