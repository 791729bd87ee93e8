/*
 * Binds the item_search_result_contact layout, exposing one RoundImageView and the identity and
 * name text views. inflate creates the layout and calls bind. bind resolves each child by id from
 * the given root and throws NullPointerException naming the first id it could not find. The fields
 * are set once in the private constructor.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.component.RoundImageView;

public final class ItemSearchResultContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  private ItemSearchResultContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull TextView tvIdentity, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view unattached; use the three-argument overload to add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_result_contact, parent, false);
    if (attachToParent) {
      // Skipped when attachToParent is false; in that case parent, if given, only supplies layout
      // params during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivHead;
      // Lookups run in the order ivHead, tvIdentity, tvName, so if both tvIdentity and tvName are
      // missing, the error names tvIdentity.
      RoundImageView ivHead = (RoundImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = (TextView) rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a view of
      // another type, such as the root of a different layout.
      return new ItemSearchResultContactBinding((ConstraintLayout) rootView, ivHead, tvIdentity,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
