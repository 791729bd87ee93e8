/*
 * Stand-in for LoadSir (com.kingja.loadsir is not served by Maven Central): a state page (empty, no result,
 * ...) that a LoadService shows in place of its target's content. Subclasses name a layout in onCreateView()
 * or build the view themselves in onBuildView(context).
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {

    /** The layout of this state page. */
    protected abstract int onCreateView();

    /** A view built by the subclass; null means: inflate onCreateView(). */
    protected View onBuildView(Context context) {
        return null;
    }

    /** The page for one target: the subclass's own view, else its layout inflated. */
    public final View createView(Context context) {
        View view = onBuildView(context);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(onCreateView(), null, false);
        }
        return view;
    }

    /** Told when a state page is tapped, so the screen can load again. */
    public interface OnReloadListener {
        void onReload(View v);
    }
}
