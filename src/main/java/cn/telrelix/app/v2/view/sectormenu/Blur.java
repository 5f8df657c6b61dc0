/*
 * Blurs a bitmap off the UI thread: setParams2 stores the context, source, radius and callback,
 * execute starts a worker thread that shrinks and blurs the image with RenderScript, and the
 * result is posted back to the main looper for the callback. The fields are read only when the
 * worker runs, so setParams2 has to come before execute.
 */
package cn.telrelix.app.v2.view.sectormenu;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class Blur {

    private static final float DOWNSAMPLE_SCALE = 0.4f;

    private Thread workerThread;
    private Context context;
    private Bitmap sourceBitmap;
    private float radius;
    private Callback callback;

    public interface Callback {
        void onBlurred(Bitmap bitmap);
    }

    public Blur() {
        initThread();
    }

    public void setParams2(final Callback callback, Context context, Bitmap bitmap, float radius) {
        this.callback = callback;
        this.context = context;
        this.sourceBitmap = bitmap;
        this.radius = radius;
    }

    public void execute() {
        // A Java thread can be started only once, so a thread that is no longer NEW is replaced
        // with a fresh one before start.
        if (workerThread.getState() != Thread.State.NEW) {
            initThread();
        }
        workerThread.start();
    }

    private void initThread() {
        workerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap blurred = blurBitmap(context, sourceBitmap, radius);
                // Posting through a main-looper handler makes onBlurred run on the UI thread; with
                // a null callback the result is dropped.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onBlurred(blurred);
                        }
                    }
                });
            }
        });
    }

    private Bitmap blurBitmap(Context context, Bitmap image, float blurRadius) {
        if (context == null || image == null) {
            throw new IllegalArgumentException("have not called setParams() before call execute()");
        }
        // Downscale the source before blurring
        {
            int drwidth = image.getWidth();
            int drheight = image.getHeight();
            // Example: a 1000×500 source becomes 400×200, and the returned bitmap keeps that
            // smaller size.
            int dwidth = Math.round(drwidth * DOWNSAMPLE_SCALE);
            int dheight = Math.round(drheight * DOWNSAMPLE_SCALE);

            image = Bitmap.createScaledBitmap(image, dwidth, dheight, false);
        }

        // The output starts as a copy of the scaled image and is overwritten by copyTo; each call
        // creates its own RenderScript objects and destroys them before returning.
        Bitmap outputBitmap = Bitmap.createBitmap(image);
        RenderScript renderScript = RenderScript.create(context);

        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation inAlloc = Allocation.createFromBitmap(renderScript, image);
        Allocation outAlloc = Allocation.createFromBitmap(renderScript, outputBitmap);
        script.setRadius(blurRadius);
        script.setInput(inAlloc);
        script.forEach(outAlloc);
        outAlloc.copyTo(outputBitmap);
        inAlloc.destroy();
        outAlloc.destroy();
        script.destroy();
        renderScript.destroy();
        return outputBitmap;
    }
}
