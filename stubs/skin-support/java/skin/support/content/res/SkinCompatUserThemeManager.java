/*
 * Stand-in for skin-support (skin.support:* is not served by Maven Central): the user theme, i.e. colours and
 * pictures that replace colour/drawable resources app-wide. Changes are kept in memory at once; apply() saves
 * them, and the skin manager loads the saved theme again at start-up.
 */
package skin.support.content.res;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class SkinCompatUserThemeManager {

    private static final String PREFS = "skin_user_theme";
    private static final String KEY_COLORS = "colors";
    private static final String KEY_DRAWABLES = "drawables";

    private static final SkinCompatUserThemeManager INSTANCE = new SkinCompatUserThemeManager();

    private final Map<Integer, String> colors = new HashMap<>();
    private final Map<Integer, String> drawablePaths = new HashMap<>();
    private Context context;

    private SkinCompatUserThemeManager() {
    }

    public static SkinCompatUserThemeManager get() {
        return INSTANCE;
    }

    /** Colour resource colorRes shows as this colour ("#RRGGBB" or "#AARRGGBB"); unparsable colours are ignored. */
    public synchronized void addColorState(int colorRes, String color) {
        try {
            Color.parseColor(color);
        } catch (IllegalArgumentException | NullPointerException e) {
            return;
        }
        colors.put(colorRes, color);
    }

    /** Drawable resource drawableRes shows as the picture in this file. */
    public synchronized void addDrawablePath(int drawableRes, String path) {
        if (path == null) {
            return;
        }
        drawablePaths.put(drawableRes, path);
    }

    public synchronized void clearColors() {
        colors.clear();
    }

    /** The user colour for a colour resource, or null when the resource keeps its own. */
    public synchronized Integer getColor(int colorRes) {
        String c = colors.get(colorRes);
        return c == null ? null : Color.parseColor(c);
    }

    /** The user picture for a drawable resource, or null when the resource keeps its own. */
    public synchronized String getDrawablePath(int drawableRes) {
        return drawablePaths.get(drawableRes);
    }

    /** Saves the user theme as it stands now. */
    public synchronized void apply() {
        if (context == null) {
            return;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_COLORS, write(colors))
                .putString(KEY_DRAWABLES, write(drawablePaths))
                .apply();
    }

    /** Where the theme is saved (the skin manager passes the application at start-up). */
    public synchronized void attach(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** Restores the saved user theme. */
    public synchronized void load() {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        read(prefs.getString(KEY_COLORS, null), colors);
        read(prefs.getString(KEY_DRAWABLES, null), drawablePaths);
    }

    private static String write(Map<Integer, String> from) {
        JSONObject o = new JSONObject();
        try {
            for (Map.Entry<Integer, String> e : from.entrySet()) {
                o.put(String.valueOf(e.getKey()), e.getValue());
            }
        } catch (JSONException e) {
            // keys are never null
        }
        return o.toString();
    }

    private static void read(String json, Map<Integer, String> into) {
        if (json == null) {
            return;
        }
        try {
            JSONObject o = new JSONObject(json);
            Iterator<String> keys = o.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                into.put(Integer.parseInt(k), o.getString(k));
            }
        } catch (JSONException | NumberFormatException e) {
            // a damaged entry leaves the theme as far as it was read
        }
    }
}
