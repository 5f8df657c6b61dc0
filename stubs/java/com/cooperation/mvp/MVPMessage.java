// Stand-in for the MVP mini-library com.cooperation.mvp (not served): a result a presenter sends
// to its IView. send, sendToTarget, dispatch, dispatchToTarget and handleMessageToTarget all
// deliver it to IView.handleMessage on the main thread (at once when already there, else posted
// to the main looper).
package com.cooperation.mvp;

import android.os.Handler;
import android.os.Looper;

public class MVPMessage {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public int what;
    public int arg1;
    public Object obj;
    /**
     * Each holds the simple name of the sending presenter class.
     */
    public String presenter;
    public String presenterName;
    public String tag;
    public String source;

    private IView target;

    public static MVPMessage obtain(IView target, Class<?> presenterClass) {
        MVPMessage message = new MVPMessage();
        message.target = target;
        message.presenter = presenterClass.getSimpleName();
        message.presenterName = message.presenter;
        message.tag = message.presenter;
        message.source = message.presenter;
        return message;
    }

    public void send() {
        if (target == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            target.handleMessage(this);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    target.handleMessage(MVPMessage.this);
                }
            });
        }
    }

    public void sendToTarget() {
        send();
    }

    public void dispatch() {
        send();
    }

    public void dispatchToTarget() {
        send();
    }

    public void handleMessageToTarget() {
        send();
    }
}
