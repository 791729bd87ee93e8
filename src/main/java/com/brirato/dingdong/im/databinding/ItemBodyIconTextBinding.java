/*
 * Binds the item_body_icon_text layout, a ConstraintLayout holding an ImageView (ivIcon) and a
 * TextView (tv), into typed fields. inflate creates the tree and calls bind, which locates both
 * children by ID and throws at the first one missing.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class ItemBodyIconTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tv;

    public ItemBodyIconTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIcon, @NonNull TextView tv) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBodyIconTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root, because no parent is given.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBodyIconTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated ConstraintLayout, not the parent, is passed to
        // bind. Attaching is done separately below when requested.
        View root = inflater.inflate(R.layout.item_body_icon_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBodyIconTextBinding bind(@NonNull View rootView) {
        // Remembers the ID being searched, so the exception reports the first child not found.
        int id;
        missingId: {
            // If ivIcon is missing, the break leaves id at R.id.ivIcon and tv is never looked up.
            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            // Both children were found. The root must still be a ConstraintLayout for this cast.
            return new ItemBodyIconTextBinding((ConstraintLayout) rootView, ivIcon, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
