/*
 * Serves as the handler for Observable.retryWhen. It receives the stream of upstream errors,
 * numbers them 1 to maxRetries+1, and retries socket timeouts and connect failures after a delay
 * that grows with each attempt. Any other error, or the error after the last retry, is passed
 * downstream as the final failure.
 */
package com.belraren.common.retrofit.intercepter;

import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.ApiException;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

public class TimeoutRetryWithDelay implements Function {

    /**
     * The no-argument constructor sets this to 3.
     */
    private final int maxRetries;

    public TimeoutRetryWithDelay() {
        maxRetries = 3;
    }

    public TimeoutRetryWithDelay(int maxRetries) {
        this.maxRetries = maxRetries;
    }


    public io.reactivex.Observable<?> retryWithDelay(io.reactivex.Observable<? extends Throwable> attempts) throws Exception {
        // zipWith pairs each error with the next number from the range. With maxRetries 3, errors
        // 1–3 can be retried, and the 4th reaches the count <= maxRetries test with count 4 and is
        // returned as an error.
        return attempts.zipWith(Observable.range(1, maxRetries + 1), new BiFunction() {
            @Override
            public Object apply(Object o, Object o1) throws Exception {
                return decideRetry((Throwable) o, (Integer) o1);
            }

            public Object decideRetry(Throwable throwable, Integer count) throws Exception {
                // Only SocketTimeoutException and ConnectException are retried. An IOException of
                // any other kind ends the stream immediately.
                if (count <= maxRetries && (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException)) {

                    LogUtils.e(throwable);

                    return count;
                } else {
                    return throwable;
                }
            }
        }).flatMap(new Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return delayOrError(o);
            }

            public Observable<?> delayOrError(Object errorOrCount) throws Exception {

                if (errorOrCount instanceof Throwable) {

                    if (errorOrCount instanceof ApiException) {
                    }

                    // Emitting an error from the handler makes retryWhen stop and hand this
                    // throwable to the subscriber.
                    return Observable.error((Throwable) errorOrCount);
                }

                // For counts 1, 2 and 3 the delay is 15, 225 and 3375 ms. The timer's single
                // emission tells retryWhen to subscribe to the upstream again.
                int count = (Integer) errorOrCount;

                // 延迟 15^count 毫秒后重试
                long delay = (long) Math.pow(15.0, count);
                LogUtils.e("get error, it will try after %s millisecond, retry count %s", delay, count);
                return Observable.timer(delay, TimeUnit.MILLISECONDS);
            }
        });
    }

    @Override
    public Object apply(Object o) throws Exception {
        return retryWithDelay((Observable) o);
    }
}
