/*
 * Binds the item_media_group layout: a ConstraintLayout root holding the RecyclerView rvMedia and
 * the TextView tvDateTime. The inflate overloads inflate the layout detached, add it to the parent
 * only when asked, and pass the root to bind. bind looks up the two children in order and builds
 * the binding only if both are found. Otherwise it throws with the name of the first missing id.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ItemMediaGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvMedia;

    @NonNull
    public final TextView tvDateTime;

    /**
     * Private, so instances come only from bind with both views already confirmed non-null.
     */
    private ItemMediaGroupBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvMedia,
            @NonNull TextView tvDateTime) {
        this.rootView = rootView;
        this.rvMedia = rvMedia;
        this.tvDateTime = tvDateTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMediaGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMediaGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false so the returned view is the item root; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_media_group, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMediaGroupBinding bind(@NonNull View rootView) {
        // Looks up each required view; on the first missing one, breaks out with its id.
        int id;
        missingId: {
            id = R.id.rvMedia;
            RecyclerView rvMedia = rootView.findViewById(id);
            if (rvMedia == null) {
                break missingId;
            }

            id = R.id.tvDateTime;
            TextView tvDateTime = rootView.findViewById(id);
            if (tvDateTime == null) {
                break missingId;
            }

            // Casts the root; a layout with another root type throws ClassCastException here.
            return new ItemMediaGroupBinding((ConstraintLayout) rootView, rvMedia, tvDateTime);
        }
        // getResourceName yields a name of the form package:id/rvMedia, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
