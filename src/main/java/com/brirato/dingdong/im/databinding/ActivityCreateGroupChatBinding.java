/*
 * Gives typed access to the eight required children of the create-group-chat layout under a
 * LinearLayout root. inflate builds the tree from the layout resource and delegates to bind. bind
 * requires every child to be present before the constructor stores them with the root. An instance
 * therefore holds references from exactly one inflated tree.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ActivityCreateGroupChatBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EditText etName;
    /**
     * Typed as the base library's RoundImageView, so the layout must declare that class at this id
     * or the cast in bind fails.
     */
    @NonNull
    public final RoundImageView ivHead;
    @NonNull
    public final LinearLayoutCompat llHead;
    @NonNull
    public final RecyclerView rvFiends;
    @NonNull
    public final RecyclerView rvGroupMember;
    @NonNull
    public final TextView tvMember;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvType;


    /**
     * Plain assignment with no checks; bind is the path that ensures the arguments share one root.
     */
    public ActivityCreateGroupChatBinding(@NonNull LinearLayout rootView, @NonNull EditText etName, @NonNull RoundImageView ivHead, @NonNull LinearLayoutCompat llHead, @NonNull RecyclerView rvFiends, @NonNull RecyclerView rvGroupMember, @NonNull TextView tvMember, @NonNull TextView tvNumber, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.etName = etName;
        this.ivHead = ivHead;
        this.llHead = llHead;
        this.rvFiends = rvFiends;
        this.rvGroupMember = rvGroupMember;
        this.tvMember = tvMember;
        this.tvNumber = tvNumber;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
        // A detached tree: nothing is added to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView only when attachToParent is true keeps
        // root as the layout itself. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_create_group_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateGroupChatBinding bind(@NonNull View view) {
        // Each lookup reuses this variable for the id being searched, so after a failure it still
        // names the missing view. Checks run from etName to tvType in field order, and the first
        // absent view is the one reported.
        int i = R.id.etName;
        EditText etName = (EditText) view.findViewById(i);
        if (etName != null) {
            i = R.id.ivHead;
            RoundImageView ivHead = (RoundImageView) view.findViewById(i);
            if (ivHead != null) {
                i = R.id.llHead;
                LinearLayoutCompat llHead = (LinearLayoutCompat) view.findViewById(i);
                if (llHead != null) {
                    i = R.id.rvFiends;
                    RecyclerView rvFiends = (RecyclerView) view.findViewById(i);
                    if (rvFiends != null) {
                        i = R.id.rvGroupMember;
                        RecyclerView rvGroupMember = (RecyclerView) view.findViewById(i);
                        if (rvGroupMember != null) {
                            i = R.id.tvMember;
                            TextView tvMember = (TextView) view.findViewById(i);
                            if (tvMember != null) {
                                i = R.id.tvNumber;
                                TextView tvNumber = (TextView) view.findViewById(i);
                                if (tvNumber != null) {
                                    i = R.id.tvType;
                                    TextView tvType = (TextView) view.findViewById(i);
                                    if (tvType != null) {
                                        // The root cast assumes a LinearLayout top element. Any
                                        // other type throws ClassCastException even though all
                                        // children were found.
                                        return new ActivityCreateGroupChatBinding(
                                                (LinearLayout) view, etName, ivHead,
                                                llHead, rvFiends,
                                                rvGroupMember, tvMember, tvNumber,
                                                tvType);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with every view present except tvNumber, the id left here is R.id.tvNumber and
        // the NullPointerException message ends with ":id/tvNumber".
        String s = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
