/*
 * Holds typed references to the views of the activity_perfect_info layout: a Button, an EditText,
 * an included title section, two ImageViews, two inner LinearLayouts and two TextViews under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind resolves the views in
 * field order, binding the include as soon as it is found, then builds the holder. If any view is
 * absent, bind throws a NullPointerException naming the first missing id.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityPerfectInfoBinding implements ViewBinding {
  /**
   * The root LinearLayout, distinct from the llFemale and llMan children, and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etName;

  /**
   * Nested binding for the included view with id inTop, giving access to that section's children.
   */
  @NonNull
  public final IncludeTitleBinding inTop;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMan;

  /**
   * Private, so a holder exists only once bind has found every view and built the nested binding.
   */
  private ActivityPerfectInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etName, @NonNull IncludeTitleBinding inTop, @NonNull ImageView ivFemale,
      @NonNull ImageView ivMan, @NonNull LinearLayout llFemale, @NonNull LinearLayout llMan,
      @NonNull TextView tvFemale, @NonNull TextView tvMan) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etName = etName;
    this.inTop = inTop;
    this.ivFemale = ivFemale;
    this.ivMan = ivMan;
    this.llFemale = llFemale;
    this.llMan = llMan;
    this.tvFemale = tvFemale;
    this.tvMan = tvMan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that it returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_perfect_info, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Lookups run in field order; with both et_name and tv_man absent, the message names et_name.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.inTop;
      View inTop = rootView.findViewById(id);
      if (inTop == null) {
        break missingId;
      }
      // The include is bound before ivFemale is checked, so if a later lookup fails this nested
      // binding has already been built and is then discarded along with the exception.
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      id = R.id.ivFemale;
      ImageView ivFemale = rootView.findViewById(id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.ivMan;
      ImageView ivMan = rootView.findViewById(id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.ll_female;
      LinearLayout llFemale = rootView.findViewById(id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.ll_man;
      LinearLayout llMan = rootView.findViewById(id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = rootView.findViewById(id);
      if (tvMan == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ActivityPerfectInfoBinding((LinearLayout) rootView, btnConfirm, etName,
          binding_inTop, ivFemale, ivMan, llFemale, llMan, tvFemale, tvMan);
    }
    // Turns the failed id into its resource name, for example package:id/ll_man, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
