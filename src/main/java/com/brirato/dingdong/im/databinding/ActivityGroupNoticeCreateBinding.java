/*
 * Gives typed access to the views of the activity_group_notice_create layout: an EditText, an
 * included title bar and two TextViews. inflate builds the tree and passes the root to bind. bind
 * looks up the four views by id and builds the binding only when every one is present; otherwise
 * it throws with the missing view's name.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityGroupNoticeCreateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etNotice;

  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSend;

  public ActivityGroupNoticeCreateBinding(@NonNull LinearLayout rootView,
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
    // inflate itself never attaches; the root is added with addView only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_notice_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticeCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a break happens it still holds the id of the
      // view that was not found, which the code after the block reports.
      id = R.id.etNotice;
      EditText etNotice = rootView.findViewById(id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding instead of being stored as a plain View.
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

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root is
      // of another type.
      return new ActivityGroupNoticeCreateBinding((LinearLayout) rootView, etNotice, binding_title,
          tvSave, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
