/*
 * Loads images into ImageView targets through Glide. Most methods build their own RequestOptions,
 * usually with the default head drawable as placeholder and error image, disk caching set to ALL,
 * and a chain of bitmap transformations such as center crop, rounded or circular corners, blur or
 * grayscale. One shared instance is reached through getInstance. Its only instance state is the
 * default options used by the three-argument display. The GIF and WebP loaders attach a
 * RequestListener that sets a loop count and reads per-frame delays from Glide's private decoder
 * fields by reflection. It then posts a GifListener callback on the ImageView after the summed
 * play time.
 */
package com.belraren.common.utils.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.belraren.common.R;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.image.glide.GlideApp;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The options field is the only state, so one shared instance serves every caller. The static
 * helpers isGif and loadBlackCircleImage need no instance at all.
 */
public class ImageDisplayHelper {

    /**
     * Private so the only instance is the one the holder creates.
     */
    private ImageDisplayHelper() {

    }

    /**
     * Returns the holder's instance. The JVM loads ImageDisplayHolder, and so constructs the
     * instance, only on first access, and class initialization makes that happen once even across
     * threads.
     */
    public static ImageDisplayHelper getInstance() {
        return ImageDisplayHolder.instance;
    }

    private static class ImageDisplayHolder {
        static ImageDisplayHelper instance = new ImageDisplayHelper();
    }

    /**
     * Default options reused by display(context, imageView, uri): center crop, with the default
     * head drawable shown while loading and on failure. Because it is a field on the shared
     * instance, any change to it affects every later call of that overload.
     */
    private RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.icon_default_head).error(R.drawable.icon_default_head);

    /**
     * asBitmap decodes to a still bitmap, so an animated GIF or WebP shows only its first frame
     * here.
     */
    public void display(Context context, ImageView imageView, Object uri) {
        GlideApp.with(context)
                .asBitmap()
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    /**
     * Same bitmap load with no placeholder, error drawable or crop, so scaling is left to the
     * ImageView scaleType.
     */
    public void displayNoOptions(Context context, ImageView imageView, Object uri) {
        GlideApp.with(context)
                .asBitmap()
                .load(uri)
                .into(imageView);
    }

    /**
     * Builds fresh options instead of using the shared field, so the override size applies to this
     * call only. The image is decoded for width by height pixels, for example 200 by 200, and
     * center-cropped to that size.
     */
    public void display(Context context, ImageView imageView, Object uri, int width, int height) {
        RequestOptions options = new RequestOptions().centerCrop().override(width, height).placeholder(R.drawable.icon_default_head).error(R.drawable.icon_default_head);
        GlideApp.with(context)
                .asBitmap()
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    /**
     * Compares the bare extension, without a dot, ignoring case: "GIF" and "gif" give true, while
     * ".gif", "gif " and null or empty give false.
     */
    public static boolean isGif(String suffixName) {
        if (TextUtils.isEmpty(suffixName)) {
            return false;
        }
        if (suffixName.toLowerCase().equals("gif"))
            return true;
        else
            return false;
    }

    /**
     * Unlike display, this goes through Glide.with rather than GlideApp and does not force a
     * bitmap, so an animated source can play. DiskCacheStrategy.ALL keeps both the downloaded data
     * and the transformed result on disk.
     */
    public void loadImage(Context context, String httpUrl, ImageView imageView) {

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_default_head) //预加载图片
                .error(R.drawable.icon_default_head) //加载错误图片
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(httpUrl)
                .apply(options)
                .into(imageView);

    }

    public void loadImage(Context context, Object url, ImageView imageView) {

        // Glide rejects a load started for a destroyed Activity, so that case is checked first. A
        // context that is not an Activity makes the cast throw ClassCastException, which is caught
        // and logged, and the load still runs with that context.
        try {
            Activity activity = (Activity) context;
            // Returning here skips the load entirely.
            if (activity.isDestroyed()) {
                return;
            }
        } catch (Exception e) {
            LogUtils.e("activity----------转换异常");
        }


        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_default_head) //预加载图片
                .error(R.drawable.icon_default_head) //加载错误图片
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);

    }

    /**
     * The int is passed to Glide as a drawable resource id. The options match the URL overloads.
     */
    public void loadImage(Context context, int id, ImageView imageView) {

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_default_head) //预加载图片
                .error(R.drawable.icon_default_head) //加载错误图片
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(id)
                .apply(options)
                .into(imageView);

    }

    /**
     * Same as loadImage plus override, so the image is decoded and cropped to width by height.
     */
    public void loadImageSize(Context context, String httpUrl, ImageView imageView, int width, int height) {

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_default_head) //预加载图片
                .error(R.drawable.icon_default_head) //加载错误图片
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(httpUrl)
                .apply(options)
                .into(imageView);

    }

    /**
     * Unlike its String and int siblings this sets no placeholder, so nothing is shown as a
     * loading image before the result or the error drawable arrives.
     */
    public void loadImageSize(Context context, Object object, ImageView imageView, int width, int height) {

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.icon_default_head) //加载错误图片
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(object)
                .apply(options)
                .into(imageView);

    }

    public void loadImageSize(Context context, int id, ImageView imageView, int width, int height) {

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_default_head) //预加载图片
                .error(R.drawable.icon_default_head) //加载错误图片
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(id)
                .apply(options)
                .into(imageView);

    }

    /**
     * 加载圆形网络图片
     */
    public void loadCircleImage(Context context, String httpUrl, ImageView imageView) {
        // CircleCrop yields a round image whose area outside the circle is transparent, so the
        // ImageView background shows through there.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(R.drawable.icon_default_head) //预加载图片
                .error(R.drawable.icon_default_head) //加载错误图片
                .diskCacheStrategy(DiskCacheStrategy.ALL); //缓存全尺寸;

        // For an Activity context the load runs only while the Activity is not destroyed, and the
        // method returns either way. Any other context, such as the application context, loads
        // unconditionally below.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity != null && !activity.isDestroyed()) {
                Glide.with(context)
                        .load(httpUrl)
                        .apply(requestOptions)
                        .into(imageView);
            }
            return;
        }

        Glide.with(context)
                .load(httpUrl)
                .apply(requestOptions)
                .into(imageView);

    }

    /**
     * Resource-id variant without the Activity check.
     */
    public void loadCircleImage(Context context, int id, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(R.drawable.icon_default_head) //预加载图片
                .error(R.drawable.icon_default_head) //加载错误图片
                .diskCacheStrategy(DiskCacheStrategy.ALL); //缓存全尺寸;

        Glide.with(context)
                .load(id)
                .apply(requestOptions)
                .into(imageView);

    }

    /**
     * 加载圆角网络图片
     */
    public void loadRoundCircleImage(Context context, String httpUrl, ImageView imageView, int radius) {
        // Transform order matters: CenterCrop first fits the bitmap to the target size, then
        // RoundedCorners rounds the cropped result with a radius in pixels. With the order
        // reversed, the crop could cut the rounded corners away.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_default_head) //预加载图片
                .error(R.drawable.icon_default_head) //加载错误图片
                .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存全尺寸;
                .transform(new CenterCrop(), new RoundedCorners(radius));

        Glide.with(context)
                .load(httpUrl)
                .apply(requestOptions)
                .into(imageView);

    }

    /**
     * Same chain for any other model type Glide accepts.
     */
    public void loadRoundCircleImage(Context context, Object url, ImageView imageView, int radius) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_default_head) //预加载图片
                .error(R.drawable.icon_default_head) //加载错误图片
                .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存全尺寸;
                .transform(new CenterCrop(), new RoundedCorners(radius));

        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);

    }

    /**
     * Java selects this overload over the Object one when the argument's static type is Uri. The
     * result is the same.
     */
    public void loadRoundCircleImage(Context context, Uri uri, ImageView imageView, int radius) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_default_head) //预加载图片
                .error(R.drawable.icon_default_head) //加载错误图片
                .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存全尺寸;
                .transform(new CenterCrop(), new RoundedCorners(radius));

        Glide.with(context)
                .load(uri)
                .apply(requestOptions)
                .into(imageView);

    }

    /**
     * Applies only the BorderRoundTransformation built from the context, radius and the fixed
     * arguments 2, 2, R.color.bg_grey and 5. No CenterCrop runs before it.
     */
    public void test(Context context, String httpUrl, ImageView imageView, int radius) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new BorderRoundTransformation(context, radius, 2, 2, R.color.bg_grey, 5))
                .placeholder(R.drawable.icon_default_head) //预加载图片
                .error(R.drawable.icon_default_head) //加载错误图片
                .diskCacheStrategy(DiskCacheStrategy.ALL); //缓存全尺寸;

        Glide.with(context)
                .load(httpUrl)
                .apply(requestOptions)
                .into(imageView);

    }

    public void loadRoundCircleImage(Context context, int id, ImageView imageView, int radius) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_default_head) //预加载图片
                .error(R.drawable.icon_default_head) //加载错误图片
                .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存全尺寸;
                .transform(new CenterCrop(), new RoundedCorners(radius));

        Glide.with(context)
                .load(id)
                .apply(requestOptions)
                .into(imageView);

    }

    /**
     * RoundedCornersTransformation rounds only the corners named by cornerType. The 0 is its
     * margin, so the rounding starts at the bitmap edge.
     */
    public void loadCustRoundCircleImage(Context context, String httpUrl, ImageView imageView, int radius, RoundedCornersTransformation.CornerType cornerType) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_default_head) //预加载图片
                .error(R.drawable.icon_default_head) //加载错误图片
                .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存全尺寸;
                .transform(new CenterCrop(), new RoundedCornersTransformation(radius, 0, cornerType));

        Glide.with(context)
                .load(httpUrl)
                .apply(requestOptions)
                .into(imageView);

    }

    /**
     * Blur runs after CenterCrop, so it works on the already cropped bitmap. A larger radius gives
     * a stronger blur.
     */
    public void loadBlurImage(Context context, String httpUrl, ImageView imageView, int radius) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new BlurTransformation(radius))
                .placeholder(R.drawable.icon_default_head) //预加载图片
                .error(R.drawable.icon_default_head) //加载错误图片
                .diskCacheStrategy(DiskCacheStrategy.ALL); //缓存全尺寸;

        Glide.with(context)
                .load(httpUrl)
                .apply(requestOptions)
                .into(imageView);

    }

    /**
     * Three steps run in order: crop, blur, then round. Because the rounding comes last, the
     * transparent corners it creates are not passed through the blur.
     */
    public void loadBlurImage(Context context, String httpUrl, ImageView imageView, int radius, int roundRadius) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new BlurTransformation(radius), new RoundedCorners(roundRadius))
                .placeholder(R.drawable.icon_default_head) //预加载图片
                .error(R.drawable.icon_default_head) //加载错误图片
                .diskCacheStrategy(DiskCacheStrategy.ALL); //缓存全尺寸;

        Glide.with(context)
                .load(httpUrl)
                .apply(requestOptions)
                .into(imageView);

    }

    /**
     * Blur only, with no CenterCrop, so the whole decoded image is blurred and fitting is left to
     * the ImageView scaleType.
     */
    public void loadBlurImage2(Context context, String httpUrl, ImageView imageView, int radius) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new BlurTransformation(radius))
                .placeholder(R.drawable.icon_default_head) //预加载图片
                .error(R.drawable.icon_default_head) //加载错误图片
                .diskCacheStrategy(DiskCacheStrategy.ALL); //缓存全尺寸;

        Glide.with(context)
                .load(httpUrl)
                .apply(requestOptions)
                .into(imageView);

    }

    /**
     * Resource-id form of loadBlurImage2.
     */
    public void loadBlurImage3(Context context, int id, ImageView imageView, int radius) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new BlurTransformation(radius))
                .placeholder(R.drawable.icon_default_head) //预加载图片
                .error(R.drawable.icon_default_head) //加载错误图片
                .diskCacheStrategy(DiskCacheStrategy.ALL); //缓存全尺寸;

        Glide.with(context)
                .load(id)
                .apply(requestOptions)
                .into(imageView);

    }

    /**
     * Resource-id form of the cropped blur.
     */
    public void loadBlurImage(Context context, int id, ImageView imageView, int radius) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new BlurTransformation(radius))
                .placeholder(R.drawable.icon_default_head) //预加载图片
                .error(R.drawable.icon_default_head) //加载错误图片
                .diskCacheStrategy(DiskCacheStrategy.ALL); //缓存全尺寸;

        Glide.with(context)
                .load(id)
                .apply(requestOptions)
                .into(imageView);

    }

    /**
     * Like the five-argument loadBlurImage, but it rounds only the corners chosen by cornerType,
     * with zero margin.
     */
    public void loadBlurImage(Context context, String httpUrl, ImageView imageView, int radius, int roundRadius, RoundedCornersTransformation.CornerType cornerType) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new BlurTransformation(radius), new RoundedCornersTransformation(roundRadius, 0, cornerType))
                .placeholder(R.drawable.icon_default_head) //预加载图片
                .error(R.drawable.icon_default_head) //加载错误图片
                .diskCacheStrategy(DiskCacheStrategy.ALL); //缓存全尺寸;
        Glide.with(context)
                .load(httpUrl)
                .apply(requestOptions)
                .into(imageView);

    }

    /**
     * GrayscaleTransformation after CenterCrop renders the cropped image in shades of gray.
     */
    public void loadBlackImage(Context context, String httpUrl, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new GrayscaleTransformation())
                .placeholder(R.drawable.icon_default_head) //预加载图片
                .error(R.drawable.icon_default_head) //加载错误图片
                .diskCacheStrategy(DiskCacheStrategy.ALL); //缓存全尺寸;
        Glide.with(context)
                .load(httpUrl)
                .apply(requestOptions)
                .into(imageView);

    }

    /**
     * Static, unlike its neighbours, so it is called on the class. The image is cropped, cut to a
     * circle, and then turned gray.
     */
    public static void loadBlackCircleImage(Context context, String httpUrl, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new CircleCrop(), new GrayscaleTransformation())
                .placeholder(R.drawable.icon_default_head) //预加载图片
                .error(R.drawable.icon_default_head) //加载错误图片
                .diskCacheStrategy(DiskCacheStrategy.ALL); //缓存全尺寸;
        Glide.with(context)
                .load(httpUrl)
                .apply(requestOptions)
                .into(imageView);

    }

    /**
     * asGif forces GIF decoding with no options, so a non-GIF source fails to load and no error
     * drawable is set for that case.
     */
    public void loadGif(Context context, Object httpUrl, ImageView imageView) {

        Glide.with(context)
                .asGif()
                .load(httpUrl)
                .into(imageView);
    }

    /**
     * Plays a GIF loopCount times and notifies gifListener once the estimated playing time has
     * passed. The frame delays are summed to get one pass: for example, 10 frames of 80 ms give
     * 800 ms, and a loopCount of 3 turns that into 2400 ms.
     */
    public void loadOneTimeGif(Context context, Object imageUrl, ImageView imageView, int loopCount, GifListener gifListener) {
        LogUtils.e("Room--------imageUrl=" + imageUrl);

        Glide.with(context)
                .asGif()
                .load(imageUrl)
                .listener(new RequestListener<GifDrawable>() {
                    // Returning false lets Glide continue its normal failure handling. gifListener
                    // is not called when the load fails.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            // GifDrawable does not expose its frame delays, so the code walks
                            // private fields by reflection: GifDrawable.state, then
                            // GifState.frameLoader, then GifFrameLoader.gifDecoder. A renamed
                            // field or class throws one of the checked exceptions caught below.
                            Field gifState = GifDrawable.class.getDeclaredField("state");
                            gifState.setAccessible(true);
                            Field frameLoader = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                            frameLoader.setAccessible(true);
                            Field gifDecoder = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                            gifDecoder.setAccessible(true);
                            // getDelay is looked up on the GifDecoder interface and invoked on the
                            // decoder instance, returning the delay of frame i in milliseconds.
                            Class delayClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                            Object decoder = gifDecoder.get(frameLoader.get(gifState.get(resource)));
                            Method delayMethod = delayClass.getDeclaredMethod("getDelay", int.class);
                            delayMethod.setAccessible(true);

                            // The count is set here so that playback matches the delay multiplied
                            // below.
                            resource.setLoopCount(loopCount);//设置播放次数，默认无数次
                            int count = resource.getFrameCount();
                            LogUtils.e("Room--------count=" + count);
                            int delay = 0;
                            // Sums the per-frame delays for one pass. A single-frame GIF
                            // contributes just its one delay.
                            for (int i = 0; i < count; i++) {
                                delay = delay + (int) delayMethod.invoke(decoder, i);
                            }

                            // Only counts above 1 scale the total. A loopCount of 0, 1 or a
                            // negative value keeps the one-pass time.
                            if (loopCount > 1) {
                                delay = delay * loopCount;
                            }

                            LogUtils.e("Room--------delay=" + delay);
                            // The runnable is queued on the ImageView, so gifPlayComplete is
                            // called on the main thread. The delay is measured from when the
                            // resource became ready, not from the first drawn frame.
                            imageView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (gifListener != null) {
                                        gifListener.gifPlayComplete();
                                    }
                                }
                            }, delay);
                        } catch (NoSuchFieldException e) {
                            // Each reflection failure is only logged. No callback is posted, so
                            // gifListener never hears of completion even though the GIF still
                            // shows.
                            e.printStackTrace();
                            LogUtils.e("Room--------e=" + e.toString());
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                            LogUtils.e("Room--------e=" + e.toString());
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                            LogUtils.e("Room--------e=" + e.toString());
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                            LogUtils.e("Room--------e=" + e.toString());
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                            LogUtils.e("Room--------e=" + e.toString());
                        }
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Loads an image that may be an animated WebP, cuts it into a circle, and posts gifListener
     * once loopCount passes of its frames should have played.
     */
    public void loadWebp(Context context, Object imageUrl, ImageView imageView, int loopCount, GifListener gifListener) {
        // One CircleCrop instance serves still bitmaps directly and, wrapped in
        // WebpDrawableTransformation, each frame of an animated WebP.
        CircleCrop circleCrop = new CircleCrop();
        WebpDrawableTransformation transform = new WebpDrawableTransformation(circleCrop);

        // No asGif or asBitmap call is made, so Glide picks the decoder from the content and the
        // listener receives a plain Drawable.
        Glide.with(context)
                .load(imageUrl)
                .addListener(new RequestListener<Drawable>() {
                    // No callback is posted on failure.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    // Both returns are false, so Glide still sets the drawable on the view.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            // The cast throws for a static image or any non-WebP drawable, which
                            // skips the callback entirely. The loop count is the loopCount
                            // passed in.
                            setLoopCount((WebpDrawable) resource, loopCount);
                        } catch (Exception e) {
                            // not a webp animation, no completion callback
                            return false;
                        }

                        // Measured after the loop count is set. The value covers exactly one pass
                        // and is scaled by loopCount below to match the plays set just above.
                        int delay = getWebpPlayTime(resource);
                        // Same scaling as the GIF path: a one-pass time of 1200 ms with a
                        // loopCount of 2 gives 2400 ms, while a count of 1 or less keeps 1200 ms.
                        if (loopCount > 1) {
                            delay = delay * loopCount;
                        }

                        // If getWebpPlayTime hit an exception and returned 0, the callback runs
                        // almost at once instead of after playback.
                        imageView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (gifListener != null) {
                                    gifListener.gifPlayComplete();
                                }
                            }
                        }, delay);

                        return false;
                    }
                })
                .optionalTransform(circleCrop)
                .optionalTransform(WebpDrawable.class, transform)
                .into(imageView);
    }

    /**
     * Sums the per-frame delays, in milliseconds, for one pass of an animated WebP. It walks the
     * same reflective chain as the GIF path: WebpDrawable.state, WebpState.frameLoader,
     * WebpFrameLoader.webpDecoder, then GifDecoder.getDelay on that decoder. It returns 0 when any
     * caught reflective step fails.
     */
    private int getWebpPlayTime(Drawable resource) {
        // The caller has already cast this same object successfully before calling.
        WebpDrawable webpDrawable = (WebpDrawable) resource;

        try {
            Field webpState = WebpDrawable.class.getDeclaredField("state");
            webpState.setAccessible(true);
            Field frameLoader = Class.forName("com.bumptech.glide.integration.webp.decoder.WebpDrawable$WebpState").getDeclaredField("frameLoader");
            frameLoader.setAccessible(true);
            Field gifDecoder = Class.forName("com.bumptech.glide.integration.webp.decoder.WebpFrameLoader").getDeclaredField("webpDecoder");
            gifDecoder.setAccessible(true);
            // getDelay is looked up on the GifDecoder interface type and invoked on the WebP
            // decoder object.
            Class delayClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
            Object decoder = gifDecoder.get(frameLoader.get(webpState.get(resource)));
            Method delayMethod = delayClass.getDeclaredMethod("getDelay", int.class);
            delayMethod.setAccessible(true);

            int delay = 0;
            // The frame count comes from the drawable, and the loop queries decoder indices 0 to
            // count - 1.
            int count = webpDrawable.getFrameCount();
            for (int i = 0; i < count; i++) {
                delay = delay + (int) delayMethod.invoke(decoder, i);
            }

            return delay;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        // Reached only after a caught exception. A delay of 0 makes the caller fire its callback
        // almost immediately.
        return 0;
    }

    /**
     * The caller casts to WebpDrawable when it passes the argument, so the ClassCastException that
     * loadWebp catches is thrown at the call site, before this runs.
     */
    private void setLoopCount(WebpDrawable resource, int loopCount) {
        resource.setLoopCount(loopCount);
    }

    /**
     * Implemented by callers of loadOneTimeGif and loadWebp. gifPlayComplete runs on the main
     * thread after the computed delay. It is not called when the load fails, nor on the GIF path
     * when reading the frame delays fails.
     */
    public interface GifListener {
        void gifPlayComplete();
    }

    /**
     * Treats a null, finishing or destroyed Activity as gone. Once finish() has been called,
     * isFinishing already returns true before destruction. Callers can check this before starting
     * a load.
     */
    public boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        } else if (activity.isFinishing()) {
            return true;
        } else if (activity.isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }

}
