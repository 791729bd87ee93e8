/*
 * LoadSir status page that inflates layout_empty, returned from onCreateView, with no further
 * setup.
 */
package com.brirato.dingdong.callback;

import com.kingja.loadsir.callback.Callback;
import com.brirato.dingdong.R;

/**
 * empty布局状态页
 */
@Deprecated
public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }

}
