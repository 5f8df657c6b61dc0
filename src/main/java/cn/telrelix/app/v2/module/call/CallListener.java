/*
 * Callback reporting whether a call attempt succeeded or failed.
 */
package cn.telrelix.app.v2.module.call;

public interface CallListener {

    void CallSuccess();

    void CallFail();
}
