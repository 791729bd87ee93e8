/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView is not served by Maven Central): shows
 * a picker's layout in a dialog at the bottom of the screen. The layout's WheelViews are found by their id
 * names (year, month, ..., options1, ...); wheels it lacks are added to it. The CustomListener gets the layout
 * once it is set up.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the picker only in a Dialog at the bottom of the screen, unlike the library, which lays it
 * over the activity's decor view unless it is set to show as a dialog.
 */
public class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final View contentView;
    private final Dialog dialog;
    private final Map<String, WheelView> wheels = new HashMap<>();

    protected BasePickerView(PickerOptions options, String containerName, String... wheelNames) {
        mPickerOptions = options;
        if (options.layoutRes != 0) {
            contentView = LayoutInflater.from(options.context).inflate(options.layoutRes,
                    new FrameLayout(options.context), false);
        } else {
            // Without a layout resource this stub gives a bare white row of wheels with no cancel
            // or confirm buttons, unlike the library, whose default layout carries a top bar with
            // both.
            LinearLayout row = new LinearLayout(options.context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setBackgroundColor(Color.WHITE);
            contentView = row;
        }
        collectWheels(contentView);
        ViewGroup container = findContainer(contentView, containerName);
        for (String name : wheelNames) {
            WheelView wheel = wheels.get(name);
            // A wheel the layout lacks is created and added to the container here, while the
            // library only looks its wheels up by its own ids and adds none.
            if (wheel == null && container != null) {
                wheel = new WheelView(options.context);
                container.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                wheels.put(name, wheel);
            }
            if (wheel != null) {
                wheel.setTextSize(options.contentTextSize);
                wheel.setTextColorCenter(options.textColorCenter);
                wheel.setTextColorOut(options.textColorOut);
                wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
                wheel.setAlphaGradient(options.alphaGradient);
            }
        }
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Hands the set-up layout to the CustomListener; subclasses call it once their wheels hold data. */
    protected void onViewsReady() {
        if (mPickerOptions.customListener != null) {
            mPickerOptions.customListener.customLayout(contentView);
        }
    }

    protected WheelView wheel(String name) {
        return wheels.get(name);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        dialog.setOnDismissListener(d -> listener.onDismiss(this));
        return this;
    }

    private void collectWheels(View view) {
        if (view instanceof WheelView && view.getId() != View.NO_ID) {
            String name = entryName(view);
            if (name != null) {
                wheels.put(name, (WheelView) view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i));
            }
        }
    }

    private static ViewGroup findContainer(View root, String name) {
        if (root instanceof ViewGroup && name.equals(entryName(root))) {
            return (ViewGroup) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewGroup found = findContainer(group.getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String entryName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
