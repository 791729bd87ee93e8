/*
 * Stand-in for XPopup (com.lxj:xpopup is not served by Maven Central): a popup whose content is the layout
 * named by getImplLayoutId(). show() inflates it once (onCreate), puts it into a full-window dimmed frame
 * shown in a Dialog, or in view mode inside the activity's content, and calls onShow(); tapping the dim area
 * or Back dismisses it (onDismiss); with destroy-on-dismiss, or when the activity ends, onDestroy() follows.
 * The popup is a LifecycleOwner (created .. resumed while shown .. destroyed), so subclasses can use
 * lifecycleScope.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class BasePopupView extends FrameLayout implements LifecycleOwner {

    private static final int SHADOW_COLOR = 0x7F000000;

    protected PopupInfo popupInfo = new PopupInfo();
    private Context hostContext;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private boolean created;
    private boolean showing;
    private FrameLayout frame;
    private Dialog dialog;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismissNow();
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        hostContext = context;
        setClickable(true);
    }

    public void setPopupInfo(PopupInfo info, Context context) {
        popupInfo = info;
        if (context != null) {
            hostContext = context;
        }
    }

    /** The layout this popup shows; 0 = none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the content sits in the full-window frame. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    protected int getPopupWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Once, after the content is inflated. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (!created) {
            created = true;
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                lifecycle = new LifecycleRegistry(this);
            }
            int layout = getImplLayoutId();
            if (layout != 0) {
                LayoutInflater.from(getContext()).inflate(layout, this, true);
            }
            Activity activity = activityOf(hostContext);
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver(hostObserver);
            }
            onCreate();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        frame = buildFrame();
        Activity activity = activityOf(hostContext);
        if (popupInfo.viewMode && activity != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(frame, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frame.setFocusableInTouchMode(true);
            frame.requestFocus();
        } else {
            dialog = new Dialog(activity != null ? activity : hostContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(frame);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            dialog.setOnCancelListener(d -> dismiss());
            dialog.show();
        }
        showing = true;
        if (popupInfo.atView != null) {
            frame.post(this::placeUnderAnchor);
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        // onShow runs at once, before show() returns, and nothing is animated in; XPopup instead
        // animates the popup and its shadow in and calls onShow only once that animation has
        // ended.
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        // The popup is taken off screen at once and onDismiss runs before dismiss() returns,
        // unlike XPopup, which first plays its dismiss animation and calls onDismiss after it
        // ends.
        dismissNow();
        if (popupInfo.destroyOnDismiss) {
            destroy();
        }
    }

    private void dismissNow() {
        if (!showing) {
            return;
        }
        showing = false;
        if (dialog != null) {
            Dialog d = dialog;
            dialog = null;
            d.setOnCancelListener(null);
            d.dismiss();
        }
        if (frame != null) {
            ViewGroup parent = (ViewGroup) frame.getParent();
            if (parent != null) {
                parent.removeView(frame);
            }
            frame.removeView(this);
            frame = null;
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
    }

    private void destroy() {
        if (!created) {
            return;
        }
        created = false;
        Activity activity = activityOf(hostContext);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().removeObserver(hostObserver);
        }
        onDestroy();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        removeAllViews();
    }

    private FrameLayout buildFrame() {
        FrameLayout f = new FrameLayout(hostContext);
        boolean partShadow = popupInfo.atView != null;
        f.setBackgroundColor(partShadow ? Color.TRANSPARENT : SHADOW_COLOR);
        // A tap on the dim area always dismisses here; in XPopup, isDismissOnTouchOutside(false)
        // keeps the popup open, and this stub's Builder has no such option.
        f.setOnClickListener(v -> {
            dismiss();
        });
        // Back always dismisses here; in XPopup, isDismissOnBackPressed(false) keeps the popup
        // open, an option this stub's Builder does not offer.
        f.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
                return true;
            }
            return false;
        });
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (partShadow) {
            // the dim area starts under the anchor; the popup opens at its top edge
            FrameLayout shadow = new FrameLayout(hostContext);
            shadow.setBackgroundColor(SHADOW_COLOR);
            shadow.setOnClickListener(v -> {
                dismiss();
            });
            shadow.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            f.addView(shadow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            f.addView(this, new FrameLayout.LayoutParams(getPopupWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT, getPopupGravity()));
        }
        return f;
    }

    private void placeUnderAnchor() {
        if (frame == null || popupInfo.atView == null || frame.getChildCount() == 0) {
            return;
        }
        int[] anchor = new int[2];
        int[] origin = new int[2];
        popupInfo.atView.getLocationOnScreen(anchor);
        frame.getLocationOnScreen(origin);
        int top = Math.max(0, anchor[1] + popupInfo.atView.getHeight() - origin[1]);
        View shadow = frame.getChildAt(0);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) shadow.getLayoutParams();
        if (lp.topMargin != top) {
            lp.topMargin = top;
            shadow.setLayoutParams(lp);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
