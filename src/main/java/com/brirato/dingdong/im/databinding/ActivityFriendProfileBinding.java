/*
 * Keeps typed references to the friend profile layout: a user panel with head image and name, four
 * lists, a module container and the included title bar. inflate builds the tree and passes its
 * root to bind. bind checks each child by id in a fixed order and wraps the title include in its
 * own binding. Only when every lookup succeeds does the constructor store them with the
 * ConstraintLayout root.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;
import com.taltatia.library_base.component.RoundImageView;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityFriendProfileBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RoundImageView ivUserHead;
    @NonNull
    public final LinearLayout llModuleList;
    @NonNull
    public final RecyclerView rvBaseInfoHead;
    @NonNull
    public final RecyclerView rvButtonGroup;
    @NonNull
    public final RecyclerView rvSchoolInfo;
    @NonNull
    public final RecyclerView rvUserBaseInfo;
    @NonNull
    public final TextView tvUserName;
    /**
     * A nested binding, so the title bar's views are reached through it rather than through this
     * class.
     */
    @NonNull
    public final IncludeTitleBinding vgTopBar;
    /**
     * A ConstraintLayout separate from rootView; it is found by id like the other children.
     */
    @NonNull
    public final ConstraintLayout vgUserPanel;


    /**
     * Assigns each argument without checks; bind is the route that guarantees they come from one
     * tree.
     */
    public ActivityFriendProfileBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivUserHead, @NonNull LinearLayout llModuleList, @NonNull RecyclerView rvBaseInfoHead, @NonNull RecyclerView rvButtonGroup, @NonNull RecyclerView rvSchoolInfo, @NonNull RecyclerView rvUserBaseInfo, @NonNull TextView tvUserName, @NonNull IncludeTitleBinding vgTopBar, @NonNull ConstraintLayout vgUserPanel) {
        this.rootView = rootView;
        this.ivUserHead = ivUserHead;
        this.llModuleList = llModuleList;
        this.rvBaseInfoHead = rvBaseInfoHead;
        this.rvButtonGroup = rvButtonGroup;
        this.rvSchoolInfo = rvSchoolInfo;
        this.rvUserBaseInfo = rvUserBaseInfo;
        this.tvUserName = tvUserName;
        this.vgTopBar = vgTopBar;
        this.vgUserPanel = vgUserPanel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree that the caller must place in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. The root is added afterwards only when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_friend_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendProfileBinding bind(@NonNull View view) {
        // The order is ivUserHead, llModuleList, the four lists, tvUserName, vgTopBar, then
        // vgUserPanel last. The id variable tracks the current one for the error.
        int i = R.id.ivUserHead;
        RoundImageView ivUserHead = (RoundImageView) view.findViewById(i);
        if (ivUserHead != null) {
            i = R.id.llModuleList;
            LinearLayout llModuleList = (LinearLayout) view.findViewById(i);
            if (llModuleList != null) {
                i = R.id.rvBaseInfoHead;
                RecyclerView rvBaseInfoHead = (RecyclerView) view.findViewById(i);
                if (rvBaseInfoHead != null) {
                    i = R.id.rvButtonGroup;
                    RecyclerView rvButtonGroup = (RecyclerView) view.findViewById(i);
                    if (rvButtonGroup != null) {
                        i = R.id.rvSchoolInfo;
                        RecyclerView rvSchoolInfo = (RecyclerView) view.findViewById(i);
                        if (rvSchoolInfo != null) {
                            i = R.id.rvUserBaseInfo;
                            RecyclerView rvUserBaseInfo = (RecyclerView) view.findViewById(i);
                            if (rvUserBaseInfo != null) {
                                i = R.id.tvUserName;
                                TextView tvUserName = (TextView) view.findViewById(i);
                                if (tvUserName != null) {
                                    i = R.id.vgTopBar;
                                    View include0 = view.findViewById(i);
                                    if (include0 != null) {
                                        // The include is bound before vgUserPanel is looked up. A
                                        // layout lacking vgUserPanel therefore still runs
                                        // IncludeTitleBinding.bind before this method throws.
                                        IncludeTitleBinding vgTopBar = IncludeTitleBinding.bind(include0);
                                        i = R.id.vgUserPanel;
                                        ConstraintLayout vgUserPanel = (ConstraintLayout) view.findViewById(i);
                                        if (vgUserPanel != null) {
                                            // The root cast throws ClassCastException if the
                                            // top-level view is not a ConstraintLayout.
                                            return new ActivityFriendProfileBinding(
                                                    (ConstraintLayout) view, ivUserHead,
                                                    llModuleList, rvBaseInfoHead,
                                                    rvButtonGroup, rvSchoolInfo,
                                                    rvUserBaseInfo, tvUserName, vgTopBar,
                                                    vgUserPanel);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if only rvSchoolInfo is missing, the later views are never searched and the
        // message ends with ":id/rvSchoolInfo".
        String s = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
