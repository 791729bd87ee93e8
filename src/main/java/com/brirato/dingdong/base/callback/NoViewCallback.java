/*
 * LoadSir callback whose state view is the layout_no_view layout, inflated without any
 * customisation.
 */
package com.brirato.dingdong.base.callback;

import com.kingja.loadsir.callback.Callback;
import com.brirato.dingdong.common.R;

public class NoViewCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.layout_no_view;
    }
}
