/*
 * Binds a file message item with a FrameLayout root that holds two parallel sets of views. One set
 * is unprefixed and the other is prefixed "he". Each set has an icon, a name field, a progress
 * bar, a progress-rate text, size and status texts, a preview text and a LinearLayout container.
 * The inflate overloads inflate the layout and call bind. bind resolves all eighteen children in a
 * fixed order and passes them to the private constructor. If any is absent, it throws
 * NullPointerException naming the first missing ID.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;
import com.taltatia.library_base.component.MyCircleProgress;

public final class MessageAdapterContentFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * From here on, each public field is final and set once in the constructor, and bind is the only
   * caller.
   */
  @NonNull
  public final ImageView fileIconIv;

  /**
   * Declared as EditText, not TextView, so the layout must use an EditText, or a subclass of it,
   * under file_name_tv.
   */
  @NonNull
  public final EditText fileNameTv;

  /**
   * This side uses the custom MyCircleProgress, while heFileProgressBar below is a plain
   * ProgressBar. The two sets must not be treated as the same types.
   */
  @NonNull
  public final MyCircleProgress fileProgressBar;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final TextView fileStatusTv;

  @NonNull
  public final ImageView heFileIconIv;

  @NonNull
  public final EditText heFileNameTv;

  @NonNull
  public final ProgressBar heFileProgressBar;

  @NonNull
  public final TextView heFileSizeTv;

  @NonNull
  public final TextView heFileStatusTv;

  /**
   * The containers differ in type: heLinProgressBar is a LinearLayout, while linProgressBar
   * further down is a FrameLayout.
   */
  @NonNull
  public final LinearLayout heLinProgressBar;

  @NonNull
  public final LinearLayout heLineAll;

  @NonNull
  public final TextView heTvProgressRate;

  /**
   * The unprefixed progress container is a FrameLayout, which is why it is declared with a type
   * unlike its "he" counterpart.
   */
  @NonNull
  public final FrameLayout linProgressBar;

  @NonNull
  public final LinearLayout lineAll;

  @NonNull
  public final TextView tvHePreview;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvProgressRate;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private MessageAdapterContentFileBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fileIconIv, @NonNull EditText fileNameTv,
      @NonNull MyCircleProgress fileProgressBar, @NonNull TextView fileSizeTv,
      @NonNull TextView fileStatusTv, @NonNull ImageView heFileIconIv,
      @NonNull EditText heFileNameTv, @NonNull ProgressBar heFileProgressBar,
      @NonNull TextView heFileSizeTv, @NonNull TextView heFileStatusTv,
      @NonNull LinearLayout heLinProgressBar, @NonNull LinearLayout heLineAll,
      @NonNull TextView heTvProgressRate, @NonNull FrameLayout linProgressBar,
      @NonNull LinearLayout lineAll, @NonNull TextView tvHePreview, @NonNull TextView tvPreview,
      @NonNull TextView tvProgressRate) {
    this.rootView = rootView;
    this.fileIconIv = fileIconIv;
    this.fileNameTv = fileNameTv;
    this.fileProgressBar = fileProgressBar;
    this.fileSizeTv = fileSizeTv;
    this.fileStatusTv = fileStatusTv;
    this.heFileIconIv = heFileIconIv;
    this.heFileNameTv = heFileNameTv;
    this.heFileProgressBar = heFileProgressBar;
    this.heFileSizeTv = heFileSizeTv;
    this.heFileStatusTv = heFileStatusTv;
    this.heLinProgressBar = heLinProgressBar;
    this.heLineAll = heLineAll;
    this.heTvProgressRate = heTvProgressRate;
    this.linProgressBar = linProgressBar;
    this.lineAll = lineAll;
    this.tvHePreview = tvHePreview;
    this.tvPreview = tvPreview;
    this.tvProgressRate = tvProgressRate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. Attachment is left to the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_adapter_content_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentFileBinding bind(@NonNull View rootView) {
    int id;
    // All eighteen lookups share one exit. Whichever assignment to id ran last when a lookup
    // returned null is the ID reported below.
    missingId: {
      id = R.id.file_icon_iv;
      ImageView fileIconIv = rootView.findViewById(id);
      if (fileIconIv == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      EditText fileNameTv = rootView.findViewById(id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.fileProgressBar;
      // Because findViewById is generic, a view of another class under R.id.fileProgressBar throws
      // ClassCastException at this assignment, not the missing-view error.
      MyCircleProgress fileProgressBar = rootView.findViewById(id);
      if (fileProgressBar == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      TextView fileSizeTv = rootView.findViewById(id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.file_status_tv;
      TextView fileStatusTv = rootView.findViewById(id);
      if (fileStatusTv == null) {
        break missingId;
      }

      // The lookups for the "he"-prefixed set start here, so a layout missing only this set
      // reports he_file_icon_iv first.
      id = R.id.he_file_icon_iv;
      ImageView heFileIconIv = rootView.findViewById(id);
      if (heFileIconIv == null) {
        break missingId;
      }

      id = R.id.he_file_name_tv;
      EditText heFileNameTv = rootView.findViewById(id);
      if (heFileNameTv == null) {
        break missingId;
      }

      id = R.id.he_fileProgressBar;
      ProgressBar heFileProgressBar = rootView.findViewById(id);
      if (heFileProgressBar == null) {
        break missingId;
      }

      id = R.id.he_file_size_tv;
      TextView heFileSizeTv = rootView.findViewById(id);
      if (heFileSizeTv == null) {
        break missingId;
      }

      id = R.id.he_file_status_tv;
      TextView heFileStatusTv = rootView.findViewById(id);
      if (heFileStatusTv == null) {
        break missingId;
      }

      id = R.id.he_linProgressBar;
      LinearLayout heLinProgressBar = rootView.findViewById(id);
      if (heLinProgressBar == null) {
        break missingId;
      }

      id = R.id.heLineAll;
      LinearLayout heLineAll = rootView.findViewById(id);
      if (heLineAll == null) {
        break missingId;
      }

      id = R.id.he_tvProgressRate;
      TextView heTvProgressRate = rootView.findViewById(id);
      if (heTvProgressRate == null) {
        break missingId;
      }

      // linProgressBar is fetched by ID as a FrameLayout. It is a separate child and is not the
      // FrameLayout root.
      id = R.id.linProgressBar;
      FrameLayout linProgressBar = rootView.findViewById(id);
      if (linProgressBar == null) {
        break missingId;
      }

      id = R.id.lineAll;
      LinearLayout lineAll = rootView.findViewById(id);
      if (lineAll == null) {
        break missingId;
      }

      id = R.id.tvHePreview;
      TextView tvHePreview = rootView.findViewById(id);
      if (tvHePreview == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvProgressRate;
      TextView tvProgressRate = rootView.findViewById(id);
      if (tvProgressRate == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eighteen children are found.
      return new MessageAdapterContentFileBinding((FrameLayout) rootView, fileIconIv, fileNameTv,
          fileProgressBar, fileSizeTv, fileStatusTv, heFileIconIv, heFileNameTv, heFileProgressBar,
          heFileSizeTv, heFileStatusTv, heLinProgressBar, heLineAll, heTvProgressRate, linProgressBar,
          lineAll, tvHePreview, tvPreview, tvProgressRate);
    }
    // Example: if every lookup up to lineAll succeeds but tvHePreview is absent, id equals
    // R.id.tvHePreview here. The tvPreview and tvProgressRate lookups never run, so they are not
    // reported even if they are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
