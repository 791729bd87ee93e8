/*
 * Binds the picture_window_folder layout: a RecyclerView for the folder list, a background view,
 * and the root RelativeLayout. The root is exposed twice, as rootLayout (returned by getRoot) and
 * as rootView. inflate builds the tree and passes it to bind, which returns a binding or throws
 * with the name of the first required id it could not find.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureWindowFolderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView folderList;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View rootViewBg;

    public PictureWindowFolderBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RecyclerView folderList, @NonNull RelativeLayout rootView,
            @NonNull View rootViewBg) {
        this.rootLayout = rootLayout;
        this.folderList = folderList;
        this.rootView = rootView;
        this.rootViewBg = rootViewBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PictureWindowFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureWindowFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the single addView below decides attachment and bind
        // always receives the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.picture_window_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureWindowFolderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.folder_list;
            RecyclerView folderList = (RecyclerView) rootView.findViewById(id);
            if (folderList == null) {
                break missingId;
            }

            // The root is cast here, before rootViewBg is looked up, so a root that is not a
            // RelativeLayout throws ClassCastException even if rootViewBg is also missing. This
            // same object later fills both rootLayout and rootView.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.rootViewBg;
            View rootViewBg = rootView.findViewById(id);
            if (rootViewBg == null) {
                break missingId;
            }

            return new PictureWindowFolderBinding((RelativeLayout) rootView, folderList, root,
                    rootViewBg);
        }
        // id still holds the last id tried, which is the one that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
