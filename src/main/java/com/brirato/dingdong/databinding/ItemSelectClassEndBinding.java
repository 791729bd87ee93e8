/*
 * Binds the item_select_class_end layout: a Guideline, the ivSelector image, the rvTags FlowLayout
 * and a name text view under a ConstraintLayout root. inflate creates the layout and passes its
 * root to bind. bind resolves the four children by id in order and constructs the binding only if
 * all are present. A missing child ends bind with a NullPointerException naming its resource id.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.brirato.dingdong.R;

public final class ItemSelectClassEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final FlowLayout rvTags;

  @NonNull
  public final TextView tvName;

  private ItemSelectClassEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull ImageView ivSelector, @NonNull FlowLayout rvTags,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.ivSelector = ivSelector;
    this.rvTags = rvTags;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectClassEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectClassEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent fails at parent.addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_select_class_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectClassEndBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.guideline2;
      // The Guideline is looked up and checked like the visible children, so removing guideline2
      // from the layout makes bind fail.
      Guideline guideline2 = (Guideline) rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivSelector;
      ImageView ivSelector = (ImageView) rootView.findViewById(id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.rvTags;
      // The cast requires the view under R.id.rvTags to be a FlowLayout or a subclass; a different
      // type throws ClassCastException instead of taking the break.
      FlowLayout rvTags = (FlowLayout) rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new ItemSelectClassEndBinding((ConstraintLayout) rootView, guideline2, ivSelector,
          rvTags, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
