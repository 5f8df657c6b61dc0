/*
 * Lets the request proceed, then looks at the response body's media type. For textual types the
 * whole body is read into a String, and a new response carrying a fresh body with that text is
 * returned. Other types, missing bodies and failures return the response unchanged.
 */
package com.belraren.common.retrofit.intercepter;

import java.io.IOException;

import me.jessyan.autosize.utils.LogUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class NetInterceptor implements Interceptor {
    public static final  String TAG = "NetInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {

        Response response = chain.proceed(chain.request());

        return readTextBody(response);
    }

    /**
     * @brief 读取text文本
     * @param response
     * @return
     */
    private Response readTextBody(Response response) {
        try {
            // The rebuilt response has the same request, so the url() call has no effect on the
            // result.
            Response readResponse = response.newBuilder().build();
            readResponse.request().url();

            ResponseBody responseBody = readResponse.body();
            if (responseBody != null) {
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    if (isTextType(contentType)) {
                        // string() reads the stream to its end. That is why the text is wrapped in
                        // a new body and returned on a new response instead of the one that was
                        // read.
                        String resolveResult = responseBody.string();
                        ResponseBody bNewResBody = ResponseBody.create(contentType, resolveResult);
                        return response.newBuilder().body(bNewResBody).build();
                    } else {
                        // Reached for non-text types such as "image/png". The body is left unread.
                        LogUtils.d("responseBody's content :  maybe [file part] , too large too print , ignored!");
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is printed, and the original response object is returned below.
            e.printStackTrace();
        }

        return response;
    }

    /**
     * @brief 判断是否是文本请求
     * @param mediaType
     * @return
     */
    private boolean isTextType(MediaType mediaType) {
        // A type of "text" matches any subtype, for example text/plain. Otherwise the subtype must
        // equal json, xml, html or webviewhtml exactly, so "vnd.api+json" does not count.
        if (mediaType.type() != null && mediaType.type().equals("text")) {
            return true;
        }
        if (mediaType.subtype() != null) {
            if (mediaType.subtype().equals("json") ||
                    mediaType.subtype().equals("xml") ||
                    mediaType.subtype().equals("html") ||
                    mediaType.subtype().equals("webviewhtml")
            )
                return true;
        }
        return false;
    }

}
