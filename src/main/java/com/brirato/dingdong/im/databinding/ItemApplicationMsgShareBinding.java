/*
 * Binds the item_application_msg_share layout into final fields for a Barrier, two images, a
 * divider view, a RecyclerView and three TextViews under a ConstraintLayout root. Callers start
 * with either inflate overload, which creates the tree and calls bind, or call bind directly on a
 * tree inflated elsewhere. bind finds eight children in a fixed order, and the first one missing
 * ends binding with a NullPointerException naming its ID.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemApplicationMsgShareBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Barrier b1;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final RoundImageView ivHead;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvCheckDetail;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    public ItemApplicationMsgShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier b1, @NonNull ImageView ivContent, @NonNull RoundImageView ivHead,
            @NonNull View line, @NonNull RecyclerView rv, @NonNull TextView tvCheckDetail,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.b1 = b1;
        this.ivContent = ivContent;
        this.ivHead = ivHead;
        this.line = line;
        this.rv = rv;
        this.tvCheckDetail = tvCheckDetail;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApplicationMsgShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApplicationMsgShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attachToParent is true. LayoutInflater returns the parent
        // when it attaches, and bind must receive the layout root to search its children.
        View root = inflater.inflate(R.layout.item_application_msg_share, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set fails here, so callers pass a parent whenever
            // they ask to attach.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApplicationMsgShareBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it still holds the ID of the view that
        // came back null.
        int id;
        // The order is b1, ivContent, ivHead, line, rv, tvCheckDetail, tvContent, tvTitle. A null
        // at any step jumps past the remaining lookups to the throw.
        missingId: {
            id = R.id.b1;
            Barrier b1 = rootView.findViewById(id);
            if (b1 == null) {
                break missingId;
            }

            id = R.id.ivContent;
            ImageView ivContent = rootView.findViewById(id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.ivHead;
            RoundImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.line;
            // Any view type with this ID is accepted, since the field is a plain View.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rv;
            // The RecyclerView is only located. No adapter or layout manager is set on it here.
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tvCheckDetail;
            TextView tvCheckDetail = rootView.findViewById(id);
            if (tvCheckDetail == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The cast additionally needs the root
            // to be a ConstraintLayout, or it throws ClassCastException.
            return new ItemApplicationMsgShareBinding((ConstraintLayout) rootView, b1, ivContent,
                    ivHead, line, rv, tvCheckDetail, tvContent, tvTitle);
        }
        // For example, if tvCheckDetail is absent, id equals R.id.tvCheckDetail, so the message
        // names that entry, and the two later views are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
