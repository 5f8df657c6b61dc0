package com.belraren.common.retrofit.intercepter;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpLoggerInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        logRequest(request);

        Response response = chain.proceed(request);

        // A null body is returned as is, with nothing logged.
        ResponseBody body = response.newBuilder().build().body();

        if (null == body) return response;
        MediaType type = body.contentType();

        // bytes() reads the body and closes it. The bytes are wrapped again, once for logging and
        // once for the caller, because each body can be read only once.
        byte[] bodyBytes = body.bytes();
        logResponse(response.newBuilder().body(ResponseBody.create(type, bodyBytes)).build());
        return response.newBuilder().body(ResponseBody.create(type, bodyBytes)).build();
    }

    private void logResponse(Response response) throws IOException {
    }

    private void logRequest(Request request) throws IOException {
    }

}
