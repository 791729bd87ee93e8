/*
 * Binds the views of the frag_group_member_select layout to typed, non-null fields so callers
 * reach them without repeated lookups. A caller either inflates the layout with one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind finds all eighteen child views by id and hands them to the constructor with the root cast
 * to ConstraintLayout. If any id has no view, no binding is created and the exception names that
 * id.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

public final class FragGroupMemberSelectBinding implements ViewBinding {
  /**
   * The root of the inflated layout, and the same object getRoot returns, so attaching or
   * detaching it moves every bound view with it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etSearchContent;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references,
   * so toggling it shows or hides those views together.
   */
  @NonNull
  public final Group groupAtAll;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View moduleAtAll;

  @NonNull
  public final View moduleSearch;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvSelectModeSwitch;

  @NonNull
  public final TextView tvSelectedNum;

  @NonNull
  public final View vAt;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vMemberBg;

  @NonNull
  public final View vMultipleModuleBg;

  @NonNull
  public final View vSearchBg;

  @NonNull
  public final View vSpace;

  /**
   * Stores the views as given without checking them; only bind guarantees that each argument came
   * from a successful lookup.
   */
  public FragGroupMemberSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etSearchContent, @NonNull Group groupAtAll,
      @NonNull ImageView ivClose, @NonNull ImageView ivSearch, @NonNull View moduleAtAll,
      @NonNull View moduleSearch, @NonNull RecyclerView rvMember, @NonNull TextView tvAll,
      @NonNull TextView tvAt, @NonNull TextView tvSelectModeSwitch, @NonNull TextView tvSelectedNum,
      @NonNull View vAt, @NonNull View vBottomLine, @NonNull View vMemberBg,
      @NonNull View vMultipleModuleBg, @NonNull View vSearchBg, @NonNull View vSpace) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etSearchContent = etSearchContent;
    this.groupAtAll = groupAtAll;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.moduleAtAll = moduleAtAll;
    this.moduleSearch = moduleSearch;
    this.rvMember = rvMember;
    this.tvAll = tvAll;
    this.tvAt = tvAt;
    this.tvSelectModeSwitch = tvSelectModeSwitch;
    this.tvSelectedNum = tvSelectedNum;
    this.vAt = vAt;
    this.vBottomLine = vBottomLine;
    this.vMemberBg = vMemberBg;
    this.vMultipleModuleBg = vMultipleModuleBg;
    this.vSearchBg = vSearchBg;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so the root gets no layout
   * params from a container and is not attached.
   */
  @NonNull
  public static FragGroupMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGroupMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because LayoutInflater returns the parent rather than the
    // layout root when it attaches, and bind needs the root itself; the parent is still passed so
    // the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.frag_group_member_select, parent, false);
    // Attaching is done by hand, so a true attachToParent with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants, so the view passed here must be this
   * layout's root.
   */
  @NonNull
  public static FragGroupMemberSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried,
    // and reaching the return means every view was found. For example, if rvMember is absent, the
    // seven views before it are found, id is R.id.rvMember when the break happens, and the message
    // names that id.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etSearchContent;
      EditText etSearchContent = rootView.findViewById(id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.groupAtAll;
      Group groupAtAll = rootView.findViewById(id);
      if (groupAtAll == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.moduleAtAll;
      View moduleAtAll = rootView.findViewById(id);
      if (moduleAtAll == null) {
        break missingId;
      }

      id = R.id.moduleSearch;
      View moduleSearch = rootView.findViewById(id);
      if (moduleSearch == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvAt;
      TextView tvAt = rootView.findViewById(id);
      if (tvAt == null) {
        break missingId;
      }

      id = R.id.tvSelectModeSwitch;
      TextView tvSelectModeSwitch = rootView.findViewById(id);
      if (tvSelectModeSwitch == null) {
        break missingId;
      }

      id = R.id.tvSelectedNum;
      TextView tvSelectedNum = rootView.findViewById(id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      id = R.id.vAt;
      View vAt = rootView.findViewById(id);
      if (vAt == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.vMemberBg;
      View vMemberBg = rootView.findViewById(id);
      if (vMemberBg == null) {
        break missingId;
      }

      id = R.id.vMultipleModuleBg;
      View vMultipleModuleBg = rootView.findViewById(id);
      if (vMultipleModuleBg == null) {
        break missingId;
      }

      id = R.id.vSearchBg;
      View vSearchBg = rootView.findViewById(id);
      if (vSearchBg == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      return new FragGroupMemberSelectBinding((ConstraintLayout) rootView, btnConfirm,
          etSearchContent, groupAtAll, ivClose, ivSearch, moduleAtAll, moduleSearch, rvMember,
          tvAll, tvAt, tvSelectModeSwitch, tvSelectedNum, vAt, vBottomLine, vMemberBg,
          vMultipleModuleBg, vSearchBg, vSpace);
    }
    // getResourceName turns the numeric id into its package-qualified type/entry name, which makes
    // the exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
