/*
 * Empty-state page that reuses layout_org_empty but fills it per instance: the caller's text goes
 * into tv_empty and, unless imgRes is -1, the image goes into iv_img.
 */
package com.brirato.dingdong.callback;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;
import com.brirato.dingdong.R;

/**
 * 空布局页
 */
public class NothingCallback extends Callback {
    private String nothingText;
    /**
     * -1 means keep the layout's own image; the only constructor always overwrites this default.
     */
    private int imgRes = -1;

    public NothingCallback(String nothingText, int imgRes) {
        this.nothingText = nothingText;
        this.imgRes = imgRes;
    }

    @Override
    protected int onCreateView() {
        return R.layout.layout_org_empty;
    }

    @Override
    protected View onBuildView(Context context) {
        View view = View.inflate(context, onCreateView(), null);
        ((TextView) view.findViewById(R.id.tv_empty)).setText(nothingText);
        ImageView imageView = view.findViewById(R.id.iv_img);
        if (imgRes != -1) {
            imageView.setImageResource(imgRes);
        }
        return view;
    }

}
