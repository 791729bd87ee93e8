/*
 * Inflates or wraps the main_activity_main view tree and exposes a FrameLayout and a
 * PageNavigationView under a LinearLayout root. Both inflate overloads call bind, which finds
 * fl_main and then tab by id and throws if either is missing, so a binding is only returned when
 * both are present.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class MainActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final PageNavigationView tab;

  private MainActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMain,
      @NonNull PageNavigationView tab) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters; attaching is done below through addView
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left early on the first failed lookup, with id still set to that
    // view's id; if fl_main is absent, tab is never searched and the message names fl_main.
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

      // The root is cast rather than looked up, so it must be a LinearLayout or ClassCastException
      // is thrown.
      return new MainActivityMainBinding((LinearLayout) rootView, flMain, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
