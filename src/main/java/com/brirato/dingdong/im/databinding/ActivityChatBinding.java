/*
 * Holds typed references to the activity_chat layout: the chat component, a RecyclerView, and two
 * included sub-layouts, each wrapped in its own binding. inflate creates the tree and calls bind.
 * bind resolves the children in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.brirato.dingdong.im.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

/**
 * ActivityChatBinding
 */
public final class ActivityChatBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ChatLayout chatLayout;

    @NonNull
    public final RecyclerView rvAppMessageFilter;

    /**
     * An included layout with its own generated binding, so callers reach its children through
     * this object.
     */
    @NonNull
    public final LayoutMessageOptionBinding vgMessageOption;

    @NonNull
    public final IncludeTitleBinding vgTopBar;

    public ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull ChatLayout chatLayout,
                                @NonNull RecyclerView rvAppMessageFilter, @NonNull LayoutMessageOptionBinding vgMessageOption,
                                @NonNull IncludeTitleBinding vgTopBar) {
        this.rootView = rootView;
        this.chatLayout = chatLayout;
        this.rvAppMessageFilter = rvAppMessageFilter;
        this.vgMessageOption = vgMessageOption;
        this.vgTopBar = vgTopBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout itself; when attaching is asked
        // for, the layout is added to parent afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId:
        {
            // The id is chat_layout while the field is chatLayout; the lookup uses the XML id
            // name.
            id = R.id.chat_layout;
            ChatLayout chatLayout = rootView.findViewById(id);
            if (chatLayout == null) {
                break missingId;
            }

            id = R.id.rvAppMessageFilter;
            RecyclerView rvAppMessageFilter = rootView.findViewById(id);
            if (rvAppMessageFilter == null) {
                break missingId;
            }

            id = R.id.vgMessageOption;
            View vgMessageOption = rootView.findViewById(id);
            if (vgMessageOption == null) {
                break missingId;
            }
            // The option include is bound before the top bar is looked up, so an error from this
            // binding surfaces ahead of a missing top bar.
            LayoutMessageOptionBinding binding_vgMessageOption =
                    LayoutMessageOptionBinding.bind(vgMessageOption);

            id = R.id.vgTopBar;
            View vgTopBar = rootView.findViewById(id);
            if (vgTopBar == null) {
                break missingId;
            }
            IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ActivityChatBinding((ConstraintLayout) rootView, chatLayout, rvAppMessageFilter,
                    binding_vgMessageOption, binding_vgTopBar);
        }
        // Reached only through a break, with id holding the lookup that returned null, for example
        // R.id.rvAppMessageFilter when that list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
