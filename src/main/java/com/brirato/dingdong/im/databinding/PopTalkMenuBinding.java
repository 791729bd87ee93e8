/*
 * Binds the talk popup menu layout, whose root view is itself the RecyclerView, so rootView and rv
 * refer to the same object. inflate creates the layout unattached, adds it to the parent if asked,
 * and then delegates to bind.
 */
package com.brirato.dingdong.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirato.dingdong.im.R;

import java.util.Objects;

public final class PopTalkMenuBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView rv;

    public PopTalkMenuBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopTalkMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopTalkMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_talk_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopTalkMenuBinding bind(@NonNull View rootView) {
        // No child lookup is needed because the root is the only view; a null root fails here with
        // a message naming rootView, and a root that is not a RecyclerView fails with
        // ClassCastException at the cast.
        Objects.requireNonNull(rootView, "rootView");

        RecyclerView rv = (RecyclerView) rootView;

        return new PopTalkMenuBinding((RecyclerView) rootView, rv);
    }
}
