/*
 * Builds a native card for custom IM messages and defines the hooks that subclasses fill in.
 * onNothingCustomUI inflates the card layout and calls the icon, title, right-title, body and
 * button hooks in that order, each with getCustomData(). It then attaches the card, sets its width
 * and signals completion. Body rows are TextBodyItem or ImageBodyItem objects handed to
 * NativeUIStyle, and the index of a tapped button label goes back to onCardButtonClick.
 */
package com.brirato.dingdong.business.im.custom.drawer.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.brirato.dingdong.MainModuleInit;
import com.brirato.dingdong.business.im.custom.NativeUIStyle;
import com.brirato.dingdong.databinding.ItemCustomMessageBinding;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.Utils;

public abstract class CardMessageBaseDrawer<T> extends DynamicUIDrawer<T> {
	
	/**
	 * Resources are read through MainModuleInit's application, so these helpers need no view or
	 * context argument.
	 */
	protected String getString(int resId) {
		return MainModuleInit.getApplication().getString(resId);
	}
	
	protected int getColor(int resId) {
		return MainModuleInit.getApplication().getResources().getColor(resId);
	}
	
	/**
	 * Returns the dimension already converted to pixels, as Resources.getDimension does.
	 */
	protected float getDimen(int resId) {
		return MainModuleInit.getApplication().getResources().getDimension(resId);
	}
	
	@Override
	protected void onNothingCustomUI(Context context, ICustomMessageViewGroup parent) {
		final ItemCustomMessageBinding binding = ItemCustomMessageBinding.inflate(LayoutInflater.from(context));
		// The icon is made visible first, so a subclass's onDrawCardIcon only has to fill it or
		// hide it.
		binding.ivIcon.setVisibility(View.VISIBLE);
		onDrawCardIcon(binding.ivIcon, getCustomData());
		
		onDrawTitle(binding.tvMessageTitle, getCustomData());
		onDrawTitleRightText(binding.tvMessageRightTitle, getCustomData());
		BodyItem[] bodyItems = onDrawBody(getCustomData());
		// When CollectionUtil reports the items as empty, the body list is hidden and never built.
		if (Utils.CollectionUtil.isEmpty(bodyItems)) {
			binding.rvMessageBody.setVisibility(View.GONE);
		} else {
			NativeUIStyle.Style1.buildTextBodyData(binding.rvMessageBody, bodyItems);
		}
		
		String[] buttons = onDrawButton(getCustomData());
		
		// The spacer is shown and hidden together with the button row.
		if (Utils.CollectionUtil.isEmpty(buttons)) {
			binding.rvButton.setVisibility(View.GONE);
			binding.vSpace.setVisibility(View.GONE);
		} else {
			binding.rvButton.setVisibility(View.VISIBLE);
			binding.vSpace.setVisibility(View.VISIBLE);
			// The adapter installed by buildButtonData is cast and used directly on the next line,
			// so this call must come first. The click position is the button's index in the array
			// from onDrawButton.
			NativeUIStyle.Style1.buildButtonData(binding.rvButton, buttons);
			((BaseQuickAdapter) binding.rvButton.getAdapter()).setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
					// Taps that FastClickUtil flags as too quick are dropped, so a quick double
					// tap does not run the action twice.
					if (FastClickUtil.isFastClick()) {
						return;
					}
					onCardButtonClick(position, getCustomData());
				}
			});
		}
		
		onSetView(parent, binding.getRoot());
		// Layout params are read only after onSetView, because a root inflated without a parent
		// carries none of its own. The width then comes from onGetWidth.
		ViewGroup.LayoutParams cardLp = binding.getRoot().getLayoutParams();
		cardLp.width = onGetWidth(context);
		binding.getRoot().setLayoutParams(cardLp);
		
		onDrawComplete(binding, parent);
	}
	
	/**
	 * 绘制右上角标题文字
	 *
	 * @param textView textView
	 * @param data     数据
	 */
	protected void onDrawTitleRightText(TextView textView, T data) {
		// The tag stays hidden unless a subclass overrides this hook and makes it visible.
		textView.setVisibility(View.GONE);
	}
	
	/**
	 * 绘制卡片内容
	 *
	 * @param data 数据
	 * @return 内容项数组，可为{@link TextBodyItem}或{@link ImageBodyItem}
	 */
	protected abstract BodyItem[] onDrawBody(T data);
	
	/**
	 * 绘制卡片图标
	 *
	 * @param imageView imageView
	 * @param data      数据
	 */
	protected abstract void onDrawCardIcon(ImageView imageView, T data);
	
	/**
	 * 绘制卡片标题
	 *
	 * @param textView textView
	 * @param data     数据
	 */
	protected abstract void onDrawTitle(TextView textView, T data);
	
	/**
	 * 绘制按钮
	 *
	 * @param data 数据
	 * @return 按钮字符串数组
	 */
	protected abstract String[] onDrawButton(T data);
	
	/**
	 * 卡片按钮点击
	 *
	 * @param position 点击位置
	 * @param data     数据
	 */
	protected abstract void onCardButtonClick(int position, T data);
	
	/**
	 * Marker type with no members; TextBodyItem and ImageBodyItem below are the two kinds of body
	 * row.
	 */
	static public abstract class BodyItem {
	
	}
	
	static public class TextBodyItem extends BodyItem {
		
		/**
		 * Fields that the chosen of overload leaves unset keep Java defaults: null text, colour 0
		 * and text size 0.
		 */
		private String  leftContent;
		private int     leftTextColor;
		private String  rightContent;
		private int     rightTextColor;
		private float   textSize;
		
		/**
		 * Left text only; the right text stays null, which suits a single full-width line such as
		 * a title.
		 */
		public static TextBodyItem of(String leftContent) {
			TextBodyItem textBodyItem = new TextBodyItem();
			textBodyItem.setLeftContent(leftContent);
			return textBodyItem;
		}
		
		public static TextBodyItem of(String leftContent, String rightContent) {
			TextBodyItem textBodyItem = new TextBodyItem();
			textBodyItem.setLeftContent(leftContent);
			textBodyItem.setRightContent(rightContent);
			return textBodyItem;
		}
		
		/**
		 * The only factory that sets textSize; every other overload leaves it at 0.
		 */
		public static TextBodyItem of(String leftContent, String rightContent, int leftTextColor, int rightTextColor, float textSize) {
			TextBodyItem textBodyItem = new TextBodyItem();
			textBodyItem.setLeftContent(leftContent);
			textBodyItem.setRightContent(rightContent);
			textBodyItem.setLeftTextColor(leftTextColor);
			textBodyItem.setRightTextColor(rightTextColor);
			textBodyItem.setTextSize(textSize);
			return textBodyItem;
		}
		
		public static TextBodyItem of(String leftContent, String rightContent, int leftTextColor, int rightTextColor) {
			TextBodyItem textBodyItem = new TextBodyItem();
			textBodyItem.setLeftContent(leftContent);
			textBodyItem.setRightContent(rightContent);
			textBodyItem.setLeftTextColor(leftTextColor);
			textBodyItem.setRightTextColor(rightTextColor);
			return textBodyItem;
		}
		
		public String getLeftContent() {
			return leftContent;
		}
		
		public void setLeftContent(String leftContent) {
			this.leftContent = leftContent;
		}
		
		public int getLeftTextColor() {
			return leftTextColor;
		}
		
		public void setLeftTextColor(int leftTextColor) {
			this.leftTextColor = leftTextColor;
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
		
		public int getRightTextColor() {
			return rightTextColor;
		}
		
		public void setRightTextColor(int rightTextColor) {
			this.rightTextColor = rightTextColor;
		}
	}
	
	static public class ImageBodyItem extends BodyItem {
		
		private String url;
		
		public static ImageBodyItem of(String url) {
			ImageBodyItem imageBodyItem = new ImageBodyItem();
			imageBodyItem.setUrl(url);
			return imageBodyItem;
		}
		
		public void setUrl(String url) {
			this.url = url;
		}
		
		public String getUrl() {
			return url;
		}
	}
}
