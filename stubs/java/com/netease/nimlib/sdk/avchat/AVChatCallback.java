// Stand-in for the NetEase AVChat SDK (part of NIM), not served in a fitting version: only the members this tree calls.
package com.netease.nimlib.sdk.avchat;

public interface AVChatCallback<T> {
    void onSuccess(T t);

    void onFailed(int code);

    void onException(Throwable exception);
}
