/*
 * Picks one of two ways to draw a custom chat message: from a server-supplied CustomUIBean when it
 * has a title and a body, or through the onNothingCustomUI hook otherwise. The custom path turns
 * the bean's title, body fields and buttons into the same card layout and adapters the default
 * card uses, and passes button clicks to onDynamicButtonGroupClick. Subclasses adjust the result
 * through hooks for the width, attaching the view and work after drawing. The view must be
 * attached before its width is set.
 */
package com.brirato.dingdong.im.drawer.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.brirato.dingdong.biz.bean.CustomUIBean;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.databinding.ItemCustomMessageBinding;
import com.brirato.dingdong.im.drawer.BodyAdapter;
import com.brirato.dingdong.im.drawer.ButtonAdapter;
import com.brirato.dingdong.im.drawer.MessageUITranslator;
import com.brirato.dingdong.util.GlideUtil;
import com.taltatia.library_base.base.IBaseViewHolder;
import com.taltatia.library_base.component.GirdSpacingItemDecorationPlus;
import com.taltatia.library_base.component.SpacesItemDecoration;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.ToastUtil;
import com.taltatia.library_base.utils.Utils;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 动态UI绘制基类
 */
public abstract class DynamicUIDrawer<T> extends MessageBaseDrawer<T> {

    //功能作用：判断是否有带有自定义UI
    public final boolean hasCustomUI() {
        // A bean without a title or a body counts as having no custom UI, and the default card is
        // drawn instead. The icon and buttons are optional.
        CustomUIBean jsonObject = getCustomUIBean();
        return jsonObject != null && jsonObject.getTitle() != null && jsonObject.getBody() != null;
    }

    @Override
    public void draw(Context context, ICustomMessageViewGroup parent) {
        // The parent drawer's draw runs first, before either branch.
        super.draw(context, parent);
        if (hasCustomUI()) {
            drawByCustomUI(context, parent);
        } else {
            onNothingCustomUI(context, parent);
        }
    }

    //功能作用：绘制带有自定义UI的消息
    public void drawByCustomUI(Context context, ICustomMessageViewGroup parent) {
        ItemCustomMessageBinding binding = ItemCustomMessageBinding.inflate(LayoutInflater.from(context));
        // A null or empty icon string hides the icon; otherwise GlideUtil loads the image from
        // that value.
        if (TextUtils.isEmpty(getCustomUIBean().getIcon())) {
            binding.ivIcon.setVisibility(View.GONE);
        } else {
            binding.ivIcon.setVisibility(View.VISIBLE);
            GlideUtil.setImage(binding.ivIcon, getCustomUIBean().getIcon());
        }
        // The title's text, color and size all come from the bean. Color and size arrive as
        // strings and are converted by MessageUITranslator.
        binding.tvMessageTitle.setText(getCustomUIBean().getTitle().getContent());
        binding.tvMessageTitle.setTextColor(MessageUITranslator.convertColor(getCustomUIBean().getTitle().getColor()));
        MessageUITranslator.setTextSize(binding.tvMessageTitle, getCustomUIBean().getTitle().getFontSize());
        List<CardMessageBaseDrawer.BodyItem> bodyItems = Utils.CollectionUtil.map(getCustomUIBean().getBody().getField(), new Utils.CollectionUtil.MapFunc<Map<String, Object>, CardMessageBaseDrawer.BodyItem>() {
            @Override
            public CardMessageBaseDrawer.BodyItem onItem(Map<String, Object> item) {
                // Each body field is a map. Its type is read with 0 passed to safetyGet as the
                // fallback value.
                int type = Utils.SafetyUtil.safetyGet(new Utils.SafetyUtil.SafetyGetter<Integer>() {
                    @Override
                    public Integer onGet() {
                        return (Integer) item.get("type");
                    }
                }, 0);
                // Type 0 makes a text row: the content on the left and an empty right side, both
                // sides in the field's color and size. Any other type, for example 1, makes an
                // image row from the field's url.
                if (type == 0) {
                    return CardMessageBaseDrawer.TextBodyItem.of((String) item.get("content"), "", MessageUITranslator.convertColor((String) item.get("color")), MessageUITranslator.convertColor((String) item.get("color")), MessageUITranslator.convertSize((String) item.get("fontSize")));
                } else {
                    return CardMessageBaseDrawer.ImageBodyItem.of((String) item.get("url"));
                }
            }
        });
        BodyAdapter bodyAdapter = new BodyAdapter(bodyItems);
        LinearLayoutManager customLayoutManager = new LinearLayoutManager(context);
        customLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The freshly inflated list gets a dp_4 gap only if it has no decoration yet.
        if (binding.rvMessageBody.getItemDecorationCount() == 0) {
            binding.rvMessageBody.addItemDecoration(new SpacesItemDecoration(context.getResources().getDimension(R.dimen.dp_4), false));
        }
        binding.rvMessageBody.setLayoutManager(customLayoutManager);
        binding.rvMessageBody.setAdapter(bodyAdapter);
        // A null or empty button list hides both the button row and the spacer.
        if (!Utils.CollectionUtil.isEmpty(getCustomUIBean().getButton())) {
            binding.rvButton.setVisibility(View.VISIBLE);
            binding.vSpace.setVisibility(View.VISIBLE);
            List<ButtonAdapter.ButtonBean> buttonBeans = Utils.CollectionUtil.map(getCustomUIBean().getButton(), new Utils.CollectionUtil.MapFunc<Map<String, Object>, ButtonAdapter.ButtonBean>() {
                @Override
                public ButtonAdapter.ButtonBean onItem(Map<String, Object> map) {
                    ButtonAdapter.ButtonBean buttonBean = new ButtonAdapter.ButtonBean();
                    buttonBean.setDescription((String) map.get("content"));
                    buttonBean.setTextSize((int) MessageUITranslator.convertSize((String) map.get("fontSize")));
                    buttonBean.setColor(MessageUITranslator.convertColor((String) map.get("color")));
                    return buttonBean;
                }
            });
            BaseQuickAdapter<ButtonAdapter.ButtonBean, IBaseViewHolder> buttonAdapter = new ButtonAdapter(buttonBeans);
            // The span count equals the number of buttons, so all buttons share one row.
            GridLayoutManager buttonLayoutManager = new GridLayoutManager(context, getCustomUIBean().getButton().size());
            binding.rvButton.setLayoutManager(buttonLayoutManager);
            binding.rvButton.setAdapter(buttonAdapter);
            if (binding.rvButton.getItemDecorationCount() == 0) {
                // The divider drawable is sized from the first button's converted font size. For
                // example, a size that converts to 14.6 gives a 14 by 14 drawable after truncation
                // to int.
                float buttonTextSize = MessageUITranslator.convertSize((String) getCustomUIBean().getButton().get(0).get("fontSize"));
                GirdSpacingItemDecorationPlus buttonItemDecoration = new GirdSpacingItemDecorationPlus((int) context.getResources().getDimension(R.dimen.dp_1_5), false);
                buttonItemDecoration.setDrawable(CommonUtils.getSpaceDrawable((int) buttonTextSize, (int) buttonTextSize, context.getResources().getColor(R.color.split_line_color)));
                binding.rvButton.addItemDecoration(buttonItemDecoration);
            }
            buttonAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                    //防止快速点击
                    if (FastClickUtil.isFastClick()) return;
                    // The position indexes the bean's raw button list, so the handler receives
                    // that button's original map, including its url.
                    onDynamicButtonGroupClick(position, getCustomData(), getCustomUIBean().getButton().get(position));
                }
            });
        } else {
            binding.rvButton.setVisibility(View.GONE);
            binding.vSpace.setVisibility(View.GONE);
        }
        // The root was inflated without a parent, so its layout params are read only after
        // onSetView attaches it. An override that does not attach the view would leave
        // getLayoutParams returning null here.
        onSetView(parent, binding.getRoot());
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = onGetWidth(context);
        binding.getRoot().setLayoutParams(layoutParams);
        onDrawComplete(binding, parent);
    }

    //功能作用：动态按钮组点击响应
    public void onDynamicButtonGroupClick(int index, T customData, Map<String, Object> mapData) {
        // Navigates to the web route only when the button map has a non-empty url; otherwise it
        // shows the not-done toast. index and customData are unused here but are available to
        // overrides.
        if (!TextUtils.isEmpty((String) mapData.get("url"))) {
            Bundle bundle = new Bundle();
            bundle.putString("INTENT_PLUGIN_WEB_URL", (String) mapData.get("url"));
            ARouter.getInstance().build("/web/comweb").with(bundle).navigation();
        } else {
            ToastUtil.show(R.string.service_not_done);
        }
    }

    //功能作用：自定绘制时无UI的处理，由子类实现，一般为：默认的UI绘制
    public void onNothingCustomUI(Context context, ICustomMessageViewGroup parent) {

    }

    //功能作用：重写时获取消息CardView宽度，默认屏幕宽度的70%
    public int onGetWidth(Context context) {
        // For example, a display 1080 pixels wide gives 756. The float product is truncated toward
        // zero.
        return (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7F);
    }

    //功能作用：默认添加自定绘制的View到消息
    public void onSetView(ICustomMessageViewGroup parent, View v) {
        // Overrides may place the view elsewhere, but both drawing paths read the view's layout
        // params right after this call.
        parent.addMessageContentView(v);
    }

    //功能作用：重写用于定制绘制完自定UI后，对View的相关处理
    public void onDrawComplete(ItemCustomMessageBinding binding, ICustomMessageViewGroup parent) {

    }

}
