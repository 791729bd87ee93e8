/*
 * Draws the default message card when a message has no usable custom UI description, filling a
 * shared card layout from abstract hooks that subclasses implement for the icon, title, body items
 * and button texts. The path is onNothingCustomUI, which DynamicUIDrawer calls from draw. It
 * inflates the layout and calls each hook with getCustomData. It then picks a body style from the
 * type of the first body item and routes button clicks back to onCardButtonClick. Finally it
 * attaches the view, sets its width and calls onDrawComplete. The nested BodyItem types are plain
 * data holders that the body adapter renders.
 */
package com.brirato.dingdong.im.drawer.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.brirato.dingdong.im.ImModuleInit;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.databinding.ItemCustomMessageBinding;
import com.brirato.dingdong.im.drawer.NativeUIStyle;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.Utils;

import org.jetbrains.annotations.NotNull;

/**
 * 卡片基类
 */
public abstract class CardMessageBaseDrawer<T> extends DynamicUIDrawer<T> {

    /**
     * 处理卡片底部按钮点击事件
     */
    public abstract void onCardButtonClick(int index, T customData);

    /**
     * 绘制卡片图标
     */
    public abstract void onDrawCardIcon(ImageView iconView, T data);

    /**
     * 绘制卡片标题
     */
    public abstract void onDrawTitle(TextView titleView, T customData);

    /**
     * 绘制卡片标题右侧文字
     */
    public void onDrawTitleRightText(TextView rightTitleView, T customData) {
        // By default the right-hand title is hidden; subclasses override this to show text there.
        rightTitleView.setVisibility(View.GONE);
    }

    /**
     * 绘制卡片中部
     */
    public abstract BodyItem[] onDrawBody(T customData);

    /**
     * 绘制卡片底部按钮
     */
    public abstract String[] onDrawButton(T customData);

    /**
     * 无自定义UI业务消息绘制
     */
    @Override
    public void onNothingCustomUI(Context context, ICustomMessageViewGroup parent) {
        // Inflated without a parent, so the root has no layout params until onSetView attaches it.
        ItemCustomMessageBinding binding = ItemCustomMessageBinding.inflate(LayoutInflater.from(context));
        // The icon is made visible and the title is styled before the hooks run, so a subclass
        // hook can still hide the icon or restyle the title.
        binding.ivIcon.setVisibility(View.VISIBLE);
        onDrawCardIcon(binding.ivIcon, getCustomData());
        binding.tvMessageTitle.setMaxLines(1);
        binding.tvMessageTitle.setTextColor(ContextCompat.getColor(context, R.color.text_color1));
        onDrawTitle(binding.tvMessageTitle, getCustomData());
        onDrawTitleRightText(binding.tvMessageRightTitle, getCustomData());
        BodyItem[] bodyItems = onDrawBody(getCustomData());
        // A null or empty result hides the body list. Otherwise only the first item decides the
        // style: for example, an array holding a CoursewareBodyItem followed by a TextBodyItem is
        // laid out as a file list.
        if (Utils.CollectionUtil.isEmpty(bodyItems)) {
            binding.rvMessageBody.setVisibility(View.GONE);
        } else if (bodyItems[0] instanceof CoursewareBodyItem) {
            NativeUIStyle.Style1.buildJiBeiFileBodyData(binding.rvMessageBody, bodyItems);
        } else {
            NativeUIStyle.Style1.buildTextBodyData(binding.rvMessageBody, bodyItems);
        }
        String[] buttonTexts = onDrawButton(getCustomData());
        // With no buttons, both the button row and its spacer are hidden. Otherwise both are
        // shown, and buildButtonData always receives at least one text.
        if (Utils.CollectionUtil.isEmpty(buttonTexts)) {
            binding.rvButton.setVisibility(View.GONE);
            binding.vSpace.setVisibility(View.GONE);
        } else {
            binding.rvButton.setVisibility(View.VISIBLE);
            binding.vSpace.setVisibility(View.VISIBLE);
            NativeUIStyle.Style1.buildButtonData(binding.rvButton, buttonTexts);
            // buildButtonData installs the adapter, so it is read back here to attach the click
            // listener.
            BaseQuickAdapter buttonAdapter = (BaseQuickAdapter) binding.rvButton.getAdapter();
            buttonAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                    //防止快速点击
                    if (FastClickUtil.isFastClick()) return;
                    // The position equals the index of the text in the array returned by
                    // onDrawButton, so subclasses can map it back to their own button list.
                    onCardButtonClick(position, getCustomData());
                }
            });
        }
        // The order matters. The view is attached first, so getLayoutParams returns params
        // supplied by the parent. The width from onGetWidth is applied next, and onDrawComplete
        // runs last on the finished layout.
        onSetView(parent, binding.getRoot());
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = onGetWidth(context);
        binding.getRoot().setLayoutParams(layoutParams);
        onDrawComplete(binding, parent);
    }

    /**
     * 获取颜色
     */
    public int getColor(int colorResId) {
        // Resolves resources through the application rather than through a view's context.
        return ImModuleInit.Companion.getApplication().getResources().getColor(colorResId);
    }

    /**
     * 获取尺寸
     */
    public float getDimen(int dimenResId) {
        return ImModuleInit.Companion.getApplication().getResources().getDimension(dimenResId);
    }

    /**
     * 获取字符串
     */
    public String getString(int stringResId) {
        return ImModuleInit.Companion.getApplication().getString(stringResId);
    }

    /**
     * 纯文本Item
     */
    public static class TextBodyItem extends BodyItem {
        /**
         * Fields that are never set keep Java defaults: null for the texts, 0 for the colors, text
         * size and maxLine, and false for leftSideEqual. How these defaults look on screen is
         * decided by the body adapter.
         */
        public String leftContent;
        public String rightContent;
        public boolean leftSideEqual;
        public float textSize;
        public int maxLine = 0;
        public int leftTextColor;
        public int rightTextColor;

        /**
         * Sets the left text only; the right content stays null.
         */
        public static TextBodyItem of(String content) {
            TextBodyItem textBodyItem = new TextBodyItem();
            textBodyItem.setLeftContent(content);
            return textBodyItem;
        }

        public static TextBodyItem of(String title, String content) {
            TextBodyItem textBodyItem = new TextBodyItem();
            textBodyItem.setLeftContent(title);
            textBodyItem.setRightContent(content);
            return textBodyItem;
        }

        /**
         * Each wider overload sets the same fields as the narrower one plus its extra ones.
         * textSize is set only by the five-argument form.
         */
        public static TextBodyItem of(String title, String content, int titleColor, int contentColor) {
            TextBodyItem textBodyItem = new TextBodyItem();
            textBodyItem.setLeftContent(title);
            textBodyItem.setRightContent(content);
            textBodyItem.setLeftTextColor(titleColor);
            textBodyItem.setRightTextColor(contentColor);
            return textBodyItem;
        }

        public static TextBodyItem of(String title, String content, int titleColor, int contentColor, float textSize) {
            TextBodyItem textBodyItem = new TextBodyItem();
            textBodyItem.setLeftContent(title);
            textBodyItem.setRightContent(content);
            textBodyItem.setLeftTextColor(titleColor);
            textBodyItem.setRightTextColor(contentColor);
            textBodyItem.setTextSize(textSize);
            return textBodyItem;
        }

        public int getMaxLine() {
            return maxLine;
        }

        public void setMaxLine(int maxLine) {
            this.maxLine = maxLine;
        }

        public String getRightContent() {
            return rightContent;
        }

        public void setRightContent(String rightContent) {
            this.rightContent = rightContent;
        }

        public float getTextSize() {
            return textSize;
        }

        public void setTextSize(float textSize) {
            this.textSize = textSize;
        }

        public int getLeftTextColor() {
            return leftTextColor;
        }

        public void setLeftTextColor(int leftTextColor) {
            this.leftTextColor = leftTextColor;
        }

        public int getRightTextColor() {
            return rightTextColor;
        }

        public void setRightTextColor(int rightTextColor) {
            this.rightTextColor = rightTextColor;
        }

        public String getLeftContent() {
            return leftContent;
        }

        public void setLeftContent(String leftContent) {
            this.leftContent = leftContent;
        }

        public boolean isLeftSideEqual() {
            return leftSideEqual;
        }

        public void setLeftSideEqual(boolean leftSideEqual) {
            this.leftSideEqual = leftSideEqual;
        }

    }

    /**
     * 图片Item
     */
    public static class ImageBodyItem extends BodyItem {
        /**
         * Image address handed to the body adapter; DynamicUIDrawer fills it from a body field's
         * url.
         */
        public String url;

        public static ImageBodyItem of(String imageUrl) {
            ImageBodyItem imageBodyItem = new ImageBodyItem();
            imageBodyItem.setUrl(imageUrl);
            return imageBodyItem;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    /**
     * 基贝云存Item
     */
    public static class CoursewareBodyItem extends BodyItem {
        /**
         * Drawable resource id for the file-type image. An item of this type in the first position
         * switches the whole body to the file-list layout.
         */
        @DrawableRes
        public int format;
        public String type;
        public String title;
        public String time;

        /**
         * Assigns the four fields directly, storing imageRes in format.
         */
        public static CoursewareBodyItem of(String type, String title, String time, @DrawableRes int imageRes) {
            CoursewareBodyItem imageBodyItem = new CoursewareBodyItem();
            imageBodyItem.type = type;
            imageBodyItem.title = title;
            imageBodyItem.time = time;
            imageBodyItem.format = imageRes;
            return imageBodyItem;
        }

    }


    /**
     * 图标文字Item
     */
    public static class IconTextBody extends BodyItem {

        /**
         * Holds a drawable resource id and a text. textMaxLine stays 0 unless it is set.
         */
        public int iconRes;
        public String text;
        public int textMaxLine;

        public IconTextBody(int iconRes, String text) {
            this.iconRes = iconRes;
            this.text = text;
        }

        public int getIconRes() {
            return iconRes;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getTextMaxLine() {
            return textMaxLine;
        }

        public void setTextMaxLine(int textMaxLine) {
            this.textMaxLine = textMaxLine;
        }
    }

    /**
     * 中部条目Item
     */
    public static abstract class BodyItem {

    }

}
