/*
 * Binds the main_activity_main layout to typed fields: a LinearLayout root, the FrameLayout with
 * id fl_main and the PageNavigationView with id tab. Callers inflate through either inflate
 * overload or wrap an existing root with bind; every path ends in bind, which throws if a view is
 * missing.
 */
package com.brirato.dingdong.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.main.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class MainActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final PageNavigationView tab;

  public MainActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMain,
      @NonNull PageNavigationView tab) {
    this.root = rootView;
    this.flMain = flMain;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_main;
      FrameLayout flMain = rootView.findViewById(id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.tab;
      PageNavigationView tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      // The binding is built only once both lookups succeed; the root must be a LinearLayout or
      // this cast throws ClassCastException.
      return new MainActivityMainBinding((LinearLayout) rootView, flMain, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
