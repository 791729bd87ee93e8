/*
 * Binds the activity_check_children layout: an arrow image, a round avatar, a RecyclerView, a name
 * TextView, a nested ConstraintLayout and the top bar include, all under a ConstraintLayout root.
 * Callers inflate or bind. bind resolves each child by id in a fixed order, wraps the include in
 * IncludeTitleBinding, and returns a holder whose fields are final, or throws a
 * NullPointerException naming the first absent id.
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
import com.taltatia.library_base.databinding.IncludeTitleBinding;

/**
 * ActivityCheckChildrenBinding
 */
public final class ActivityCheckChildrenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final RoundImageView ivHead;

    @NonNull
    public final RecyclerView rvChildren;

    @NonNull
    public final TextView tvParentName;

    /**
     * A second ConstraintLayout inside the root, held apart from rootView.
     */
    @NonNull
    public final ConstraintLayout vgParent;

    @NonNull
    public final IncludeTitleBinding vgTopBar;

    /**
     * Stores views as given; it performs no lookups, so the constructor alone never throws for
     * missing views.
     */
    public ActivityCheckChildrenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
                                         @NonNull RoundImageView ivHead, @NonNull RecyclerView rvChildren,
                                         @NonNull TextView tvParentName, @NonNull ConstraintLayout vgParent,
                                         @NonNull IncludeTitleBinding vgTopBar) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivHead = ivHead;
        this.rvChildren = rvChildren;
        this.tvParentName = tvParentName;
        this.vgParent = vgParent;
        this.vgTopBar = vgTopBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckChildrenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckChildrenBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_check_children, parent, false);
        // attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckChildrenBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId:
        {
            // Each findViewById searches rootView and its descendants; the first null stops the
            // sequence, so later views are never looked up.
            id = R.id.ivArrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivHead;
            RoundImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.rvChildren;
            RecyclerView rvChildren = rootView.findViewById(id);
            if (rvChildren == null) {
                break missingId;
            }

            id = R.id.tvParentName;
            TextView tvParentName = rootView.findViewById(id);
            if (tvParentName == null) {
                break missingId;
            }

            id = R.id.vgParent;
            ConstraintLayout vgParent = rootView.findViewById(id);
            if (vgParent == null) {
                break missingId;
            }

            // The include's root view is checked for null before its own binding resolves the
            // views inside it.
            id = R.id.vgTopBar;
            View vgTopBar = rootView.findViewById(id);
            if (vgTopBar == null) {
                break missingId;
            }
            IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

            // Casting rootView fails with ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ActivityCheckChildrenBinding((ConstraintLayout) rootView, ivArrow, ivHead,
                    rvChildren, tvParentName, vgParent, binding_vgTopBar);
        }
        // For example, if rvChildren is absent, id equals R.id.rvChildren here and the message
        // ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
