/*
 * Binds the item_member_list layout: a RelativeLayout root with a RecyclerView rvMember and three
 * TextViews, tvIdentity, tvManager and tvNumber. inflate inflates the layout detached, attaches it
 * to the parent only when asked, and hands the root to bind. bind finds the four children in that
 * order and throws on the first one absent.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ItemMemberListBinding implements ViewBinding {
    /**
     * The root handed to bind, cast to RelativeLayout; callers reach it through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvMember;

    @NonNull
    public final TextView tvIdentity;

    @NonNull
    public final TextView tvManager;

    @NonNull
    public final TextView tvNumber;

    /**
     * Private, so instances come only from bind. Three parameters are TextViews, so the call in
     * bind must keep the order tvIdentity, tvManager, tvNumber or the fields would point at the
     * wrong labels without any error.
     */
    private ItemMemberListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvMember,
            @NonNull TextView tvIdentity, @NonNull TextView tvManager, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.rvMember = rvMember;
        this.tvIdentity = tvIdentity;
        this.tvManager = tvManager;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false as the attach flag so the inflater returns this item's root; the parent is
        // used only for layout params.
        View root = inflater.inflate(R.layout.item_member_list, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws a NullPointerException from
            // addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberListBinding bind(@NonNull View rootView) {
        // Looks up each required view; on the first missing one, breaks out with its id.
        int id;
        // If more than one view is missing, only the first in lookup order is reported. For
        // example, with tvManager and tvNumber both absent, the message names tvManager.
        missingId: {
            id = R.id.rvMember;
            RecyclerView rvMember = rootView.findViewById(id);
            if (rvMember == null) {
                break missingId;
            }

            id = R.id.tvIdentity;
            TextView tvIdentity = rootView.findViewById(id);
            if (tvIdentity == null) {
                break missingId;
            }

            id = R.id.tvManager;
            TextView tvManager = rootView.findViewById(id);
            if (tvManager == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with a ClassCastException.
            return new ItemMemberListBinding((RelativeLayout) rootView, rvMember, tvIdentity, tvManager,
                    tvNumber);
        }
        // The failing id becomes a name of the form package:id/tvNumber in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
