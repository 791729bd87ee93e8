/*
 * Binds the item_adapter_pop_selected layout into one object with fields for ivHead, ivSelect,
 * line, rvIdentity, tvName and tvRemove. inflate creates the view tree and forwards its root to
 * bind. bind resolves the six children in declaration order and throws at the first absent one.
 * The RecyclerView is only located here: no adapter or layout manager is set on it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemAdapterPopSelectedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivHead;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView rvIdentity;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRemove;

    public ItemAdapterPopSelectedBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ivHead, @NonNull ImageView ivSelect, @NonNull View line,
            @NonNull RecyclerView rvIdentity, @NonNull TextView tvName,
            @NonNull TextView tvRemove) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivSelect = ivSelect;
        this.line = line;
        this.rvIdentity = rvIdentity;
        this.tvName = tvName;
        this.tvRemove = tvRemove;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdapterPopSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, because the null parent leaves nothing to attach to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterPopSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root is returned for bind. With true,
        // LayoutInflater would return the parent, and the children would be searched from the
        // wrong view.
        View root = inflater.inflate(R.layout.item_adapter_pop_selected, parent, false);
        if (attachToParent) {
            // Only runs when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapterPopSelectedBinding bind(@NonNull View rootView) {
        // Tracks the current lookup, so the exception always reports the earliest ID in the order
        // below that was not found.
        int id;
        // Six lookups run in sequence, and any null breaks out of the block, skipping the rest.
        // For example, if line is missing, rvIdentity, tvName and tvRemove are not searched and id
        // equals R.id.line.
        missingId: {
            id = R.id.ivHead;
            RoundImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.line;
            // Fetched as a plain View, so any view type under this ID satisfies the lookup.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rvIdentity;
            RecyclerView rvIdentity = rootView.findViewById(id);
            if (rvIdentity == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvRemove;
            TextView tvRemove = rootView.findViewById(id);
            if (tvRemove == null) {
                break missingId;
            }

            // Every child was found by this point. The ConstraintLayout cast is the remaining
            // requirement on rootView.
            return new ItemAdapterPopSelectedBinding((ConstraintLayout) rootView, ivHead, ivSelect,
                    line, rvIdentity, tvName, tvRemove);
        }
        // getResourceName turns the failing integer ID into a readable name of the form
        // package:id/entry for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
