/*
 * Holds typed references to the views of a dialog layout with photo, video and cancel entries,
 * rooted at a RelativeLayout. The two inflate overloads build the layout from resources and hand
 * its root to bind. bind finds six children by id in a fixed order and throws if any is absent.
 * The short overload passes a null parent and no attaching, so the root is returned without a
 * parent.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

/**
 * camera选择
 */
public final class PictureDialogCameraSelectedBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;
    /**
     * bottomLine and videoLine are typed as TextView while topLine is a plain View; the
     * assignments in bind cast each found view to these types, so a view of another type with the
     * same id throws ClassCastException there.
     */
    @NonNull
    public final TextView bottomLine;
    @NonNull
    public final TextView pictureTvCancel;
    @NonNull
    public final TextView pictureTvPhoto;
    @NonNull
    public final TextView pictureTvVideo;
    @NonNull
    public final View topLine;
    @NonNull
    public final TextView videoLine;

    /**
     * Stores the references exactly as passed; bind is the path that guarantees each one was found
     * in the layout.
     */
    public PictureDialogCameraSelectedBinding(@NonNull RelativeLayout rootView,
                                              @NonNull TextView bottomLine,
                                              @NonNull TextView pictureTvCancel,
                                              @NonNull TextView pictureTvPhoto,
                                              @NonNull TextView pictureTvVideo,
                                              @NonNull View topLine,
                                              @NonNull TextView videoLine) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.pictureTvCancel = pictureTvCancel;
        this.pictureTvPhoto = pictureTvPhoto;
        this.pictureTvVideo = pictureTvVideo;
        this.topLine = topLine;
        this.videoLine = videoLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureDialogCameraSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureDialogCameraSelectedBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only lends
        // layout params and attaching is done by hand below; attachToParent true therefore
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.picture_dialog_camera_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root itself, so rootView is this layout's own RelativeLayout,
        // not parent.
        return bind(root);
    }

    @NonNull
    public static PictureDialogCameraSelectedBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the first missing child in
        // the order bottom_line, picture_tv_cancel, picture_tv_photo, picture_tv_video, top_line,
        // video_line.
        missingId: {
            id = R.id.bottom_line;
            TextView bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.picture_tv_cancel;
            TextView pictureTvCancel = rootView.findViewById(id);
            if (pictureTvCancel == null) {
                break missingId;
            }

            id = R.id.picture_tv_photo;
            TextView pictureTvPhoto = rootView.findViewById(id);
            if (pictureTvPhoto == null) {
                break missingId;
            }

            id = R.id.picture_tv_video;
            TextView pictureTvVideo = rootView.findViewById(id);
            if (pictureTvVideo == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = rootView.findViewById(id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.video_line;
            TextView videoLine = rootView.findViewById(id);
            if (videoLine == null) {
                break missingId;
            }

            // The root of the bound view must be a RelativeLayout; any other root type throws
            // ClassCastException here, but only after all six lookups have succeeded.
            return new PictureDialogCameraSelectedBinding((RelativeLayout) rootView, bottomLine,
                    pictureTvCancel, pictureTvPhoto, pictureTvVideo, topLine, videoLine);
        }
        // Maps the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
