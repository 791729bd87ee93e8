/*
 * Binds the image_edit_opt_layout view tree. Its LinearLayout root holds image buttons, doodle and
 * mosaic radio buttons in a radio group, and a colour group with its red radio. It also holds a
 * sub-option layout and view switcher, and cancel and done text views. inflate builds the tree and
 * hands it to bind. bind looks up twelve children in field order and returns a binding only when
 * all twelve are present. The first missing view ends the lookup and is named in the thrown
 * exception, so a returned binding never holds a null field.
 */
package me.selnotec.imaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.selnotec.imaging.R;
import me.selnotec.imaging.view.IMGColorGroup;
import me.selnotec.imaging.view.IMGColorRadio;

public final class ImageEditOptLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClip;

  @NonNull
  public final ImageButton btnText;

  @NonNull
  public final ImageButton btnUndo;

  @NonNull
  public final IMGColorGroup cgColors;

  @NonNull
  public final IMGColorRadio crRed;

  @NonNull
  public final LinearLayout layoutOpSub;

  @NonNull
  public final RadioButton rbDoodle;

  @NonNull
  public final RadioButton rbMosaic;

  @NonNull
  public final RadioGroup rgModes;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final ViewSwitcher vsOpSub;

  public ImageEditOptLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClip, @NonNull ImageButton btnText, @NonNull ImageButton btnUndo,
      @NonNull IMGColorGroup cgColors, @NonNull IMGColorRadio crRed,
      @NonNull LinearLayout layoutOpSub, @NonNull RadioButton rbDoodle,
      @NonNull RadioButton rbMosaic, @NonNull RadioGroup rgModes, @NonNull TextView tvCancel,
      @NonNull TextView tvDone, @NonNull ViewSwitcher vsOpSub) {
    this.rootView = rootView;
    this.btnClip = btnClip;
    this.btnText = btnText;
    this.btnUndo = btnUndo;
    this.cgColors = cgColors;
    this.crRed = crRed;
    this.layoutOpSub = layoutOpSub;
    this.rbDoodle = rbDoodle;
    this.rbMosaic = rbMosaic;
    this.rgModes = rgModes;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.vsOpSub = vsOpSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageEditOptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from a container, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageEditOptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done by addView, so the
    // returned root is the layout's root rather than the parent. When attachToParent is true, the
    // parent must not be null.
    View root = inflater.inflate(R.layout.image_edit_opt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageEditOptLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Each step sets id before calling findViewById, so a miss exits with the right id. For
      // example, if btn_clip, btn_text and btn_undo are found but cg_colors is not, id is
      // cg_colors when the block exits, and cg_colors is the view reported.
      id = R.id.btn_clip;
      ImageButton btnClip = rootView.findViewById(id);
      if (btnClip == null) {
        break missingId;
      }

      id = R.id.btn_text;
      ImageButton btnText = rootView.findViewById(id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      ImageButton btnUndo = rootView.findViewById(id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.cg_colors;
      // The colour group and the red radio are each looked up from the root. findViewById searches
      // all descendants, so both are found at any depth under the root.
      IMGColorGroup cgColors = rootView.findViewById(id);
      if (cgColors == null) {
        break missingId;
      }

      id = R.id.cr_red;
      IMGColorRadio crRed = rootView.findViewById(id);
      if (crRed == null) {
        break missingId;
      }

      id = R.id.layout_op_sub;
      LinearLayout layoutOpSub = rootView.findViewById(id);
      if (layoutOpSub == null) {
        break missingId;
      }

      id = R.id.rb_doodle;
      RadioButton rbDoodle = rootView.findViewById(id);
      if (rbDoodle == null) {
        break missingId;
      }

      id = R.id.rb_mosaic;
      RadioButton rbMosaic = rootView.findViewById(id);
      if (rbMosaic == null) {
        break missingId;
      }

      id = R.id.rg_modes;
      RadioGroup rgModes = rootView.findViewById(id);
      if (rgModes == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      // The switcher is the last lookup, so it is reported missing only when the eleven views
      // before it were all found.
      id = R.id.vs_op_sub;
      ViewSwitcher vsOpSub = rootView.findViewById(id);
      if (vsOpSub == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view exception.
      return new ImageEditOptLayoutBinding((LinearLayout) rootView, btnClip, btnText, btnUndo,
          cgColors, crRed, layoutOpSub, rbDoodle, rbMosaic, rgModes, tvCancel, tvDone, vsOpSub);
    }
    // getResourceName gives the "package:id/name" form, so the message names the view by its
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
