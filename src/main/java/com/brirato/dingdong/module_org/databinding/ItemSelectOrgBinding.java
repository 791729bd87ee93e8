/*
 * Wraps the item_select_org layout: a ConstraintLayout root and four required children, one of
 * them typed as FrameIcon. inflate builds the tree and passes it to bind, which can also be called
 * on an existing tree. bind checks each child in turn and only then constructs the immutable
 * holder.
 */
package com.brirato.dingdong.module_org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.module_org.R;
import com.brirato.dingdong.org.widget.FrameIcon;

public final class ItemSelectOrgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameIcon iv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  public ItemSelectOrgBinding(@NonNull ConstraintLayout rootView, @NonNull FrameIcon iv,
      @NonNull ImageView ivArrow, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivArrow = ivArrow;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params. Attachment, when requested, is done below
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_select_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectOrgBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    // The four lookups stop at the first null. If iv and ivArrow resolve but tvName does not, id
    // is left as R.id.tvName.
    missingId: {
      id = R.id.iv;
      FrameIcon iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root. Any other root type throws
      // ClassCastException.
      return new ItemSelectOrgBinding((ConstraintLayout) rootView, iv, ivArrow, tvName, tvNum);
    }
    // The resource name of the missing id is included so the error identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
