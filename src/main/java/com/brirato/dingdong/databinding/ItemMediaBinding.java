/*
 * Wraps the item_media layout, whose root is a SquareConstraintLayout from this app's view
 * package; no child views are bound. bind only checks for null and casts, so vParent and getRoot()
 * hold the same view. The inflate overloads inflate the layout detached, attach it on request, and
 * then call bind.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.brirato.dingdong.view.SquareConstraintLayout;

public final class ItemMediaBinding implements ViewBinding {
    @NonNull
    private final SquareConstraintLayout rootView;

    @NonNull
    public final SquareConstraintLayout vParent;

    private ItemMediaBinding(@NonNull SquareConstraintLayout rootView,
            @NonNull SquareConstraintLayout vParent) {
        this.rootView = rootView;
        this.vParent = vParent;
    }

    @Override
    @NonNull
    public SquareConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_media, parent, false);
        // parent must be non-null here, otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMediaBinding bind(@NonNull View rootView) {
        // This check exists despite the @NonNull annotation. Casting null succeeds, so without it
        // a null root would yield a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException.
        SquareConstraintLayout vParent = (SquareConstraintLayout) rootView;

        return new ItemMediaBinding((SquareConstraintLayout) rootView, vParent);
    }
}
