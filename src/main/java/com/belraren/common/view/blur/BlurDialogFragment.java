package com.belraren.common.view.blur;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.belraren.common.log.LogUtils;

/**
 * Dialog shown over a blurred copy of the screen behind it. The copy is taken from the activity
 * when the dialog starts, scaled down by getBlurDownScale() and box-blurred.
 */
public class BlurDialogFragment extends DialogFragment {

    /**
     * How much the screen copy is shrunk before blurring; larger is blurrier and cheaper.
     */
    protected float getBlurDownScale() {
        return 4f;
    }

    /**
     * True to also darken the screen behind the dialog.
     */
    protected boolean isBlurDimEnabled() {
        return false;
    }

    /**
     * True to blur the action bar area as well; otherwise the status bar strip is left out.
     */
    protected boolean isBlurActionBarEnabled() {
        return false;
    }

    /**
     * Radius in px of the blur applied to the shrunk copy.
     */
    protected int getBlurRadius() {
        return 3;
    }

    /**
     * This blur always runs in plain Java; the answer is kept for subclasses that ask.
     */
    protected boolean isBlurRenderScriptEnabled() {
        return false;
    }

    /**
     * True to log how long the blur took.
     */
    protected boolean isBlurDebugEnabled() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Activity activity = getActivity();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (activity == null || window == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int top = isBlurActionBarEnabled() ? 0 : statusBarHeight(activity);
        // Scales below 1 are raised to 1, so the copy is never larger than the screen.
        float scale = Math.max(1f, getBlurDownScale());
        // E.g. a 1080x2340 decor with a 63 px status bar at scale 4 gives 270x569.
        int width = (int) (decor.getWidth() / scale);
        int height = (int) ((decor.getHeight() - top) / scale);
        // Before the first layout the decor has no size; the window then keeps its background.
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1 / scale, 1 / scale);
        // Applied after scale, so the shift is in decor px: the top strip falls outside the
        // bitmap.
        canvas.translate(0, -top);
        decor.draw(canvas);
        long start = System.currentTimeMillis();
        boxBlur(bitmap, Math.max(1, getBlurRadius()));
        if (isBlurDebugEnabled()) {
            LogUtils.d("blur " + width + "x" + height + " in " + (System.currentTimeMillis() - start) + " ms");
        }
        if (isBlurDimEnabled()) {
            // 0x66 alpha is 40% black, drawn over the already blurred copy.
            new Canvas(bitmap).drawColor(0x66000000);
        }
        window.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
        // A full-screen window lets the stretched copy cover the whole screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    private static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no such dimen.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Averages each pixel with its neighbours within radius, rows then columns.
     */
    private static void boxBlur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] src = new int[w * h];
        int[] dst = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        // Rows go from src to dst, then columns from dst back to src; swapping length and steps
        // lets one routine do both.
        blurPass(src, dst, w, h, radius, 1, w);
        blurPass(dst, src, h, w, radius, w, 1);
        bitmap.setPixels(src, 0, w, 0, 0, w, h);
    }

    private static void blurPass(int[] in, int[] out, int len, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is cut at the line ends and n counts only the pixels taken, so edge
                // pixels average fewer neighbours.
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int c = in[base + k * step];
                    // The unsigned shift keeps alpha in 0..255 instead of spreading the sign bit.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
