/*
 * LoadSir callback that inflates the empty layout and puts the given text into its text view. When
 * an image resource was supplied, it also sets that image in its image view.
 */
package com.brirato.dingdong.base.callback;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;
import com.brirato.dingdong.common.R;

public class NothingCallback extends Callback {

    private String nothingText;
    /**
     * -1 marks no image, which leaves the layout's own drawable in place.
     */
    private int imgRes = -1;

    public NothingCallback(String text, int imgRes){
        nothingText = text;
        this.imgRes = imgRes;
    }

    @Override
    public View onBuildView(Context context) {
        // Uses onCreateView, so a subclass's layout must also contain tv_empty, and iv_img too
        // when an image is set.
        View view = View.inflate(context, onCreateView(), null);
        TextView tv = view.findViewById(R.id.tv_empty);
        tv.setText(nothingText);
        ImageView iv = view.findViewById(R.id.iv_img);
        if (imgRes != -1) {
            iv.setImageResource(imgRes);
        }
        return view;
    }

    @Override
    public int onCreateView() {
        return R.layout.layout_empty;
    }

}
