/*
 * Implements Json on one shared Gson instance. Plain conversions delegate to it directly. The list
 * methods first parse the text into a JsonElement tree and then convert each array element to the
 * given class.
 */
package com.belraren.common.utils.json;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson implementation of Json.
 */
public class GsonImplHelp extends Json {
    /**
     * Shared by every call in this class and exposed through getGson.
     */
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    @Override
    public String toJson(Object src) {
        return GSON.toJson(src);
    }

    @Override
    public <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }

    @Override
    public <T> T fromJson(String json, Type typeOfT) {
        return GSON.fromJson(json, typeOfT);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T toList(String json, Class<?> classOfT) {
        // Null or empty text yields null, not an empty list.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JsonElement element = JsonParser.parseString(json);
        // A non-array, such as a single object, is converted as one classOfT, so T may be the
        // element type or a List.
        if (!element.isJsonArray()) {
            return (T) GSON.fromJson(element, classOfT);
        }
        // Items keep array order. Example: "[{..},{..}]" with classOfT Foo gives a List of two
        // Foo.
        List<Object> list = new ArrayList<>();
        for (JsonElement item : element.getAsJsonArray()) {
            list.add(GSON.fromJson(item, classOfT));
        }
        return (T) list;
    }

    @Override
    public <T> List<T> fromJsonList(String json, Class<T> classOfT) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        List<T> list = new ArrayList<>();
        // The text must be a JSON array; getAsJsonArray throws IllegalStateException for any other
        // element.
        for (JsonElement item : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(GSON.fromJson(item, classOfT));
        }
        return list;
    }
}
