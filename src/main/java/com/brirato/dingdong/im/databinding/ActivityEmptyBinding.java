/*
 * Wraps the empty layout, whose ConstraintLayout root has no required children, so binding needs
 * only the root.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

import java.util.Objects;

public final class ActivityEmptyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;


    public ActivityEmptyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to the parent only when attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmptyBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException whose message is "rootView". With no
        // child lookups, any non-null ConstraintLayout binds.
        Objects.requireNonNull(view, "rootView");
        return new ActivityEmptyBinding(
                (ConstraintLayout) view);
    }
}
