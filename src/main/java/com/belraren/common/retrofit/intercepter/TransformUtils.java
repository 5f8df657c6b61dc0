/*
 * Holds factories for ObservableTransformers to use with compose. They move subscription onto the
 * io scheduler, optionally deliver results on the Android main thread, and in two of the four add
 * a TimeoutRetryWithDelay retry with its default of 3 retries. Each call to transform creates its
 * own retry handler.
 */
package com.belraren.common.retrofit.intercepter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TransformUtils {

    public static <T> ObservableTransformer<T, T> ioMainWithRetry() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return transform(upstream);
            }

            public Observable<T> transform(Observable<T> upstream) {

                // retryWhen comes before subscribeOn, so each resubscription after a timeout also
                // runs on an io thread, and results reach observers on the main thread.
                return upstream.retryWhen(new TimeoutRetryWithDelay()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> ObservableTransformer<T, T> ioWithRetry() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return transform(upstream);
            }

            public Observable<T> transform(Observable<T> upstream) {

                // Results are delivered on an io thread. retryWhen is last, so a retry
                // resubscribes through both scheduler switches.
                return upstream.observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).retryWhen(new TimeoutRetryWithDelay());
            }
        };
    }


    public static <T> ObservableTransformer<T, T> ioMainSchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return transform(upstream);
            }

            public Observable<T> transform(Observable<T> upstream) {


                // No retry here: a timeout goes straight to onError on the main thread.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }


    public static <T> ObservableTransformer<T, T> ioSchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return transform(upstream);
            }

            public Observable<T> transform(Observable<T> upstream) {

                // No observeOn, so items arrive on whatever thread upstream emits them on, which
                // is the io thread unless upstream switches threads itself.
                return upstream.subscribeOn(Schedulers.io());
            }
        };
    }
}
