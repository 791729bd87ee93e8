/*
 * Wraps one gallery menu row: it inflates or receives the row layout, finds its radio button,
 * image view and name text view by id, and keeps them in final fields so callers can reach each
 * child without repeated lookups. Both inflate overloads end in bind, which does every lookup and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package me.selnotec.imaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import me.selnotec.imaging.R;

/**
 * 图片选择 菜单item
 **/
public final class ImageLayoutGalleryMenuItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadioButton rbSelect;

    @NonNull
    public final SimpleDraweeView sdvImage;

    @NonNull
    public final TextView tvName;

    public ImageLayoutGalleryMenuItemBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton rbSelect, @NonNull SimpleDraweeView sdvImage,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.rbSelect = rbSelect;
        this.sdvImage = sdvImage;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageLayoutGalleryMenuItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attach false, so parent only supplies layout params for the
     * root; attaching is done separately by addView, so passing true needs a non-null parent.
     */
    @NonNull
    public static ImageLayoutGalleryMenuItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_layout_gallery_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageLayoutGalleryMenuItemBinding bind(@NonNull View rootView) {
        // id holds the view id that was not found when the block is left
        int id;
        // Any failed lookup breaks out of this labelled block, which skips the constructor call
        // and reaches the throw with id still set to the absent view. Lookups run radio button,
        // then image, then name, so only the first missing one is reported.
        missingId: {
            id = R.id.rb_select;
            RadioButton rbSelect = (RadioButton) rootView.findViewById(id);
            if (rbSelect == null) {
                break missingId;
            }

            id = R.id.sdv_image;
            SimpleDraweeView sdvImage = (SimpleDraweeView) rootView.findViewById(id);
            if (sdvImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // This cast needs the root view to be a LinearLayout; any other root type raises a
            // ClassCastException here.
            return new ImageLayoutGalleryMenuItemBinding((LinearLayout) rootView, rbSelect,
                    sdvImage, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
