/*
 * Shows the big-data head image and opens the modify screen. The url field is set from the intent
 * before initView runs and is replaced by event 20001, so the page reflects a new image without
 * reopening. The same url is handed to the modify route when the user taps modify.
 */
package com.brirato.dingdong.ui.main.my.userinfo.bigdata;

import android.view.LayoutInflater;
import android.view.View;

import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.util.GlideUtil;
import com.brirato.dingdong.databinding.ActivityBigDataCentreBinding;
import com.taltatia.library_base.rx.EventMessage;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.StringUtils;

public class BigDataCentreActivity extends IBaseActivity<ActivityBigDataCentreBinding> {

    /**
     * Holds the current image address. It may be null, and onEvent overwrites it so the next tap
     * forwards the latest value.
     */
    String url;
    @Override
    public ActivityBigDataCentreBinding getViewBinding(LayoutInflater inflater) {
        return ActivityBigDataCentreBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        setTitle(R.string.big_data_centre);

        // StringUtils.isNull guards the load, so a missing url leaves the layout's default image.
        if (!StringUtils.isNull(url)) {
            GlideUtil.setImage(viewBinding.imgBigdataHead, url);
        }
        viewBinding.tvBigDataModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops repeated taps that FastClickUtil reports as too quick, so only one modify
                // screen opens.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                startActivityParams("/my/BigDataCentreModify")
                        .withString("url", url)
                        .navigation();

            }
        });
    }

    @Override
    public boolean useEventBus() {
        // Returns true because image updates reach this screen through onEvent.
        return true;
    }

    @Override
    public void onEvent(EventMessage message) {
        // Only code 20001 is handled. Its payload is cast to String, so any other payload type
        // throws ClassCastException.
        if (message.getCode()== 20001){
            url= (String) message.getData();
            GlideUtil.setImage(viewBinding.imgBigdataHead, url);
        }
    }
}
