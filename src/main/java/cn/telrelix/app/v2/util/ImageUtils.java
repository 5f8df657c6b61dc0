package cn.telrelix.app.v2.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import com.belraren.common.log.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片保存。
 */
public class ImageUtils {

    /**
     * Writes the bitmap as JPEG into file and lets the media scanner index it. recycle frees the
     * bitmap afterwards.
     */
    public static boolean save(Context context, Bitmap bitmap, File file, boolean recycle) {
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        boolean saved;
        try (OutputStream out = new FileOutputStream(file)) {
            saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            LogUtils.e(e);
            saved = false;
        }
        if (recycle) {
            bitmap.recycle();
        }
        if (saved) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        }
        return saved;
    }
}
