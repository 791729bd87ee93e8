/*
 * Binds the views of the picture_wind_base_dialog layout to typed fields. inflate builds the view
 * tree and hands it to bind, which looks up each child by id. bind either returns a binding
 * holding all six children and the root, or throws a NullPointerException naming the first id it
 * could not find. The root must be a RelativeLayout because bind casts it. The fields are final
 * and set once in the constructor, so a binding always refers to the tree it was built from.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureWindBaseDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final View topLine;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    public PictureWindBaseDialogBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
            @NonNull Button btnCancel, @NonNull Button btnCommit, @NonNull View topLine,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.btnCancel = btnCancel;
        this.btnCommit = btnCommit;
        this.topLine = topLine;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the layout is inflated detached, so layout params declared on its root are
     * not resolved against any container and nothing is attached.
     */
    @NonNull
    public static PictureWindBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureWindBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added by hand only when
        // asked. With attachToRoot true the inflater would return the parent rather than this
        // layout's root, which bind needs. Passing the parent still lets the root's layout params
        // be resolved against it.
        View root = inflater.inflate(R.layout.picture_wind_base_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureWindBaseDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so when one fails the break leaves id holding
        // that view's id and the message names it. Checks run in field order, so with both buttons
        // absent the error reports btn_cancel.
        missingId: {
            id = R.id.bottom_line;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = (Button) rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            Button btnCommit = (Button) rootView.findViewById(id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = rootView.findViewById(id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a missing child is reported before a root
            // of the wrong type would raise ClassCastException.
            return new PictureWindBaseDialogBinding((RelativeLayout) rootView, bottomLine,
                    btnCancel, btnCommit, topLine, tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
