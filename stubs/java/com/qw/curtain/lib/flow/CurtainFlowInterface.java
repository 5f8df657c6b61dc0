// Stand-in for the Curtain guide-overlay library (com.qw:curtain, not served): only the members the tree calls.
package com.qw.curtain.lib.flow;

import android.view.View;

/** a guide in several steps */
public interface CurtainFlowInterface {
    void next();

    void pop();

    void goTo(int step);

    <T extends View> T findView(int id);

    void finish();
}
