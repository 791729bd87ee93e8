/*
 * Binds a LinearLayout tree that holds one plain view and two text views, kept as final fields.
 * inflate builds the tree and passes it to bind. bind resolves bottom_line, btnOk and tv_content
 * in that order and throws on the first one absent, so a returned instance always has all three.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PicturePromptDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvContent;

  public PicturePromptDialogBinding(@NonNull LinearLayout root, @NonNull View bottomLine,
      @NonNull TextView btnOk, @NonNull TextView tvContent) {
    this.root = root;
    this.bottomLine = bottomLine;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PicturePromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturePromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred, so the inflater uses the parent only for layout params. Setting
    // attachToParent to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.picture_prompt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturePromptDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // bottomLine is typed as a plain View, so a view of any type carrying this id passes the
      // check.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all three
      // lookups pass.
      return new PicturePromptDialogBinding((LinearLayout) rootView, bottomLine, btnOk, tvContent);
    }
    // The exception carries the readable name of the first missing id. For example, if btnOk and
    // tv_content are both absent, it names btnOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
