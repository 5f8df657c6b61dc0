/*
 * Keeps one process-wide stack of activities so callers can finish one or all of them. push
 * creates the stack on first use and appends to it; finishActivity calls finish and then removes
 * the entry; finishAllActivities keeps finishing the top entry until the stack is empty.
 * getActivity and getSize need at least one push first, since the stack starts null.
 */
package com.belraren.common.manager;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity管理
 */
public class ActivityStackManager {

    private Stack<Activity> activityStack;

    public static ActivityStackManager getInstance() {
        return ActivityStackHolder.instance;
    }

    public void push(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    public void finishActivity(Activity activity) {
        if (activityStack != null && activityStack.size() > 0 && activity != null) {
            activity.finish();
            activityStack.remove(activity);
        }
    }

    public Activity getActivity() {
       // Throws if the stack is empty or was never created.
       return activityStack.lastElement();
    }

    public int getSize(){
        return activityStack.size();
    }

    public void finishAllActivities(){
        if(activityStack != null){
            while (activityStack.size() > 0) {
                Activity activity = getActivity();
                if(activity == null){
                    return;
                }
                finishActivity(activity);
            }
        }
    }


    private static class ActivityStackHolder{

        public static ActivityStackManager instance = new ActivityStackManager();

    }

}
