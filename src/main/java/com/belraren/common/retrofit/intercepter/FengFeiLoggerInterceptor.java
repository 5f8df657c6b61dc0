/*
 * Replaces the whole header set of each request with three fixed headers (content-type, charset,
 * api-version), logs the resulting headers and URL, and then passes the request on.
 */
package com.belraren.common.retrofit.intercepter;

import com.belraren.common.log.LogUtils;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class FengFeiLoggerInterceptor implements Interceptor {
    private Headers.Builder headersBuilder;

    @Override
    public Response intercept(Chain chain) throws IOException {

        final Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        initHeaders();
        // Request.Builder.headers replaces every existing header, so any headers added by earlier
        // interceptors in the chain are gone from this request.
        Request request = requestBuilder.headers(headersBuilder.build()).build();


        LogUtils.e("-->header内容" + request.headers().toString());
        LogUtils.e(String.format("-->: %s", request.url()));

        return chain.proceed(request);
    }


    private void initHeaders() {

        headersBuilder = new Headers.Builder()
                .add("content-type", "application/json")
                .add("charset", "utf-8")
                .add("api-version", "1.0.1");

    }
}
