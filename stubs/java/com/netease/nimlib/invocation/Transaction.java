// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.invocation;

import com.netease.nimlib.sdk.RequestCallback;

/** one service call in progress: the service sets its result and replies to the caller's callback */
public class Transaction {
    private int resultCode = 200;
    private Object result;
    private RequestCallback<Object> callback;

    public Transaction setResultCode(int resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public Transaction setResult(Object result) {
        this.result = result;
        return this;
    }

    public Transaction setSuccessResult(Object result) {
        return setResultCode(200).setResult(result);
    }

    public void setCallback(RequestCallback<Object> callback) {
        this.callback = callback;
    }

    public void reply() {
        if (callback == null) {
            return;
        }
        if (resultCode == 200) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(resultCode);
        }
    }
}
