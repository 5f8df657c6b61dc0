/*
 * Adds a set of device and app headers to each outgoing request, and a bearer Authorization header
 * when a token is present. For methods other than GET, DELETE and PUT that carry a form-urlencoded
 * body, the body is read as text, split into pairs, URL-decoded and sent again with POST as a JSON
 * object. GET and DELETE requests get their URL set to a rebuilt copy of itself. When the device
 * id, channel or app version is empty, the chain's call is cancelled before the request is built.
 */
package com.belraren.common.retrofit.intercepter;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import com.alibaba.fastjson.JSON;
import com.belraren.common.retrofit.model.DeviceAgent;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.URLDecoder;
import java.util.Collection;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 通用拦截器：
 * (1) 添加请求头；
 * (2) 将Post请求的表单转为JSON请求体
 */
public class CommonInterceptor implements Interceptor {
    public static final  String TAG = "NetInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {

        // The chain is passed along with the request so that buildRequest can reach chain.call()
        // and cancel it.
        return chain.proceed(buildRequest(chain.request(), chain));
    }

    /**
     * 构建新的请求
     *
     * @param request
     */
    private Request buildRequest(Request request, Chain chain) {
        Request.Builder builder = request.newBuilder();
        // The token is read once, so the emptiness check and the header below use the same value.
        String authorization = DeviceAgent.getAuthorization();
        // Request.Builder.header replaces any earlier value with the same name, so these values
        // override headers that the caller has already set.
        builder.header("yfl_deviceid", DeviceAgent.getDeviceId());
        builder.header("yfl_apptype", "1")
                .header("yfl_appversion", DeviceAgent.getAppVersionName())
                .header("yfl_channel", DeviceAgent.getChannel())
                .header("User-Agent", DeviceAgent.getUserAgent())
                .header("yfl_umdevicetoken", DeviceAgent.getUmDeviceToken())
                .header("yfl_imei", DeviceAgent.getImei())
                .header("yfl_longitude", DeviceAgent.getLongitude())
                .header("yfl_latitude", DeviceAgent.getLatitude())
                .header("yfl_province", DeviceAgent.getProvince())
                .header("yfl_city", DeviceAgent.getCity())
                .header("yfl_region", DeviceAgent.getRegion())
                .header("yfl_address", DeviceAgent.getAddress())
                .header("yfl_mac", DeviceAgent.getMacAddress())
                .header("yfl_appsettingid", DeviceAgent.getAppSettingId())
                .header("yfl_ts", DeviceAgent.getUuidTs());

        if (!TextUtils.isEmpty(authorization)) {
            // The header is added only for a non-empty token. For example, token "abc" gives
            // "Bearer abc".
            builder.header("Authorization", "Bearer " + authorization);
        }
        /*********设备信息缺失时取消请求*****************/
        if(TextUtils.isEmpty(DeviceAgent.getDeviceId())
                || TextUtils.isEmpty(DeviceAgent.getChannel())
                || TextUtils.isEmpty(DeviceAgent.getAppVersionName())){
            // This marks the shared call as cancelled. Building still continues below, and the
            // result is still handed to chain.proceed.
            chain.call().cancel();
        }

        /********表单请求体转为JSON*************/
        if (getRequestType(request) == 1) {
            MediaType mediaType = request.body().contentType();
            // Only form-urlencoded bodies are converted. For "application/x-www-form-urlencoded"
            // the subtype is "x-www-form-urlencoded". JSON and multipart bodies pass through
            // unchanged.
            if (mediaType != null && TextUtils.equals(mediaType.subtype(), "x-www-form-urlencoded")) {

                // For example, the body "name=Tom&age=3" becomes the map {name=Tom, age=3}.
                Map<String, Object> map = parseQueryString(readBodyAsString(request.body()));
                try {
                    // Keys and values are decoded before JSON serialisation, so escapes inside values
                    // are undone. For example, "a%20b" and "a+b" both end up as "a b" in the JSON string.
                    Map<String, Object> decoded = new ArrayMap<>();
                    for (Map.Entry<String, Object> entry : map.entrySet()) {
                        // String.valueOf makes every value a String, so "age=3" becomes "age":"3"
                        // in the JSON and not a number.
                        decoded.put(URLDecoder.decode(entry.getKey(), "UTF-8"),
                                URLDecoder.decode(String.valueOf(entry.getValue()), "UTF-8"));
                    }
                    // The map is an ArrayMap, which orders entries by key hash, so the key order
                    // in the JSON can differ from the order in the form.
                    String decoder = JSON.toJSONString(decoded);
                    // builder.post sets both the method and the body, so any type-1 method leaves
                    // here as POST with Content-Type application/json.
                    builder.post(RequestBody.create(MediaType.parse("application/json"), decoder));
                } catch (UnsupportedEncodingException e) {
                    // If decoding throws, post is never called and the builder keeps the original
                    // form body.
                    e.printStackTrace();
                }
            }
        } else if (getRequestType(request) == 3) {
            // The URL is rebuilt from its own builder, so the query string stays as it was.
            copyRequestParams(request, builder);
        }

        return builder.build();
    }

    /**
     * Returns 3 for a null request, GET or DELETE, 2 for PUT and 1 for anything else. Method names
     * are compared exactly as written.
     */
    private int getRequestType(Request request) {
        if (request == null) {
            return 3;
        }
        if (request != null && (request.method().equals("GET") || request.method().equals("DELETE"))) {
            return 3;
        }
        if (TextUtils.equals(request.method(), "PUT")) {
            return 2;
        }
        return 1;
    }

    /**
     * copy request params. 拷贝原请求的参数
     *
     * @param commonRequest
     * @param builder
     */
    private void copyRequestParams(Request commonRequest, Request.Builder builder) {
        builder.url(commonRequest.url().newBuilder().build());
    }

    /**
     * The body writes itself into an okio Buffer, which is then read as UTF-8. A null body gives
     * "". On IOException the fixed text "did not work" is returned, which parseQueryString turns
     * into one key with an empty value.
     */
    private static String readBodyAsString(RequestBody requestBody) {
        try {
            final Buffer buffer = new Buffer();
            if(requestBody != null) {
                requestBody.writeTo(buffer);
                return buffer.readUtf8();
            }else{
                return "";
            }
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * Splits on '&' and then on '='. "a=1" gives a→1. "a=" gives a→"" because split drops trailing
     * empty parts. "a=b=c" has three parts and is skipped. A repeated key keeps its last value:
     * "a=1&a=2" gives a→2.
     */
    public static Map<String, Object> parseQueryString(String queryString) {
        Map<String, Object> params = new ArrayMap<>();
        String[] pairs = queryString.split("&");
        // The check matters: "&&".split("&") returns a zero-length array, so the loop is skipped
        // and an empty map is returned.
        if (!isEmpty2(pairs)) {
            for (int i = 0; i < pairs.length; i++) {
                String key;
                String value;
                String[] param = pairs[i].split("=");
                if (param.length == 2) {
                    key = param[0];
                    value = param[1];
                } else if (param.length == 1) {
                    key = param[0];
                    value = "";
                } else {
                    continue;
                }
                // A pair with an empty key, such as "=1", is dropped. The empty body "" also
                // yields no entries, so it serialises to "{}".
                if (!TextUtils.isEmpty(key)) {
                    params.put(key, value);
                }
            }
        }
        return params;
    }

    /**
     * Returns true for null, "", a zero-length array of any component type (read through
     * reflection), an empty Collection or Map, or an Android sparse container of size 0.
     * SparseLongArray is checked only from API 18 on. Every other object gives false.
     */
    public static boolean isEmpty2(Object obj) {
        if (obj == null) {
            return true;
        } else if (obj instanceof String && obj.toString().length() == 0) {
            return true;
        } else if (obj.getClass().isArray() && Array.getLength(obj) == 0) {
            return true;
        } else if (obj instanceof Collection && ((Collection) obj).isEmpty()) {
            return true;
        } else if (obj instanceof Map && ((Map) obj).isEmpty()) {
            return true;
        } else if (obj instanceof SparseArray && ((SparseArray) obj).size() == 0) {
            return true;
        } else if (obj instanceof SparseBooleanArray && ((SparseBooleanArray) obj).size() == 0) {
            return true;
        } else if (obj instanceof SparseIntArray && ((SparseIntArray) obj).size() == 0) {
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && obj instanceof SparseLongArray && ((SparseLongArray) obj).size() == 0) {
            return true;
        }
        return false;
    }


}
