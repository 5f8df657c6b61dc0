package com.belraren.common.analytics;

import android.content.Context;

/**
 * Page and session callbacks of an analytics service.
 */
public interface Analyticsable {

    /**
     * A page's start and end calls take the same pageName.
     */
    void onPageStart(Context context, String pageName);

    void onPageEnd(Context context, String pageName);

    void onResume(Context context);

    void onPause(Context context);
}
