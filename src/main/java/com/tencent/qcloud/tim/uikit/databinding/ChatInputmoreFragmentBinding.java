/*
 * Binds the layout that hosts the input-more area. inflate builds the view tree and always passes
 * it to bind, which requires one InputMoreLayout child and keeps it, along with the LinearLayout
 * root, in final fields.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreLayout;

public final class ChatInputmoreFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputMoreLayout inputExtraArea;

  private ChatInputmoreFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull InputMoreLayout inputExtraArea) {
    this.rootView = rootView;
    this.inputExtraArea = inputExtraArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputmoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no layout params from one and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputmoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_inputmore_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputmoreFragmentBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the resource that was not found.
    int id;
    // Only one lookup is done, so on failure id always names input_extra_area.
    missingId: {
      id = R.id.input_extra_area;
      InputMoreLayout inputExtraArea = rootView.findViewById(id);
      if (inputExtraArea == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ChatInputmoreFragmentBinding((LinearLayout) rootView, inputExtraArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
