/*
 * Binds the activity_create_group_chat layout to typed references for an input field, a head image
 * with its container, two lists and three text views. inflate creates the tree and passes it to
 * bind, which checks eight ids one after another and throws a NullPointerException naming the
 * first that is missing. Each field is final and set once in the private constructor, so a binding
 * always reflects the tree it was built from.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ActivityCreateGroupChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivHead;

  /**
   * Typed as LinearLayoutCompat, not LinearLayout, so its lookup requires that view class or a
   * subclass in the layout.
   */
  @NonNull
  public final LinearLayoutCompat llHead;

  /**
   * The id and name are rvFiends as written; renaming one without the other breaks the lookup at
   * compile time.
   */
  @NonNull
  public final RecyclerView rvFiends;

  @NonNull
  public final RecyclerView rvGroupMember;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which guarantees every argument has been found.
   */
  private ActivityCreateGroupChatBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivHead, @NonNull LinearLayoutCompat llHead,
      @NonNull RecyclerView rvFiends, @NonNull RecyclerView rvGroupMember,
      @NonNull TextView tvMember, @NonNull TextView tvNumber, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivHead = ivHead;
    this.llHead = llHead;
    this.rvFiends = rvFiends;
    this.rvGroupMember = rvGroupMember;
    this.tvMember = tvMember;
    this.tvNumber = tvNumber;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run from etName to tvType; the first null sets id for the error and skips all
      // later lookups.
      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayoutCompat llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rvFiends;
      RecyclerView rvFiends = rootView.findViewById(id);
      if (rvFiends == null) {
        break missingId;
      }

      id = R.id.rvGroupMember;
      RecyclerView rvGroupMember = rootView.findViewById(id);
      if (rvGroupMember == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast follows all eight lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityCreateGroupChatBinding((LinearLayout) rootView, etName, ivHead, llHead,
          rvFiends, rvGroupMember, tvMember, tvNumber, tvType);
    }
    // id holds the failing lookup's id, e.g. R.id.rvGroupMember if the first four views exist but
    // that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
