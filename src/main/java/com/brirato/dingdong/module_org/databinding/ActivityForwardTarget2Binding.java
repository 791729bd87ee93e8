/*
 * Gives typed, final references to the views of the activity_forward_target2 layout so callers
 * need no lookups of their own. Each inflate overload builds the view tree and hands its root to
 * bind. bind looks up sixteen child views by ID in a fixed order and wraps the title bar element
 * in its own IncludeTitleBinding. If any lookup returns null, it throws a NullPointerException
 * naming that ID, so an instance only exists with every reference set. The fields are assigned
 * once in the constructor and point into the one tree that was bound.
 */
package com.brirato.dingdong.module_org.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brirato.dingdong.module_org.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityForwardTarget2Binding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to ConstraintLayout, so the layout's
   * top element must be one or binding fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etSearchEverywhere;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvResentConversation;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvSelectedName;

  @NonNull
  public final TextView tvSelectedNum;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vSpace2;

  @NonNull
  public final ConstraintLayout vgBottomDisplay;

  @NonNull
  public final ConstraintLayout vgSearch;

  /**
   * Not a raw view: the element with ID vgTopBar is passed to IncludeTitleBinding.bind, and its
   * inner views are reached through that binding.
   */
  @NonNull
  public final IncludeTitleBinding vgTopBar;

  @NonNull
  public final ViewPager viewpager;

  public ActivityForwardTarget2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etSearchEverywhere, @NonNull ImageView ivArrow,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rvResentConversation,
      @NonNull SmartRefreshLayout smart, @NonNull SlidingTabLayout tabs,
      @NonNull TextView tvRecent, @NonNull TextView tvSelectedName, @NonNull TextView tvSelectedNum,
      @NonNull View vSpace, @NonNull View vSpace2, @NonNull ConstraintLayout vgBottomDisplay,
      @NonNull ConstraintLayout vgSearch, @NonNull IncludeTitleBinding vgTopBar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etSearchEverywhere = etSearchEverywhere;
    this.ivArrow = ivArrow;
    this.ivSearch = ivSearch;
    this.rvResentConversation = rvResentConversation;
    this.smart = smart;
    this.tabs = tabs;
    this.tvRecent = tvRecent;
    this.tvSelectedName = tvSelectedName;
    this.tvSelectedNum = tvSelectedNum;
    this.vSpace = vSpace;
    this.vSpace2 = vSpace2;
    this.vgBottomDisplay = vgBottomDisplay;
    this.vgSearch = vgSearch;
    this.vgTopBar = vgTopBar;
    this.viewpager = viewpager;
  }

  /**
   * Returns the exact ConstraintLayout given to bind, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params on the layout's top element have no parent to be
   * built from, and nothing is attached.
   */
  @NonNull
  public static ActivityForwardTarget2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityForwardTarget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent's type without attaching it; attaching separately below keeps the returned view
    // the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_forward_target2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root ConstraintLayout; every child is found by searching beneath
   * it.
   */
  @NonNull
  public static ActivityForwardTarget2Binding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was not found.
    int id;
    // Labeled block: each break skips the return and falls through to the throw below; the
    // constructor is reached only when all sixteen lookups succeed.
    missingId: {
      id = R.id.btnConfirm;
      // findViewById is generic, so a view with this ID but of another class fails here with
      // ClassCastException rather than returning null.
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etSearchEverywhere;
      EditText etSearchEverywhere = rootView.findViewById(id);
      if (etSearchEverywhere == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvResentConversation;
      RecyclerView rvResentConversation = rootView.findViewById(id);
      if (rvResentConversation == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = rootView.findViewById(id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvRecent;
      TextView tvRecent = rootView.findViewById(id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tvSelectedName;
      TextView tvSelectedName = rootView.findViewById(id);
      if (tvSelectedName == null) {
        break missingId;
      }

      id = R.id.tvSelectedNum;
      TextView tvSelectedNum = rootView.findViewById(id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.vSpace2;
      View vSpace2 = rootView.findViewById(id);
      if (vSpace2 == null) {
        break missingId;
      }

      id = R.id.vgBottomDisplay;
      ConstraintLayout vgBottomDisplay = rootView.findViewById(id);
      if (vgBottomDisplay == null) {
        break missingId;
      }

      id = R.id.vgSearch;
      ConstraintLayout vgSearch = rootView.findViewById(id);
      if (vgSearch == null) {
        break missingId;
      }

      id = R.id.vgTopBar;
      // Looked up as a plain View, then wrapped right away, before viewpager is checked, so the
      // field exposes the title bar's own views.
      View vgTopBar = rootView.findViewById(id);
      if (vgTopBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type (three
      // TextViews, two Views, two ConstraintLayouts besides the root), so a swap would still
      // compile and bind the wrong views.
      return new ActivityForwardTarget2Binding((ConstraintLayout) rootView, btnConfirm,
          etSearchEverywhere, ivArrow, ivSearch, rvResentConversation, smart, tabs, tvRecent,
          tvSelectedName, tvSelectedNum, vSpace, vSpace2, vgBottomDisplay, vgSearch, binding_vgTopBar,
          viewpager);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message,
    // e.g. a missing tvRecent yields a name ending in "id/tvRecent".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a partly filled binding is never returned; the first missing ID in
    // lookup order is the one reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
