/*
 * LoadSir status page built from layout_org_null, returned as is by onCreateView.
 */
package com.brirato.dingdong.callback;

import com.kingja.loadsir.callback.Callback;
import com.brirato.dingdong.R;

public class OrgNullCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_org_null;
    }

}
