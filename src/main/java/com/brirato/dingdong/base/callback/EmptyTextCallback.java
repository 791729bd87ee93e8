/*
 * Empty-state callback showing given text, with either a caller-chosen image or the default search
 * image.
 */
package com.brirato.dingdong.base.callback;

import com.brirato.dingdong.common.R;

public class EmptyTextCallback extends NothingCallback {

    public EmptyTextCallback(String text, int imgRes){
        super(text,imgRes);
    }

    public EmptyTextCallback(String text){
        super(text,R.drawable.missing_img_sousuo);
    }

}
