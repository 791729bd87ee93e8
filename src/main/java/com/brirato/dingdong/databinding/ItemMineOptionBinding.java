/*
 * Binds the item_mine_option layout: a LinearLayout root holding an ImageView iv and a TextView
 * tv. The root is also exposed as llMyOrder, filled from the root cast rather than a lookup, so
 * llMyOrder and getRoot() return the same view. The inflate overloads inflate the layout detached,
 * attach it on request and call bind, which finds iv and tv and throws on the first missing one.
 */
package com.brirato.dingdong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.R;

public final class ItemMineOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    /**
     * Not a child lookup: bind assigns the root here, so this always equals rootView.
     */
    @NonNull
    public final LinearLayout llMyOrder;

    @NonNull
    public final TextView tv;

    /**
     * Private, so instances come only from bind with both looked-up views non-null.
     */
    private ItemMineOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
            @NonNull LinearLayout llMyOrder, @NonNull TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.llMyOrder = llMyOrder;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the item root that bind expects.
        View root = inflater.inflate(R.layout.item_mine_option, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent set to true throws a NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineOptionBinding bind(@NonNull View rootView) {
        // Looks up each required view; on the first missing one, breaks out with its id.
        int id;
        missingId: {
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            // The root cast happens between the two lookups. A root that is not a LinearLayout
            // throws ClassCastException before tv is even searched for.
            LinearLayout llMyOrder = (LinearLayout) rootView;

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            return new ItemMineOptionBinding((LinearLayout) rootView, iv, llMyOrder, tv);
        }
        // Turns the failing id into a name of the form package:id/tv for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
