/*
 * Binds the fragment_image_photo_layout layout: an ImageView, a ProgressBar, a SmoothImageView and
 * the RelativeLayout root. bind looks up the three children by id and throws naming the first
 * missing one. The root needs no lookup and is stored twice: as rootLayout, which getRoot returns,
 * and as rootView.
 */
package com.previewlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.previewlibrary.R;
import com.previewlibrary.wight.SmoothImageView;

public final class FragmentImagePhotoLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView btnVideo;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final SmoothImageView photoView;

    @NonNull
    public final RelativeLayout rootView;

    public FragmentImagePhotoLayoutBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView btnVideo, @NonNull ProgressBar loading,
            @NonNull SmoothImageView photoView, @NonNull RelativeLayout rootView) {
        this.rootLayout = rootLayout;
        this.btnVideo = btnVideo;
        this.loading = loading;
        this.photoView = photoView;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentImagePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImagePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand, so bind is handed the layout root itself even
        // when attaching.
        View root = inflater.inflate(R.layout.fragment_image_photo_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImagePhotoLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run btnVideo, then loading, then photoView; the first that returns null ends
            // the block with id still set to its id.
            id = R.id.btnVideo;
            ImageView btnVideo = (ImageView) rootView.findViewById(id);
            if (btnVideo == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = (ProgressBar) rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.photoView;
            SmoothImageView photoView = (SmoothImageView) rootView.findViewById(id);
            if (photoView == null) {
                break missingId;
            }

            // The root is used directly rather than found by id, and this cast throws
            // ClassCastException if it is not a RelativeLayout. Both constructor slots for the
            // root receive this one object.
            RelativeLayout layout = (RelativeLayout) rootView;

            return new FragmentImagePhotoLayoutBinding((RelativeLayout) rootView, btnVideo, loading,
                    photoView, layout);
        }
        // Reached only through a break, so id is always the id of a view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
