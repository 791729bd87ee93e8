/*
 * LoadSir callback showing the empty layout as it is, without setting text or image.
 */
package com.brirato.dingdong.base.callback;

import com.kingja.loadsir.callback.Callback;
import com.brirato.dingdong.common.R;

public class OrgEmptyCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.layout_empty;
    }

}
