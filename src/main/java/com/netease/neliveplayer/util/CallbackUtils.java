package com.netease.neliveplayer.util;

import com.netease.neliveplayer.sdk.NECallback;

/**
 * Utilities for calling client APIs via their callback (e.g., listeners).
 */
public class CallbackUtils {
    /**
     * Calls {@link NECallback#onSuccess(Object)} if the callback is not null.
     */
    public static <T> void notifySuccess(NECallback<T> callback, T result) {
        // A null callback is skipped without error. Anything the callback throws is not caught and
        // reaches the caller of each notify method.
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    /**
     * Calls {@link NECallback#onFailed(int)} if the callback is not null.
     */
    public static <T> void notifyFailed(NECallback<T> callback, int resultCode) {
        if (callback != null) {
            callback.onFailed(resultCode);
        }
    }

    /**
     * Calls {@link NECallback#onException(Throwable)} if the callback is not null.
     */
    public static <T> void notifyException(NECallback<T> callback, Throwable t) {
        if (callback != null) {
            callback.onException(t);
        }
    }
}
