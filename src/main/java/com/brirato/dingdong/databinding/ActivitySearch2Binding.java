/*
 * Binds the activity_search2 layout to typed final fields for an EditText, two ImageViews, a
 * SlidingTabLayout, a TextView, a plain View and a ViewPager. Either inflate overload creates the
 * tree and passes its root to bind. bind fetches the seven required children by id in a fixed
 * order and builds the binding only after all of them are found. Callers read the views through
 * the public fields and the root through getRoot.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.brirato.dingdong.R;

public final class ActivitySearch2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View vSearchBg;

  @NonNull
  public final ViewPager viewpager;

  private ActivitySearch2Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchContent, @NonNull ImageView ivClose, @NonNull ImageView ivSearch,
      @NonNull SlidingTabLayout tabs, @NonNull TextView tvCancel, @NonNull View vSearchBg,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.tabs = tabs;
    this.tvCancel = tvCancel;
    this.vSearchBg = vSearchBg;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload calls this with a null parent and false, which produces a detached
   * root; with a null parent, no parent layout params are generated for it.
   */
  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearch2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error below.
    int id;
    // Lookup order matters only for the error. If both ivClose and tabs are missing, id still
    // holds R.id.ivClose when the break happens, so the message names ivClose and tabs is never
    // looked up.
    missingId: {
      id = R.id.etSearchContent;
      EditText etSearchContent = rootView.findViewById(id);
      if (etSearchContent == null) {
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

      id = R.id.tabs;
      SlidingTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.vSearchBg;
      // The typed lookups above throw ClassCastException if the view found has another class, but
      // vSearchBg is held as a plain View and accepts any widget.
      View vSearchBg = rootView.findViewById(id);
      if (vSearchBg == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivitySearch2Binding((ConstraintLayout) rootView, etSearchContent, ivClose,
          ivSearch, tabs, tvCancel, vSearchBg, viewpager);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
