// Stand-in for FloatWindow (com.yhao.floatwindow): puts a view in an overlay window, sized and
// placed as fractions of the screen, kept by tag. The view is only added when the host may draw
// overlays. In setWidth/setHeight/setX/setY the first argument says which screen side the ratio
// is of: 0 = the screen width, 1 = the screen height.
package com.yhao.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Interpolator;

import java.util.HashMap;
import java.util.Map;

public class FloatWindow {
    public static final int WIDTH = 0;
    public static final int HEIGHT = 1;
    private static final String DEFAULT_TAG = "default_float_window_tag";
    private static final Map<String, View> WINDOWS = new HashMap<>();

    public static B with(Context context) {
        return new B(context.getApplicationContext());
    }

    public static void destroy(String tag) {
        View view = WINDOWS.remove(tag);
        if (view != null && view.getParent() != null) {
            WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
            wm.removeView(view);
        }
    }

    /**
     * Gives the view itself; the real FloatWindow.get returns an IFloatWindow handle with show and
     * hide.
     */
    public static View get(String tag) {
        return WINDOWS.get(tag);
    }

    public static class B {
        private final Context context;
        private View view;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int x;
        private int y;
        private String tag = DEFAULT_TAG;

        B(Context context) {
            this.context = context;
        }

        private int toPixels(int screenType, float ratio) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return (int) ((screenType == WIDTH ? metrics.widthPixels : metrics.heightPixels) * ratio);
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setWidth(int screenType, float ratio) {
            width = toPixels(screenType, ratio);
            return this;
        }

        public B setHeight(int screenType, float ratio) {
            height = toPixels(screenType, ratio);
            return this;
        }

        public B setX(int screenType, float ratio) {
            x = toPixels(screenType, ratio);
            return this;
        }

        public B setY(int screenType, float ratio) {
            y = toPixels(screenType, ratio);
            return this;
        }

        /**
         * Ignores its arguments, so the window never moves; the real FloatWindow lets the user
         * drag or slide it according to the move type.
         */
        public B setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            return this;
        }

        public B setMoveStyle(long duration, Interpolator interpolator) {
            return this;
        }

        /**
         * Ignored here; the real FloatWindow hides the window when the app goes to the background
         * unless desktop show is on.
         */
        public B setDesktopShow(boolean show) {
            return this;
        }

        public B setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public void build() {
            if (WINDOWS.containsKey(tag)) {
                throw new IllegalArgumentException("FloatWindow of this tag has been added, Please set a new tag for the new FloatWindow");
            }
            if (view == null) {
                throw new IllegalArgumentException("View has not been set!");
            }
            WINDOWS.put(tag, view);
            if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(context)) {
                return;
            }
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(width, height,
                    Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.RGBA_8888);
            lp.gravity = Gravity.START | Gravity.TOP;
            lp.x = x;
            lp.y = y;
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(view, lp);
        }
    }
}
