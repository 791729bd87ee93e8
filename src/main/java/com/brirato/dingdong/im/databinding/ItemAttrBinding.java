/*
 * Binds the item_attr layout, whose root is itself a TextView, so both fields hold the same view
 * and bind performs no child lookups.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class ItemAttrBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tvIdentity;

    public ItemAttrBinding(@NonNull TextView rootView, @NonNull TextView tvIdentity) {
        this.rootView = rootView;
        this.tvIdentity = tvIdentity;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttrBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the TextView is returned without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept detached so the TextView itself reaches bind, which casts it directly.
        View root = inflater.inflate(R.layout.item_attr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttrBinding bind(@NonNull View rootView) {
        // Without child lookups, this explicit check is the only null guard, and it fails fast
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a TextView. tvIdentity and
        // rootView always end up as the same object.
        TextView tvIdentity = (TextView) rootView;

        return new ItemAttrBinding((TextView) rootView, tvIdentity);
    }
}
