/*
 * Checks that JsonUtils' int, string and boolean readers return the caller's default when the key
 * is present but holds JSON null; the defaults 7 and true differ from the type's zero values, so a
 * reader returning its own zero would fail.
 */
package com.taltatia.library_net.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * JsonUtils' key readers on plain Gson objects; no Android is needed.
 */
public class JsonUtilsTest {

    @Test
    public void jsonNullGivesTheDefault() {
        JsonObject json = JsonUtils.strToJsonObject("{\"count\":null,\"flv\":null,\"open\":null}");
        assertEquals(7, JsonUtils.getJsonInt(json, "count", 7));
        assertEquals("", JsonUtils.getJsonString(json, "flv", ""));
        assertTrue(JsonUtils.getJsonBoolean(json, "open", true));
    }
}
