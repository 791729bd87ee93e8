/*
 * Holds the views of the dialog_pop_selected layout: a RecyclerView, two TextViews and a plain
 * View under a ConstraintLayout root. bind, reached directly or through inflate, looks up the four
 * children by id. It builds the binding only when every one is found and throws otherwise.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class DialogPopSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelectedNum;

  /**
   * Any View subclass under R.id.vLine is accepted because the field is typed as View.
   */
  @NonNull
  public final View vLine;

  private DialogPopSelectedBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvConfirm, @NonNull TextView tvSelectedNum, @NonNull View vLine) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
    this.tvSelectedNum = tvSelectedNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply a container's layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pop_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopSelectedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups go rv, tvConfirm, tvSelectedNum, vLine; a missing view stops the sequence with id
    // still set to that view's id.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSelectedNum;
      TextView tvSelectedNum = rootView.findViewById(id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching getRoot's return type; a different root
      // class throws ClassCastException.
      return new DialogPopSelectedBinding((ConstraintLayout) rootView, rv, tvConfirm, tvSelectedNum,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name of the missing id, for example one ending
    // in id/tvSelectedNum.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
