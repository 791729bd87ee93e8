/*
 * Edits either the real name or the nickname, chosen by type, and submits it through
 * SetUserInfoPresenter, closing the screen once the presenter reports success. bean and type must
 * be injected from the intent before initView reads them. initView then attaches the presenter,
 * sets the title, tip and input filters, and fills the field from bean. A tap on the title menu
 * checks the text and calls the update method that matches type.
 */
package com.brirato.dingdong.ui.main.my.userinfo.editname

import android.text.InputFilter
import android.view.View
import android.widget.TextView
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz_user.ISetUserInfoPresenter
import com.brirato.dingdong.biz_user.SetUserInfoPresenter
import com.brirato.dingdong.databinding.ActivityEditNameBinding
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.showTitleMenu
import com.taltatia.library_base.utils.CommonUtils
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.core.UserInfo
import io.reactivex.disposables.CompositeDisposable

class EditNameActivity : IBaseActivity<ActivityEditNameBinding>(), View.OnClickListener, ISetUserInfoPresenter.SetUserInfoMVPView {

    /**
     * Public JvmFields so the generated injector can assign them directly. type defaults to 0,
     * which matches neither constant, so the screen then acts as nickname editing but fills in
     * nothing.
     */
    @JvmField
    var bean : UserInfo? = null
    @JvmField
    var type = 0
    private var userNameHolder: String? = null
    lateinit var presenter: ISetUserInfoPresenter
    lateinit var tvMenu: TextView

    override fun initView() {
        presenter = SetUserInfoPresenter(CompositeDisposable())
        presenter.onAttach(this)

        if(type == TYPE_REAL_NAME){
            setTitle(R.string.name)
            viewBinding.tvTips.text = R.string.real_name_edit_tip.resourceString()
        }else{
            setTitle(R.string.nick_name)
            viewBinding.tvTips.text = R.string.nick_name_edit_tip.resourceString()
            // Nickname only: input is capped at 18 characters, and an insertion whose source is
            // exactly one space is replaced by empty text and dropped. Returning null keeps any
            // other input unchanged.
            viewBinding.etName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(18),
                InputFilter { source, start, end, dest, dstart, dend ->
                    return@InputFilter if (" " == source) ""
                    else null }
            )
        }

        showTitleMenu(R.string.modify, this@EditNameActivity)

        bean?.let {
            viewBinding.etName.apply {
                if(type == TYPE_NICK_NAME){
                    setText(it.nickName)
                }else if(type == TYPE_REAL_NAME){
                    setText(it.username)
                }
            }
        }
        viewBinding.vClear.setOnClickListener {
            viewBinding.etName.setText("")
        }
    }

    override fun onClick(v: View) {
        // Taps that FastClickUtil judges too fast are ignored.
        if(FastClickUtil.isFastClick()) return
        if (v.id == R.id.tv_menu) {
            userNameHolder = CommonUtils.getText(viewBinding.etName)
            if (userNameHolder.isNullOrEmpty()) {
                showMessage(R.string.nickname_is_null)
                return
            } else if (type == TYPE_REAL_NAME) {
                presenter.updateRealName(userNameHolder)
            } else {
                presenter.updateNickName(userNameHolder)
            }
        }
    }

    override fun onSetUserInfoSuccess() {
        finish()
    }
}
