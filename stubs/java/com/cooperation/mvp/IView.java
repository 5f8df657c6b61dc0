// Stand-in for the MVP mini-library com.cooperation.mvp (not served): a screen that takes the
// results its presenters send as MVPMessages.
package com.cooperation.mvp;

public interface IView {

    void handleMessage(MVPMessage message);

    void showMessage(String message);

    void showMessage(int resId);

    /** the screen hides its loading state; screens without one keep this */
    default void hideLoading() {
    }
}
