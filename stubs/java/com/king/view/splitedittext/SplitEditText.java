// Stand-in for SplitEditText (com.king.view.splitedittext): an edit text for a fixed-length code
// (6 characters, or its android:maxLength). It reports each change and, once full, the complete
// text; the split boxes it draws are left out.
package com.king.view.splitedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SplitEditText extends AppCompatEditText {
    private OnTextInputListener mOnTextInputListener;

    public SplitEditText(Context context) {
        this(context, null);
    }

    public SplitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mOnTextInputListener == null) {
                    return;
                }
                String text = s.toString();
                mOnTextInputListener.onTextInputChanged(text, text.length());
                if (text.length() == getTextLength()) {
                    mOnTextInputListener.onTextInputCompleted(text);
                }
            }
        });
    }

    /**
     * Without android:maxLength this stub adds no length filter, so text past 6 characters is
     * accepted and completion fires only at exactly 6; the library caps the input at its length.
     */
    public int getTextLength() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return 6;
    }

    public void setOnTextInputListener(OnTextInputListener listener) {
        mOnTextInputListener = listener;
    }

    public interface OnTextInputListener {
        void onTextInputChanged(String text, int length);

        void onTextInputCompleted(String text);
    }
}
