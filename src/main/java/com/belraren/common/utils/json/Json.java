package com.belraren.common.utils.json;

import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON conversion used across the app; the shared instance is Gson-backed.
 */
public abstract class Json {
    private static Json sJson;

    /**
     * Built on first use; later calls return the same instance.
     */
    public static Json get() {
        if (sJson == null) {
            sJson = new GsonImplHelp();
        }
        return sJson;
    }

    /**
     * Returns the same instance as get().
     */
    public static Json getInstance() {
        return get();
    }

    public abstract String toJson(Object src);

    public abstract <T> T fromJson(String json, Class<T> classOfT);

    public abstract <T> T fromJson(String json, Type typeOfT);

    /**
     * A JSON array read as a list of classOfT, or a single JSON object read as one classOfT.
     */
    public abstract <T> T toList(String json, Class<?> classOfT);

    public abstract <T> List<T> fromJsonList(String json, Class<T> classOfT);
}
