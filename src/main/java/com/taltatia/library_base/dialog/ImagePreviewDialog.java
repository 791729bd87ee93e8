/*
 * Shows a list of images in a full-screen dialog with a swipeable pager, opened at a given index.
 * The constructor only stores the list and the index. onCreate inflates the layout, wires the
 * close button, fills the pager through setViewPagers and stretches the window to the whole
 * screen. Either the close icon or the adapter's close callback dismisses it, and
 * setCancelable(false) also keeps the back key from closing it.
 */
package com.taltatia.library_base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.taltatia.library_base.R;
import com.taltatia.library_base.component.ImageShowAdapter;
import com.taltatia.library_base.databinding.BaseDialogImagePreviewBinding;
import com.taltatia.library_base.utils.FastClickUtil;

import java.util.List;

public class ImagePreviewDialog extends Dialog {
    public final List<String> images;
    public final int position ;
    /**
     * Null until onCreate runs; setViewPagers reads it, so calling that method before the dialog
     * is created throws NullPointerException.
     */
    public BaseDialogImagePreviewBinding binding;
    public ImagePreviewDialog(@NonNull Context context, List<String> images, int position) {
        super(context, R.style.fullscreendialog);
        this.images = images;
        this.position = position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BaseDialogImagePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A click that comes too soon after the previous one is ignored, but it is still
                // reported to tracking on both paths.
                if (FastClickUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setViewPagers(images,position);
        Window window = getWindow();
        window.setGravity(Gravity.LEFT | Gravity.RIGHT
                | Gravity.TOP | Gravity.BOTTOM);
        WindowManager.LayoutParams params =  window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        //设置点击空白处是否消失
        setCancelable(false);
    }

    public void setViewPagers(List<String> images, int position) {
        // Keeps as many offscreen pages as there are images, so every page stays created while
        // swiping.
        binding.vpImg.setOffscreenPageLimit(images.size());
        ImageShowAdapter imageShowAdapter = new ImageShowAdapter(images, getContext());
        imageShowAdapter.setCloseListener(new ImageShowAdapter.OnCloseListener() {
            @Override
            public void onClose() {
                ImagePreviewDialog.this.dismiss();
            }
        });
        binding.vpImg.setAdapter(imageShowAdapter);
        // Passing false jumps straight to the start position without a scroll animation.
        binding.vpImg.setCurrentItem(position, false);
    }
}
