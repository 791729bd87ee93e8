/*
 * Gives typed access to the views of one media cell in a grid, rooted at a SquareRelativeLayout.
 * inflate builds the cell from resources, optionally attaches it to a parent, and passes the cell
 * root to bind. bind resolves six children by id in order, raising a NullPointerException that
 * names the first missing id. Only after that does it cast the root and create the binding. Each
 * instance belongs to one inflated cell, and its fields point into that cell's view tree.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;

/**
 * single media item internal layout
 */
public final class PictureImageGridItemBinding implements ViewBinding {

    @NonNull
    public final SquareRelativeLayout rootView;
    /**
     * btnCheck is kept as a plain View, so any view type with that id is accepted; the other
     * children must match their declared ImageView or TextView types, or the assignments in bind
     * throw ClassCastException.
     */
    @NonNull
    public final View btnCheck;
    @NonNull
    public final ImageView ivPicture;
    @NonNull
    public final TextView tvCheck;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvIsGif;
    @NonNull
    public final TextView tvLongChart;

    public PictureImageGridItemBinding(
            @NonNull SquareRelativeLayout rootView,
            @NonNull View btnCheck,
            @NonNull ImageView ivPicture,
            @NonNull TextView tvCheck,
            @NonNull TextView tvDuration,
            @NonNull TextView tvIsGif,
            @NonNull TextView tvLongChart) {
        this.rootView = rootView;
        this.btnCheck = btnCheck;
        this.ivPicture = ivPicture;
        this.tvCheck = tvCheck;
        this.tvDuration = tvDuration;
        this.tvIsGif = tvIsGif;
        this.tvLongChart = tvLongChart;
    }

    @Override
    @NonNull
    public SquareRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the cell pick up the parent's layout params
        // without being added; adding happens below only when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.picture_image_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureImageGridItemBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each findViewById, so a break out of this block leaves the failing
        // id in place. For example, with btnCheck and ivPicture present but tvCheck missing, the
        // block stops at tvCheck and never checks tv_duration.
        missingId: {
            id = R.id.btnCheck;
            View btnCheck = rootView.findViewById(id);
            if (btnCheck == null) {
                break missingId;
            }

            id = R.id.ivPicture;
            ImageView ivPicture = rootView.findViewById(id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.tvCheck;
            TextView tvCheck = rootView.findViewById(id);
            if (tvCheck == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = rootView.findViewById(id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_isGif;
            TextView tvIsGif = rootView.findViewById(id);
            if (tvIsGif == null) {
                break missingId;
            }

            id = R.id.tv_long_chart;
            TextView tvLongChart = rootView.findViewById(id);
            if (tvLongChart == null) {
                break missingId;
            }

            // The root cast happens only after every child is found, so a missing child is
            // reported before a wrong root type would be.
            return new PictureImageGridItemBinding((SquareRelativeLayout) rootView, btnCheck,
                    ivPicture, tvCheck, tvDuration, tvIsGif, tvLongChart);
        }
        // getResourceName maps the failing id to its name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
