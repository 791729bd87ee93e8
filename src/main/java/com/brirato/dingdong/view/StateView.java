/*
 * Custom LinearLayout that inflates the view_state layout into itself and exposes setters for its
 * image and message views. Each constructor stores the context and inflates the layout, so the
 * binding is ready before any setter runs.
 */
package com.brirato.dingdong.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.brirato.dingdong.R;
import com.brirato.dingdong.databinding.ViewStateBinding;

public class StateView extends LinearLayout {

    public StateView(Context context) {
        super(context);
        this.context = context;
        setupView(context);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupView(context);
    }

    public StateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setupView(context);
    }

    public ViewStateBinding binding;
    public Context context;

    private void setupView(Context context) {
        // The inflate call attaches the layout to this view and returns this view, so bind looks
        // up the child views inside it.
        binding = ViewStateBinding.bind(LinearLayout.inflate(context, R.layout.view_state, this));
    }

    public void setImage(int resId) {
        binding.ivState.setImageDrawable(ContextCompat.getDrawable(context, resId));
    }

    public void setMsg(String msg) {
        // A null or empty message leaves whatever text the view already shows.
        if (!TextUtils.isEmpty(msg)) {
            binding.tvMsg.setText(msg);
        }
    }
}
