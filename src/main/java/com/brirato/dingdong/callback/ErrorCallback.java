/*
 * Error status page for LoadSir: onCreateView hands back layout_error and the library inflates it.
 */
package com.brirato.dingdong.callback;

import com.kingja.loadsir.callback.Callback;
import com.brirato.dingdong.R;

/**
 * 加载错误布局
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }

}
