/*
 * Binds the activity_image_preview_photo layout: a FrameLayout root holding a BezierBannerView, a
 * TextView and a PhotoViewPager, all required. inflate produces the tree, and bind checks the
 * three ids in turn. It stops at the first one absent and throws a NullPointerException that names
 * it.
 */
package com.previewlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.previewlibrary.R;
import com.previewlibrary.wight.BezierBannerView;
import com.previewlibrary.wight.PhotoViewPager;

public final class ActivityImagePreviewPhotoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final BezierBannerView bezierBannerView;

    @NonNull
    public final TextView ltAddDot;

    @NonNull
    public final PhotoViewPager viewPager;

    public ActivityImagePreviewPhotoBinding(@NonNull FrameLayout rootView,
            @NonNull BezierBannerView bezierBannerView, @NonNull TextView ltAddDot,
            @NonNull PhotoViewPager viewPager) {
        this.rootView = rootView;
        this.bezierBannerView = bezierBannerView;
        this.ltAddDot = ltAddDot;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImagePreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImagePreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, because with attachToRoot true it would return the parent
        // instead of the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_image_preview_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImagePreviewPhotoBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a break leaves the block it identifies the
        // view that was not found. For example, if only viewPager is missing, the first two checks
        // pass and the message names viewPager.
        missingId: {
            id = R.id.bezierBannerView;
            BezierBannerView bezierBannerView = (BezierBannerView) rootView.findViewById(id);
            if (bezierBannerView == null) {
                break missingId;
            }

            id = R.id.ltAddDot;
            TextView ltAddDot = (TextView) rootView.findViewById(id);
            if (ltAddDot == null) {
                break missingId;
            }

            id = R.id.viewPager;
            PhotoViewPager viewPager = (PhotoViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityImagePreviewPhotoBinding((FrameLayout) rootView, bezierBannerView,
                    ltAddDot, viewPager);
        }
        // getResourceName turns the numeric id into its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
