/*
 * Parses JSON from a JsonReader with one shared Gson instance, either into a plain class or into a
 * generic Type.
 */
package com.tordavel.qingniansupin.utils;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

/**
 * Gson解析
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static <T> T fromJson(JsonReader reader, Class<T> clazz) {
        return gson.fromJson(reader, clazz);
    }

    /**
     * Use a Type, for example one built with Gson's TypeToken, when the target is generic, such as
     * a list of beans.
     */
    public static <T> T fromJson(JsonReader reader, Type type) {
        return gson.fromJson(reader, type);
    }
}
