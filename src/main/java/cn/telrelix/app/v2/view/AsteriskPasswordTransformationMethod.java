/*
 * Shows each character of a password field as '*'. The text is wrapped in a CharSequence whose
 * charAt always returns '*', while its length reads the live source, so the masked text follows
 * every edit.
 */
package cn.telrelix.app.v2.view;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * 密码输入框以星号显示字符。
 */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordCharSequence(source);
    }

    private static class PasswordCharSequence implements CharSequence {
        private final CharSequence mSource;

        PasswordCharSequence(CharSequence source) {
            mSource = source;
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public int length() {
            return mSource.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return mSource.subSequence(start, end);
        }
    }
}
