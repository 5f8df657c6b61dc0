/*
 * Fetches a URL over HTTP and returns its body as one string. A response code other than 200, an
 * empty body or an IOException all yield null.
 */
package cn.telrelix.app.v2.util;

import android.text.TextUtils;

import com.belraren.common.log.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadFileToStrUtils {
    public static String getFileToString(String url) {

        try {
            URL mURL = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) mURL.openConnection();
            if (connection.getResponseCode() == 200) {
                InputStream is = connection.getInputStream();

                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                String str = null;
                StringBuilder sb = new StringBuilder();
                // Lines are appended without separators, so the returned text has every line break
                // removed. Bytes are decoded with the platform default charset.
                while ((str = reader.readLine()) != null) {

                    sb.append(str);
                }

                // An exception thrown while reading skips this close and lands in the empty catch,
                // which leads to the null return.
                is.close();
                String response = sb.toString();
                LogUtils.e("----------wxf----" + response);
                if (TextUtils.isEmpty(response)){
                    return null;
                }
                return response;

            }
        } catch (IOException e) {

        }
        return null;
    }
}
