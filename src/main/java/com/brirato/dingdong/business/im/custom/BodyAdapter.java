package com.brirato.dingdong.business.im.custom;

import android.os.Build;
import android.text.Html;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.brirato.dingdong.R;
import com.brirato.dingdong.business.GlideUtil;
import com.brirato.dingdong.business.im.custom.drawer.common.CardMessageBaseDrawer;
import com.taltatia.library_base.base.IBaseViewHolder;

import java.util.List;

/**
 * Adapter for the body rows of a card message. A text item gets a two-column text row, and every
 * other item gets an image row.
 */
public class BodyAdapter extends BaseDelegateMultiAdapter<CardMessageBaseDrawer.BodyItem, IBaseViewHolder> {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;

    public BodyAdapter(List<CardMessageBaseDrawer.BodyItem> data) {
        super(data);
        setMultiTypeDelegate(new BaseMultiTypeDelegate<CardMessageBaseDrawer.BodyItem>() {
            @Override
            public int getItemType(List<? extends CardMessageBaseDrawer.BodyItem> list, int position) {
                // Any item that isn't a TextBodyItem is typed as an image, so convert casts it to
                // ImageBodyItem. A new BodyItem subtype would fail that cast.
                if (data.get(position) instanceof CardMessageBaseDrawer.TextBodyItem)
                    return TYPE_TEXT;
                return TYPE_IMAGE;
            }
        });

        //给不同的item类型绑定布局
        getMultiTypeDelegate().addItemType(TYPE_TEXT, R.layout.item_body_text)
                .addItemType(TYPE_IMAGE, R.layout.item_body_image);
    }

    @Override
    protected void convert(IBaseViewHolder holder, CardMessageBaseDrawer.BodyItem item) {
        switch (holder.getItemViewType()) {
            case TYPE_TEXT:
                CardMessageBaseDrawer.TextBodyItem textBodyItem = (CardMessageBaseDrawer.TextBodyItem) item;
                //绑定数据
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // A null side is skipped, and the view keeps whatever text it already shows.
                    if (textBodyItem.getLeftContent() != null)
                        holder.setText(R.id.tv1, Html.fromHtml(textBodyItem.getLeftContent(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                                | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
                                | Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE
                                | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM | Html.FROM_HTML_MODE_COMPACT));
                    if (textBodyItem.getRightContent() != null)
                        holder.setText(R.id.tv2, Html.fromHtml(textBodyItem.getRightContent(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                                | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
                                | Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE
                                | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM | Html.FROM_HTML_MODE_COMPACT));
                } else {
                    if (textBodyItem.getLeftContent() != null)
                        holder.setText(R.id.tv1, Html.fromHtml(textBodyItem.getLeftContent()));
                    if (textBodyItem.getRightContent() != null)
                        holder.setText(R.id.tv2, Html.fromHtml(textBodyItem.getRightContent()));
                }
                // Zero means "no colour", so a colour value of 0 is never applied and the layout
                // colour stays.
                if (textBodyItem.getLeftTextColor() != 0)
                    holder.setTextColor(R.id.tv1, textBodyItem.getLeftTextColor());
                if (textBodyItem.getRightTextColor() != 0)
                    holder.setTextColor(R.id.tv2, textBodyItem.getRightTextColor());
                // The size is in pixels, not sp, and applies to both columns. A size of 0 keeps
                // the layout size.
                if (textBodyItem.getTextSize() != 0) {
                    TextView tv1 = holder.getView(R.id.tv1);
                    TextView tv2 = holder.getView(R.id.tv2);
                    tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textBodyItem.getTextSize());
                    tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textBodyItem.getTextSize());
                }
                break;
            case TYPE_IMAGE:
                CardMessageBaseDrawer.ImageBodyItem imageBodyItem = (CardMessageBaseDrawer.ImageBodyItem) item;
                GlideUtil.setImage((ImageView) holder.getView(R.id.iv), imageBodyItem.getUrl());
                break;
        }

    }
}
