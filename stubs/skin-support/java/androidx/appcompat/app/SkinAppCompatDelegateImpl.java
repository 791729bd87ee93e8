/*
 * Stand-in for skin-support's SkinAppCompatDelegateImpl (skin.support:* is not served by Maven Central): the
 * AppCompatDelegate an activity hands out. Everything is handed on to AppCompatDelegate.create(activity,
 * callback); only the layout inflater factory is its own: a tag is built by the skin manager's inflaters (or
 * else by AppCompat), and each view built is shown to the skin manager so the user theme can reach it.
 * One delegate per activity.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.LayoutInflaterCompat;

import java.util.Map;
import java.util.WeakHashMap;

import skin.support.SkinCompatManager;
import skin.support.app.SkinLayoutInflater;

public class SkinAppCompatDelegateImpl extends AppCompatDelegate implements LayoutInflater.Factory2 {

    private static final Map<Activity, SkinAppCompatDelegateImpl> DELEGATES = new WeakHashMap<>();

    private final AppCompatDelegate delegate;
    private final Activity activity;

    private SkinAppCompatDelegateImpl(Activity activity, AppCompatCallback callback) {
        this.activity = activity;
        this.delegate = AppCompatDelegate.create(activity, callback);
    }

    public static AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        synchronized (DELEGATES) {
            SkinAppCompatDelegateImpl d = DELEGATES.get(activity);
            if (d == null) {
                d = new SkinAppCompatDelegateImpl(activity, callback);
                DELEGATES.put(activity, d);
            }
            return d;
        }
    }

    @Override
    public void installViewFactory() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // When the inflater already has a factory this returns without a word, while AppCompat's
        // own delegate logs that it could not install its factory.
        if (inflater.getFactory() == null) {
            LayoutInflaterCompat.setFactory2(inflater, this);
        }
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = createView(parent, name, context, attrs);
        SkinCompatManager manager = SkinCompatManager.peek();
        if (manager != null && view != null) {
            manager.track(view, attrs);
        }
        return view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    @Override
    public View createView(@Nullable View parent, String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        SkinCompatManager manager = SkinCompatManager.peek();
        // a tag with its own theme is left to AppCompat, which wraps the context in that theme
        boolean themed = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "theme") != null
                || attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "theme") != null;
        if (manager != null && !themed) {
            for (SkinLayoutInflater inflater : manager.getInflaters()) {
                View view = inflater.createView(context, name, attrs);
                if (view != null) {
                    return view;
                }
            }
        }
        return delegate.createView(parent, name, context, attrs);
    }

    @Nullable
    @Override
    public ActionBar getSupportActionBar() {
        return delegate.getSupportActionBar();
    }

    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        delegate.setSupportActionBar(toolbar);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return delegate.getMenuInflater();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        delegate.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        delegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onStart() {
        delegate.onStart();
    }

    @Override
    public void onStop() {
        delegate.onStop();
    }

    @Override
    public void onPostResume() {
        delegate.onPostResume();
    }

    @Override
    public void setTheme(int themeResId) {
        delegate.setTheme(themeResId);
    }

    @Nullable
    @Override
    public <T extends View> T findViewById(int id) {
        return delegate.findViewById(id);
    }

    @Override
    public void setContentView(View v) {
        delegate.setContentView(v);
    }

    @Override
    public void setContentView(int resId) {
        delegate.setContentView(resId);
    }

    @Override
    public void setContentView(View v, ViewGroup.LayoutParams lp) {
        delegate.setContentView(v, lp);
    }

    @Override
    public void addContentView(View v, ViewGroup.LayoutParams lp) {
        delegate.addContentView(v, lp);
    }

    @Override
    public void attachBaseContext(Context context) {
        delegate.attachBaseContext(context);
    }

    @NonNull
    @Override
    public Context attachBaseContext2(@NonNull Context context) {
        return delegate.attachBaseContext2(context);
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        delegate.setTitle(title);
    }

    @Override
    public void invalidateOptionsMenu() {
        delegate.invalidateOptionsMenu();
    }

    @Override
    public void onDestroy() {
        delegate.onDestroy();
        synchronized (DELEGATES) {
            DELEGATES.remove(activity);
        }
    }

    @Nullable
    @Override
    public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() {
        return delegate.getDrawerToggleDelegate();
    }

    @Override
    public boolean requestWindowFeature(int featureId) {
        return delegate.requestWindowFeature(featureId);
    }

    @Override
    public boolean hasWindowFeature(int featureId) {
        return delegate.hasWindowFeature(featureId);
    }

    @Nullable
    @Override
    public ActionMode startSupportActionMode(@NonNull ActionMode.Callback callback) {
        return delegate.startSupportActionMode(callback);
    }

    @Override
    public void setHandleNativeActionModesEnabled(boolean enabled) {
        delegate.setHandleNativeActionModesEnabled(enabled);
    }

    @Override
    public boolean isHandleNativeActionModesEnabled() {
        return delegate.isHandleNativeActionModesEnabled();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        delegate.onSaveInstanceState(outState);
    }

    @Override
    public boolean applyDayNight() {
        return delegate.applyDayNight();
    }

    @Override
    public void setLocalNightMode(int mode) {
        delegate.setLocalNightMode(mode);
    }

    @Override
    public int getLocalNightMode() {
        return delegate.getLocalNightMode();
    }
}
