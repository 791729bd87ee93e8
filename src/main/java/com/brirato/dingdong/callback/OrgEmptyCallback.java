/*
 * Shows layout_org_empty unchanged, the same layout NothingCallback fills with text and image.
 */
package com.brirato.dingdong.callback;

import com.kingja.loadsir.callback.Callback;
import com.brirato.dingdong.R;

public class OrgEmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_org_empty;
    }

}
