/*
 * Builds the app's file locations and creates each directory with mkdirs when it is missing,
 * without checking the result. CACHE_DIR is computed once, when the class loads, from getCacheDir,
 * which prefers the external cache when storage is mounted. The audio, svga, apk and image cache
 * paths are built under it, while the screen, image and pictures getters use the public or
 * app-specific Pictures directories. Because of that load-time step, MyApplication.getInstance()
 * must already return the application before any member of this class is first touched.
 */
package cn.telrelix.app.v2.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import cn.telrelix.app.v2.MyApplication;

import java.io.File;

public class FileDirUtil {
    private static final String APK_DOWNLOAD_DIR = "apk";
    /**
     * Static fields initialise in textual order, so this must stay above AUDIO_DIR and SVGA_DIR,
     * which concatenate it.
     */
    private static String CACHE_DIR = getCacheDir() + File.separator;
    private static final String AUDIO_DIR = CACHE_DIR + "audio";
    public static final String IMAGE_DIR = "image";
    public static final String SVGA_DIR = CACHE_DIR + "svga";

    /**
     * Resolved against CACHE_DIR, this names the same directory as SVGA_DIR.
     */
    private static final String LOTTIE_DIR = "svga";
    /**
     * A String.format pattern taking one argument.
     */
    public static final String SOCIAL_APK = "chat_%s.apk";
    private static final String TAG = "FileDirUtil";

    private static final String SCREEN_DIR = "screenshots";

    public static boolean isExternalStorageWritable(){
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts as writable; states such as read-only mounts return false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        Log.e(TAG, "内存卡不可用");
        return false;
    }

    /**
     * Example: name "abc" creates <cache>/audio/abc as a directory and returns
     * <cache>/audio/abc/abc. The file itself is not created.
     */
    public static File getAudioFile(String name){
        File dir = new File(AUDIO_DIR, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }

    public static File getScreenDir() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // A null public Pictures directory is returned to the caller as null rather than replaced
        // with a fallback.
        if (dir == null) {
            return null;
        }
        dir = new File(dir, SCREEN_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 获取公共图片目录名：
     *  Android/data/包名/files/Pictures
     */

    public static File getPicturesDir(Context context){
        File dir = null;
        if (isExternalStorageWritable()){
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }else {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // getExternalFilesDir can return null even when the storage state is mounted, so internal
        // storage is used again here.
        if(dir == null){
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()){
            dir.mkdirs();
        }
        return dir;
    }

    public static File getPicResourceDir() {
        File dir = new File(CACHE_DIR, IMAGE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 获取apk下载目录
     *
     * @return File
     */
    public static File getApkDownloadDir() {
        File dir = new File(CACHE_DIR, APK_DOWNLOAD_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Returns the path without a trailing separator; CACHE_DIR adds one itself.
     */
    public static String getCacheDir() {
        File dir ;
        if (isExternalStorageWritable()){
            dir = MyApplication.getInstance().getExternalCacheDir();
        }else {
            dir = MyApplication.getInstance().getCacheDir();
        }
        if (dir == null) {
            /*
             * If getExternalCacheDir() returns null, fall back to the internal cache dir
             */
            dir = MyApplication.getInstance().getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    public static File getGiftResourceDir() {
        // Yields <cache>/svga, the parent directory that getGiftFile builds its per-file folders
        // in.
        File dir = new File(CACHE_DIR, LOTTIE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getGiftFile(String fileName){
        // Same layout as getAudioFile: a directory named fileName under SVGA_DIR holding a
        // same-named file.
        File dir = new File(SVGA_DIR, fileName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }

    public static File getImageDir() {
        // Unlike getPicResourceDir, which is under the app cache, this goes in the shared public
        // Pictures directory.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            return null;
        }
        dir = new File(dir, IMAGE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
