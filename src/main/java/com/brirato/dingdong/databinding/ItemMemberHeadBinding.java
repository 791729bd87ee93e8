/*
 * Binds the item_member_head layout: a ConstraintLayout root holding the delete icon ivDelete, the
 * RoundImageView ivHead from the base library and the label tvName. Callers obtain an instance
 * through inflate, which inflates the layout detached, attaches it on request and then calls bind,
 * or through bind directly on an existing view. bind resolves the three children in order and
 * throws on the first missing one.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemMemberHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final RoundImageView ivHead;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so every instance comes from bind after all three lookups succeeded.
     */
    private ItemMemberHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
            @NonNull RoundImageView ivHead, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivHead = ivHead;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets layout params only when the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false here so the inflater returns the item root; attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.item_member_head, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent makes
            // addView throw a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberHeadBinding bind(@NonNull View rootView) {
        // Looks up each required view; on the first missing one, breaks out with its id.
        int id;
        missingId: {
            id = R.id.ivDelete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivHead;
            // Assigning the lookup to RoundImageView checks the type: if the view with this id is
            // of another type, a ClassCastException is thrown instead of the missing-view error.
            RoundImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemMemberHeadBinding((ConstraintLayout) rootView, ivDelete, ivHead, tvName);
        }
        // Resolves the failing id to a name of the form package:id/ivHead for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
