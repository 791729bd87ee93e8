/*
 * Stand-in for LoadSir (com.kingja.loadsir is not served by Maven Central): holds a target view inside a
 * frame that took its place in the parent (same index, same layout params), and swaps what the frame shows:
 * the target itself (showSuccess) or the page of one callback (showCallback). Pages are built on first use.
 */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoadService<T> {

    private final View target;
    private final FrameLayout frame;
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;

    LoadService(View target, List<Callback> callbackList, Callback.OnReloadListener onReloadListener) {
        this.target = target;
        this.onReloadListener = onReloadListener;
        for (Callback callback : callbackList) {
            callbacks.put(callback.getClass(), callback);
        }
        Context context = target.getContext();
        frame = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeViewAt(index);
            // Parents that place children by sibling ids keep finding the target's place under its id.
            if (parent instanceof ConstraintLayout || parent instanceof RelativeLayout) {
                frame.setId(target.getId());
            }
            parent.addView(frame, index, params);
        } else if (params != null) {
            frame.setLayoutParams(params);
        }
        frame.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows the target's own content again. */
    public void showSuccess() {
        target.setVisibility(View.VISIBLE);
        for (View page : pages.values()) {
            page.setVisibility(View.GONE);
        }
    }

    /** Shows the page of the registered callback of this class instead of the target's content. */
    public void showCallback(Class<? extends Callback> callbackClass) {
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            throw new IllegalArgumentException(callbackClass.getName() + " was not added to this LoadSir");
        }
        View page = pages.get(callbackClass);
        if (page == null) {
            page = callback.createView(frame.getContext());
            if (onReloadListener != null) {
                page.setOnClickListener(onReloadListener::onReload);
            }
            frame.addView(page, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pages.put(callbackClass, page);
        }
        target.setVisibility(View.INVISIBLE);
        for (Map.Entry<Class<? extends Callback>, View> e : pages.entrySet()) {
            e.getValue().setVisibility(e.getKey() == callbackClass ? View.VISIBLE : View.GONE);
        }
    }
}
