package com.belraren.common.utils.image.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry point for image loads of the common library.
 */
public final class GlideApp {

    private GlideApp() {
    }

    /**
     * Requests follow the lifecycle of context, as with Glide.with.
     */
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
