/*
 * Gives typed access to the activity_apply_friend layout: a button, two text fields and the
 * included top bar under a LinearLayout root. The inflate overloads create the view tree and hand
 * it to bind. bind finds each child by id, wraps the top bar in IncludeTitleBinding, and throws a
 * NullPointerException naming the first id not found.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

/**
 * ActivityApplyFriendBinding
 */
public final class ActivityApplyFriendBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnApply;

    @NonNull
    public final EditText etApplyContent;

    @NonNull
    public final EditText etFriendRemark;

    @NonNull
    public final IncludeTitleBinding vgTopBar;

    public ActivityApplyFriendBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
                                       @NonNull EditText etApplyContent, @NonNull EditText etFriendRemark,
                                       @NonNull IncludeTitleBinding vgTopBar) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.etApplyContent = etApplyContent;
        this.etFriendRemark = etFriendRemark;
        this.vgTopBar = vgTopBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApplyFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplyFriendBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_apply_friend, parent, false);
        // Attaching is done by addView after inflating, so the binding's root stays the inflated
        // view; parent must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplyFriendBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId:
        {
            // When more than one view is missing, the error reports only the first in this order,
            // so btnApply is named before etFriendRemark.
            id = R.id.btnApply;
            Button btnApply = rootView.findViewById(id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.etApplyContent;
            EditText etApplyContent = rootView.findViewById(id);
            if (etApplyContent == null) {
                break missingId;
            }

            id = R.id.etFriendRemark;
            EditText etFriendRemark = rootView.findViewById(id);
            if (etFriendRemark == null) {
                break missingId;
            }

            id = R.id.vgTopBar;
            View vgTopBar = rootView.findViewById(id);
            if (vgTopBar == null) {
                break missingId;
            }
            // Only the include's root is checked here; its inner views are resolved by
            // IncludeTitleBinding.bind.
            IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

            // The cast requires the inflated layout's root to be a LinearLayout.
            return new ActivityApplyFriendBinding((LinearLayout) rootView, btnApply, etApplyContent,
                    etFriendRemark, binding_vgTopBar);
        }
        // id still holds the failed lookup's value here, since only a break can leave the block
        // without returning.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
