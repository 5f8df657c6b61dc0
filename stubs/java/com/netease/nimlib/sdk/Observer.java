// Stand-in for the NetEase IM SDK (NIM), not served in a fitting version: only the members this tree calls.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
