package cn.telrelix.app.v2.util;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 目录查找工具。
 */
public class FilesUtils {

    public static File getFileByPath(String filePath) {
        return TextUtils.isEmpty(filePath) ? null : new File(filePath);
    }

    /** 目录下（不含子目录）文件名以 suffix 结尾的文件；目录不存在时为空列表 */
    public static List<File> listFilesInDirWithFilter(String dirPath, String suffix) {
        List<File> list = new ArrayList<>();
        File dir = getFileByPath(dirPath);
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().toLowerCase().endsWith(suffix.toLowerCase())) {
                    list.add(file);
                }
            }
        }
        return list;
    }
}
