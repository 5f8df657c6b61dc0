/*
 * Binds one view to a three-state toggle. The view's enabled and selected flags mirror the state,
 * and a click flips between ON and OFF, telling the listener after the state has changed.
 */
package cn.telrelix.app.v2.module.call.view;

import android.view.View;

import cn.telrelix.app.v2.module.call.ToggleListener;
import cn.telrelix.app.v2.module.call.constant.ToggleState;

/**
 * 通话界面的开关按钮：点击在开/关之间切换，关闭(DISABLE)时不可点
 */
public class ToggleView implements View.OnClickListener {

    private final View toggleView;
    private final ToggleListener listener;
    private ToggleState state;

    public ToggleView(View view, ToggleState state, ToggleListener listener) {
        this.toggleView = view;
        this.listener = listener;
        view.setOnClickListener(this);
        // Passes the initial state through toggle, so the view flags match before any click.
        toggle(state);
    }

    public void toggle(ToggleState state) {
        this.state = state;
        toggleView.setEnabled(state != ToggleState.DISABLE);
        toggleView.setSelected(state == ToggleState.ON);
    }

    public void enable() {
        // enable always lands on OFF, never on ON, and tells no listener.
        toggle(ToggleState.OFF);
    }

    /**
     * Turns the toggle off; with notify the listener hears of it.
     */
    public void off(boolean notify) {
        toggle(ToggleState.OFF);
        if (notify && listener != null) {
            listener.toggleOff(toggleView);
        }
    }

    @Override
    public void onClick(View v) {
        // In DISABLE the state is kept and only toggleDisable is reported.
        if (state == ToggleState.DISABLE) {
            if (listener != null) {
                listener.toggleDisable(v);
            }
            return;
        }
        if (state == ToggleState.ON) {
            toggle(ToggleState.OFF);
            if (listener != null) {
                listener.toggleOff(v);
            }
        } else {
            toggle(ToggleState.ON);
            if (listener != null) {
                listener.toggleOn(v);
            }
        }
    }
}
