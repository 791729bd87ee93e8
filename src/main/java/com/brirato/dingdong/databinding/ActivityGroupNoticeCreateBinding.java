/*
 * Inflates the activity_group_notice_create layout and gives typed access to its edit field, its
 * included title and its two text views. Both inflate overloads end in bind, which looks up each
 * required view under the root, stops at the first one absent and only then calls the private
 * constructor, so an instance never holds a null field. The title entry is held as its own nested
 * binding rather than as a View.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityGroupNoticeCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNotice;

  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSend;

  private ActivityGroupNoticeCreateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNotice, @NonNull IncludeTitleBinding title, @NonNull TextView tvSave,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etNotice = etNotice;
    this.title = title;
    this.tvSave = tvSave;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNoticeCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNoticeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so the parent only supplies layout parameters and
    // attaching is done below; with attachToParent true the parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_group_notice_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticeCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etNotice;
      EditText etNotice = rootView.findViewById(id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because that view is handed on to IncludeTitleBinding.bind
      // below, and the result of that call, not the View, is what title stores.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      IncludeTitleBinding binding_title = IncludeTitleBinding.bind(title);

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout root of this layout; a root of any other
      // type fails here with ClassCastException after every id check has passed.
      return new ActivityGroupNoticeCreateBinding((LinearLayout) rootView, etNotice,
          binding_title, tvSave, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
