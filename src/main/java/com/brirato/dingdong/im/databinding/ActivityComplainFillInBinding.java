/*
 * Keeps typed references to the views of the complaint fill-in layout, so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each required child by id, wraps the included title bar in its own binding, and hands everything
 * to the constructor. All fields are final and set once, so an instance always describes the one
 * tree it was built from.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;
import com.taltatia.library_base.databinding.IncludeTitleBinding;

public final class ActivityComplainFillInBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvImageCount;
    @NonNull
    public final TextView tvImageCountValue;
    @NonNull
    public final ConstraintLayout vgContent;
    /**
     * A nested binding instead of a raw view, so the title bar's children are reached through this
     * object.
     */
    @NonNull
    public final IncludeTitleBinding vgTopBar;


    /**
     * Only stores its arguments and checks nothing, so a caller using it directly must pass views
     * from the same tree.
     */
    public ActivityComplainFillInBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm, @NonNull RecyclerView rvImages, @NonNull TextView tvDescription, @NonNull TextView tvImageCount, @NonNull TextView tvImageCountValue, @NonNull ConstraintLayout vgContent, @NonNull IncludeTitleBinding vgTopBar) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.rvImages = rvImages;
        this.tvDescription = tvDescription;
        this.tvImageCount = tvImageCount;
        this.tvImageCountValue = tvImageCountValue;
        this.vgContent = vgContent;
        this.vgTopBar = vgTopBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityComplainFillInBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached tree; the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComplainFillInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the root is added to the parent
        // afterwards only on request. The returned root is therefore the layout root, not the
        // parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_complain_fill_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityComplainFillInBinding bind(@NonNull View view) {
        // Holds the id being looked up. When a lookup returns null, the nested ifs fall through
        // with it still set, so the error names the first missing view in this order.
        int i = R.id.btnConfirm;
        Button btnConfirm = (Button) view.findViewById(i);
        if (btnConfirm != null) {
            i = R.id.rvImages;
            RecyclerView rvImages = (RecyclerView) view.findViewById(i);
            if (rvImages != null) {
                i = R.id.tvDescription;
                TextView tvDescription = (TextView) view.findViewById(i);
                if (tvDescription != null) {
                    i = R.id.tvImageCount;
                    TextView tvImageCount = (TextView) view.findViewById(i);
                    if (tvImageCount != null) {
                        i = R.id.tvImageCountValue;
                        TextView tvImageCountValue = (TextView) view.findViewById(i);
                        if (tvImageCountValue != null) {
                            i = R.id.vgContent;
                            ConstraintLayout vgContent = (ConstraintLayout) view.findViewById(i);
                            if (vgContent != null) {
                                i = R.id.vgTopBar;
                                View include0 = view.findViewById(i);
                                if (include0 != null) {
                                    IncludeTitleBinding vgTopBar = IncludeTitleBinding.bind(include0);
                                    // A root that is not a ConstraintLayout throws
                                    // ClassCastException here instead of the missing-view error.
                                    return new ActivityComplainFillInBinding(
                                            (ConstraintLayout) view, btnConfirm, rvImages,
                                            tvDescription, tvImageCount,
                                            tvImageCountValue, vgContent, vgTopBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnConfirm is found but rvImages is not, the id still equals R.id.rvImages
        // and the message ends with ":id/rvImages".
        String s = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
