/*
 * Binds the dialog_single_choice layout: a LinearLayout root with two EditText and three TextView
 * children, each exposed as a final field. Callers get an instance either from inflate, which
 * builds the root unattached and optionally adds it to a parent, or from bind on an existing root.
 * bind resolves the five children in a fixed order and stops at the first one it cannot find.
 */
package com.taltatia.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatia.library_base.R;

public final class DialogSingleChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edid3;

  @NonNull
  public final EditText edid4;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * The constructor stores the given views without checking them. bind is the path that ensures
   * none is null.
   */
  public DialogSingleChoiceBinding(@NonNull LinearLayout rootView, @NonNull EditText edid3,
      @NonNull EditText edid4, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.edid3 = edid3;
    this.edid4 = edid4;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives the LinearLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so after a break it holds the id of the missing view. For
    // example, if tv2 is absent, the message names tv2 and tv3 is never searched.
    missingId: {
      id = R.id.edid3;
      EditText edid3 = rootView.findViewById(id);
      if (edid3 == null) {
        break missingId;
      }

      id = R.id.edid4;
      EditText edid4 = rootView.findViewById(id);
      if (edid4 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded. The root must be a LinearLayout
      // or the cast throws.
      return new DialogSingleChoiceBinding((LinearLayout) rootView, edid3, edid4, tv1, tv2, tv3);
    }
    // The numeric id is turned into its resource name so that the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
