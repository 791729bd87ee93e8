/*
 * Gives typed access to a layout whose root is a LinearLayout holding one TRTCGroupAudioLayout.
 * inflate builds the view tree and passes it to bind. bind can also be called on a tree that
 * already exists. It finds the child by ID and, if the child is absent, throws with that ID's
 * resource name.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.trtccalling.ui.audiocall.audiolayout.TRTCGroupAudioLayout;
import com.tencent.qcloud.tim.uikit.R;

public final class ItemHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TRTCGroupAudioLayout galHead;

  @NonNull
  public final LinearLayout llMain;

  private ItemHeadBinding(@NonNull LinearLayout rootView, @NonNull TRTCGroupAudioLayout galHead,
      @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.galHead = galHead;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, so the parent only supplies layout
    // params. Attaching happens by hand below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.galHead;
      TRTCGroupAudioLayout galHead = rootView.findViewById(id);
      if (galHead == null) {
        break missingId;
      }

      // llMain is the root itself, so llMain and getRoot() hold the same LinearLayout. A root of
      // any other type fails this cast with ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      return new ItemHeadBinding((LinearLayout) rootView, galHead, llMain);
    }
    // id still holds R.id.galHead here, the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
