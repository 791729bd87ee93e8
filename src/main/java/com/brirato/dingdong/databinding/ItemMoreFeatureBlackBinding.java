/*
 * Binds the item_more_feature_black layout, a LinearLayout root with the ImageView ivScan and the
 * TextView tvScan. It uses the same ids and steps as ItemMoreFeatureBinding, so it differs only in
 * the layout resource it inflates. inflate inflates the layout detached, attaches it on request
 * and calls bind, which throws on the first id it cannot find.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ItemMoreFeatureBlackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final TextView tvScan;

    /**
     * Private, so instances come only from bind once both views are found.
     */
    private ItemMoreFeatureBlackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScan,
            @NonNull TextView tvScan) {
        this.rootView = rootView;
        this.ivScan = ivScan;
        this.tvScan = tvScan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoreFeatureBlackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoreFeatureBlackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false so the returned view is the item root; attaching, if any, follows
        // below.
        View root = inflater.inflate(R.layout.item_more_feature_black, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoreFeatureBlackBinding bind(@NonNull View rootView) {
        // Looks up each required view; on the first missing one, breaks out with its id.
        int id;
        missingId: {
            id = R.id.ivScan;
            ImageView ivScan = rootView.findViewById(id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.tvScan;
            TextView tvScan = rootView.findViewById(id);
            if (tvScan == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails with ClassCastException at this cast.
            return new ItemMoreFeatureBlackBinding((LinearLayout) rootView, ivScan, tvScan);
        }
        // Resolves the failing id to a name of the form package:id/tvScan so the message says
        // which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
