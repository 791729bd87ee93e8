/*
 * Stand-in for Huawei AppGallery Connect config (the Huawei SDKs are served only from Huawei's own repository,
 * not Maven Central): reads values by path ("client/app_id") from assets/agconnect-services.json, as the app's
 * Huawei push set-up expects.
 */
package com.huawei.agconnect.config;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AGConnectServicesConfig {

    private static final String FILE = "agconnect-services.json";

    private final JSONObject root;

    private AGConnectServicesConfig(JSONObject root) {
        this.root = root;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig(read(context.getApplicationContext()));
    }

    /** The value at a slash-separated path, or null when the file or the path is missing. */
    public String getString(String path) {
        if (root == null || path == null) {
            return null;
        }
        Object node = root;
        for (String part : path.split("/")) {
            if (!(node instanceof JSONObject)) {
                return null;
            }
            node = ((JSONObject) node).opt(part);
        }
        return node == null || node instanceof JSONObject ? null : String.valueOf(node);
    }

    private static JSONObject read(Context context) {
        try (InputStream in = context.getAssets().open(FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
