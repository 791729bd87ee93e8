/*
 * Binds the item_body_image layout, whose root is a lone ImageView, so rootView and iv refer to
 * the same view and bind searches no children.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class ItemBodyImageBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    @NonNull
    public final ImageView iv;

    public ItemBodyImageBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBodyImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the returned ImageView has no container layout params yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBodyImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the ImageView itself, not a parent, reaches bind.
        View root = inflater.inflate(R.layout.item_body_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBodyImageBinding bind(@NonNull View rootView) {
        // This check is the only null handling, since no findViewById call follows.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not an ImageView. Otherwise iv is the root view
        // itself.
        ImageView iv = (ImageView) rootView;

        return new ItemBodyImageBinding((ImageView) rootView, iv);
    }
}
