/*
 * Turns a view's clicks into an RxBinding stream that lets the first click through and drops
 * further clicks for a set time, and returns a Disposable that ends the subscription. The listener
 * overloads wrap a View.OnClickListener in a Consumer and hand off to the seconds or milliseconds
 * base method. Every overload returns null instead of subscribing when the view or the handler is
 * null, so callers must check before disposing.
 */
package com.belraren.common.utils;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.belraren.common.log.LogUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RxViewUtil {

    public static Disposable throttleClick(View view, View.OnClickListener onClickListener) {
        if (isInvalid(view, onClickListener)) return null;
        // Uses a one-second window.
        return throttleClick(view, 1, onClickListener);
    }

    public static Disposable throttleClick(final View view, long duration, final View.OnClickListener onClickListener) {
        if (isInvalid(view, onClickListener)) return null;
        return throttleClickSeconds(view, duration, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }
        });
    }

    public static Disposable throttleClick(View view, Consumer<Object> consumer) {
        return throttleClickSeconds(view, 1, consumer);
    }

    public static Disposable throttleClickSeconds(View view, long duration, Consumer<Object> consumer) {
        if (isInvalid(view, consumer)) return null;
        // throttleFirst passes one click and ignores the clicks that follow for duration seconds;
        // with 1 s, taps at 0, 0.4 and 1.2 s deliver the first and the third.
        return RxView.clicks(view).throttleFirst(duration, TimeUnit.SECONDS)
                .subscribe(consumer,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                LogUtils.e(e);
                            }
                        });
    }

    public static Disposable throttleClickMillis(View view, long duration, Consumer<Object> consumer) {
        if (isInvalid(view, consumer)) return null;
        // Works like throttleClickSeconds, with the window measured in milliseconds.
        return RxView.clicks(view).throttleFirst(duration, TimeUnit.MILLISECONDS)
                .subscribe(consumer,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                LogUtils.e(e);
                            }
                        });
    }

    public static Disposable throttleClickMillis(final View view, long duration, final View.OnClickListener onClickListener) {
        if (isInvalid(view, onClickListener)) return null;
        return throttleClickMillis(view, duration, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }
        });
    }

    /**
     * True when either argument is null; this one check causes every null return.
     */
    private static boolean isInvalid(View view, Object target) {
        return view == null || target == null;
    }
}
