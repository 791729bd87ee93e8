/*
 * Binds the activity_perfect_info layout: inflate builds the tree, and bind resolves nine child
 * views under the LinearLayout root in order before calling the constructor. One of these, inTop,
 * is an included layout; it is found as a plain View and wrapped in its own IncludeTitleBinding,
 * so the title views are reached through inTop's fields rather than through fields of this class.
 * The first id not found ends the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.telvanex.dingdong.login.databinding;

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

import com.telvanex.dingdong.login.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityPerfectInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etName;

  /**
   * Holds a nested binding rather than a view, so code reaching the included title goes through
   * this object's own fields.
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

  public ActivityPerfectInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached by the inflater; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_perfect_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectInfoBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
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
      // Looked up as a plain View because only IncludeTitleBinding.bind needs its concrete type.
      View inTop = rootView.findViewById(id);
      if (inTop == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown from the nested bind escapes
      // here and ivFemale and the later views are never looked up; on success the id check moves
      // on with id reassigned below.
      IncludeTitleBinding inTopBinding = IncludeTitleBinding.bind(inTop);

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

      // Reached only once all eight direct lookups and the nested bind have succeeded; the root
      // must be a LinearLayout for the cast to pass.
      return new ActivityPerfectInfoBinding((LinearLayout) rootView, btnConfirm, etName,
              inTopBinding, ivFemale, ivMan, llFemale, llMan, tvFemale, tvMan);
    }
    // id still holds the last lookup that failed, such as R.id.ll_man if ll_female was found but
    // ll_man was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
