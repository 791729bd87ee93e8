/*
 * Stand-in for skin-support (skin.support:* is not served by Maven Central): the skin manager. Views created
 * while an activity inflates its layout (through SkinAppCompatDelegateImpl and the added inflaters) are
 * remembered with the colour/drawable resources their textColor, textColorHint, background, src/srcCompat
 * and tint attributes name; notifyUpdateSkin() gives each still-living one the user theme's replacement, or
 * its own resource back once the replacement is gone.
 */
package skin.support;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import skin.support.app.SkinLayoutInflater;
import skin.support.content.res.SkinCompatUserThemeManager;

public final class SkinCompatManager {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private static volatile SkinCompatManager instance;

    private final Context context;
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private final List<Target> targets = new ArrayList<>();

    private SkinCompatManager(Context context) {
        this.context = context;
        SkinCompatUserThemeManager.get().attach(context);
    }

    /** Sets the manager up for the application; activities take part through SkinAppCompatDelegateImpl. */
    public static SkinCompatManager withoutActivity(Application application) {
        // Registers no activity lifecycle callbacks, unlike skin-support's withoutActivity, which
        // also hooks the inflater of each activity as it is created. Here the instance is only
        // created, and a view is reached only if SkinAppCompatDelegateImpl's factory inflated it.
        synchronized (SkinCompatManager.class) {
            if (instance == null) {
                instance = new SkinCompatManager(application);
            }
        }
        return instance;
    }

    public static SkinCompatManager getInstance() {
        // Throws while the manager is not set up, whereas skin-support's getInstance() simply
        // returns null; peek() is the call that gives that null here.
        if (instance == null) {
            throw new IllegalStateException("SkinCompatManager.withoutActivity(application) was not called");
        }
        return instance;
    }

    /** Null until withoutActivity has run. */
    public static SkinCompatManager peek() {
        return instance;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        inflaters.add(inflater);
        return this;
    }

    public List<SkinLayoutInflater> getInflaters() {
        return Collections.unmodifiableList(inflaters);
    }

    /** Loads the saved user theme and puts it on the views already reached. */
    public void loadSkin() {
        // Only reloads the user theme, synchronously, and returns nothing; skin-support's
        // loadSkin() restores the saved skin in the background and returns its AsyncTask.
        SkinCompatUserThemeManager.get().load();
        notifyUpdateSkin();
    }

    /** Puts the current user theme on every living view the manager has reached. */
    public void notifyUpdateSkin() {
        List<Target> living = new ArrayList<>();
        synchronized (targets) {
            Iterator<Target> it = targets.iterator();
            while (it.hasNext()) {
                Target t = it.next();
                if (t.view.get() == null) {
                    it.remove();
                } else {
                    living.add(t);
                }
            }
        }
        for (Target t : living) {
            t.apply();
        }
    }

    /** Remembers the skinnable attributes of a freshly inflated view and gives it the current theme. */
    public void track(View view, AttributeSet attrs) {
        if (view == null || attrs == null) {
            return;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            int kind = kindOf(attrs, i);
            if (kind == 0) {
                continue;
            }
            int resId = attrs.getAttributeResourceValue(i, 0);
            if (resId == 0) {
                continue;
            }
            Target t = new Target(view, kind, resId);
            synchronized (targets) {
                targets.add(t);
            }
            if (t.hasReplacement()) {
                t.apply();
            }
        }
    }

    private static final int TEXT_COLOR = 1;
    private static final int TEXT_COLOR_HINT = 2;
    private static final int BACKGROUND = 3;
    private static final int SRC = 4;
    private static final int TINT = 5;

    private static int kindOf(AttributeSet attrs, int i) {
        int nameRes = attrs.getAttributeNameResource(i);
        if (nameRes == android.R.attr.textColor) {
            return TEXT_COLOR;
        } else if (nameRes == android.R.attr.textColorHint) {
            return TEXT_COLOR_HINT;
        } else if (nameRes == android.R.attr.background) {
            return BACKGROUND;
        } else if (nameRes == android.R.attr.src) {
            return SRC;
        } else if (nameRes == android.R.attr.tint) {
            return TINT;
        }
        String name = attrs.getAttributeName(i);
        if ("srcCompat".equals(name)) {
            return SRC;
        } else if ("tint".equals(name)) {
            return TINT;
        }
        return 0;
    }

    private final class Target {
        final WeakReference<View> view;
        final int kind;
        final int resId;
        boolean replaced;

        Target(View view, int kind, int resId) {
            this.view = new WeakReference<>(view);
            this.kind = kind;
            this.resId = resId;
        }

        private String type() {
            try {
                return context.getResources().getResourceTypeName(resId);
            } catch (Resources.NotFoundException e) {
                return "";
            }
        }

        boolean hasReplacement() {
            SkinCompatUserThemeManager theme = SkinCompatUserThemeManager.get();
            return "color".equals(type()) ? theme.getColor(resId) != null : theme.getDrawablePath(resId) != null;
        }

        void apply() {
            View v = view.get();
            if (v == null) {
                return;
            }
            SkinCompatUserThemeManager theme = SkinCompatUserThemeManager.get();
            Context ctx = v.getContext();
            if ("color".equals(type())) {
                Integer color = theme.getColor(resId);
                if (color == null && !replaced) {
                    return;
                }
                ColorStateList list = color != null ? ColorStateList.valueOf(color)
                        : ContextCompat.getColorStateList(ctx, resId);
                switch (kind) {
                    case TEXT_COLOR:
                        if (v instanceof TextView && list != null) {
                            ((TextView) v).setTextColor(list);
                        }
                        break;
                    case TEXT_COLOR_HINT:
                        if (v instanceof TextView && list != null) {
                            ((TextView) v).setHintTextColor(list);
                        }
                        break;
                    case BACKGROUND:
                        if (color != null) {
                            v.setBackgroundColor(color);
                        } else {
                            v.setBackgroundResource(resId);
                        }
                        break;
                    case SRC:
                        if (v instanceof ImageView) {
                            if (color != null) {
                                ((ImageView) v).setImageDrawable(new ColorDrawable(color));
                            } else {
                                ((ImageView) v).setImageResource(resId);
                            }
                        }
                        break;
                    case TINT:
                        if (v instanceof ImageView) {
                            ImageViewCompat.setImageTintList((ImageView) v, list);
                        }
                        break;
                    default:
                        break;
                }
                replaced = color != null;
            } else {
                String path = theme.getDrawablePath(resId);
                if (path == null && !replaced) {
                    return;
                }
                Drawable picture = path != null ? Drawable.createFromPath(path) : null;
                if (path != null && picture == null) {
                    return;
                }
                if (kind == BACKGROUND) {
                    if (picture != null) {
                        v.setBackground(picture);
                    } else {
                        v.setBackgroundResource(resId);
                    }
                } else if (kind == SRC && v instanceof ImageView) {
                    if (picture != null) {
                        ((ImageView) v).setImageDrawable(picture);
                    } else {
                        ((ImageView) v).setImageResource(resId);
                    }
                }
                replaced = picture != null;
            }
        }
    }
}
