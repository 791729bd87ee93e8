/*
 * Wraps the views of the im_item_pop_view_option layout in one object so callers reach the radio
 * image, title text and divider through typed fields instead of repeated lookups. inflate builds
 * the view tree and passes its root to bind, and bind finds each child by ID and builds the
 * instance. Use bind alone when the layout was already inflated elsewhere.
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

public final class ImItemPopViewOptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivListDialogRadio;

    @NonNull
    public final TextView tvListDialogTitle;

    @NonNull
    public final View vListDialogDivider;

    public ImItemPopViewOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivListDialogRadio, @NonNull TextView tvListDialogTitle,
            @NonNull View vListDialogDivider) {
        this.rootView = rootView;
        this.ivListDialogRadio = ivListDialogRadio;
        this.tvListDialogTitle = tvListDialogTitle;
        this.vListDialogDivider = vListDialogDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImItemPopViewOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the new root gets no layout params from any container
        // until someone adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImItemPopViewOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: with true, LayoutInflater returns the parent instead
        // of the new view, and bind needs the new root. The parent, when given, still supplies
        // layout params.
        View root = inflater.inflate(R.layout.im_item_pop_view_option, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so the caller must then pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImItemPopViewOptionBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the first child that
        // was not found.
        int id;
        // Each failed lookup breaks straight to the throw below, so the constructor runs only when
        // all three children exist.
        missingId: {
            id = R.id.ivListDialogRadio;
            ImageView ivListDialogRadio = rootView.findViewById(id);
            if (ivListDialogRadio == null) {
                break missingId;
            }

            id = R.id.tvListDialogTitle;
            TextView tvListDialogTitle = rootView.findViewById(id);
            if (tvListDialogTitle == null) {
                break missingId;
            }

            id = R.id.vListDialogDivider;
            View vListDialogDivider = rootView.findViewById(id);
            if (vListDialogDivider == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ImItemPopViewOptionBinding((ConstraintLayout) rootView, ivListDialogRadio,
                    tvListDialogTitle, vListDialogDivider);
        }
        // For example, if only the title is absent, id still holds R.id.tvListDialogTitle and
        // getResourceName yields a name of the form package:id/tvListDialogTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
