package com.taltatia.library_net.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * JSON解析工具类
 */
public class JsonUtils {
    /**
     * One shared Gson with default settings for every helper below. Gson instances can be used
     * from several threads at once.
     */
    public final static Gson gson = new Gson();

    /**
     * Converts by serialising the map to JSON and parsing it back. Keys are matched to fields by
     * Gson's naming rules, and values are converted as JSON types.
     */
    public static <T> T fromMap(Map<String, Object> map, Class<T> classOfT) {
        return gson.fromJson(gson.toJson(map), classOfT);
    }

    /**
     * Returns true for a JSON true or for a number above 0. A missing object or key, or a JSON
     * null, gives def.
     */
    public static boolean getJsonBoolean(JsonObject jsonObject, String key, boolean def) {
        if(jsonObject == null) return def;
        JsonElement jsonElement = jsonObject.get(key);
        if(jsonElement == null || jsonElement.isJsonNull()) return def;
        int i = 0;
        // A non-numeric element only leaves i at 0. The boolean reading below still decides.
        try {i = jsonElement.getAsInt(); } catch ( NumberFormatException | ClassCastException |
                                                  IllegalStateException e) { }
        return jsonElement.getAsBoolean() || (i > 0);
    }

    /**
     * Returns def for a missing object or key, a JSON null, or an element that cannot be read as
     * an int. Gson also parses numeric strings, so "12" gives 12.
     */
    public static int getJsonInt(JsonObject jsonObject, String key, int def) {
        if(jsonObject == null) return def;
        JsonElement jsonElement = jsonObject.get(key);
        if(jsonElement == null || jsonElement.isJsonNull()) return def;
        try {
            return jsonElement.getAsInt();
        } catch ( NumberFormatException | ClassCastException | IllegalStateException e) { }
        return def;
    }

    /**
     * Returns def only for a missing object or key, or a JSON null. Otherwise Gson's string form
     * is used, so the number 5 gives "5".
     */
    public static String getJsonString(JsonObject jsonObject, String key, String def) {
        if(jsonObject == null) return def;
        JsonElement jsonElement = jsonObject.get(key);
        if(jsonElement == null || jsonElement.isJsonNull()) return def;
        return jsonElement.getAsString();
    }

    /**
     * Uses fastjson, not the Gson instance. Gson annotations on the target type have no effect
     * here.
     */
    public static <T> T getJsonToBean(String gsonString, TypeReference<T> objectType) {
        return JSON.parseObject(gsonString, objectType);
    }

    /**
     * Malformed text makes the parser throw. Valid JSON that is not an array throws
     * IllegalStateException at getAsJsonArray.
     */
    public static JsonArray strToJsonArray(String str) {
        JsonElement jsonElement = JsonParser.parseString(str);
        if(jsonElement == null) return null;
        return jsonElement.getAsJsonArray();
    }
    /**
     * Same as strToJsonArray, but the top-level value must be an object.
     */
    public static JsonObject strToJsonObject(String str) {
        JsonElement jsonElement = JsonParser.parseString(str);
        if(jsonElement == null) return null;
        return jsonElement.getAsJsonObject();
    }

    public static String toJsonString(Object object, Type type) {
        return gson.toJson(object, type);
    }
    public static String toJsonString(Object object) {
        return gson.toJson(object);
    }
}
