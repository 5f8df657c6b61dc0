package com.belraren.common.base.ui.callback;

import android.os.Bundle;

/**
 * Hooks every base screen (activity, fragment, dialog) runs while it sets itself up: the layout
 * to show, the data to fill in, the listeners to attach and whether it receives bus events.
 */
public interface UiCallback {

    /**
     * The layout resource inflated as the screen's content.
     */
    int getLayoutId();

    /**
     * savedInstanceState is null on first creation.
     */
    void initData(Bundle savedInstanceState);

    void setListener();

    boolean useEventBus();
}
