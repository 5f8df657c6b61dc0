/*
 * Stores itself in a static field on construction and, in onCreate, registers lifecycle callbacks.
 * These push each new activity onto ActivityStackManager, hand each destroyed one to its
 * finishActivity, and keep currentActivity pointing at the activity created or resumed most
 * recently.
 */
package com.belraren.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.belraren.common.manager.ActivityStackManager;

/**
 * Application base: keeps the single instance, the activity stack and the activity in front.
 */
public class BaseApplication extends Application {
    /**
     * Set in the constructor, so getInstance works even before onCreate runs.
     */
    private static BaseApplication instance;

    /**
     * The activity created or resumed last.
     */
    public Activity currentActivity;

    public BaseApplication() {
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only activities created after this registration are tracked.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
                // Each created activity is pushed; onActivityDestroyed passes the same object to
                // finishActivity.
                ActivityStackManager.getInstance().push(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Updating on resume also covers returning to an activity that was created
                // earlier.
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStackManager.getInstance().finishActivity(activity);
            }
        });
    }
}
