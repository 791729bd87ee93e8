/*
 * Binds the message_adapter_content_merge layout, whose ConstraintLayout root carries a title, a
 * description and a divider view. The root is exposed twice, through getRoot and as vgMerge, so
 * both always refer to the same view. inflate builds the view tree and hands it to bind. bind
 * looks up the three children in order and throws, naming the first one that is absent.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;

public final class MessageAdapterContentMergeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final ConstraintLayout vgMerge;

  private MessageAdapterContentMergeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDes, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull ConstraintLayout vgMerge) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vgMerge = vgMerge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_content_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentMergeBinding bind(@NonNull View rootView) {
    // id tracks the id of the current lookup, and a break out of the labelled block leaves it on
    // the missing view. For example, a layout with tvDes and tvTitle but no vLine reports vLine.
    int id;
    missingId: {
      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root layout itself is the merge container.
      ConstraintLayout vgMerge = (ConstraintLayout) rootView;

      // Both casts hit the same object, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any binding exists.
      return new MessageAdapterContentMergeBinding((ConstraintLayout) rootView, tvDes, tvTitle,
          vLine, vgMerge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
