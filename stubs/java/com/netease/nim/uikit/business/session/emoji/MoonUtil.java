// Stand-in for the NetEase NIM UIKit (an outside source module, not served): only the members this tree calls.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

/**
 * Puts message text on a view. Emoji here are Unicode characters (see EmoticonPickerView), so
 * they need no image spans; the "AndATags" form also turns &lt;a&gt; tags into links.
 */
public class MoonUtil {
    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(value);
        }
    }

    public static void identifyFaceExpressionAndATags(Context context, View textView, String value, int align) {
        if (!(textView instanceof TextView)) {
            return;
        }
        TextView tv = (TextView) textView;
        if (value != null && value.contains("<a")) {
            tv.setText(Html.fromHtml(value));
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            tv.setText(value);
        }
    }
}
