/*
 * Callback contract for a view that can be switched on, switched off or disabled.
 */
package cn.telrelix.app.v2.module.call;

import android.view.View;

public interface ToggleListener {
    void toggleOn(View v);

    void toggleDisable(View v);

    void toggleOff(View v);
}
