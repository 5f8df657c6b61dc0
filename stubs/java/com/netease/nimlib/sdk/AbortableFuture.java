// Stand-in for the NetEase IM SDK (NIM), not served in a fitting version: only the members this tree calls.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
