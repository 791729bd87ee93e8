/*
 * Holds references to the views of the activity_select_pl_group_property layout: a submit button,
 * a list and an included title bar. The inflate overloads inflate the layout and pass the root to
 * bind. bind checks the three children in order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivitySelectPlGroupPropertyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final IncludeTitleBinding title;

  public ActivitySelectPlGroupPropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull RecyclerView rv, @NonNull IncludeTitleBinding title) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPlGroupPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPlGroupPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_pl_group_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPlGroupPropertyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at the view just searched, so the text thrown after the block
    // names that view.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // title is an included layout, so it is found as a plain View and handed to
      // IncludeTitleBinding.bind. The field keeps that nested holder, not the view itself.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      IncludeTitleBinding binding_title = IncludeTitleBinding.bind(title);

      // Casting here requires the layout's top element to be a ConstraintLayout.
      return new ActivitySelectPlGroupPropertyBinding((ConstraintLayout) rootView, btnSubmit, rv,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
