/*
 * Holds typed references to the views of the activity_add_friend layout, so callers skip repeated
 * findViewById lookups. inflate builds the layout and passes it to bind. bind looks up each
 * required child by id in a fixed order, wraps the included top bar in its own
 * IncludeTitleBinding, and returns one holder whose fields are final. If a child is absent, bind
 * throws a NullPointerException naming the first missing id, and the root must be a
 * ConstraintLayout because bind casts it.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;
import com.taltatia.library_base.component.DotView;
import com.taltatia.library_base.component.RoundImageView;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

/**
 * ActivityAddFriendBinding
 */
public final class ActivityAddFriendBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearchUser;

    @NonNull
    public final Group groupOperation;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RoundImageView ivHead;

    @NonNull
    public final ImageView ivUserOperation;

    @NonNull
    public final TextView tvSearchResult;

    @NonNull
    public final TextView tvSearchSubResult;

    @NonNull
    public final DotView vDotView;

    @NonNull
    public final FrameLayout vgNothingContainer;

    @NonNull
    public final LinearLayout vgSearch;

    @NonNull
    public final LinearLayout vgSearchContainer;

    @NonNull
    public final ConstraintLayout vgSearchResult;

    /**
     * The top bar is an included layout, so it is held as its own binding rather than as a raw
     * View.
     */
    @NonNull
    public final IncludeTitleBinding vgTopBar;

    /**
     * Takes views already found by bind; it does no lookups or null checks of its own.
     */
    public ActivityAddFriendBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearchUser,
                                     @NonNull Group groupOperation, @NonNull ImageView ivClose, @NonNull RoundImageView ivHead,
                                     @NonNull ImageView ivUserOperation, @NonNull TextView tvSearchResult,
                                     @NonNull TextView tvSearchSubResult, @NonNull DotView vDotView,
                                     @NonNull FrameLayout vgNothingContainer, @NonNull LinearLayout vgSearch,
                                     @NonNull LinearLayout vgSearchContainer, @NonNull ConstraintLayout vgSearchResult,
                                     @NonNull IncludeTitleBinding vgTopBar) {
        this.rootView = rootView;
        this.etSearchUser = etSearchUser;
        this.groupOperation = groupOperation;
        this.ivClose = ivClose;
        this.ivHead = ivHead;
        this.ivUserOperation = ivUserOperation;
        this.tvSearchResult = tvSearchResult;
        this.tvSearchSubResult = tvSearchSubResult;
        this.vDotView = vDotView;
        this.vgNothingContainer = vgNothingContainer;
        this.vgSearch = vgSearch;
        this.vgSearchContainer = vgSearchContainer;
        this.vgSearchResult = vgSearchResult;
        this.vgTopBar = vgTopBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached: with a null parent, the root's layout_ attributes are not turned into
     * LayoutParams.
     */
    @NonNull
    public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand afterwards, so the
        // binding's root is the inflated layout itself rather than the parent.
        View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddFriendBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        // The labeled block lets every failed lookup jump past the return to one shared error
        // path, with id holding the lookup that failed; for example, if vDotView is absent, id is
        // R.id.vDotView and all earlier views were found.
        missingId:
        {
            // findViewById searches the whole subtree, so each view may sit at any depth under the
            // root.
            id = R.id.etSearchUser;
            EditText etSearchUser = rootView.findViewById(id);
            if (etSearchUser == null) {
                break missingId;
            }

            id = R.id.groupOperation;
            Group groupOperation = rootView.findViewById(id);
            if (groupOperation == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivHead;
            RoundImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivUserOperation;
            ImageView ivUserOperation = rootView.findViewById(id);
            if (ivUserOperation == null) {
                break missingId;
            }

            id = R.id.tvSearchResult;
            TextView tvSearchResult = rootView.findViewById(id);
            if (tvSearchResult == null) {
                break missingId;
            }

            id = R.id.tvSearchSubResult;
            TextView tvSearchSubResult = rootView.findViewById(id);
            if (tvSearchSubResult == null) {
                break missingId;
            }

            id = R.id.vDotView;
            DotView vDotView = rootView.findViewById(id);
            if (vDotView == null) {
                break missingId;
            }

            id = R.id.vgNothingContainer;
            FrameLayout vgNothingContainer = rootView.findViewById(id);
            if (vgNothingContainer == null) {
                break missingId;
            }

            id = R.id.vgSearch;
            LinearLayout vgSearch = rootView.findViewById(id);
            if (vgSearch == null) {
                break missingId;
            }

            id = R.id.vgSearchContainer;
            LinearLayout vgSearchContainer = rootView.findViewById(id);
            if (vgSearchContainer == null) {
                break missingId;
            }

            id = R.id.vgSearchResult;
            ConstraintLayout vgSearchResult = rootView.findViewById(id);
            if (vgSearchResult == null) {
                break missingId;
            }

            id = R.id.vgTopBar;
            // Found as a plain View because only the included layout's own binding knows its
            // children; the wrapping happens only after the null check.
            View vgTopBar = rootView.findViewById(id);
            if (vgTopBar == null) {
                break missingId;
            }
            IncludeTitleBinding binding_vgTopBar = IncludeTitleBinding.bind(vgTopBar);

            // Casting rootView to ConstraintLayout throws ClassCastException if the layout's root
            // is another type.
            return new ActivityAddFriendBinding((ConstraintLayout) rootView, etSearchUser, groupOperation,
                    ivClose, ivHead, ivUserOperation, tvSearchResult, tvSearchSubResult, vDotView,
                    vgNothingContainer, vgSearch, vgSearchContainer, vgSearchResult, binding_vgTopBar);
        }
        // getResourceName turns the int id into its full resource name for the message, and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
