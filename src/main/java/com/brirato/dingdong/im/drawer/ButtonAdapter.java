/*
 * Shows a list of ButtonBean values as text buttons, each row built from item_message_button,
 * whose tv view takes the bean's text, color and size.
 */
package com.brirato.dingdong.im.drawer;

import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirato.dingdong.im.R;
import com.taltatia.library_base.base.IBaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ButtonAdapter extends BaseQuickAdapter<ButtonAdapter.ButtonBean, IBaseViewHolder> {
    public ButtonAdapter(@Nullable List<ButtonBean> buttonList) {
        super(R.layout.item_message_button, buttonList);
    }

    @Override
    public void convert(@NotNull IBaseViewHolder helper, ButtonBean item) {
        helper.setText(R.id.tv, item.getDescription());
        helper.setTextColor(R.id.tv, item.getColor());
        TextView tv = helper.getView(R.id.tv);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.getTextSize());
    }


    /**
     * Holds one button's display values; fields stay 0 or null until set, and convert reads them
     * through the getters.
     */
    public static class ButtonBean {
        // 文本颜色
        public int color;
        // 文本
        public String description;
        // 文本大小（px）
        public int textSize;

        public String getDescription() {
            return description;
        }

        public int getTextSize() {
            return textSize;
        }

        public int getColor() {
            return color;
        }


        public void setDescription(String description) {
            this.description = description;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }
}
