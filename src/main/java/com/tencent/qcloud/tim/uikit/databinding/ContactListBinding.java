/*
 * Wraps the contact_list layout in an object with typed references to its FrameLayout root, a
 * ProgressBar, a RecyclerView and a hint TextView. Both inflate overloads build the view tree and
 * then hand it to bind. bind is also the entry point for a tree that already exists. It resolves
 * all three children by ID in one pass and throws if any is absent, so a returned binding never
 * holds a null field.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;

public final class ContactListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar contactLoadingBar;

  @NonNull
  public final RecyclerView contactMemberList;

  @NonNull
  public final TextView contactTvSideBarHint;

  private ContactListBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar contactLoadingBar, @NonNull RecyclerView contactMemberList,
      @NonNull TextView contactTvSideBarHint) {
    this.rootView = rootView;
    this.contactLoadingBar = contactLoadingBar;
    this.contactMemberList = contactMemberList;
    this.contactTvSideBarHint = contactTvSideBarHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply the root's layout_ attributes, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are applied to the root. Attaching is left
    // false here and done by hand below, so calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first view that is missing.
    int id;
    // Each step stores its ID in id before the lookup, so on a break id names the view that was
    // not found. For example, if the loading bar exists but contact_member_list does not, the
    // break comes from the second check and the later lookup is skipped.
    missingId: {
      id = R.id.contact_loading_bar;
      ProgressBar contactLoadingBar = rootView.findViewById(id);
      if (contactLoadingBar == null) {
        break missingId;
      }

      id = R.id.contact_member_list;
      RecyclerView contactMemberList = rootView.findViewById(id);
      if (contactMemberList == null) {
        break missingId;
      }

      id = R.id.contact_tvSideBarHint;
      TextView contactTvSideBarHint = rootView.findViewById(id);
      if (contactTvSideBarHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a FrameLayout.
      return new ContactListBinding((FrameLayout) rootView, contactLoadingBar, contactMemberList,
          contactTvSideBarHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName rather than the bare integer
    // ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
