/*
 * Builds Observables that count down at a fixed period, deliver each value on the Android main
 * thread and complete after the last tick. Each one maps Observable.interval's tick index onto the
 * time remaining and limits the number of ticks with take.
 */
package com.belraren.common.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 计时工具
 */
public class RxCountDown {

    //延时单位为秒
    //该方法是从0计时开始增加
    public static Observable<Integer> countDown(int time) {
        // A negative count is clamped, so countDown(-3) emits a single 0; countDown(3) emits 3, 2,
        // 1 and 0, the first at once and then one per second.
        if (time < 0) time = 0;
        final int countTime = time;
        // interval ticks on RxJava's computation scheduler; observeOn moves each value to the main
        // thread so subscribers can touch views.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return countTime - increaseTime.intValue();
                    }
                })
                .take(countTime + 1);
    }

    //延时单位为毫秒，周期大于0
    public static Observable<Long> countDownMillis(long delayMillis, long periodMillis) {
        if (delayMillis < 0) delayMillis = 0;
        // Only a negative period gets the 500 ms default; zero goes to interval unchanged.
        if (periodMillis < 0) periodMillis = 500;
        final long countTime = delayMillis;
        final long countPeriod = periodMillis;
        // The count follows the period: delay 2000 with a 500 ms period gives 5 ticks, 2000 down to 0.
        // A period of 0 keeps the 500 ms step for the count.
        int periodNum = (int) (countTime / (countPeriod > 0 ? countPeriod : 500) + 1);
        return Observable.interval(0, periodMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return countTime - aLong * countPeriod;
                    }
                })
                .take(periodNum);
    }
}
