/*
 * Gives typed access to the picker's title bar, rooted at a RelativeLayout. inflate creates the
 * bar and forwards its root to bind. bind finds six children by id, in order, and throws a
 * NullPointerException naming the first one missing. titleBar is not looked up by id; it is the
 * root itself, so titleBar and rootView are the same RelativeLayout in every binding that bind
 * builds.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

/**
 * title internal layout
 */
public final class PictureNewTitleBarBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView pictureLeftBack;
    @NonNull
    public final TextView pictureRight;
    @NonNull
    public final TextView pictureTitle;
    /**
     * rlAlbum is a child found by id, unlike titleBar below.
     */
    @NonNull
    public final RelativeLayout rlAlbum;
    /**
     * Set by bind to the bound root, not found by id.
     */
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final View viewClickMask;

    public PictureNewTitleBarBinding(@NonNull RelativeLayout rootView,
                                     @NonNull ImageView ivArrow, @NonNull ImageView pictureLeftBack, @NonNull TextView pictureRight,
                                     @NonNull TextView pictureTitle, @NonNull RelativeLayout rlAlbum, @NonNull RelativeLayout titleBar,
                                     @NonNull View viewClickMask) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.pictureLeftBack = pictureLeftBack;
        this.pictureRight = pictureRight;
        this.pictureTitle = pictureTitle;
        this.rlAlbum = rlAlbum;
        this.titleBar = titleBar;
        this.viewClickMask = viewClickMask;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureNewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureNewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps parent to layout params only; attachToParent true adds the bar
        // below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.picture_new_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureNewTitleBarBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is ivArrow, pictureLeftBack, picture_right, picture_title, rlAlbum,
        // viewClickMask; id is updated before each lookup, so a break leaves the failing one in
        // place for the message.
        missingId: {
            id = R.id.ivArrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.pictureLeftBack;
            ImageView pictureLeftBack = rootView.findViewById(id);
            if (pictureLeftBack == null) {
                break missingId;
            }

            id = R.id.picture_right;
            TextView pictureRight = rootView.findViewById(id);
            if (pictureRight == null) {
                break missingId;
            }

            id = R.id.picture_title;
            TextView pictureTitle = rootView.findViewById(id);
            if (pictureTitle == null) {
                break missingId;
            }

            id = R.id.rlAlbum;
            RelativeLayout rlAlbum = rootView.findViewById(id);
            if (rlAlbum == null) {
                break missingId;
            }

            // The root is cast before viewClickMask is checked, so a root that is not a
            // RelativeLayout throws ClassCastException here even if viewClickMask is also missing.
            RelativeLayout titleBar = (RelativeLayout) rootView;

            id = R.id.viewClickMask;
            View viewClickMask = rootView.findViewById(id);
            if (viewClickMask == null) {
                break missingId;
            }

            // rootView is cast a second time and passed beside titleBar, so both fields end up
            // holding the same object.
            return new PictureNewTitleBarBinding((RelativeLayout) rootView, ivArrow, pictureLeftBack,
                    pictureRight, pictureTitle, rlAlbum, titleBar, viewClickMask);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
