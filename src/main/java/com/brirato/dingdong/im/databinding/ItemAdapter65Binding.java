/*
 * Binds the item_adapter65 layout: bind finds the iv, ivDelete and tvName children under a
 * ConstraintLayout root and stores them in final fields. inflate builds the tree first and then
 * calls bind on its root. A missing child stops binding with a NullPointerException naming that
 * ID.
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
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class ItemAdapter65Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvName;

    public ItemAdapter65Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
            @NonNull ImageView ivDelete, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivDelete = ivDelete;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdapter65Binding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent, so no layout params from a container are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapter65Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the inflated root, not the parent, is what reaches bind. Attaching,
        // when asked, happens on the next lines.
        View root = inflater.inflate(R.layout.item_adapter65, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapter65Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first. If this lookup fails, id is R.id.iv and neither ivDelete nor tvName
            // is searched.
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // All three lookups returned non-null views to get here. The root must also be a
            // ConstraintLayout for the cast to pass.
            return new ItemAdapter65Binding((ConstraintLayout) rootView, iv, ivDelete, tvName);
        }
        // The name comes from the last ID assigned before the break. For example, if ivDelete is
        // missing, the message ends with the resource name of R.id.ivDelete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
