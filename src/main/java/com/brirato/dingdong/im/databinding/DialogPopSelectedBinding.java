/*
 * Binds the dialog_pop_selected layout to final fields: a ConstraintLayout root holding a
 * RecyclerView, two TextViews and a plain View. Both inflate methods end in bind. bind requires
 * all four children in the order rv, tvConfirm, tvSelectedNum, vLine.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class DialogPopSelectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelectedNum;

  /**
   * Stored as a plain View, because bind only checks that it exists and casts nothing.
   */
  @NonNull
  public final View vLine;

  /**
   * Plain assignment with no checks. bind is what guarantees non-null arguments.
   */
  public DialogPopSelectedBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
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
    // Inflates detached. The caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. The manual addView below keeps the inflated root
    // as the view passed to bind.
    View root = inflater.inflate(R.layout.dialog_pop_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopSelectedBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id naming that view. If tvSelectedNum alone is
    // missing, rv and tvConfirm are found, the break skips vLine, and the message names
    // tvSelectedNum.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSelectedNum;
      TextView tvSelectedNum = (TextView) rootView.findViewById(id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here after all four
      // lookups succeed.
      return new DialogPopSelectedBinding((ConstraintLayout) rootView, rv, tvConfirm, tvSelectedNum,
          vLine);
    }
    // The resource name of the last assigned id names the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
