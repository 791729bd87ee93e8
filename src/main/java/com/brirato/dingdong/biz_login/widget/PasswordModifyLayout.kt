/*
 * A vertical form with a password field and a repeat field, inflated through a binding into this
 * layout. Each field hands its text to an optional caller lambda after changes. The first field's
 * lambda is reached through a DelayResponseEditTextHelper, and that helper is the field's text
 * listener. Eye buttons switch each field between masked and plain text. Error tips swap field
 * backgrounds between normal and warning drawables, using gray variants once showGrayBgStyle has
 * set grayBgStyle, so call it before showing errors.
 */
package com.brirato.dingdong.biz_login.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.brirato.dingdong.common.R
import com.brirato.dingdong.common.databinding.LayoutModifyPasswordBinding
import com.brirato.dingdong.util.DelayResponseEditTextHelper
import com.brirato.dingdong.util.setMarginLeftRight
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.utils.FastClickUtil
import kotlin.jvm.JvmOverloads

class PasswordModifyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with this layout as parent. It must stay above passwordHelper: Kotlin runs
     * initializers and init blocks in source order, and passwordHelper reads etPassword from it.
     */
    val viewBinding = LayoutModifyPasswordBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * False until the eye button is first tapped. False means the next tap shows plain text.
     */
    private var passwordVisible = false
    private var passwordAgainVisible = false

    // 修改样式是否显示灰色背景
    private var grayBgStyle = false

    /**
     * Null until its setter is called, and changes before then are not forwarded.
     */
    private var passwordTextWatcher: ((String?) -> Unit)? = null

    private var passwordAgainTextWatcher: ((String?) -> Unit)? = null

    fun setPasswordTextWatcher(watcher: (String?) -> Unit) { passwordTextWatcher = watcher }

    fun setPasswordAgainTextWatcher(watcher: (String?) -> Unit) { passwordAgainTextWatcher = watcher }

    /**
     * Only this helper is added to etPassword, and the TextWatcher given to it forwards text to
     * passwordTextWatcher.
     */
    private val passwordHelper = DelayResponseEditTextHelper(viewBinding.etPassword).also {
        it.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Passes null when the Editable is null.
                passwordTextWatcher?.invoke(s?.toString())
            }
        })
    }

    init {
        orientation = VERTICAL

        viewBinding.apply {
            etPassword.addTextChangedListener(passwordHelper)
            etPasswordAgain.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    passwordAgainTextWatcher?.invoke(s.toString())
                }
            })
            ivHide.setOnClickListener {
                // Taps that FastClickUtil reports as fast are dropped without toggling.
                if (FastClickUtil.isFastClick()) return@setOnClickListener
                togglePasswordVisibility()
            }
            ivHide2.setOnClickListener {
                if (FastClickUtil.isFastClick()) return@setOnClickListener
                togglePasswordAgainVisibility()
            }
        }
    }

    fun setStartEndPadding(size: Int) {
        this.setMarginLeftRight(size)
    }

    /**
     * The branch reads the state before the flip. Visible switches to the masked input type and
     * the hide icon; hidden switches to plain text and the show icon.
     */
    private fun togglePasswordVisibility() {
        if (passwordVisible) {
            viewBinding.ivHide.setImageResource(R.drawable.ic_password_hide)
            viewBinding.etPassword.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            viewBinding.etPassword.inputType = InputType.TYPE_CLASS_TEXT
            viewBinding.ivHide.setImageResource(R.drawable.ic_password_show)
        }
        passwordVisible = !passwordVisible
    }

    /**
     * Same as togglePasswordVisibility, for the repeat field with its own flag and icon.
     */
    private fun togglePasswordAgainVisibility() {
        if (passwordAgainVisible) {
            viewBinding.ivHide2.setImageResource(R.drawable.ic_password_hide)
            viewBinding.etPasswordAgain.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            viewBinding.etPasswordAgain.inputType = InputType.TYPE_CLASS_TEXT
            viewBinding.ivHide2.setImageResource(R.drawable.ic_password_show)
        }
        passwordAgainVisible = !passwordAgainVisible
    }

    /**
     * Both values are trimmed.
     */
    val password: Pair<String, String>
        get() = viewBinding.etPassword.text.toString().trim() to
                viewBinding.etPasswordAgain.text.toString().trim()

    /**
     * JvmName keeps this from clashing on the JVM with the property getter getPassword. Java
     * callers see it as passwordPair().
     */
    @JvmName("passwordPair") fun getPassword(): Pair<String, String> = password

    fun setPasswordErrorTipHint(hint: String) {
        viewBinding.apply {
            tvPasswordTip.hint = hint
        }
    }

    /**
     * The background follows the untrimmed error, while visibility follows the trimmed one: " "
     * gives the warning background with the tip hidden.
     */
    fun setPasswordErrorTip(error: String) {
        viewBinding.apply {
            tvPasswordTip.text = error
            etPassword.setBackgroundResource(
                if (error.isEmpty()) {
                    if (grayBgStyle) R.drawable.common_input_box_bg2 else R.drawable.common_input_box_bg
                } else {
                    if (grayBgStyle) R.drawable.common_input_box_bg_warn2 else R.drawable.common_input_box_bg_warn
                }
            )
            tvPasswordTip.isVisible = error.trim().isNotEmpty()
        }
    }

    /**
     * Unlike setPasswordErrorTip, visibility checks the untrimmed text, so " " shows the tip.
     */
    fun setPasswordAgainErrorTip(error: String) {
        viewBinding.apply {
            tvPasswordTip2.text = error
            etPasswordAgain.setBackgroundResource(
                if (error.isEmpty()) {
                    if (grayBgStyle) R.drawable.common_input_box_bg2 else R.drawable.common_input_box_bg
                } else {
                    if (grayBgStyle) R.drawable.common_input_box_bg_warn2 else R.drawable.common_input_box_bg_warn
                }
            )
            tvPasswordTip2.isVisible = error.isNotEmpty()
        }
    }

    // level 取值 0~2
    // 0： 弱
    // 1： 中
    // 2： 强
    // level <0 表示 第一级强度都不到
    fun setPasswordLevel(level: Int) {
        // The level view clamps values above its last index at its next measure: 5 with three
        // colors becomes 2. Any negative value hides the view.
        viewBinding.passWordLevel.apply {
            this.level = level
            isVisible = level >= 0
        }
    }

    // 设置标题
    fun setTitle(passwordTitle: String, passwordAgainTitle: String) {
        viewBinding.tvPwTitle.text = passwordTitle
        viewBinding.tvPwTitle.visible()
        viewBinding.tvPwTitleAgain.text = passwordAgainTitle
        viewBinding.tvPwTitleAgain.visible()
    }

    // 灰色背景样式
    fun showGrayBgStyle() {
        // Replaces both current backgrounds, including any warning one, with the normal gray
        // drawable. Later error calls then choose gray drawables.
        grayBgStyle = true
        viewBinding.etPassword.setBackgroundResource(R.drawable.common_input_box_bg2)
        viewBinding.etPasswordAgain.setBackgroundResource(R.drawable.common_input_box_bg2)
    }

    // 显示密码眼睛按钮
    fun showHidePasswordBtn(show: Boolean) {
        // One flag drives both eye buttons.
        viewBinding.ivHide.isVisible = show
        viewBinding.ivHide2.isVisible = show
    }
}
