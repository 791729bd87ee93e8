/*
 * Binds the item_adapter200 layout, a ConstraintLayout holding a Barrier, a RoundImageView and two
 * TextViews, into final fields. inflate creates the tree and hands its root to bind, which looks
 * the four children up in a fixed order. The first one missing ends the lookup with an exception.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemAdapter200Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Barrier b;

    @NonNull
    public final RoundImageView iv;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv2;

    public ItemAdapter200Binding(@NonNull ConstraintLayout rootView, @NonNull Barrier b,
            @NonNull RoundImageView iv, @NonNull TextView tv, @NonNull TextView tv2) {
        this.rootView = rootView;
        this.b = b;
        this.iv = iv;
        this.tv = tv;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdapter200Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapter200Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout root itself. The
        // parent, if any, only sets layout params, and the explicit addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.item_adapter200, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapter200Binding bind(@NonNull View rootView) {
        // Set before each lookup so the exception message can name whichever ID failed.
        int id;
        missingId: {
            // Lookup order is b, iv, tv, tv2. If b and iv exist but tv does not, the break leaves
            // id at R.id.tv, and tv2 is never searched.
            id = R.id.b;
            Barrier b = rootView.findViewById(id);
            if (b == null) {
                break missingId;
            }

            id = R.id.iv;
            RoundImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            // Requires rootView to be a ConstraintLayout. A different root type fails this cast
            // rather than the lookups above.
            return new ItemAdapter200Binding((ConstraintLayout) rootView, b, iv, tv, tv2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
