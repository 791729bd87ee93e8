/*
 * Binds each tag string in the list to the R.id.tv_tag text view of every item, using whichever
 * item layout and data list the caller passes in.
 */
package com.brirato.dingdong.ui.main.my.hall.question;

import com.brirato.dingdong.R;
import com.taltatia.library_base.base.BaseAdapter;
import com.taltatia.library_base.base.IBaseViewHolder;

import java.util.List;

public class QuestionTagAdapter extends BaseAdapter<String, IBaseViewHolder> {
    public QuestionTagAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(IBaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tag, item);
    }

}
