/*
 * Wraps one shared Gson instance, which is safe to share because Gson is thread-safe. JSONToObj
 * takes a Type for generic targets such as a list of beans, and toType takes a plain class.
 */
package com.evvezo.massage.client.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Plain Gson (de)serialisation; GsonUtils builds the request envelope.
 */
public class GsonHelper {
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T JSONToObj(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static <T> T toType(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
