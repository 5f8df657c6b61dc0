/*
 * Maps a file name to a drawable resource for file icons. bigIcon lower-cases the extension and
 * looks it up in bigIconMap, falling back to the placeholder image; smallIcon ignores the name and
 * always returns that placeholder.
 */
package cn.telrelix.app.v2.module.message.chat;

import cn.telrelix.app.v2.R;

import com.netease.nim.uikit.common.util.file.FileUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 文件图标资源工具类
 */

public class FileIcons {
    private static final Map<String, Integer> smallIconMap = new HashMap<>();
    private static final Map<String, Integer> bigIconMap = new HashMap<>();

    public static int bigIcon(String fileName) {
        String ext = FileUtil.getExtensionName(fileName).toLowerCase();
        Integer res = bigIconMap.get(ext);
        return res != null ? res : R.drawable.placeholder_home_img;
    }

    public static int smallIcon(String fileName) {
        return R.drawable.placeholder_home_img;
    }
}
