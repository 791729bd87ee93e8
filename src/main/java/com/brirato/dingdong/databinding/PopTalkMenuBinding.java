/*
 * Wraps the pop_talk_menu view tree, whose root is itself the RecyclerView exposed as rv. The
 * inflate overloads inflate the layout and then call bind, which checks for null and casts the
 * root without any child lookup.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class PopTalkMenuBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private PopTalkMenuBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTalkMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTalkMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only; the addView below attaches the view when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.pop_talk_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTalkMenuBinding bind(@NonNull View rootView) {
    // Needed because the casts below would let a null root through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rv and rootView are the same object, so the root must be a RecyclerView or this cast throws
    // ClassCastException.
    RecyclerView rv = (RecyclerView) rootView;

    return new PopTalkMenuBinding((RecyclerView) rootView, rv);
  }
}
