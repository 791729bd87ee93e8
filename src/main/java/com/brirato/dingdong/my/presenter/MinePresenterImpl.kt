/*
 * Loads organization info and builds the option list, each in a coroutine launched on the
 * presenter's scope. Both use one lazily created OrganizationModelImpl whose master is this
 * presenter. A family entry is added only for parents whose organization type fails the Regular
 * check. Service and setting entries follow for every user, and the view gets the list once it is
 * built.
 */
package com.brirato.dingdong.my.presenter

import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz_org.OrganizationModel
import com.brirato.dingdong.biz_org.OrganizationModelImpl
import com.brirato.dingdong.my.R
import com.brirato.dingdong.my.adapter.MINE_OPTION_TYPE_FAMILY
import com.brirato.dingdong.my.adapter.MINE_OPTION_TYPE_SERVICE
import com.brirato.dingdong.my.adapter.MINE_OPTION_TYPE_SETTING
import com.brirato.dingdong.my.adapter.MineOption
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.ComposePresenter
import kotlinx.coroutines.launch

class MinePresenterImpl : ComposePresenter<MineMVPView>(), MinePresenter {

    private val organizationModel: OrganizationModel by lazy {
        // Setting master links the model to this presenter.
        OrganizationModelImpl().apply { this.master = this@MinePresenterImpl }
    }

    override fun getMineOptions() {
        scope.launch {
            val list = mutableListOf<MineOption>()
            if (Regular.isParent()) {
                // Only parents trigger this organization request when options are built.
                val orgInfoBean = organizationModel.getOrgInfo()
                // A null bean or a null orgType becomes 0 before the type check.
                if (Regular.isEduManagementOrTeachingAgency(orgInfoBean?.orgType ?: 0).not()) {
                    list += MineOption(
                        R.drawable.card_icon_xin,
                        "${resourceString(R.string.my_family)}（${resourceString(R.string.kinship_account_number)}）",
                        MINE_OPTION_TYPE_FAMILY
                    )
                }
            }
            // These two entries are added for every user and come after any family entry.
            list += MineOption(R.drawable.card_icon_kefu, resourceString(R.string.service_hall), MINE_OPTION_TYPE_SERVICE)
            list += MineOption(R.drawable.card_icon_shezhi, resourceString(R.string.setting), MINE_OPTION_TYPE_SETTING)

            // The view receives two entries, or three when the family entry was added.
            mvpView?.onGetMineOptions(list)
        }
    }

    override fun getOrgInfo() {
        scope.launch {
            mvpView?.onGet(organizationModel.getOrgInfo())
        }
    }
}
