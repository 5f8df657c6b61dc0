/*
 * Resolves a colour resource and a dimension resource to values and passes them, with the
 * orientation, to RecycleViewDivider. getDimensionPixelSize rounds the size to whole pixels.
 */
package com.belraren.common.view.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * RecycleViewDivider taking its colour and thickness from resources.
 */
public class LinearLayoutColorDivider extends RecycleViewDivider {

    public LinearLayoutColorDivider(Context context, int colorRes, int sizeRes, int orientation) {
        super(context, orientation, context.getResources().getDimensionPixelSize(sizeRes),
                ContextCompat.getColor(context, colorRes));
    }
}
