/*
 * Produces a JPEG screenshot from one video frame. The frame's I420 bytes are reordered to NV21,
 * decoded and rotated into a Bitmap, and pushed through a subject that is collected into a list.
 * On the main thread the list is searched for the latest host entry and the latest interactId
 * entry, and both must be present. The host bitmap becomes the root layout's background while the
 * activity's decor view is captured, and the capture is saved on an I/O thread. Its path is
 * published through a one-slot replay subject, and the activity and view references are dropped
 * once a result is delivered.
 */
package cn.telrelix.app.v2.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import cn.telrelix.app.v2.MyApplication;

import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.ToolsHelper;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressWarnings("ALL")
public class ScreenshotsHelper {
    private File mScreenDir;

    private Activity  mActivity;
    private View      mRootLayout;
    private String    mHostId;
    private boolean   mIsHost;
    private String    mSelfId;
    private String    interactId;
    /**
     * Incremented by init once per capture call when this user is not the host.
     */
    private AtomicInteger remoteVideoSize = new AtomicInteger(0);
    /**
     * Counted up by callbackCheckout and never reset, so its limit applies over the helper's whole
     * lifetime.
     */
    private int callbackCount;

    private Subject<Data> mSubject;
    private ReplaySubject<String> mFilePathSubject;

    public ScreenshotsHelper(Activity activity, View rootLayout, String selfId, String hostId, File screenDir) {
        mActivity = activity;
        mRootLayout = rootLayout;
        mSelfId = selfId;
        mHostId = hostId;
        mIsHost = TextUtils.equals(mSelfId, mHostId);
        mScreenDir = screenDir;
        // Serialized so that onNext, onError and onComplete calls from different threads reach the
        // collector one at a time.
        mSubject = PublishSubject.<Data>create().toSerialized();
        // Holds only the last path or terminal event, so a caller that subscribes after the result
        // arrives still receives it.
        mFilePathSubject = ReplaySubject.createWithSize(1);
    }

    /**
     * 截图
     *
     * @param videoFrame 视频帧
     */
    public Observable<String> capture(final AVChatVideoFrame videoFrame) {
        // The error is stored in the replay subject, so callers see it even though they subscribe
        // after this return.
        if (mSelfId == null) {
            mFilePathSubject.onError(new RuntimeException("mSelfId is null"));
            return mFilePathSubject;
        }
        init();
        // collect buffers every Data until mSubject completes, then emits the list once. An error
        // from mSubject skips both maps and goes straight to the final consumer.
        mSubject.collect(new Callable<List<Data>>() {
            @Override
            public List<Data> call() {
                LogUtils.xml("collect Func0  new LinkedList");
                return new ArrayList<>();
            }
        }, new BiConsumer<List<Data>, Data>() {
            @Override
            public void accept(List<Data> list, Data data) throws Exception {
                LogUtils.i("collect Action2  data id:%s  hostId:%s", data.id, mHostId);
                list.add(data);
            }
        }).observeOn(AndroidSchedulers.mainThread()).map(new Function<List<Data>, Bitmap>() {
            @Override
            public Bitmap apply(List<Data> list) throws Exception {
                // Runs on the main thread because dataListToBitmap changes a view's background and
                // reads the decor view. A null return makes the RxJava 2 Single fail with a
                // NullPointerException.
                return dataListToBitmap(list);
            }
        }).observeOn(Schedulers.io()).map(new Function<Bitmap, String>() {
            @Override
            public String apply(Bitmap bitmap) throws Exception {
                LogUtils.i("saveBitmap Bitmap:%s", bitmap);
                // Runs on an I/O thread. A null path from saveBitmap likewise turns into an error.
                return saveBitmap(bitmap);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new BiConsumer<String, Throwable>() {
            @Override
            public void accept(String s, Throwable throwable) throws Exception {
                // Exactly one of s and throwable is non-null here. Because a null path has already
                // become an error, an empty s always means failure.
                if (TextUtils.isEmpty(s)) {
                    mFilePathSubject.onError(throwable);
                } else {
                    mFilePathSubject.onNext(s);
                    mFilePathSubject.onComplete();
                }
                // Runs after either outcome.
                onDestroy();
            }
        });
        // Must come after the subscription above, because a PublishSubject drops items emitted
        // before anyone subscribes.
        setVideoCallback(videoFrame);
        return mFilePathSubject;
    }

    public Observable<String> capture() {
        return capture(null);
    }

    private void setVideoCallback(AVChatVideoFrame videoFrame) {
        if (videoFrame == null) {
            // This error passes through collect to the final consumer, which forwards it to
            // mFilePathSubject.
            mSubject.onError(new RuntimeException("videoFrame is null"));
            return;
        }
        byte[] nv21Data = i420ToNv21(videoFrame);
        sendData(nv21Data, videoFrame.width, videoFrame.height, videoFrame.rotation, mSelfId);
        // Completing lets collect emit its one-element list.
        mSubject.onComplete();
    }

    private boolean callbackCheckout() {
        // Pre-increment, so the 20th call is the first to fail the subject and return true.
        if (++callbackCount >= 20) {
            mSubject.onError(new RuntimeException(String.format("callbackCount:%s >= 20", callbackCount)));
            return true;
        }
        return false;
    }

    private String saveBitmap(Bitmap bitmap) {
        if (bitmap == null)
            return null;
        String fileName = null;
        File pictortesDir = FileUtils.getPicturesDir(MyApplication.getInstance());
        // Replaces the directory passed to the constructor.
        mScreenDir = pictortesDir;

        if (pictortesDir == null)
            return null;

        File file = new File(pictortesDir, String.format("%s.jpg", System.currentTimeMillis()));
        LogUtils.i("map saveImageToSD path:%s", file);
        // fileName stays null when the save fails, and downstream that becomes an error.
        boolean mSaveSuccess = ImageUtils.save(mActivity, bitmap, file, true);
        ToolsHelper.showMessage("保存" + mSaveSuccess);
        if (mSaveSuccess) {
            fileName = file.getAbsolutePath();
        }
        return fileName;
    }

    private Bitmap dataListToBitmap(List<Data> dataList) {
        LogUtils.xml("dataListToBitmap");
        if (dataList == null || dataList.isEmpty())
            return null;
        Data host      = null;
        Data interacte = null;
        // Scans backwards so the latest entry per id wins, and stops early once both ids are
        // found.
        for (int i = dataList.size() - 1; i >= 0; i--) {
            Data data = dataList.get(i);
            if (TextUtils.equals(data.id, mHostId)) {
                host = data;
            } else if (TextUtils.equals(data.id, interactId)) {
                interacte = data;
            }
            if (host != null && interacte != null)
                break;
        }
        if (host == null || interacte == null)
            return null;
        LogUtils.i("host.mBitmap：%s", host.mBitmap);
        BitmapDrawable drawable = new BitmapDrawable(mActivity.getResources(), host.mBitmap);
        // The host frame is shown as the background so it appears in the decor-view capture. It is
        // cleared again after capturing.
        setViewBackground(mRootLayout, drawable);
        BitmapDrawable drawable2 = new BitmapDrawable(mActivity.getResources(), interacte.mBitmap);
        Bitmap result = captureWithStatusBar(mActivity);
        LogUtils.i("host.mBitmap.isRecycled：%s", host.mBitmap.isRecycled());

        setViewBackground(mRootLayout, null);

        return result;
    }

    private void sendData(byte[] data, int width, int height, int rotate, String userId) {
        Bitmap  bitmap = byteToBitmap(data, width, height, rotate);
        Data dataWrap = new Data();
        dataWrap.id = userId;
        dataWrap.mBitmap = bitmap;
        mSubject.onNext(dataWrap);
    }

    private void init() {
        if (!mIsHost)
            remoteVideoSize.incrementAndGet();
    }

    private Bitmap byteToBitmap(byte[] data, int width, int height, int rotate) {
        // Round-trips NV21 through a quality-90 JPEG because BitmapFactory cannot decode raw YUV.
        YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, width, height), 90, stream);
        byte[] rawImage = stream.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length);
        // rotate counts quarter turns: a frame rotation of 1 gives 90 degrees, and 3 gives 270.
        Bitmap rotateBitmap = rotateBitmap(bitmap, 90 * rotate);
        // Recycles the decoded bitmap only when rotation produced a separate object, so the
        // returned bitmap is never recycled.
        if (bitmap != null && rotateBitmap != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        try {
            stream.close();
        } catch (IOException e) {
            LogUtils.e(e);
        }
        return rotateBitmap;
    }

    private byte[] globalBuffer;

    /**
     * i420转换nv21
     *
     * @param frame 视频帧
     */
    private synchronized byte[] i420ToNv21(AVChatVideoFrame frame) {
        // Allocated on the first call from that frame's size and reused afterwards. For 640x480,
        // size is 307200 and the buffer holds 460800 bytes (Y plus half that for chroma).
        int size = frame.width * frame.height;
        if (globalBuffer == null)
            globalBuffer = new byte[size / 2 + size];
        ByteBuffer buffer = ByteBuffer.wrap(globalBuffer, 0, globalBuffer.length);
        buffer.put(frame.data, 0, size);
        //交错写入V、U数据
        for (int i = 0; i < size / 4; i++) {
            // In I420 the U plane starts at size and the V plane at size + size/4, while NV21
            // wants V,U pairs. For a 4x2 frame, the first pair takes data[10] and then data[8].
            buffer.put(frame.data[size / 4 + size + i]);
            buffer.put(frame.data[size + i]);
        }
        return globalBuffer;
    }

    /**
     * Pairs a user id with that user's decoded frame.
     */
    private static class Data {
        String id;
        Bitmap mBitmap;
    }

    /**
     * A null drawable clears the background.
     */
    private void setViewBackground(View view, BitmapDrawable bitmap) {
        if (view == null)
            return;
        // setBackground exists from API 16. Older versions use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(bitmap);
        } else {
            view.setBackgroundDrawable(bitmap);
        }
    }

    public void onDestroy() {
        setNull();
    }

    /**
     * The subscriber in capture calls this after delivering a result.
     */
    private void setNull() {
        mActivity = null;
        mRootLayout = null;
    }

    /**
     * 带有statusbar的截图
     */
    public Bitmap captureWithStatusBar(Activity activity) {

        // The decor view includes the status bar, so the drawing cache holds the whole window.
        View                     view    = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap          bitmap       = view.getDrawingCache();
        DisplayMetrics  metrics      = new DisplayMetrics();

        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Crops from the top-left corner to the display's pixel width and height.
        Bitmap    finalBitmap = Bitmap.createBitmap(bitmap, 0, 0, metrics.widthPixels, metrics.heightPixels);

        // The cache is released after the crop, which has already produced finalBitmap.
        view.destroyDrawingCache();
        return finalBitmap;
    }

    /**
     * 旋转bitmap
     *
     * @param rotate - 角度
     */
    public Bitmap rotateBitmap(Bitmap bitmap, float rotate) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        // filter true smooths the rotated pixels. For 90 or 270 degrees the result's width and
        // height are swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
