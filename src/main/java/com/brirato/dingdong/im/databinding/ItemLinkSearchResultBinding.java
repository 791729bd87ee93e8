/*
 * Binds the round image, the linear container and the three text views of the
 * item_link_search_result layout to final fields on a ConstraintLayout root. inflate turns the
 * layout resource into views and hands the root to bind. bind finds each child by ID in a fixed
 * sequence and constructs the binding once all five are present. The first missing child aborts
 * with a NullPointerException carrying that ID's resource name.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemLinkSearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout llUrlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  public ItemLinkSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull LinearLayout llUrlContent,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llUrlContent = llUrlContent;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so no container applies layout
    // parameters to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_link_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RoundImageView ivHead = (RoundImageView) rootView.findViewById(id = R.id.ivHead);
      if (ivHead == null) {
        break missingId;
      }

      // Only the container itself is bound as a LinearLayout; its own children get no fields here,
      // so code that fills it works through this reference.
      LinearLayout llUrlContent = (LinearLayout) rootView.findViewById(id = R.id.llUrlContent);
      if (llUrlContent == null) {
        break missingId;
      }

      TextView tvContent = (TextView) rootView.findViewById(id = R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      TextView tvDate = (TextView) rootView.findViewById(id = R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      // Last lookup. If it fails, id holds the tvName ID, so the message names that view.
      TextView tvName = (TextView) rootView.findViewById(id = R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a root of the wrong type
      // fails here with ClassCastException.
      return new ItemLinkSearchResultBinding((ConstraintLayout) rootView, ivHead, llUrlContent,
          tvContent, tvDate, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
