/*
 * Gives typed access to the picker's bottom bar, rooted at a RelativeLayout. inflate creates the
 * bar and forwards its root to bind, which finds seven children by id and throws on the first
 * missing one. Unlike the other fields, selectBarLayout is not looked up by id. bind passes the
 * root itself, so selectBarLayout and rootView refer to the same RelativeLayout, and changes made
 * through one show through the other.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

/**
 * bottom bar internal layout
 */
public final class PictureNewBottomBarBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final View btnCheck;
    @NonNull
    public final CheckBox cbOriginal;
    @NonNull
    public final TextView check;
    @NonNull
    public final TextView pictureIdPreview;
    @NonNull
    public final TextView pictureTvOk;
    /**
     * When built by bind, this is the same object as rootView rather than a separate child.
     */
    @NonNull
    public final RelativeLayout selectBarLayout;
    @NonNull
    public final TextView tvMediaNum;
    @NonNull
    public final TextView tvSelected;

    /**
     * Stores the references as given; bind passes one layout for both rootView and
     * selectBarLayout, but a direct caller may pass two different views.
     */
    public PictureNewBottomBarBinding(@NonNull RelativeLayout rootView, @NonNull View btnCheck, @NonNull CheckBox cbOriginal,
            @NonNull TextView check, @NonNull TextView pictureIdPreview, @NonNull TextView pictureTvOk,
            @NonNull RelativeLayout selectBarLayout,
            @NonNull TextView tvMediaNum, @NonNull TextView tvSelected) {
        this.rootView = rootView;
        this.btnCheck = btnCheck;
        this.cbOriginal = cbOriginal;
        this.check = check;
        this.pictureIdPreview = pictureIdPreview;
        this.pictureTvOk = pictureTvOk;

        this.selectBarLayout = selectBarLayout;
        this.tvMediaNum = tvMediaNum;
        this.tvSelected = tvSelected;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureNewBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureNewBottomBarBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps parent to layout params only; attachToParent true adds the bar
        // below and requires a non-null parent.
        View root = inflater.inflate(R.layout.picture_new_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureNewBottomBarBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the exception names the first absent view in the order
        // btnCheck, cb_original, check, picture_id_preview, picture_tv_ok, tv_media_num,
        // tv_selected.
        missingId: {
            id = R.id.btnCheck;
            View btnCheck = rootView.findViewById(id);
            if (btnCheck == null) {
                break missingId;
            }

            id = R.id.cb_original;
            CheckBox cbOriginal = rootView.findViewById(id);
            if (cbOriginal == null) {
                break missingId;
            }

            id = R.id.check;
            TextView check = rootView.findViewById(id);
            if (check == null) {
                break missingId;
            }

            id = R.id.picture_id_preview;
            TextView pictureIdPreview = rootView.findViewById(id);
            if (pictureIdPreview == null) {
                break missingId;
            }

            id = R.id.picture_tv_ok;
            TextView pictureTvOk = rootView.findViewById(id);
            if (pictureTvOk == null) {
                break missingId;
            }

            // The root is cast in the middle of the lookups, so a root that is not a
            // RelativeLayout throws ClassCastException here, even if tv_media_num or tv_selected
            // would also be missing. This one cast serves as both rootView and selectBarLayout.
            RelativeLayout layout = (RelativeLayout) rootView;

            id = R.id.tv_media_num;
            TextView tvMediaNum = rootView.findViewById(id);
            if (tvMediaNum == null) {
                break missingId;
            }

            id = R.id.tv_selected;
            TextView tvSelected = rootView.findViewById(id);
            if (tvSelected == null) {
                break missingId;
            }

            // layout is passed twice, filling rootView and selectBarLayout with the same view.
            return new PictureNewBottomBarBinding(layout, btnCheck, cbOriginal, check,
                    pictureIdPreview, pictureTvOk, layout, tvMediaNum, tvSelected);
        }
        // Maps the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
