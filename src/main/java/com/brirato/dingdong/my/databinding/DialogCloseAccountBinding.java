/*
 * Wraps the dialog_close_account layout. The inflate overloads build the view tree from that
 * resource and pass its root to bind. bind finds fourteen child views by id and stores them, with
 * the root, in one holder whose fields never change. If any id is absent, construction throws an
 * exception naming that id instead of returning a partly filled object.
 */
package com.brirato.dingdong.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.my.R;

public final class DialogCloseAccountBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; it is not looked up by id, so the root needs
   * no id of its own.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier b1;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView call2;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvKnown;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  public DialogCloseAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier b1,
      @NonNull TextView call, @NonNull TextView call2, @NonNull ConstraintLayout clContent,
      @NonNull LinearLayout llContent2, @NonNull RecyclerView rv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv4, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tvKnown, @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.b1 = b1;
    this.call = call;
    this.call2 = call2;
    this.clContent = clContent;
    this.llContent2 = llContent2;
    this.rv = rv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvKnown = tvKnown;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout root rather than the
    // parent; attaching is done by hand below, so bind receives the layout root either way.
    View root = inflater.inflate(R.layout.dialog_close_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. id still holds
    // the value just tried: if b1 and call are found but call2 is not, the search stops at the
    // third lookup, the message names call2, and the remaining eleven lookups never run.
    missingId: {
      id = R.id.b1;
      Barrier b1 = rootView.findViewById(id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.call2;
      TextView call2 = rootView.findViewById(id);
      if (call2 == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.llContent2;
      LinearLayout llContent2 = rootView.findViewById(id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tvKnown;
      TextView tvKnown = rootView.findViewById(id);
      if (tvKnown == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new DialogCloseAccountBinding((ConstraintLayout) rootView, b1, call, call2, clContent,
          llContent2, rv, tv1, tv2, tv4, tv7, tv8, tvKnown, vLine2, vLine3);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
