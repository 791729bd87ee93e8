/*
 * Binds the activity_register_next layout, with two password inputs, an agreement check box, a
 * register button and several text views, to typed fields. inflate builds the tree from the layout
 * resource and passes its root to bind. bind looks up eleven required children in a fixed order
 * and constructs the instance only when every one is found. The first absent ID ends the search
 * and is reported through a NullPointerException carrying its resource name.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ActivityRegisterNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * etPassword and etPasswordAgain are two separate inputs. This binding only exposes them and
   * does not compare their contents.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  /**
   * Found by ID like the other children; bind searches from the root, so this container's own
   * children are reachable through their own fields as well.
   */
  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvIAgree;

  @NonNull
  public final TextView tvLegalStatement;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSymbol1;

  @NonNull
  public final TextView tvSymbol2;

  private ActivityRegisterNextBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull CheckBox cbAgree, @NonNull EditText etPassword, @NonNull EditText etPasswordAgain,
      @NonNull LinearLayout llPrivacy, @NonNull TextView tvAgreement, @NonNull TextView tvIAgree,
      @NonNull TextView tvLegalStatement, @NonNull TextView tvPrivacy, @NonNull TextView tvSymbol1,
      @NonNull TextView tvSymbol2) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cbAgree = cbAgree;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.llPrivacy = llPrivacy;
    this.tvAgreement = tvAgreement;
    this.tvIAgree = tvIAgree;
    this.tvLegalStatement = tvLegalStatement;
    this.tvPrivacy = tvPrivacy;
    this.tvSymbol1 = tvSymbol1;
    this.tvSymbol2 = tvSymbol2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterNextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens through the explicit
    // addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterNextBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break out of this labelled block leaves the
    // failing ID for the message below. For example, if etPasswordAgain and tvPrivacy are both
    // missing, only etPasswordAgain is named.
    missingId: {
      // This layout uses the ID btnRegister, while the register binding looks up btn_register.
      // cb_agree, ll_privacy and tv_agreement appear in both. Each bind searches only the tree it
      // is given, so shared IDs across the two layouts do not clash.
      id = R.id.btnRegister;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordAgain;
      EditText etPasswordAgain = rootView.findViewById(id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvIAgree;
      TextView tvIAgree = rootView.findViewById(id);
      if (tvIAgree == null) {
        break missingId;
      }

      id = R.id.tvLegalStatement;
      TextView tvLegalStatement = rootView.findViewById(id);
      if (tvLegalStatement == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSymbol1;
      TextView tvSymbol1 = rootView.findViewById(id);
      if (tvSymbol1 == null) {
        break missingId;
      }

      id = R.id.tvSymbol2;
      TextView tvSymbol2 = rootView.findViewById(id);
      if (tvSymbol2 == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityRegisterNextBinding((LinearLayout) rootView, btnRegister, cbAgree,
          etPassword, etPasswordAgain, llPrivacy, tvAgreement, tvIAgree, tvLegalStatement,
          tvPrivacy, tvSymbol1, tvSymbol2);
    }
    // getResourceName converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
