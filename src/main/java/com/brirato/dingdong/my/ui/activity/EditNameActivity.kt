/*
 * Edits either the real name or the nickname, chosen by the routed "TYPE" value, starting from the
 * routed "bean" user info. initView sets the title, tip, length cap and whitespace handling for
 * the chosen type, pre-fills the current value, and hooks the title menu to onClick. onClick
 * rejects empty input and otherwise hands the text to the presenter, whose success callback
 * finishes the screen. Any TYPE other than the two constants, including the default 0, gets the
 * nickname layout but no pre-fill, and its input is never sent.
 */
package com.brirato.dingdong.my.ui.activity

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz_user.ISetUserInfoPresenter
import com.brirato.dingdong.biz_user.SetUserInfoPresenter
import com.brirato.dingdong.my.R
import com.brirato.dingdong.my.databinding.ActivityEditNameBinding
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.showTitleMenu
import com.taltatia.library_base.utils.CommonUtils
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.core.UserInfo
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.JvmField

@Route(path = "/my/editName")
class EditNameActivity : IBaseActivity<ActivityEditNameBinding>(), View.OnClickListener, ISetUserInfoPresenter.SetUserInfoMVPView {
    @Autowired(name = "bean")
    @JvmField
    var bean: UserInfo? = null

    @Autowired(name = "TYPE")
    @JvmField
    var type: Int = 0
    lateinit var tvMenu: TextView
    private var inputText: String? = null
    lateinit var presenter: ISetUserInfoPresenter

    private var textWatcher: TextWatcher? = null

    override fun initView() {
        presenter = SetUserInfoPresenter(CompositeDisposable())
        presenter.onAttach(this)
        when (type) {
            TYPE_REAL_NAME -> {
                setTitle(R.string.name)
                // The 20-character tip matches the LengthFilter below.
                viewBinding.tvTips.text = "最长20字符"
                // The lambda filter drops input that is exactly one space, so typed spaces vanish.
                // Text pasted in one chunk, such as "a b", keeps its space.
                viewBinding.etName.filters = arrayOf(
                    InputFilter.LengthFilter(20),
                    InputFilter { source, _, _, _, _, _ -> if (" " == source) "" else null })
            }
            else -> {
                setTitle(R.string.nick_name)
                viewBinding.tvTips.text = resourceString(R.string.nick_name_edit_tip)
                viewBinding.etName.filters = arrayOf(
                    InputFilter.LengthFilter(18),
                    InputFilter { source, _, _, _, _, _ -> if (" " == source) "" else null })
                // Kept in a field so the watcher can remove and re-add itself while it rewrites
                // the text.
                textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (s != null) {
                            val toString = s.toString()
                            // Strips every whitespace run, for example "Li  Ming" becomes
                            // "LiMing". This also catches pasted spaces that the input filter lets
                            // through.
                            val replaceAll = toString.replace("\\s+".toRegex(), "")
                            // Detach while rewriting the text so the change does not re-trigger this watcher
                            viewBinding.etName.removeTextChangedListener(textWatcher)
                            viewBinding.etName.setText(replaceAll)
                            // After the rewrite the cursor is put back at the end.
                            viewBinding.etName.setSelection(viewBinding.etName.text.length)
                            viewBinding.etName.addTextChangedListener(textWatcher)
                        }
                    }
                }.also {
                    viewBinding.etName.addTextChangedListener(it)
                }

            }
        }
        showTitleMenu(menuRes = R.string.modify, listener = this)
        // The watcher is already attached by now, so a pre-filled nickname is also stripped of
        // whitespace.
        if (bean != null) {
            when (type) {
                TYPE_NICK_NAME -> {
                    viewBinding.etName.setText(bean!!.nickName)

                }
                TYPE_REAL_NAME -> {
                    viewBinding.etName.setText(bean!!.username)
                }
            }
        }
        viewBinding.vClear.setOnClickListener {
            viewBinding.etName.setText("")
        }
    }

    override fun onClick(v: View) {
        // Rapid repeat taps are dropped before any validation or request.
        if (FastClickUtil.isFastClick()) return
        when (v.id) {
            R.id.tv_menu -> {
                inputText = CommonUtils.getText(viewBinding.etName)
                // Empty input shows a type-specific message and sends nothing.
                if (inputText.isNullOrEmpty()) {
                    if (type == TYPE_REAL_NAME) {
                        showMessage(R.string.username_is_null)
                    } else if (type == TYPE_NICK_NAME) {
                        showMessage(R.string.nickname_is_null)
                    }
                    return
                }
                if (type == TYPE_REAL_NAME) {
                    presenter.updateRealName(inputText)
                } else if (type == TYPE_NICK_NAME) {
                    presenter.updateNickName(inputText)
                }
            }
        }
    }

    /**
     * Left empty, so on failure the screen stays open with the input kept.
     */
    override fun onUpdateFail() {

    }

    /**
     * Reached after the presenter reports a successful update.
     */
    override fun onSetUserInfoSuccess() {
        finish()
    }
}
