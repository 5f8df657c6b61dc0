/*
 * Fetches a URL over HTTP and decodes the response body, read as text, from Base64 into raw bytes.
 * A response code other than 200, an empty body or an IOException anywhere in the exchange all
 * produce null.
 */
package cn.telrelix.app.v2.util;

import android.text.TextUtils;
import android.util.Base64;

import com.belraren.common.log.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadFaceU {
    public static byte[] getFaceU(String url) {

        try {
            URL mURL = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) mURL.openConnection();
            // Any other status, redirects included, skips the body and falls through to the null
            // return.
            if (connection.getResponseCode() == 200) {
                InputStream is = connection.getInputStream();

                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                String str = null;
                StringBuilder sb = new StringBuilder();
                // readLine drops line breaks, so a Base64 body split over several lines is joined
                // into one string that NO_WRAP decoding accepts.
                while ((str = reader.readLine()) != null) {

                    sb.append(str);
                }

                // Only the stream is closed; the connection itself is not disconnected.
                is.close();
                String response = sb.toString();
                LogUtils.e("----------wxf----" + response);
                if (TextUtils.isEmpty(response)){
                    return null;
                }
                return Base64.decode(response, Base64.NO_WRAP);


            }
        } catch (IOException e) {

        }
        return null;
    }
}
