/*
 * Binds a RelativeLayout tree that holds a plain view, a PreviewViewPager and a RecyclerView, kept
 * as final fields. inflate builds the tree and delegates to bind. bind looks up bottomLine,
 * preview_pager and rv_gallery in that order and throws on the first one absent, so a returned
 * instance always references all three children of that tree.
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
import com.luck.picture.lib.widget.PreviewViewPager;

public final class PictureWechatStylePreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final PreviewViewPager previewPager;

  @NonNull
  public final RecyclerView rvGallery;

  public PictureWechatStylePreviewBinding(@NonNull RelativeLayout root,
      @NonNull View bottomLine, @NonNull PreviewViewPager previewPager,
      @NonNull RecyclerView rvGallery) {
    this.root = root;
    this.bottomLine = bottomLine;
    this.previewPager = previewPager;
    this.rvGallery = rvGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PictureWechatStylePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureWechatStylePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is manual below, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.picture_wechat_style_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureWechatStylePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottomLine;
      // This lookup uses the id bottomLine, which is a different resource id from the bottom_line
      // that PicturePromptDialogBinding looks up.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.preview_pager;
      PreviewViewPager previewPager = rootView.findViewById(id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.rv_gallery;
      // The field is declared as RecyclerView, so any RecyclerView subclass with this id satisfies
      // the lookup.
      RecyclerView rvGallery = rootView.findViewById(id);
      if (rvGallery == null) {
        break missingId;
      }

      return new PictureWechatStylePreviewBinding((RelativeLayout) rootView, bottomLine,
          previewPager, rvGallery);
    }
    // Reached with the id of the first failed lookup. If preview_pager and rv_gallery are both
    // absent, the message names preview_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
