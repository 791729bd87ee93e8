/*
 * Stores values in the default MMKV instance: ints and strings directly, other objects as Gson
 * JSON text, and string maps as a JSON array through saveInfo and getInfo. The MMKV handle is a
 * static field set by the constructor, which SingletonHolder's instance runs when getInstance
 * first loads that holder; each further construction reassigns the same field.
 */
package com.taltatia.library_net.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * MMKV封装
 */
public class MmkvHelper {
    public static MMKV mmkv;

    public MmkvHelper() {
        mmkv = MMKV.defaultMMKV();
    }
    public static MmkvHelper getInstance() {
        return MmkvHelper.SingletonHolder.getInstance();
    }

    public Map<String, String> getInfo(String key){
        // A missing key yields "", which new JSONArray rejects with JSONException, so the method
        // then returns an empty map.
        String strJson = mmkv.decodeString(key, "");
        Map<String,String> map = new HashMap<>();
        try {
            JSONArray jsonArray = new JSONArray(strJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                JSONArray names = jsonObject.names();
                if (names == null) continue;
                for (int j = 0; j < names.length(); j++) {
                    String name = names.getString(j);
                    String value = jsonObject.getString(name);
                    // Keys from later objects overwrite equal keys from earlier ones; saveInfo
                    // writes a single object, so nothing collides on that path.
                    map.put(name,value);
                }
            }
        } catch (JSONException e) { }
        return map;
    }
    public int getInt(String key, int defaultValue){
        return mmkv.decodeInt(key, defaultValue);
    }
    public MMKV getMmkv() {
        return mmkv;
    }
    public <T> T getObject(String key, Class<T> cls){
        try {
            String data = mmkv.decodeString(key, null);
            // Missing and empty values give null; any exception from Gson is also turned into
            // null.
            if(TextUtils.isEmpty(data)) return null;
            Gson gson = new GsonBuilder().create();
            return gson.fromJson(data, cls);
        }catch (Exception e){
            return null;
        }
    }
    public <T> T getObject(String key, Type type){
        String data = mmkv.decodeString(key, null);
        // Unlike the Class overload, there is no catch: a stored string that is not valid JSON for
        // the type throws to the caller.
        if(TextUtils.isEmpty(data)) return null;
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(data, type);
    }
    public String getString(String key, String defaultValue){
        return mmkv.decodeString(key, defaultValue);
    }

    public void putInt(String key, int value){
        mmkv.encode(key, value);
    }
    public void putObject(String key, Object value){
        Gson gson = new GsonBuilder().create();
        String content = gson.toJson(value);
        mmkv.encode(key, content);
    }
    public void putString(String key, String value){
        mmkv.encode(key, value);
    }
    public void saveInfo(String key,Map<String,String> map) {
        Gson gson = new Gson();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(jsonObject);
        // Overwrites any earlier value under the key, so getInfo returns only this map's entries.
        mmkv.encode(key, jsonArray.toString());
    }

    public static class SingletonHolder {
        public static final MmkvHelper instance = new MmkvHelper();
        public static MmkvHelper getInstance(){
            return SingletonHolder.instance;
        }
    }
}
