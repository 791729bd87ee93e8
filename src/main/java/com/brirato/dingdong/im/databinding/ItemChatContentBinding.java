/*
 * Binds the item_chat_content layout, a LinearLayout holding an ImageView (iv) and a TextView
 * (tv), into typed fields. inflate creates the tree and hands its root to bind, which looks up iv
 * and then tv. A missing child ends binding with a NullPointerException naming its ID.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class ItemChatContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    public ItemChatContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
            @NonNull TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is kept detached so bind receives it rather than the parent. The
        // parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.item_chat_content, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, so a parent must be supplied in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatContentBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the exception names whichever child was absent first.
        int id;
        missingId: {
            // If iv is absent, the break skips the tv lookup, and the message names R.id.iv.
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

            // Both lookups succeeded. The cast additionally requires the root to be a
            // LinearLayout.
            return new ItemChatContentBinding((LinearLayout) rootView, iv, tv);
        }
        // getResourceName converts the integer ID into a name of the form package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
