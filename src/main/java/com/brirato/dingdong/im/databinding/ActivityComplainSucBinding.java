/*
 * Binds the success layout, whose only required child is the next button: inflate builds the tree
 * and bind wraps it with that button.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class ActivityComplainSucBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button btnNext;


    public ActivityComplainSucBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext) {
        this.rootView = rootView;
        this.btnNext = btnNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityComplainSucBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComplainSucBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the root afterwards keeps the binding's root as the
        // inflated layout, whichever way attachToParent is set.
        View root = inflater.inflate(R.layout.activity_complain_suc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityComplainSucBinding bind(@NonNull View view) {
        // With one required child there is one check. A missing btn_next reports that id.
        // Otherwise the root is cast to LinearLayout, which throws ClassCastException for any
        // other root type.
        int i = R.id.btn_next;
        Button btnNext = (Button) view.findViewById(i);
        if (btnNext != null) {
            return new ActivityComplainSucBinding((LinearLayout) view, btnNext);
        }
        String s = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
