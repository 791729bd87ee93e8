// Stand-in for the app's backend (not available): building the JSON of the answers.
package com.taltatia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Json {

    private Json() {
    }

    /** An object from name/value pairs; null values are left out. */
    static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                object.add((String) pairs[i], tree(pairs[i + 1]));
            }
        }
        return object;
    }

    static JsonElement tree(Object value) {
        return value instanceof JsonElement ? (JsonElement) value : StubServer.GSON.toJsonTree(value);
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray array = new JsonArray();
        for (Object item : items) {
            array.add(tree(item));
        }
        return array;
    }

    /** One page of a list (current from 1): {current, size, total, pages, records}. */
    static JsonObject page(java.util.List<? extends JsonElement> all, int current, int size) {
        int page = Math.max(1, current);
        int per = size <= 0 ? 10 : size;
        int from = Math.min(all.size(), (page - 1) * per);
        int to = Math.min(all.size(), from + per);
        return obj("current", page, "size", per, "total", all.size(),
                "pages", (all.size() + per - 1) / per, "records", arr(all.subList(from, to)));
    }
}
