/*
 * Binds the views of a single preview page inside a FrameLayout root: a play icon, a view for long
 * images and a zoomable PhotoView. inflate creates the page from resources and forwards its root
 * to bind. bind finds the three children in order, then builds the binding or throws, naming the
 * first missing id.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * internal layout of picture preview
 */
public final class PictureImagePreviewBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final SubsamplingScaleImageView longImg;
    @NonNull
    public final PhotoView previewImage;

    public PictureImagePreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlay,
                                      @NonNull SubsamplingScaleImageView longImg,
                                      @NonNull PhotoView previewImage) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.longImg = longImg;
        this.previewImage = previewImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only supplies layout params; attaching is left to the
        // next lines, where attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.picture_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureImagePreviewBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is iv_play, longImg, preview_image; id always holds the id being looked up,
        // so after a break it is the first one absent in that order.
        missingId: {
            id = R.id.iv_play;
            ImageView ivPlay = rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.longImg;
            SubsamplingScaleImageView longImg = rootView.findViewById(id);
            if (longImg == null) {
                break missingId;
            }

            id = R.id.preview_image;
            PhotoView previewImage = rootView.findViewById(id);
            if (previewImage == null) {
                break missingId;
            }

            // The root must be a FrameLayout; otherwise this cast throws ClassCastException after
            // the children were already found.
            return new PictureImagePreviewBinding((FrameLayout) rootView, ivPlay, longImg, previewImage);
        }
        // Converts the failing id to its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
