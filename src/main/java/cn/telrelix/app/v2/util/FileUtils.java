package cn.telrelix.app.v2.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;

import java.io.File;

/**
 * 文件工具：删除文件或目录、图片目录、保存图片到相册。
 */
public class FileUtils {

    /** 删除文件；目录连同其中内容一起删除 */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /** 应用的图片目录，不存在时创建 */
    public static File getPicturesDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** 把图片存进图片目录并提示结果 */
    public static boolean saveImage(Context context, Bitmap bitmap) {
        File dir = getPicturesDir(context);
        boolean saved = bitmap != null && dir != null
                && ImageUtils.save(context, bitmap, new File(dir, System.currentTimeMillis() + ".jpg"), false);
        MessageToast.show(context, saved ? "保存成功" : "保存失败");
        return saved;
    }

    /** 网页传来的 base64 图片（可带 "data:image/...;base64," 前缀）存进图片目录 */
    public static boolean savePicture(String data) {
        if (data == null) {
            return false;
        }
        String base64 = data.substring(data.indexOf(',') + 1);
        byte[] bytes;
        try {
            bytes = Base64.decode(base64, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return false;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return saveImage(MyApplication.getAppContext(), bitmap);
    }
}
