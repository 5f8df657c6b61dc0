// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): told the chosen date on confirm.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * The library declares onTimeSelect abstract, so only this stub compiles when neither method is
 * implemented.
 */
public interface OnTimeSelectListener {
    // The app implements either onTimeSelect or its short name a, so each forwards to the other.
    default void onTimeSelect(Date date, View v) {
        a(date, v);
    }

    default void a(Date date, View v) {
    }
}
