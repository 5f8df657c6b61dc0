package cn.telrelix.app.v2.anchor.view.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date (a birthday, or the day of a statement) no later than today and reports it as
 * "yyyy-MM-dd" to ClickChargeStart. The picker opens on the last date chosen, at first on today.
 */
public class BirthdaySelecterDialog extends DialogFragment {

    private ClickChargeStart clickChargeStart;
    /**
     * Kept for the life of this fragment instance, so the picker reopens on the last pick.
     */
    private final Calendar selected = Calendar.getInstance();

    public void setClickChargeStart(ClickChargeStart clickChargeStart) {
        this.clickChargeStart = clickChargeStart;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, year, month, dayOfMonth) -> {
            selected.set(year, month, dayOfMonth);
            if (clickChargeStart != null) {
                // DatePicker months run 0 to 11, hence month + 1, so month 0 is written as "01".
                // Locale.US keeps the digits ASCII.
                clickChargeStart.onSelect(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        // Today is the latest day that can be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        return dialog;
    }

    public interface ClickChargeStart {
        void onSelect(String date);
    }
}
