/*
 * Inflates item_base_info, or wraps an existing view, and exposes five typed children under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up ivDoNext, ivSubName,
 * tvName, tvValue and vLine in that order, and throws on the first one missing. A constructed
 * instance therefore always holds all five views.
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
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ItemBaseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDoNext;

  @NonNull
  public final TextView ivSubName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed only as View, so just View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so the only path to an instance is bind, after its lookups have all succeeded.
   */
  private ItemBaseInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDoNext,
      @NonNull TextView ivSubName, @NonNull TextView tvName, @NonNull TextView tvValue,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivDoNext = ivDoNext;
    this.ivSubName = ivSubName;
    this.tvName = tvName;
    this.tvValue = tvValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root's layout_ attributes produce no layout
    // params in that case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the result is the layout root; the parent, if any, supplies layout
    // params only.
    View root = inflater.inflate(R.layout.item_base_info, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.ivDoNext;
      ImageView ivDoNext = rootView.findViewById(id);
      if (ivDoNext == null) {
        break missingId;
      }

      id = R.id.ivSubName;
      // Declared as a TextView, so a view of another type under this id would fail the assignment
      // with ClassCastException.
      TextView ivSubName = rootView.findViewById(id);
      if (ivSubName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Casting the root last means a missing child is reported before a non-ConstraintLayout root
      // would be.
      return new ItemBaseInfoBinding((ConstraintLayout) rootView, ivDoNext, ivSubName, tvName,
          tvValue, vLine);
    }
    // If ivDoNext and vLine are both absent, only ivDoNext appears in the message, because the
    // block exits on the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
