/*
 * Binds the item_relationship layout, a LinearLayout root with two EditText fields, three text
 * views and an included line layout. inflate inflates the layout and passes its root to bind. bind
 * resolves each child in order. For the included line, it finds the included root view by id and
 * wraps it in its own IncludeLineHBinding through that class's bind. The first missing id stops
 * binding with a NullPointerException that names it.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ItemRelationshipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final IncludeLineHBinding line;

  @NonNull
  public final TextView tvChildError;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRelationship;

  private ItemRelationshipBinding(@NonNull LinearLayout rootView, @NonNull EditText etIdCard,
      @NonNull EditText etName, @NonNull IncludeLineHBinding line,
      @NonNull TextView tvChildError, @NonNull TextView tvDelete,
      @NonNull TextView tvRelationship) {
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.line = line;
    this.tvChildError = tvChildError;
    this.tvDelete = tvDelete;
    this.tvRelationship = tvRelationship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, the parent shapes the root's layout params but is not
    // attached to here.
    View root = inflater.inflate(R.layout.item_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationshipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etIdCard;
      // The id-card and name fields must be EditText views, or the casts throw ClassCastException.
      EditText etIdCard = (EditText) rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.line;
      // The included layout's root is looked up here under the id given to the include, before it
      // is wrapped below.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }
      // The line field holds this nested binding, not the raw view. Any exception thrown inside
      // IncludeLineHBinding.bind happens before tvChildError and the later ids are checked.
      IncludeLineHBinding binding_line = IncludeLineHBinding.bind(line);

      // From here on, a missing id is reported only after the nested binding has already been
      // built.
      id = R.id.tvChildError;
      TextView tvChildError = (TextView) rootView.findViewById(id);
      if (tvChildError == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvRelationship;
      TextView tvRelationship = (TextView) rootView.findViewById(id);
      if (tvRelationship == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemRelationshipBinding((LinearLayout) rootView, etIdCard, etName, binding_line,
          tvChildError, tvDelete, tvRelationship);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
