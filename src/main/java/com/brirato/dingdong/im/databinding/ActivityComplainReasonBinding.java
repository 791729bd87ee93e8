/*
 * Binds the complaint reason layout. inflate creates the tree, bind checks for the reason list,
 * the title text and the included title bar in that order, and the constructor stores them with
 * the root.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityComplainReasonBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvReason;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final IncludeTitleBinding vgTopBar;


    public ActivityComplainReasonBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvReason, @NonNull TextView tvTitle, @NonNull IncludeTitleBinding vgTopBar) {
        this.rootView = rootView;
        this.rvReason = rvReason;
        this.tvTitle = tvTitle;
        this.vgTopBar = vgTopBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityComplainReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComplainReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. The root is added to the parent afterwards only when
        // asked, so a null parent works only with attachToParent false.
        View root = inflater.inflate(R.layout.activity_complain_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityComplainReasonBinding bind(@NonNull View view) {
        // Lookups run rvReason, tvTitle, then vgTopBar. The first one that returns null leaves its
        // id here for the error.
        int i = R.id.rvReason;
        RecyclerView rvReason = (RecyclerView) view.findViewById(i);
        if (rvReason != null) {
            i = R.id.tvTitle;
            TextView tvTitle = (TextView) view.findViewById(i);
            if (tvTitle != null) {
                i = R.id.vgTopBar;
                View include0 = view.findViewById(i);
                if (include0 != null) {
                    // The include root found by id is wrapped in its own binding, so the title
                    // bar's children are reached through vgTopBar.
                    IncludeTitleBinding vgTopBar = IncludeTitleBinding.bind(include0);
                    return new ActivityComplainReasonBinding(
                            (ConstraintLayout) view, rvReason, tvTitle, vgTopBar);
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the numeric id into its
        // package:type/entry name, for example a name ending ":id/tvTitle" when the title text is
        // absent.
        String s = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
