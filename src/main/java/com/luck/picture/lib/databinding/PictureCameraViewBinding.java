/*
 * Binds the views of the camera screen layout to typed fields, so callers reach them without
 * repeated lookups. inflate puts the layout's children straight into a caller-supplied parent and
 * then calls bind on that parent, so the parent becomes rootView. bind looks up six child views by
 * id in a fixed order. It either builds the binding or throws, naming the first id it could not
 * find. The constructor only stores references, so bind or inflate is the usual way to get an
 * instance.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.CameraView;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.camera.view.CaptureLayout;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.Objects;

/**
 * Inner layout
 */
public final class PictureCameraViewBinding implements ViewBinding {

    @NonNull
    public final View rootView;
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final CaptureLayout captureLayout;
    @NonNull
    public final ImageView imageFlash;
    @NonNull
    public final PhotoView imagePreview;
    @NonNull
    public final ImageView imageSwitch;
    @NonNull
    public final TextureView videoPlayPreview;

    /**
     * Stores the given views as they are, with no lookup or null check; every field is final, so a
     * binding cannot be re-pointed later.
     */
    public PictureCameraViewBinding(@NonNull View rootView, @NonNull CameraView cameraView,
                                    @NonNull CaptureLayout captureLayout, @NonNull ImageView imageFlash,
                                    @NonNull PhotoView imagePreview, @NonNull ImageView imageSwitch,
                                    @NonNull TextureView videoPlayPreview) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.captureLayout = captureLayout;
        this.imageFlash = imageFlash;
        this.imagePreview = imagePreview;
        this.imageSwitch = imageSwitch;
        this.videoPlayPreview = videoPlayPreview;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureCameraViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before calling findViewById, so when a break leaves this labeled
        // block, id still holds the id that failed. Only the first missing view in this order is
        // reported: if both image_flash and image_switch are absent, the message names
        // image_flash.
        missingId: {
            id = R.id.cameraView;
            CameraView cameraView = rootView.findViewById(id);
            if (cameraView == null) {
                break missingId;
            }

            id = R.id.capture_layout;
            CaptureLayout captureLayout = rootView.findViewById(id);
            if (captureLayout == null) {
                break missingId;
            }

            id = R.id.image_flash;
            ImageView imageFlash = rootView.findViewById(id);
            if (imageFlash == null) {
                break missingId;
            }

            id = R.id.image_preview;
            PhotoView imagePreview = rootView.findViewById(id);
            if (imagePreview == null) {
                break missingId;
            }

            id = R.id.image_switch;
            ImageView imageSwitch = rootView.findViewById(id);
            if (imageSwitch == null) {
                break missingId;
            }

            id = R.id.video_play_preview;
            TextureView videoPlayPreview = rootView.findViewById(id);
            if (videoPlayPreview == null) {
                break missingId;
            }

            return new PictureCameraViewBinding(rootView, cameraView, captureLayout, imageFlash,
                    imagePreview, imageSwitch, videoPlayPreview);
        }
        // Turns the numeric id into its resource name, so the exception message carries a readable
        // name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PictureCameraViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent is required because the layout is inflated into it and bound through it; a null
        // parent fails at once with a NullPointerException carrying the text parent.
        Objects.requireNonNull(parent, "parent");
        // With no attach flag and a non-null parent, LayoutInflater adds the inflated views to
        // parent, which is why the next line binds parent and ignores the value this call returns.
        inflater.inflate(R.layout.picture_camera_view, parent);
        return bind(parent);
    }
}
