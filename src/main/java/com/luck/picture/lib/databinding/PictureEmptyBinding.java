/*
 * Wraps the root LinearLayout of an empty-state layout; no child views are looked up, so bind only
 * checks for null and casts the root.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

import java.util.Objects;

/**
 * empty internal layout
 */
public final class PictureEmptyBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public PictureEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only lends layout params; the explicit addView below
        // attaches when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.picture_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureEmptyBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException carrying the text rootView; a
        // non-null root that is not a LinearLayout fails on the cast below with
        // ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        return new PictureEmptyBinding((LinearLayout) rootView);
    }
}
