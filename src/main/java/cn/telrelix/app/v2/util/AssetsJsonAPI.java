/*
 * Reads a whole asset file as one UTF-8 string. Returns null if the asset cannot be opened or is
 * empty, since the Scanner then has no token.
 */
package cn.telrelix.app.v2.util;

import android.content.Context;

import com.belraren.common.log.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class AssetsJsonAPI {
    /**
     * Returns null when the asset cannot be opened, and also for an empty file; the text is logged
     * before it is returned.
     */
    public static String getAssetsJson(Context context, String filePath) {
        try{
            String innDatas = convertStreamToString(context.getAssets().open(filePath));
            LogUtils.e(innDatas);
            return innDatas;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
    private static String convertStreamToString(InputStream is) {
        String s = null;
        try {
            // "\\A" 分隔符使整个流作为一个 token 读出
            Scanner scanner = new Scanner(is, "UTF-8").useDelimiter("\\A");
            if(scanner.hasNext()){
                s = scanner.next();
            }

            // The stream is closed here only when reading got this far without an exception.
            is.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
        return s;
    }
}
