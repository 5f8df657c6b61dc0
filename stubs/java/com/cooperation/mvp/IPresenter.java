// Stand-in for the MVP mini-library com.cooperation.mvp (not served): a presenter's life cycle.
package com.cooperation.mvp;

public interface IPresenter {

    void onStart();

    void onDestroy();
}
