/*
 * An edit text that ignores paste and paste-as-plain-text from the text context menu. It returns
 * false for those ids before the default handling; every other action goes to AppCompatEditText.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 不允许粘贴的输入框。
 */
public class NoPastedEditText extends AppCompatEditText {

    public NoPastedEditText(Context context) {
        super(context);
    }

    public NoPastedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoPastedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            return false;
        }
        return super.onTextContextMenuItem(id);
    }
}
