/*
 * Holds the ten required views of the item_relationship layout: two EditTexts, two plain View
 * separators and six TextViews under a LinearLayout root. Creation always passes through bind,
 * either directly or after an inflate overload builds the tree. bind looks up each id in the order
 * the fields are declared and stops at the first missing one. References are final and set once,
 * so the binding stays tied to the tree it was built from.
 */
package com.brirato.dingdong.module_org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.module_org.R;

public final class ItemRelationshipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final View line;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvChildError;

  @NonNull
  public final TextView tvChildId;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvRelationship;

  public ItemRelationshipBinding(@NonNull LinearLayout rootView, @NonNull EditText etIdCard,
      @NonNull EditText etName, @NonNull View line, @NonNull View line3,
      @NonNull TextView tvChildError, @NonNull TextView tvChildId, @NonNull TextView tvChildName,
      @NonNull TextView tvDelete, @NonNull TextView tvIdentity, @NonNull TextView tvRelationship) {
    // The constructor stores its arguments exactly as given without checking them. Only bind
    // verifies that each view exists before calling it.
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.line = line;
    this.line3 = line3;
    this.tvChildError = tvChildError;
    this.tvChildId = tvChildId;
    this.tvChildName = tvChildName;
    this.tvDelete = tvDelete;
    this.tvIdentity = tvIdentity;
    this.tvRelationship = tvRelationship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the row unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the root is added to parent
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationshipBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    // Ten lookups share one id variable, and each null check breaks to the error path. With
    // etIdCard and etName present but line missing, id holds R.id.line afterwards.
    missingId: {
      id = R.id.etIdCard;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tvChildError;
      TextView tvChildError = rootView.findViewById(id);
      if (tvChildError == null) {
        break missingId;
      }

      id = R.id.tvChildId;
      TextView tvChildId = rootView.findViewById(id);
      if (tvChildId == null) {
        break missingId;
      }

      id = R.id.tvChildName;
      TextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvRelationship;
      TextView tvRelationship = rootView.findViewById(id);
      if (tvRelationship == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The argument order must match the
      // constructor's parameter order, and the root must be a LinearLayout for the cast to pass.
      return new ItemRelationshipBinding((LinearLayout) rootView, etIdCard, etName, line, line3,
          tvChildError, tvChildId, tvChildName, tvDelete, tvIdentity, tvRelationship);
    }
    // The numeric id of the missing view is converted to its resource name so the exception says
    // which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
