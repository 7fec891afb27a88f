/*
 * Converts data that is already parsed, such as HttpClient's JsonElement, into beans through a
 * JSON tree. The TypeToken form keeps generic list types.
 */
package com.bribelor.win.mode.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class MyGsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T getBeanByJson(Object data, Class<T> type) {
        return GSON.fromJson(GSON.toJsonTree(data), type);
    }

    public static <T> T getBeanListByJson(Object data, TypeToken<T> type) {
        return GSON.fromJson(GSON.toJsonTree(data), type.getType());
    }
}
