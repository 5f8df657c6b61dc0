/*
 * Retrofit converter factory using fastjson. Each response body is read whole as a string, closed,
 * and handed to parse, which checks the envelope's code and then shapes "data" for the requested
 * type. Request objects are serialised with JSON.toJSONString.
 */
package com.belraren.common.retrofit.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belraren.common.retrofit.ApiException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads the backend's envelope {"code":..,"msg":..,"data":..}. Code 200 gives "data" as the
 * declared type (a String type gets the data's JSON text, or the text itself when data is a
 * string); any other code throws ApiException with that code and msg. Request bodies are
 * written as JSON.
 */
public class FastJsonConverterFactory extends Converter.Factory {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    return parse(value.string(), type);
                } finally {
                    // Closed in finally so the connection is released even when parse throws
                    // ApiException.
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                // Any request object, including a Map, becomes its JSON text.
                return RequestBody.create(JSON_TYPE, JSON.toJSONString(value));
            }
        };
    }

    static Object parse(String body, Type type) {
        JSONObject envelope = JSON.parseObject(body);
        // An empty body parses to null.
        if (envelope == null) {
            throw new ApiException(-1, "empty response");
        }
        Integer code = envelope.getInteger("code");
        if (code == null || code != ApiException.TRUE) {
            throw new ApiException(code, envelope.getString("msg"));
        }
        Object data = envelope.get("data");
        if (type == String.class) {
            // A String type never gets null back: missing data becomes "".
            if (data == null) {
                return "";
            }
            // Example: data {"a":1} gives the text {"a":1}, data "ok" gives ok, and data 5 gives
            // 5.
            return data instanceof String ? data : JSON.toJSONString(data);
        }
        if (data == null) {
            // Missing data gives an empty instance rather than null; for Object an empty
            // JSONObject.
            return type == Object.class ? new JSONObject() : JSON.parseObject("{}", type);
        }
        if (type == Object.class) {
            // Object gets fastjson's parsed value as is: a JSONObject, JSONArray or boxed value.
            return data;
        }
        // The round trip through JSON text turns the parsed tree into the declared type, generic
        // types such as List<User> included.
        return JSON.parseObject(JSON.toJSONString(data), type);
    }
}
