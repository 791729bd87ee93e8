/*
 * Wraps the widget_clear_button view tree, exposing only its FrameLayout root with no child
 * fields. The inflate overloads inflate the layout and then call bind, which checks for null and
 * casts the root.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class WidgetClearButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private WidgetClearButtonBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetClearButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetClearButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater takes layout parameters from parent without attaching; the addView below
        // attaches the view when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_clear_button, parent, false);
        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    @NonNull
    public static WidgetClearButtonBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below, because casting null succeeds.
        if (rootView == null)
            throw new NullPointerException("rootView");

        // A root that is not a FrameLayout throws ClassCastException here.
        return new WidgetClearButtonBinding((FrameLayout) rootView);
    }
}
