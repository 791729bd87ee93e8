/*
 * Gives typed access to the seven required children of the item_search_org layout and to its
 * ConstraintLayout root. Both inflate overloads delegate to bind after building the tree. bind
 * resolves every child by id or throws a NullPointerException naming the first one it cannot find.
 * Two field names differ from their layout ids: ivHead comes from iv_head and tvJoin from tv_join.
 */
package com.brirato.dingdong.module_org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.module_org.R;

public final class ItemSearchOrgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParent;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvTeacher;

  public ItemSearchOrgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llType, @NonNull TextView tvJoin, @NonNull TextView tvName,
      @NonNull TextView tvParent, @NonNull TextView tvStudent, @NonNull TextView tvTeacher) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llType = llType;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
    this.tvParent = tvParent;
    this.tvStudent = tvStudent;
    this.tvTeacher = tvTeacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: there is no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only the generated layout params. Attaching is left to addView, which
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchOrgBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The layout id here is iv_head, not ivHead. Renaming the id in the layout without updating
      // this line makes bind fail on this first lookup.
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      // The view is looked up under tv_join while the field is tvJoin. The lookups that follow use
      // the camel-case ids.
      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvParent;
      TextView tvParent = rootView.findViewById(id);
      if (tvParent == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      TextView tvStudent = rootView.findViewById(id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      // All seven views were found by this point. The cast demands a ConstraintLayout root, and
      // the arguments follow the constructor's order.
      return new ItemSearchOrgBinding((ConstraintLayout) rootView, ivHead, llType, tvJoin, tvName,
          tvParent, tvStudent, tvTeacher);
    }
    // id still holds the value from the lookup that broke out, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
