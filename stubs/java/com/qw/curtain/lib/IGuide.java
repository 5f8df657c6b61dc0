// Stand-in for the Curtain guide-overlay library (com.qw:curtain, not served): only the members the tree calls.
package com.qw.curtain.lib;

import android.view.View;

/** a shown guide: its hollows, its custom layout and its views */
public interface IGuide {
    void applyHollows(HollowInfo... infos);

    void updateLayoutRes(int layoutRes);

    <T extends View> T findView(int id);

    void dismissGuide();
}
