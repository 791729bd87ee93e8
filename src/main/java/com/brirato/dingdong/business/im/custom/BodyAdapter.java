/*
 * Binds the body rows of a card message into a RecyclerView, picking one of two layouts per item:
 * a two-column text row for a TextBodyItem and an image row for anything else. The constructor
 * registers a type delegate that maps each item to TYPE_TEXT or TYPE_IMAGE and ties each type to
 * its layout. convert then fills the row for the view type the holder was created with. Text rows
 * render both sides as HTML and apply per-item color and size overrides. When an item has no
 * override, they fall back to defaults captured from the first text row bound, so a recycled view
 * does not keep the previous item's styling.
 */
package com.brirato.dingdong.business.im.custom;

import android.content.res.ColorStateList;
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

public class BodyAdapter extends BaseDelegateMultiAdapter<CardMessageBaseDrawer.BodyItem, IBaseViewHolder> {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;

    /**
     * Layout defaults of the left and right text views, read once from the first text row bound; a
     * null color means they have not been captured yet.
     */
    private ColorStateList defaultLeftTextColor;
    private ColorStateList defaultRightTextColor;
    private float defaultLeftTextSize;
    private float defaultRightTextSize;

    public BodyAdapter(List<CardMessageBaseDrawer.BodyItem> data) {
        super(data);
        setMultiTypeDelegate(new BaseMultiTypeDelegate<CardMessageBaseDrawer.BodyItem>() {
            @Override
            public int getItemType(List<? extends CardMessageBaseDrawer.BodyItem> list, int position) {
                // Any item that is not a TextBodyItem is treated as an image, and convert then
                // casts it to ImageBodyItem.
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
        // The holder's view type is the one the delegate returned for this position, so each cast
        // below matches the layout the holder was inflated from.
        switch (holder.getItemViewType()) {
            case TYPE_TEXT:
                CardMessageBaseDrawer.TextBodyItem textBodyItem = (CardMessageBaseDrawer.TextBodyItem) item;
                TextView tv1 = holder.getView(R.id.tv1);
                TextView tv2 = holder.getView(R.id.tv2);
                // The defaults are captured before any override is applied, so the saved values
                // are the layout's own; all text rows share item_body_text, so any holder gives
                // the same values.
                if (defaultLeftTextColor == null) {
                    defaultLeftTextColor = tv1.getTextColors();
                    defaultRightTextColor = tv2.getTextColors();
                    defaultLeftTextSize = tv1.getTextSize();
                    defaultRightTextSize = tv2.getTextSize();
                }
                //绑定数据
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // A null side is cleared.
                    if (textBodyItem.getLeftContent() != null)
                        holder.setText(R.id.tv1, Html.fromHtml(textBodyItem.getLeftContent(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                                | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
                                | Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE
                                | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM | Html.FROM_HTML_MODE_COMPACT));
                    else
                        holder.setText(R.id.tv1, "");
                    if (textBodyItem.getRightContent() != null)
                        holder.setText(R.id.tv2, Html.fromHtml(textBodyItem.getRightContent(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                                | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
                                | Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE
                                | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM | Html.FROM_HTML_MODE_COMPACT));
                    else
                        holder.setText(R.id.tv2, "");
                } else {
                    // Below API 24 the one-argument fromHtml is used, so the extra line-break
                    // separator flags and compact mode apply only on newer devices.
                    if (textBodyItem.getLeftContent() != null)
                        holder.setText(R.id.tv1, Html.fromHtml(textBodyItem.getLeftContent()));
                    else
                        holder.setText(R.id.tv1, "");
                    if (textBodyItem.getRightContent() != null)
                        holder.setText(R.id.tv2, Html.fromHtml(textBodyItem.getRightContent()));
                    else
                        holder.setText(R.id.tv2, "");
                }
                // A color of 0 means no override and restores the captured default color list.
                if (textBodyItem.getLeftTextColor() != 0)
                    holder.setTextColor(R.id.tv1, textBodyItem.getLeftTextColor());
                else
                    tv1.setTextColor(defaultLeftTextColor);
                if (textBodyItem.getRightTextColor() != 0)
                    holder.setTextColor(R.id.tv2, textBodyItem.getRightTextColor());
                else
                    tv2.setTextColor(defaultRightTextColor);
                // One pixel size applies to both columns; 0 restores each column's own default,
                // e.g. a left default of 42 from getTextSize puts back 42px.
                if (textBodyItem.getTextSize() != 0) {
                    tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textBodyItem.getTextSize());
                    tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textBodyItem.getTextSize());
                } else {
                    tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultLeftTextSize);
                    tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultRightTextSize);
                }
                break;
            case TYPE_IMAGE:
                CardMessageBaseDrawer.ImageBodyItem imageBodyItem = (CardMessageBaseDrawer.ImageBodyItem) item;
                GlideUtil.setImage((ImageView) holder.getView(R.id.iv), imageBodyItem.getUrl());
                break;
        }

    }
}
