/*
 * Wraps the gallery pop-up layout, a LinearLayout root holding a single RecyclerView for the menu
 * list. inflate builds the view tree and hands its root to bind, which finds the list by id and
 * returns the binding, or throws a NullPointerException if the list is absent.
 */
package me.selnotec.imaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import me.selnotec.imaging.R;

/**
 * 图片选择 弹出菜单布局
 **/
public final class ImageLayoutGalleryPopBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView imageRvMenu;

    public ImageLayoutGalleryPopBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView imageRvMenu) {
        this.rootView = rootView;
        this.imageRvMenu = imageRvMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageLayoutGalleryPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a null parent with attachToParent false gives a detached root. Passing true adds the
     * root to parent after inflation, so parent must then be non-null.
     */
    @NonNull
    public static ImageLayoutGalleryPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_layout_gallery_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageLayoutGalleryPopBinding bind(@NonNull View rootView) {
        // id holds the view id that was not found when the block is left
        int id;
        missingId: {
            id = R.id.image_rv_menu;
            RecyclerView imageRvMenu = (RecyclerView) rootView.findViewById(id);
            if (imageRvMenu == null) {
                break missingId;
            }

            return new ImageLayoutGalleryPopBinding((LinearLayout) rootView, imageRvMenu);
        }
        // Reached only through the break, when the RecyclerView lookup returned null; the message
        // gives the missing id as its resource name rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
