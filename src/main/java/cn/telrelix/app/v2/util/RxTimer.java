/*
 * Runs actions on the Android main thread after a delay or at a fixed period, using RxJava timers.
 * The latest subscription is kept in one field so that cancel can stop it. timer fires once with 0
 * and then disposes itself through onComplete; interval fires repeatedly until cancel is called.
 * Each new call overwrites the stored Disposable, so cancel reaches only the most recent one.
 */
package cn.telrelix.app.v2.util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RxTimer {
   /**
    * Holds only the subscription from the latest timer or interval call.
    */
   private Disposable mDisposable;
   public void timer(long milliseconds, RxAction rxAction){
       Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<Long>() {
                   @Override
                   public void onSubscribe(Disposable d) {


                       mDisposable = d;
                   }

                   @Override
                   public void onNext(Long value) {
                       if (rxAction != null) {
                           // Observable.timer emits a single 0, so the action always receives 0.
                           rxAction.action(value);
                       }
                   }

                   @Override
                   public void onError(Throwable e) {

                       // Both terminal callbacks dispose the stored subscription, so a finished
                       // timer leaves nothing running.
                       cancel();
                   }

                   @Override
                   public void onComplete() {
                       cancel();
                   }
               });

   }

    public void interval(long milliseconds, RxAction rxAction){
        Observable.interval(milliseconds,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        if (rxAction != null) {
                            // Ticks count up from 0: with 1000 ms the action gets 0 after one
                            // second, 1 after two, and so on.
                            rxAction.action(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void cancel(){
        if (mDisposable != null && !mDisposable.isDisposed()){
            // Disposing stops further ticks. An already disposed or missing subscription is left
            // alone, so calling this repeatedly is harmless.
            mDisposable.dispose();
        }
    }

    public Disposable getDisposable() {
        return mDisposable;
    }

    public interface RxAction {
        void action(long number);
    }

}
