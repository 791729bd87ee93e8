/*
 * Holds direct references to the views of the message option layout: a FrameLayout root, two
 * TextView buttons, their two LinearLayout rows and a line view. Callers can then reach these
 * views without repeated lookups. Both inflate overloads inflate the layout without attaching it,
 * add it to the parent if asked, and pass the root to bind. bind finds each child by id and either
 * returns a fully filled binding or throws.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class LayoutMessageOptionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView btnEachForward;

    @NonNull
    public final TextView btnMergeForward;

    @NonNull
    public final LinearLayout linEachForward;

    @NonNull
    public final LinearLayout linMergeForward;

    @NonNull
    public final View viewLine;

    public LayoutMessageOptionBinding(@NonNull FrameLayout rootView, @NonNull TextView btnEachForward,
            @NonNull TextView btnMergeForward, @NonNull LinearLayout linEachForward,
            @NonNull LinearLayout linMergeForward, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnEachForward = btnEachForward;
        this.btnMergeForward = btnMergeForward;
        this.linEachForward = linEachForward;
        this.linMergeForward = linMergeForward;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMessageOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMessageOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when attachToParent is true, so bind
        // always gets the layout's own top view and never the parent, while a non-null parent
        // still supplies layout params; because addView is called afterwards, parent must not be
        // null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_message_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMessageOptionBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Each lookup stores its id before searching, so the first null breaks out with id naming
        // exactly the absent view and no later view is checked; for example, if btnMergeForward is
        // missing, id equals R.id.btnMergeForward when control reaches the throw.
        missingId: {
            id = R.id.btnEachForward;
            TextView btnEachForward = rootView.findViewById(id);
            if (btnEachForward == null) {
                break missingId;
            }

            id = R.id.btnMergeForward;
            TextView btnMergeForward = rootView.findViewById(id);
            if (btnMergeForward == null) {
                break missingId;
            }

            id = R.id.linEachForward;
            LinearLayout linEachForward = rootView.findViewById(id);
            if (linEachForward == null) {
                break missingId;
            }

            id = R.id.linMergeForward;
            LinearLayout linMergeForward = rootView.findViewById(id);
            if (linMergeForward == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout, so a root of any other type throws
            // ClassCastException rather than the missing-view exception.
            return new LayoutMessageOptionBinding((FrameLayout) rootView, btnEachForward, btnMergeForward,
                    linEachForward, linMergeForward, viewLine);
        }
        // getResourceName turns the numeric id into its full resource name so the exception
        // message shows which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
