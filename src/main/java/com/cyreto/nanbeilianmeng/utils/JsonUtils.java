/*
 * Converts between JSON and objects through one shared Gson, which is thread-safe.
 */
package com.cyreto.nanbeilianmeng.utils;

import com.google.gson.Gson;

public class JsonUtils {

    private static final Gson gson = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        // Malformed JSON throws JsonSyntaxException.
        return gson.fromJson(json, cls);
    }

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }
}
