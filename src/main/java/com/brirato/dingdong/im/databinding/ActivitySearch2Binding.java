/*
 * Binds the second search layout to typed fields: a text input, search and close icons, a history
 * list with its label and clear icon, a background view, and a tab strip with a ViewPager. The
 * inflate overloads inflate the layout detached and pass its root to bind. bind looks up all ten
 * children by id in a fixed order and passes them to the constructor. The first child not found
 * stops binding with an exception that names it.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.brirato.dingdong.im.R;

public final class ActivitySearch2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivClearSearchHistory;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * Kept as a plain View with no cast, so a view of any type carrying this id satisfies bind.
   */
  @NonNull
  public final View vSearchBg;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Assigns the references as given, with no checks, so only bind guarantees they are non-null.
   */
  public ActivitySearch2Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchContent, @NonNull ImageView ivClearSearchHistory,
      @NonNull ImageView ivClose, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rvSearchHistory, @NonNull SlidingTabLayout tabs,
      @NonNull TextView tvCancel, @NonNull TextView tvSearchHistory, @NonNull View vSearchBg,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ivClearSearchHistory = ivClearSearchHistory;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.rvSearchHistory = rvSearchHistory;
    this.tabs = tabs;
    this.tvCancel = tvCancel;
    this.tvSearchHistory = tvSearchHistory;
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

  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards makes the inflated root, not the parent,
    // the view handed to bind; a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_search2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearch2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Ten lookups run in declaration order, each setting id first. A break therefore leaves id at
    // the first absent view, and the later lookups never happen. For example, if etSearchContent
    // through rvSearchHistory are found but tabs is not, id ends as R.id.tabs, and tvCancel is
    // never looked up.
    missingId: {
      id = R.id.etSearchContent;
      EditText etSearchContent = (EditText) rootView.findViewById(id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.ivClearSearchHistory;
      ImageView ivClearSearchHistory = (ImageView) rootView.findViewById(id);
      if (ivClearSearchHistory == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchHistory;
      RecyclerView rvSearchHistory = (RecyclerView) rootView.findViewById(id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingTabLayout tabs = (SlidingTabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSearchHistory;
      TextView tvSearchHistory = (TextView) rootView.findViewById(id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      id = R.id.vSearchBg;
      // No type is required here, unlike the other lookups, which cast and so also throw
      // ClassCastException if the view under the id has the wrong type.
      View vSearchBg = rootView.findViewById(id);
      if (vSearchBg == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other type throws ClassCastException after all
      // ten children were found.
      return new ActivitySearch2Binding((ConstraintLayout) rootView, etSearchContent,
          ivClearSearchHistory, ivClose, ivSearch, rvSearchHistory, tabs, tvCancel,
          tvSearchHistory, vSearchBg, viewpager);
    }
    // Only reached through a break; getResourceName gives the full resource name for the message
    // and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
