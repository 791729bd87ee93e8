/*
 * A text-only tab item for the bottom tab strip library. Its constructor inflates a layout holding
 * a title and an underline. setChecked switches the title color and paints the underline in
 * SkinUtil's main color when checked, or white when unchecked. Message badges and drawables are
 * ignored.
 */
package com.brirato.dingdong.main.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.main.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class TabTextView extends BaseTabItem {
    /**
     * 标题文本控件
     */
    public TextView titleView;
    public View lineView;
    /**
     * 未选中时的字体颜色
     */
    public int defaultTextColor = 0x56000000;

    /**
     * 选中时的字体颜色
     */
    public int checkedTextColor = 0x56000000;

    public TabTextView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_tag_text, this, true);
        titleView = findViewById(R.id.tv_tag);
        lineView = findViewById(R.id.line);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void setMessageNumber(int number) {
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
    }

    /**
     * The colors are read only here, so a color changed through the setters appears after the next
     * setChecked call.
     */
    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            titleView.setTextColor(checkedTextColor);
            lineView.setBackgroundColor(SkinUtil.getMainColor());
        } else {
            titleView.setTextColor(defaultTextColor);
            lineView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    public int getmDefaultTextColor() {
        return defaultTextColor;
    }

    public void setmDefaultTextColor(int defaultTextColor) {
        this.defaultTextColor = defaultTextColor;
    }

    public int getmCheckedTextColor() {
        return checkedTextColor;
    }

    public void setmCheckedTextColor(int checkedTextColor) {
        this.checkedTextColor = checkedTextColor;
    }

    @Override
    public String getTitle() {
        return titleView.getText().toString();
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
    }

    public void initialize(String title) {
        // Sets the title only; the checked colors are not applied until setChecked runs.
        setTitle(title);
    }
}
