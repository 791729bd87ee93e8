/*
 * Binds the activity_gpvideoplayer layout, whose RelativeLayout root holds one required VideoView.
 * inflate builds the tree and bind looks up the video view, returning the binding or throwing with
 * that id's resource name if it is absent.
 */
package com.previewlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.previewlibrary.R;

public final class ActivityGpvideoplayerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final VideoView gpVideo;

    public ActivityGpvideoplayerBinding(@NonNull RelativeLayout rootView,
            @NonNull VideoView gpVideo) {
        this.rootView = rootView;
        this.gpVideo = gpVideo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGpvideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGpvideoplayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by the addView below rather than by the inflater, so bind always
        // receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_gpvideoplayer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGpvideoplayerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.gpVideo;
            VideoView gpVideo = (VideoView) rootView.findViewById(id);
            if (gpVideo == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after the lookup succeeds, so a root of
            // another type throws ClassCastException here.
            return new ActivityGpvideoplayerBinding((RelativeLayout) rootView, gpVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
