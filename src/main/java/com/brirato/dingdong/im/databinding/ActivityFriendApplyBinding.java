/*
 * Keeps typed references to the ten required children of the friend-application layout, one of
 * them the included title bar. inflate creates the tree from the layout resource and calls bind.
 * bind finds the children in a fixed order, wraps the title include in its own binding, and stores
 * the results with the ConstraintLayout root. Every field is final and non-null once construction
 * succeeds.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;
import com.taltatia.library_base.component.RoundImageView;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityFriendApplyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etApplyReason;
    /**
     * A ConstraintLayout Placeholder, not a text input, so the layout must declare a Placeholder
     * at this id for the cast in bind to hold.
     */
    @NonNull
    public final Placeholder etApplyReasonMB;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final RoundImageView ivHead;
    @NonNull
    public final ImageView ivRemark;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSchool;
    /**
     * Created from the include root found by id, not from this layout's root.
     */
    @NonNull
    public final IncludeTitleBinding vgTopBar;


    /**
     * Stores the arguments as given and checks nothing; only bind ensures they all belong to one
     * tree.
     */
    public ActivityFriendApplyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm, @NonNull EditText etApplyReason, @NonNull Placeholder etApplyReasonMB, @NonNull EditText etRemark, @NonNull RoundImageView ivHead, @NonNull ImageView ivRemark, @NonNull LinearLayout llRemark, @NonNull TextView tvName, @NonNull TextView tvSchool, @NonNull IncludeTitleBinding vgTopBar) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etApplyReason = etApplyReason;
        this.etApplyReasonMB = etApplyReasonMB;
        this.etRemark = etRemark;
        this.ivHead = ivHead;
        this.ivRemark = ivRemark;
        this.llRemark = llRemark;
        this.tvName = tvName;
        this.tvSchool = tvSchool;
        this.vgTopBar = vgTopBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating with false, so getRoot() always
        // returns the inflated layout. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_friend_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendApplyBinding bind(@NonNull View view) {
        // The lookups follow field order, each success leading into the next if. The id variable
        // tracks the view currently searched, which is what the error reports.
        int i = R.id.btnConfirm;
        Button btnConfirm = (Button) view.findViewById(i);
        if (btnConfirm != null) {
            i = R.id.etApplyReason;
            EditText etApplyReason = (EditText) view.findViewById(i);
            if (etApplyReason != null) {
                i = R.id.etApplyReasonMB;
                // A view at this id that is not a Placeholder throws ClassCastException here, not
                // the missing-view error below.
                Placeholder etApplyReasonMB = (Placeholder) view.findViewById(i);
                if (etApplyReasonMB != null) {
                    i = R.id.etRemark;
                    EditText etRemark = (EditText) view.findViewById(i);
                    if (etRemark != null) {
                        i = R.id.ivHead;
                        RoundImageView ivHead = (RoundImageView) view.findViewById(i);
                        if (ivHead != null) {
                            i = R.id.ivRemark;
                            ImageView ivRemark = (ImageView) view.findViewById(i);
                            if (ivRemark != null) {
                                i = R.id.llRemark;
                                LinearLayout llRemark = (LinearLayout) view.findViewById(i);
                                if (llRemark != null) {
                                    i = R.id.tvName;
                                    TextView tvName = (TextView) view.findViewById(i);
                                    if (tvName != null) {
                                        i = R.id.tvSchool;
                                        TextView tvSchool = (TextView) view.findViewById(i);
                                        if (tvSchool != null) {
                                            i = R.id.vgTopBar;
                                            View include0 = view.findViewById(i);
                                            if (include0 != null) {
                                                // The include root goes to IncludeTitleBinding.bind,
                                                // so the title bar's children are resolved inside
                                                // it.
                                                IncludeTitleBinding vgTopBar = IncludeTitleBinding.bind(include0);
                                                return new ActivityFriendApplyBinding(
                                                        (ConstraintLayout) view, btnConfirm, etApplyReason,
                                                        etApplyReasonMB, etRemark, ivHead,
                                                        ivRemark, llRemark, tvName,
                                                        tvSchool, vgTopBar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if etRemark is absent, btnConfirm, etApplyReason and etApplyReasonMB were
        // already found, the id still equals R.id.etRemark, and the message ends with
        // ":id/etRemark".
        String s = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
