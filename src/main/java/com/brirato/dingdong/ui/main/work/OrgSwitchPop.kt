/*
 * A dropdown popup that lists organizations together with their schools in a height-capped list.
 * Picking a school clears the select flag on every school in every organization, marks only the
 * clicked school, closes the popup and then reports the owning organization to the listener.
 */
package com.brirato.dingdong.ui.main.work

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.impl.PartShadowPopupView
import com.brirato.dingdong.R
import com.brirato.dingdong.ui.main.work.group.GroupListAdapter
import com.brirato.dingdong.view.MaxHeightRecyclerView
import com.taltatia.library_net.network.bean.OrgFrameworkBean

class OrgSwitchPop(
    context: Context,
    val data: List<OrgFrameworkBean.OrganizeInfoListDTO>,
) : PartShadowPopupView(context) {

    var rvList: MaxHeightRecyclerView? = null

    interface OnChooseGroupListener {
        fun onChooseItem(bean: OrgFrameworkBean.OrganizeInfoListDTO)
    }

    /**
     * May stay null, in which case a pick still updates the flags and closes the popup but reports
     * nothing.
     */
    var mListener: OnChooseGroupListener? = null

    fun setClickListener(listener: OnChooseGroupListener) {
        this.mListener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_top_org_switch
    }

    /**
     * The list is wired here rather than in the constructor because findViewById needs the layout
     * from getImplLayoutId to be inflated first.
     */
    override fun onCreate() {
        super.onCreate()
        rvList = findViewById(R.id.rvList)
        rvList?.apply {
            layoutManager = LinearLayoutManager(context)
            val adapter = GroupListAdapter(data)
            adapter.setGroupListAdapterCallback(object : GroupListAdapterCallback {
                override fun onSchoolItemClick(
                    organizeInfoListDTO: OrgFrameworkBean.OrganizeInfoListDTO,
                    schoolInfoListDTO: OrgFrameworkBean.OrganizeInfoListDTO.SchoolInfoListDTO
                ) {
                    // Clearing all flags first keeps at most one school selected across the whole
                    // list; without it, earlier picks would stay marked.
                    adapter.data.forEach { first ->
                        first.schoolInfoList?.forEach { second ->
                            second.select = false
                        }
                    }
                    schoolInfoListDTO.select = true

                    dismiss()
                    // The listener receives only the organization, so the chosen school is
                    // recorded only in its select flag.
                    mListener?.onChooseItem(organizeInfoListDTO)
                }
            })
            this.adapter = adapter
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
