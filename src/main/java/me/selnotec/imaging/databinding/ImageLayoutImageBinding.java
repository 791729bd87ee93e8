/*
 * Wraps one gallery thumbnail, a FrameLayout root with a check box and an image view. Both inflate
 * overloads inflate the thumbnail layout and pass its root to bind. bind looks up both children by
 * id and stores them in final fields, or throws a NullPointerException naming the first id it
 * cannot find.
 */
package me.selnotec.imaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import me.selnotec.imaging.R;

/**
 * 图库 缩略图布局
 **/
public final class ImageLayoutImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CheckBox cbBox;

    @NonNull
    public final SimpleDraweeView sdvImage;

    public ImageLayoutImageBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbBox,
            @NonNull SimpleDraweeView sdvImage) {
        this.rootView = rootView;
        this.cbBox = cbBox;
        this.sdvImage = sdvImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageLayoutImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageLayoutImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false but a non-null parent still lets the parent supply layout
        // params for the root. The child is added to parent only by the explicit addView below.
        View root = inflater.inflate(R.layout.image_layout_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageLayoutImageBinding bind(@NonNull View rootView) {
        // id holds the view id that was not found when the block is left
        int id;
        // Lookups run check box first, then image; if both are absent, the message names only the
        // check box id, because the first break leaves the block.
        missingId: {
            id = R.id.cb_box;
            CheckBox cbBox = (CheckBox) rootView.findViewById(id);
            if (cbBox == null) {
                break missingId;
            }

            id = R.id.sdv_image;
            SimpleDraweeView sdvImage = (SimpleDraweeView) rootView.findViewById(id);
            if (sdvImage == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed, so bind only accepts views
            // whose root has that type.
            return new ImageLayoutImageBinding((FrameLayout) rootView, cbBox, sdvImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
