/*
 * bind attaches a watcher that strips spaces after each edit and puts one back after every fourth
 * character. It then places the cursor after the same number of non-space characters as before.
 * The formatting flag stops the nested afterTextChanged that its own replace triggers.
 */
package cn.telrelix.app.v2.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a bank card number in groups of four digits separated by a space while it is typed.
 */
public class BankCardTextWatcher implements TextWatcher {
    private final EditText editText;
    private boolean formatting;

    private BankCardTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public static void bind(EditText editText) {
        editText.addTextChangedListener(new BankCardTextWatcher(editText));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String digits = s.toString().replace(" ", "");
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Example: "123456789" becomes "1234 5678 9". Only spaces are removed, so other
            // characters are grouped as well.
            if (i > 0 && i % 4 == 0) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
        }
        // Returning when nothing changes ends the cycle and leaves the cursor alone.
        if (formatted.toString().equals(s.toString())) {
            return;
        }
        formatting = true;
        int cursor = editText.getSelectionEnd();
        int digitsBefore = s.subSequence(0, Math.min(cursor, s.length())).toString().replace(" ", "").length();
        s.replace(0, s.length(), formatted);
        // Each full group before the cursor adds one space: 5 characters before it give 5 + 1 = 6,
        // just after the '5' in "1234 5". 8 give 9, which is after "5678".
        int position = digitsBefore + (digitsBefore > 0 ? (digitsBefore - 1) / 4 : 0);
        editText.setSelection(Math.min(position, s.length()));
        formatting = false;
    }
}
