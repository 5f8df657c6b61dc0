/*
 * Builds one month as rows of seven equal-weight TextViews. Leading blanks put day 1 under its
 * weekday, with Sunday first. Setters only store values and return this for chaining. init() must
 * then be called to draw, and it replaces every earlier row. The month drawn is currentMonth, or
 * startMonth when that is null.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The sign-in calendar: months are "yyyy.MM". init() draws the current month as rows of seven
 * days (weeks start on Sunday); days found among the signed dates ("yyyy-MM-dd...") are shown
 * selected.
 */
public class SignInCalendarView extends LinearLayout {

    private String startMonth;
    private String endMonth;
    private String selectStart;
    private String selectEnd;
    private String currentMonth;
    private final List<String> signedDates = new ArrayList<>();

    public SignInCalendarView(Context context) {
        this(context, null);
    }

    public SignInCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public SignInCalendarView setMonthRange(String startMonth, String endMonth) {
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        return this;
    }

    public SignInCalendarView setSelectRange(String selectStart, String selectEnd) {
        this.selectStart = selectStart;
        this.selectEnd = selectEnd;
        return this;
    }

    public SignInCalendarView setCurrentMonth(String currentMonth) {
        this.currentMonth = currentMonth;
        return this;
    }

    public SignInCalendarView setSignedDates(List<String> dates) {
        signedDates.clear();
        // The dates are copied into this view's own list, so later changes to the caller's list
        // don't show. A null list just clears it.
        if (dates != null) {
            signedDates.addAll(dates);
        }
        return this;
    }

    private boolean isSigned(int year, int month, int day) {
        // Locale.US keeps the digits ASCII. startsWith lets "2024-03-05 08:00:00" match March 5,
        // 2024, and every check scans the whole list.
        String date = String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
        for (String signed : signedDates) {
            if (signed != null && signed.startsWith(date)) {
                return true;
            }
        }
        return false;
    }

    public void init() {
        removeAllViews();
        // "2024.03" splits into 2024 and 3. Both fields null throws NullPointerException, no dot
        // throws ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        String[] parts = (currentMonth != null ? currentMonth : startMonth).split("\\.");
        int year = Integer.parseInt(parts[0]);
        int month = Integer.parseInt(parts[1]);
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so only the year, month and day 1 are set.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // DAY_OF_WEEK counts Sunday as 1, so a month that starts on Wednesday (4) gets 3 blanks.
        int blanks = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        // Cells are rounded up to whole weeks: 3 blanks and 31 days give (3+31+6)/7*7 = 35 cells,
        // which is five rows with one trailing blank.
        for (int cell = 0; cell < (blanks + days + 6) / 7 * 7; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView dayView = new TextView(getContext());
            dayView.setGravity(Gravity.CENTER);
            if (cell >= blanks && cell < blanks + days) {
                int day = cell - blanks + 1;
                dayView.setText(String.valueOf(day));
                dayView.setSelected(isSigned(year, month, day));
            }
            row.addView(dayView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
