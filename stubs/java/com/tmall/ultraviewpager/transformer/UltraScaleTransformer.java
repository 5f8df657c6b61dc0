// Stand-in for UltraViewPager (com.tmall.ultraviewpager): a transformer that shrinks pages as they
// move away from the centre.
package com.tmall.ultraviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class UltraScaleTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View view, float position) {
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * offset;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
