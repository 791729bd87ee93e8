/*
 * Wraps the add-text dialog layout, an edit field plus cancel and done text views under a
 * LinearLayout root. inflate creates the tree from the layout resource and passes it to bind. bind
 * looks up the three children by id in a fixed order. It either returns a binding holding them in
 * final fields or throws a NullPointerException naming the first missing id.
 */
package me.selnotec.imaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.selnotec.imaging.R;

/**
 * 添加文字布局
 **/
public final class ImageTextDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etText;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDone;

    public ImageTextDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
            @NonNull TextView tvCancel, @NonNull TextView tvDone) {
        this.rootView = rootView;
        this.etText = etText;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the root is added to parent through addView, so parent must be
     * non-null in that case. With false the caller is left to attach the returned root.
     */
    @NonNull
    public static ImageTextDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_text_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextDialogBinding bind(@NonNull View rootView) {
        // id holds the view id that was not found when the block is left
        int id;
        // A null from any lookup breaks straight to the throw, so no binding is built with a
        // missing child. For example, a layout lacking tv_done passes the first two checks and
        // fails on the third, and the message then names tv_done.
        missingId: {
            id = R.id.et_text;
            EditText etText = (EditText) rootView.findViewById(id);
            if (etText == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_done;
            TextView tvDone = (TextView) rootView.findViewById(id);
            if (tvDone == null) {
                break missingId;
            }

            return new ImageTextDialogBinding((LinearLayout) rootView, etText, tvCancel, tvDone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
