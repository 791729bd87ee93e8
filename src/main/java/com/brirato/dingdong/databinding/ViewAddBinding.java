/*
 * Inflates or wraps the view_add view tree and exposes its RoundImageView ivImage under a
 * ConstraintLayout root. Both inflate overloads call bind, which requires ivImage by id and throws
 * an exception naming it if it is absent.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ViewAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivImage;

    private ViewAddBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only; the view is added to parent below when
        // attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_add, parent, false);
        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    @NonNull
    public static ViewAddBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivImage;
            // The lookup result is assigned to RoundImageView, so a view with this id of an
            // unrelated class would fail with ClassCastException.
            RoundImageView ivImage = rootView.findViewById(id);
            if (ivImage == null)
                break missingId;

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ViewAddBinding((ConstraintLayout) rootView, ivImage);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
