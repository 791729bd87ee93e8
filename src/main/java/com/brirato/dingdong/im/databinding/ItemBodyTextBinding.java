/*
 * Binds the item_body_text layout, a LinearLayout holding two TextViews, tv1 and tv2, into final
 * fields. inflate creates the tree and passes its root to bind. bind finds tv1 and then tv2 by ID
 * and throws a NullPointerException naming the first one missing.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class ItemBodyTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    public ItemBodyTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
            @NonNull TextView tv2) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBodyTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent, returning a detached LinearLayout root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBodyTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because LayoutInflater would otherwise return the parent. The
        // explicit addView below attaches the inflated root when asked.
        View root = inflater.inflate(R.layout.item_body_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBodyTextBinding bind(@NonNull View rootView) {
        // Carries the ID of the current lookup into the error path after a break.
        int id;
        missingId: {
            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            // Reached only if tv1 exists. If tv2 is missing, id is R.id.tv2 and the message names
            // that entry.
            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws even though both children were
            // found.
            return new ItemBodyTextBinding((LinearLayout) rootView, tv1, tv2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
