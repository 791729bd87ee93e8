/*
 * Binds the item_more_feature layout: a LinearLayout root holding the ImageView ivScan and the
 * TextView tvScan. The inflate overloads inflate the layout detached, attach it to the parent only
 * on request and then call bind. bind finds both views by id and throws with the first missing
 * id's resource name if a lookup returns null.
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

public final class ItemMoreFeatureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final TextView tvScan;

    /**
     * Private, so every instance comes from bind after both lookups succeeded.
     */
    private ItemMoreFeatureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScan,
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
    public static ItemMoreFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoreFeatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the item root; the parent is only used to build the
        // root's layout params.
        View root = inflater.inflate(R.layout.item_more_feature, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoreFeatureBinding bind(@NonNull View rootView) {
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

            // If the layout's root is not a LinearLayout, this cast throws ClassCastException.
            return new ItemMoreFeatureBinding((LinearLayout) rootView, ivScan, tvScan);
        }
        // Gives the failing id as a name of the form package:id/ivScan in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
