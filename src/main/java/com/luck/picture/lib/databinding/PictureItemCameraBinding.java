/*
 * Binds the camera entry cell of the media grid: a SquareRelativeLayout root holding one TextView.
 * inflate creates the cell and passes its root to bind. bind looks up that TextView by id and
 * throws a NullPointerException naming the id when it is missing.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;

/**
 * camera item view
 */
public final class PictureItemCameraBinding implements ViewBinding {

    @NonNull
    public final SquareRelativeLayout rootView;
    @NonNull
    public final TextView tvCamera;

    public PictureItemCameraBinding(@NonNull SquareRelativeLayout rootView,
                                    @NonNull TextView tvCamera) {
        this.rootView = rootView;
        this.tvCamera = tvCamera;
    }

    @Override
    @NonNull
    public SquareRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureItemCameraBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only provides layout params; attachToParent true
        // then adds the cell by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.picture_item_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureItemCameraBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup the labeled block has one way out besides the return: the break
        // leads to the exception built from the resource name of tvCamera.
        missingId: {
            id = R.id.tvCamera;
            TextView tvCamera = rootView.findViewById(id);
            if (tvCamera == null) {
                break missingId;
            }

            // The root must be a SquareRelativeLayout or this cast throws ClassCastException.
            return new PictureItemCameraBinding((SquareRelativeLayout) rootView, tvCamera);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
