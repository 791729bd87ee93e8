/*
 * Builds a settings-style row whose children (icon, editable field, read-only text, tips label,
 * arrow) are inflated into this LinearLayout. All configuration goes through refresher: its
 * chained setters only write into one shared ItemRefreshDataHolder, and the views change only when
 * apply() copies every field onto them. Values persist between calls, so a second apply()
 * re-renders everything from the same holder, including fields not touched since. canInput decides
 * which one of the editable field and the read-only text is visible.
 */
package com.brirato.dingdong.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brirato.dingdong.common.R
import com.brirato.dingdong.common.databinding.ItemOperateLayoutBinding
import com.brirato.dingdong.util.colorRes
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.resourceToVector
import com.taltatia.library_base.utils.FastClickUtil

class ItemOperateView : LinearLayout {

	/**
	 * Created before the init block assigns binding. The refresher reads binding only inside
	 * apply(), so apply() must not run during construction.
	 */
	val refresher = ItemOperateInitRefresher()

	constructor(context: Context) : this(context, null)

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
		context,
		attrs,
		defStyleAttr,
		defStyleRes
	)

	private lateinit var binding: ItemOperateLayoutBinding

	init {
		binding = ItemOperateLayoutBinding.inflate(LayoutInflater.from(context), this)
		setBackgroundResource(R.color.white)
		gravity = Gravity.CENTER_VERTICAL
	}

	/**
	 * A value of -1 for maxLength or maxLines means no limit is set. An iconColor of 0 means the
	 * icon is shown untinted.
	 */
	data class ItemRefreshDataHolder(
		@DrawableRes var iconRes: Int,
		@ColorRes var iconColor: Int,
		var hint: CharSequence,
		var text: CharSequence,
		var tips: CharSequence?,
		var click: ((View) -> Unit)?,

		var maxLength: Int = -1,
		var maxLines: Int = -1,
		@ColorRes var textColor: Int = R.color.color_80000000,
		@ColorRes var textColorHint: Int = R.color.color_20000000,
		var showRightArrow: Boolean = true,
		var canInput: Boolean = false,
		var doAfterTextChanged: ((Editable?) -> Unit)? = null,
		var inputType: Int? = null,
		var iconAlignTop: Boolean = false
	)

	inner class ItemOperateInitRefresher {
		/**
		 * The empty tips string keeps the tips label hidden, and the null click leaves the row
		 * without a click listener until click() is called.
		 */
		val data = ItemRefreshDataHolder(0, 0, "请输入", "", "", null)
		private var textWatcher: TextWatcher? = null

		/**
		 * 将当前数据刷新到视图
		 */
		fun apply() {
			binding.apply {
				with(data) {
					// A positive color id tints a vector copy of the icon. If resourceToVector
					// returns null, the icon keeps whatever image it had before. With the default
					// 0, the drawable is set as is.
					if (iconColor > 0) {
						resourceToVector(iconRes)?.run {
							colorRes(iconColor)
							ivItemIcon.setImageDrawable(this)
						}
					} else {
						ivItemIcon.setImageResource(iconRes)
					}
					// The params are edited in place, so the new gravity and margin take effect at
					// the next layout pass.
					val layoutParams: LayoutParams =
						ivItemIcon.layoutParams as LayoutParams
					if (iconAlignTop) {
						layoutParams.gravity = Gravity.TOP
						// Aligned to the top, the icon sits 16dp down rather than flush with the
						// row's edge.
						layoutParams.topMargin = R.dimen.dp_16.resource2Dimension().toInt()
					} else {
						layoutParams.gravity = Gravity.CENTER_VERTICAL
						layoutParams.topMargin = 0
					}
					with(etItemInput) {
						// No watcher is attached yet at this point, so loading data.text does not
						// fire doAfterTextChanged.
						setText(data.text)
						hint = data.hint
						setHintTextColor(textColorHint.resource2Color())
						setTextColor(textColor.resource2Color())
						isEnabled = canInput
						isFocusable = canInput
						isFocusableInTouchMode = canInput
						visibility = if (canInput) View.VISIBLE else View.GONE
						// A maxLength of 0 or less clears the filters, which drops any limit left
						// by an earlier apply(). With 11, typing stops at 11 characters.
						filters = if (maxLength > 0) arrayOf(InputFilter.LengthFilter(maxLength)) else emptyArray()
						// The watcher of the last apply() is removed first, so every edit runs
						// the callback once however often apply() is called.
						removeTextChangedListener(textWatcher)
						data.doAfterTextChanged?.let { tryFun ->
							textWatcher = object : TextWatcher {
								override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

								override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

								override fun afterTextChanged(editable: Editable?) {
									tryFun(editable)
								}

							}
							addTextChangedListener(textWatcher)
						}
						// Once inputType has been set, it can't be cleared back to null, so later
						// apply() calls reapply it.
						data.inputType?.let { setInputType(it) }
						// Runs after setInputType, so this line mode is the one that sticks. The
						// default maxLines of -1 gives a single line. setSingleLine(false) lifts the
						// line limit, so maxLines is set after it.
						setSingleLine(data.maxLines <= 1)
						if (data.maxLines > 0) {
							setMaxLines(data.maxLines)
						}
					}
					with(tvItemInput) {
						setText(data.text)
						hint = data.hint
						setHintTextColor(textColorHint.resource2Color())
						setTextColor(textColor.resource2Color())
						visibility = if (canInput) View.GONE else View.VISIBLE
						filters = if (maxLength > 0) arrayOf(InputFilter.LengthFilter(maxLength)) else emptyArray()
						// The read-only text never gets setSingleLine. With maxLines at -1 it
						// keeps the line limit it already has.
						if (data.maxLines > 0) {
							setMaxLines(data.maxLines)
						}
					}
					with(tvItemTips) {
						// Both null and "" hide the label.
						if (tips.isNullOrEmpty()) {
							visibility = View.GONE
						} else {
							text = tips
							visibility = View.VISIBLE
						}
					}
					ivItemGo.visibility = if (showRightArrow) View.VISIBLE else View.GONE

					// This resolves to the row itself, so the whole row is clickable. When click
					// is null, the listener is cleared.
					setOnClickListener(click?.let { tryFun ->
						OnClickListener { tryFun(it) }
					})
				}
			}
		}

		fun icon(@DrawableRes iconRes: Int): ItemOperateInitRefresher {
			data.iconRes = iconRes
			return this
		}

		fun iconColor(@ColorRes iconColor: Int): ItemOperateInitRefresher {
			data.iconColor = iconColor
			return this
		}

		/**
		 * The string is resolved now, at the call, not when apply() runs.
		 */
		fun hint(@StringRes hint: Int): ItemOperateInitRefresher {
			data.hint = hint.resourceString()
			return this
		}

		fun hint(hint: CharSequence): ItemOperateInitRefresher {
			data.hint = hint
			return this
		}

		fun text(@StringRes text: Int): ItemOperateInitRefresher {
			data.text = text.resourceString()
			return this
		}

		fun text(text: CharSequence): ItemOperateInitRefresher {
			data.text = text
			return this
		}

		fun tips(tips: String?): ItemOperateInitRefresher {
			data.tips = tips
			return this
		}

		fun setIconAlignTop(iconAlignTop: Boolean): ItemOperateInitRefresher {
			data.iconAlignTop = iconAlignTop
			return this
		}

		/**
		 * Even a null callback gets wrapped, so after this call data.click is never null and the
		 * row always gets a listener. Each tap first goes to FastClickUtil.isFastClick, and the
		 * callback runs only when that returns false.
		 */
		fun click(click: ((View) -> Unit)? = null): ItemOperateInitRefresher {
			data.click = {
				if (!FastClickUtil.isFastClick(it)) {
					click?.invoke(it)
				}
			}
			return this
		}

		fun maxLength(maxLength: Int): ItemOperateInitRefresher {
			data.maxLength = maxLength
			return this
		}

		fun maxLines(maxLines: Int): ItemOperateInitRefresher {
			data.maxLines = maxLines
			return this
		}

		fun textColor(@ColorRes textColor: Int): ItemOperateInitRefresher {
			data.textColor = textColor
			return this
		}

		fun textColorHint(@ColorRes textColorHint: Int): ItemOperateInitRefresher {
			data.textColorHint = textColorHint
			return this
		}

		fun showRightArrow(showRightArrow: Boolean): ItemOperateInitRefresher {
			data.showRightArrow = showRightArrow
			return this
		}

		fun canInput(canInput: Boolean): ItemOperateInitRefresher {
			data.canInput = canInput
			return this
		}

		fun doAfterTextChanged(doAfterTextChanged: ((Editable?) -> Unit)?): ItemOperateInitRefresher {
			data.doAfterTextChanged = doAfterTextChanged
			return this
		}

		fun inputType(inputType: Int): ItemOperateInitRefresher {
			data.inputType = inputType
			return this
		}
	}

}
