/*
 * Renders a chat message whose layout is described by a CustomUIBean. The base drawer first
 * adjusts the avatar and name, then draw checks that the bean has a title and a body. If it does,
 * a card is inflated with an optional icon, a title, a vertical list of text or image body items
 * and an optional row of buttons; if not, onNothingCustomUI is called instead. The bean and the
 * custom data must be set on the drawer before draw. Subclasses can override the attach, width,
 * click and completion hooks that drawByCustomUI calls along the way.
 */
package com.brirato.dingdong.business.im.custom.drawer.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.brirato.dingdong.R;
import com.brirato.dingdong.business.GlideUtil;
import com.brirato.dingdong.business.im.custom.BodyAdapter;
import com.brirato.dingdong.business.im.custom.ButtonAdapter;
import com.brirato.dingdong.business.im.custom.CustomUIBean;
import com.brirato.dingdong.business.im.custom.MessageUITranslator;
import com.brirato.dingdong.databinding.ItemCustomMessageBinding;
import com.taltatia.library_base.component.GirdSpacingItemDecorationPlus;
import com.taltatia.library_base.component.SpacesItemDecoration;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.Utils;

import java.util.List;
import java.util.Map;

/**
 * 定制UI信息绘制
 */
public abstract class DynamicUIDrawer<T> extends MessageBaseDrawer<T> {

    @Override
    public void draw(Context context, ICustomMessageViewGroup customMessageViewGroup) {
        // The base call runs first, so the avatar and username are applied even when the UI data
        // fails the check below.
        super.draw(context, customMessageViewGroup);
        if(validUIData()){
            // 合规的UI数据，进行绘制
            drawByCustomUI(context, customMessageViewGroup);
        } else {
            // 不合规的UI数据。
            onNothingCustomUI(context, customMessageViewGroup);
        }
    }

    // 判断是否合规的UI数据格式
    private boolean validUIData(){
        CustomUIBean customUIBean = getCustomUIBean();
        // Only title and body are required; icon and button may be absent, and drawByCustomUI
        // dereferences title and body relying on this check having passed.
        return customUIBean != null && customUIBean.getTitle() != null && customUIBean.getBody() != null;
    }

    // 填入正常的定制UI信息数据
    protected void drawByCustomUI(Context context, ICustomMessageViewGroup customMessageViewGroup){
        // A fresh binding is inflated on every draw with no parent, so its root has no layout
        // params of its own until onSetView attaches it.
        final ItemCustomMessageBinding mCustomMessageBinding = ItemCustomMessageBinding.inflate(LayoutInflater.from(context));
        // An empty icon hides the image view, leaving the title line without an icon.
        if(TextUtils.isEmpty(getCustomUIBean().getIcon())){
            mCustomMessageBinding.ivIcon.setVisibility(View.GONE);
        } else {
            mCustomMessageBinding.ivIcon.setVisibility(View.VISIBLE);
            GlideUtil.setImage(mCustomMessageBinding.ivIcon, getCustomUIBean().getIcon());
        }
        mCustomMessageBinding.tvMessageTitle.setText(getCustomUIBean().getTitle().getContent());
        mCustomMessageBinding.tvMessageTitle.setTextColor(MessageUITranslator.convertColor(getCustomUIBean().getTitle().getColor()));
        MessageUITranslator.setTextSize(mCustomMessageBinding.tvMessageTitle, getCustomUIBean().getTitle().getFontSize());

        // Each raw field map becomes one body item: type 0 builds a text item from content, color
        // and fontSize, and any other type value builds an image item from url.
        List<CardMessageBaseDrawer.BodyItem> displayList = Utils.CollectionUtil.map(getCustomUIBean().getBody().getField(), new Utils.CollectionUtil.MapFunc<Map<String, Object>, CardMessageBaseDrawer.BodyItem>() {
            @Override
            public CardMessageBaseDrawer.BodyItem onItem(Map<String, Object> obj) {
                // safetyGet is given 0 as its fallback when reading type, and 0 selects the text
                // branch.
                int type = Utils.SafetyUtil.safetyGet(new Utils.SafetyUtil.SafetyGetter<Integer>() {
                    @Override
                    public Integer onGet() {
                        return (Integer) obj.get("type");
                    }
                }, 0);
                // For example, a field with type 1 and a url skips the text branch and yields an
                // ImageBodyItem showing that url.
                if(type == 0){
                    // text
                    return CardMessageBaseDrawer.TextBodyItem.of((String) obj.get("content"), "",
                            MessageUITranslator.convertColor((String) obj.get("color")),
                            MessageUITranslator.convertColor((String) obj.get("color")),
                            MessageUITranslator.convertSize((String) obj.get("fontSize")));
                } else {
                    // image
                    return CardMessageBaseDrawer.ImageBodyItem.of((String) obj.get("url"));
                }

            }
        });
        BodyAdapter bodyAdapter = new BodyAdapter(displayList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The spacing decoration is added only when none is present, so the 4dp gap is not stacked
        // if the same list is decorated again.
        if(mCustomMessageBinding.rvMessageBody.getItemDecorationCount() == 0){
            // 设置item间距
            mCustomMessageBinding.rvMessageBody.addItemDecoration(new SpacesItemDecoration(context.getResources().getDimension(R.dimen.dp_4), false));
        }

        mCustomMessageBinding.rvMessageBody.setLayoutManager(layoutManager);
        mCustomMessageBinding.rvMessageBody.setAdapter(bodyAdapter);


        // 绑定底部button
        if(!Utils.CollectionUtil.isEmpty(getCustomUIBean().getButton())) {
            // The spacer view is shown together with the button row, which separates the buttons
            // from the body.
            mCustomMessageBinding.rvButton.setVisibility(View.VISIBLE);
            mCustomMessageBinding.vSpace.setVisibility(View.VISIBLE);
            // Each button map becomes a ButtonBean with its content, size and color; the raw maps
            // stay in the bean and are passed to the click hook later.
            List<ButtonAdapter.ButtonBean> buttonList = Utils.CollectionUtil.map(getCustomUIBean().getButton(), new Utils.CollectionUtil.MapFunc<Map<String, Object>, ButtonAdapter.ButtonBean>() {
                @Override
                public ButtonAdapter.ButtonBean onItem(Map<String, Object> obj) {
                    ButtonAdapter.ButtonBean buttonBean = new ButtonAdapter.ButtonBean();
                    buttonBean.setDescription((String) obj.get("content"));
                    buttonBean.setTextSize((int) MessageUITranslator.convertSize((String) obj.get("fontSize")));
                    buttonBean.setColor(MessageUITranslator.convertColor((String) obj.get("color")));
                    return buttonBean;
                }
            });
            ButtonAdapter buttonAdapter = new ButtonAdapter(buttonList);
            // One grid column per button puts every button in a single row; three buttons give a
            // span count of three.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, getCustomUIBean().getButton().size());
            mCustomMessageBinding.rvButton.setLayoutManager(gridLayoutManager);
            mCustomMessageBinding.rvButton.setAdapter(buttonAdapter);
            if (mCustomMessageBinding.rvButton.getItemDecorationCount() == 0) {
                // The divider drawable is sized from the first button's fontSize only, so every
                // divider uses that size whatever the other buttons specify.
                int textSize = (int) MessageUITranslator.convertSize((String) (getCustomUIBean().getButton().get(0).get("fontSize")));
                // 设置间隔线
                GirdSpacingItemDecorationPlus decoration = new GirdSpacingItemDecorationPlus((int) context.getResources().getDimension(R.dimen.dp_1_5), false);
                decoration.setDrawable(CommonUtils.getSpaceDrawable(textSize, textSize, context.getResources().getColor(R.color.split_line_color)));
                mCustomMessageBinding.rvButton.addItemDecoration(decoration);
            }
            buttonAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Taps that FastClickUtil reports as too quick are dropped before they reach
                    // the hook.
                    if(FastClickUtil.isFastClick()){
                        return;
                    }
                    // position is used directly as an index into the bean's button list, from
                    // which buttonList was built.
                    onDynamicButtonGroupClick(position, getCustomData(), getCustomUIBean().getButton().get(position));
                }
            });
        } else {
            // With no buttons, the row and the spacer are both hidden, so the card ends after the
            // body.
            mCustomMessageBinding.rvButton.setVisibility(View.GONE);
            mCustomMessageBinding.vSpace.setVisibility(View.GONE);
        }
        onSetView(customMessageViewGroup, mCustomMessageBinding.getRoot());
        // Layout params are read only after onSetView because the parentless inflate left the root
        // without any; the width is then forced to onGetWidth.
        ViewGroup.LayoutParams lp = mCustomMessageBinding.getRoot().getLayoutParams();
        lp.width = onGetWidth(context);
        mCustomMessageBinding.getRoot().setLayoutParams(lp);
        // Runs last, after the card is attached and sized, so overrides see the finished views.
        onDrawComplete(mCustomMessageBinding, customMessageViewGroup);
    }

    /**
     * Empty by default; subclasses can override it to adjust the bound views after drawing.
     */
    protected void onDrawComplete(ItemCustomMessageBinding customMessageBinding, ICustomMessageViewGroup customMessageViewGroup){
    }

    /**
     * 处理不合规的自定义UI数据
     */
    protected void onNothingCustomUI(Context context, ICustomMessageViewGroup customMessageViewGroup) {
    }

    /**
     * The default step adds the card to the message content area. An override must still give the
     * root a parent, because drawByCustomUI reads its layout params right after.
     */
    protected void onSetView(ICustomMessageViewGroup customMessageViewGroup, View itemView){
        customMessageViewGroup.addMessageContentView(itemView);
    }

    /**
     * Default handling opens the web route with the button's url under INTENT_PLUGIN_WEB_URL; a
     * button with an empty url does nothing, and index and customData are left for overrides.
     */
    protected void onDynamicButtonGroupClick(int index, T customData, Map<String, Object> buttonData) {
        if(!TextUtils.isEmpty((String) buttonData.get("url"))){
            Bundle bundle = new Bundle();
            bundle.putString("INTENT_PLUGIN_WEB_URL", (String) buttonData.get("url"));
            ARouter.getInstance().build("/web/comweb").with(bundle).navigation();
        }
    }

    /**
     * The card width is 70% of the screen width in pixels, truncated; a 1080px wide screen gives
     * 756.
     */
    protected int onGetWidth(Context context){
        return (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7f);
    }

}
