/*
 * Holds typed references to the views of the item_list_shool_change layout: a ConstraintLayout
 * root with ImageViews ivFold and ivLogo, a nested RecyclerView, a name label and the view vLine3.
 * Both inflate overloads inflate the layout detached, attach it to a parent only on request, and
 * end in bind. Callers can also pass an already inflated view straight to bind, which resolves
 * every child by id and stops at the first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemListShoolChangeBinding implements ViewBinding {
    /**
     * The root handed to bind, cast to ConstraintLayout; it is reachable only through getRoot,
     * which callers use to add or measure the whole item.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFold;

    @NonNull
    public final RoundImageView ivLogo;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View vLine3;

    /**
     * Private, so instances come only from bind, and bind calls it only after every lookup has
     * returned a non-null view.
     */
    private ItemListShoolChangeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFold,
            @NonNull RoundImageView ivLogo, @NonNull RecyclerView rvList, @NonNull TextView tvName,
            @NonNull View vLine3) {
        this.rootView = rootView;
        this.ivFold = ivFold;
        this.ivLogo = ivLogo;
        this.rvList = rvList;
        this.tvName = tvName;
        this.vLine3 = vLine3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListShoolChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListShoolChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as the attach flag, so the inflater returns the item's own root
        // rather than the parent. The parent is still passed so the inflater can build layout
        // params for the root from it.
        View root = inflater.inflate(R.layout.item_list_shool_change, parent, false);
        if (attachToParent) {
            // Attaches by hand after inflation; parent must be non-null when attachToParent is
            // true, otherwise addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListShoolChangeBinding bind(@NonNull View rootView) {
        // Looks up each required view; on the first missing one, breaks out with its id.
        int id;
        missingId: {
            id = R.id.ivFold;
            ImageView ivFold = rootView.findViewById(id);
            if (ivFold == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            RoundImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            // This lookup uses the id tv_name, unlike the camelCase ids of the other lookups,
            // while the field is still called tvName.
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.vLine3;
            View vLine3 = rootView.findViewById(id);
            if (vLine3 == null) {
                break missingId;
            }

            // A layout whose top element is not a ConstraintLayout fails here with a
            // ClassCastException.
            return new ItemListShoolChangeBinding((ConstraintLayout) rootView, ivFold, ivLogo, rvList,
                    tvName, vLine3);
        }
        // Turns the id of the first failed lookup into its full resource name, of the form
        // package:id/ivLogo, so the exception names the view as it is written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
