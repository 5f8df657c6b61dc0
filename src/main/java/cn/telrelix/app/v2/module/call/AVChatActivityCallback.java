/*
 * Declares onResume and onDestroy callbacks for an implementing class to receive.
 */
package cn.telrelix.app.v2.module.call;

public interface AVChatActivityCallback {
    void onResume();
    void onDestroy();
}
