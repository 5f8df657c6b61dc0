// Stand-in for Umeng Share (U-Share, com.umeng.socialize), not served. Signing in through a
// third-party app needs that app (WeChat, QQ) on the device and Umeng's service, neither of which
// is here: every sign-in request reports an error to its listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

public class UMShareAPI {
    static final int ACTION_AUTH_INFO = 2;
    static final int ACTION_DELETE = 1;

    private static UMShareAPI instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (null == instance) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Asks the platform's app for the user's profile; that app is not here, so it fails. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (null == listener) {
            return;
        }
        handler.post(() -> {
            listener.onStart(platform);
            listener.onError(platform, ACTION_AUTH_INFO,
                    new IllegalStateException(platform + ": the platform's app is not installed"));
        });
    }

    /** No authorization is ever kept here, so there is nothing to delete. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (null != listener) {
            handler.post(() -> listener.onComplete(platform, ACTION_DELETE, new HashMap<>()));
        }
    }

    /** Requests end at once, so no result from another app is ever awaited. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
