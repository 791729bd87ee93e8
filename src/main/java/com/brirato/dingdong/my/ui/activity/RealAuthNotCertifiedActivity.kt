/*
 * A real-name verification form that checks the name and then the ID number for emptiness before
 * passing both to the presenter's certification call. initView upper-cases ID input and applies
 * the skinned background to the submit button. When the presenter calls success(), this screen
 * closes and the authing route opens.
 */
package com.brirato.dingdong.my.ui.activity

import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.autoUpperCase
import com.brirato.dingdong.biz.filterIDNumber
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.my.R
import com.brirato.dingdong.my.databinding.ActivityRealNotCertifiedBinding
import com.brirato.dingdong.my.presenter.IDCareCertifiedMvpView
import com.brirato.dingdong.my.presenter.IDCareCertifiedPresenter
import com.taltatia.library_base.utils.CommonUtils

@Route(path = "/my/startAuthNoIdentity")
class RealAuthNotCertifiedActivity : IBaseActivity<ActivityRealNotCertifiedBinding>(),
    IDCareCertifiedMvpView {

    lateinit var presenter: IDCareCertifiedPresenter

    override fun initView() {
        setTitle(R.string.real_name_auth)
        viewBinding.etIdCard.autoUpperCase()
        viewBinding.btnSubmit.setOnClickListener { onSubmitClick() }
        viewBinding.btnSubmit.setBackground(SkinUtil.getButtonDrawable(mActivity, R.drawable.shape_s_main_r_10))
    }

    private fun onSubmitClick(){
        val name = CommonUtils.getText(viewBinding.etName)
        // A null or empty name stops with a prompt before the ID field is read.
        if (name==null||name.isEmpty()) {
            showMessage(R.string.input_real_name2)
            return
        }
        if (TextUtils.isEmpty(CommonUtils.getText(viewBinding.etIdCard))) {
            showMessage(R.string.please_input_idcard)
            return
        }else{
            // Only the ID passes through filterIDNumber, falling back to an empty string if
            // getText yields null; the name is read again unfiltered.
            val idcard = CommonUtils.getText(viewBinding.etIdCard)?.filterIDNumber()?:""
            presenter.certification( idcard,CommonUtils.getText(viewBinding.etName) )
        }
    }

    /**
     * finish is called before opening the next route, so this form is removed rather than left
     * behind it.
     */
    override fun success() {
        finish()
        this.startActivity("/my/authing")
    }

}
