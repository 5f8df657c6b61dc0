/*
 * Parses a color string with Color.parseColor, returning defaultColor when the string is null,
 * empty or unparseable, such as an unknown color name.
 */
package com.alibaba.security.biometrics.build;

import android.graphics.Color;
import android.text.TextUtils;

public final class ae {
    public static int a(String colorString, int defaultColor) {
        if (TextUtils.isEmpty(colorString)) {
            return defaultColor;
        } else {
            int color;
            try {
                color = Color.parseColor(colorString);
            } catch (Exception e) {
                color = defaultColor;
            }

            return color;
        }
    }
}
