/*
 * List adapter for CardBean items inflated from the given layout id. convert binds nothing, so
 * each row shows only the layout's own default content.
 */
package com.brirato.dingdong.ui.main.my.userinfo.showcard;

import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_net.network.bean.CardBean;

import java.util.List;

public class ShowCardAdapter extends BaseAdapter<CardBean,IBaseViewHolder> {
    public ShowCardAdapter(int layoutResId, List<CardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(IBaseViewHolder helper, CardBean item) {

    }
}
