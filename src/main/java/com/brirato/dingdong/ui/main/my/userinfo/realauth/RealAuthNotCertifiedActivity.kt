/*
 * Screen where the user enters a real name and an ID number, checks both locally, hands them to
 * the presenter, and on success closes itself and opens the authing route.
 */
package com.brirato.dingdong.ui.main.my.userinfo.realauth

import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.databinding.ActivityRealNotCertifiedBinding
import com.taltatia.library_base.utils.CommonUtils

class RealAuthNotCertifiedActivity: IBaseActivity<ActivityRealNotCertifiedBinding>(),IDCareCertifiedMvpView {
    /**
     * Declared lateinit, so it must be assigned before the submit button is tapped or access
     * throws.
     */
    lateinit var presenter: IDCareCertifiedPresenter

    override fun initView() {
        setTitle(R.string.real_name_auth)
        viewBinding.btnSubmit.setOnClickListener {
            // A null or empty name stops here, so the ID number is checked only once a name is
            // present.
            if(CommonUtils.getText(viewBinding.etName).isNullOrEmpty()){
                showMessage(R.string.input_real_name)
                return@setOnClickListener
            }
            if (!CommonUtils.checkCardId(CommonUtils.getText(viewBinding.etIdCard))){
                showMessage(R.string.card_id_error)
                return@setOnClickListener
            }

           presenter.certification(CommonUtils.getText(viewBinding.etIdCard),
                   CommonUtils.getText(viewBinding.etName))
        }
    }

    override fun success() {
        finish()
        startActivity("/my/authing")
    }
}
