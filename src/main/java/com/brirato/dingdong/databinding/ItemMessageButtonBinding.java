/*
 * Binds the item_message_button layout: a ConstraintLayout root with one ImageView iv and one
 * TextView tv. The inflate overloads inflate the layout detached, attach it when requested, and
 * call bind. bind looks up iv and then tv, and throws with the missing id's resource name if
 * either is absent.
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

public final class ItemMessageButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    /**
     * Private, so instances exist only after bind found both views.
     */
    private ItemMessageButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
            @NonNull TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false so the inflater returns the item root rather than the parent.
        View root = inflater.inflate(R.layout.item_message_button, parent, false);
        if (attachToParent) {
            // parent has to be non-null when attachToParent is true, as addView is invoked on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageButtonBinding bind(@NonNull View rootView) {
        // Looks up each required view; on the first missing one, breaks out with its id.
        int id;
        missingId: {
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            // A root of a type other than ConstraintLayout throws ClassCastException here.
            return new ItemMessageButtonBinding((ConstraintLayout) rootView, iv, tv);
        }
        // getResourceName gives a name of the form package:id/iv, which names the missing view in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
