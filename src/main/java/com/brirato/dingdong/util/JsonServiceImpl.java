/*
 * Serialization service that ARouter finds through its route path and uses to convert objects to
 * and from JSON with one shared Gson instance.
 */
package com.brirato.dingdong.util;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {
    public Gson gson;

    public void checkJson() {
        // Creates the Gson lazily, so each conversion method works even if init has not run yet.
        if (gson == null) {
            gson = new Gson();
        }
    }

    @Override
    public void init(Context context) {
        gson = new Gson();
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        checkJson();
        return gson.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        checkJson();
        return gson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        checkJson();
        return gson.fromJson(input, clazz);
    }
}
