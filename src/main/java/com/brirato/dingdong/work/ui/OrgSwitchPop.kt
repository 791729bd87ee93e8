/*
 * Shows a dropdown popup that lists organisations and their schools in a RecyclerView and passes
 * the user's pick to an OnChooseGroupListener. setData must be called before the popup is created,
 * because onCreate builds the GroupListAdapter from that list. The adapter's callbacks route
 * clicks back here: a school click clears every school's selection, marks the clicked one,
 * dismisses the popup and notifies the listener. A global layout listener, added in onCreate and
 * removed in onDestroy, resizes the list to its content up to a maximum height.
 */
package com.brirato.dingdong.work.ui

import android.content.Context
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.impl.PartShadowPopupView
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.widget.MaxHeightRecyclerView
import com.brirato.dingdong.work.adapter.GroupListAdapter
import com.brirato.module_work.R
import com.taltatia.library_base.component.SpacesItemDecoration
import com.taltatia.library_net.network.bean.OrgFrameworkBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrgSwitchPop(context: Context) : PartShadowPopupView(context) {

    /**
     * Filled in onCreate and null until then.
     */
    var rvList : MaxHeightRecyclerView? = null
    var mListener: OnChooseGroupListener? = null
    /**
     * Because this is lateinit, onCreate throws UninitializedPropertyAccessException if setData
     * was not called first.
     */
    private lateinit var data:List<OrgFrameworkBean.OrganizeInfoListDTO>
    fun setData(list: List<OrgFrameworkBean.OrganizeInfoListDTO>) { data = list }
    /**
     * Gap in pixels, used both by the item decoration and in the height sum.
     */
    private val space: Float by lazy {
        resource2Dimension(R.dimen.dp_8)
    }

    /**
     * Upper limit for the list height, in pixels.
     */
    private val maxHeight: Float by lazy {
        resource2Dimension(R.dimen.dp_350)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_top_org_switch
    }

    override fun onCreate() {
        super.onCreate()
        rvList = findViewById(R.id.rvList)
        rvList?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            val adapter = GroupListAdapter(data)
            adapter.setGroupListAdapterCallback(object : GroupListAdapterCallback{
                override fun onSchoolParentClick(orgBean: OrgFrameworkBean.OrganizeInfoListDTO) {
                    // Without a listener the popup stays open; with one, it closes only when
                    // onChooseParentItem returns true.
                    mListener?.let {
                        if (it.onChooseParentItem(orgBean)){
                            dismiss()
                        }
                    }
                }

                override fun onSchoolItemClick(
                    organizeInfoListDTO: OrgFrameworkBean.OrganizeInfoListDTO,
                    schoolInfoListDTO: OrgFrameworkBean.OrganizeInfoListDTO.SchoolInfoListDTO
                ) {
                    // Only the clicked school stays selected
                    for (organizeInfoListDTO1 in adapter.data) {
                        // Organisations whose school list is null are skipped.
                        organizeInfoListDTO1.schoolInfoList?.apply {
                            for (schoolInfoListDTO1 in this) {
                                schoolInfoListDTO1.setSelect(false)
                            }
                        }
                    }

                    schoolInfoListDTO.setSelect(true)
                    // The popup is dismissed before the listener is told, and the listener
                    // receives the organisation rather than the school.
                    dismiss()
                    mListener?.onChooseItem(organizeInfoListDTO)
                }

                override fun onLastItemExpand() {
                    // Wait for the expanded item to be laid out before scrolling to it
                    lifecycleScope.launch {
                        delay(200)
                        // The index size - 1 is the last organisation's row, so the list ends on
                        // the item that just expanded.
                        rvList?.scrollToPosition(adapter.data.size - 1)
                    }
                }

            })
            it.adapter = adapter
            it.addItemDecoration(SpacesItemDecoration(space))
        }
        rvList?.run {
            // Fires after every layout pass, so the height follows rows being expanded or
            // collapsed.
            viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        }

    }

    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            updateListHeight()
        }

    // Fits the list height to its visible children plus spacing, capped at maxHeight
    private fun updateListHeight() {
        // Both !! assume onCreate found rvList and gave it a layout manager.
        val layoutManager = rvList!!.layoutManager
        var realHeight = 0
        // Counts only the children currently attached to the layout, not every adapter item.
        val childCount: Int = layoutManager!!.childCount
        if (childCount > 0) {
            var i = 0
            while (i < childCount) {
                val child = layoutManager.getChildAt(i)
                realHeight += child?.getHeight() ?: 0
                i += 1
            }
        }
        // Adds one gap between each pair of neighbouring children: children of 100 and 120 px with
        // a 16 px space give 100 + 120 + 16 = 236 px.
        realHeight += (layoutManager.childCount - 1) * space.toInt()
        // A total at or above maxHeight is clamped to it, so the list scrolls instead of growing.
        val height = if (realHeight < maxHeight) realHeight else maxHeight.toInt()
        // Set only when it changes: setting the params asks for another layout pass.
        if (rvList?.layoutParams?.height != height) rvList?.layoutParams = rvList?.layoutParams?.apply {
            this.height = height
        }
    }


    override fun onDestroy() {
        rvList?.run {
            // Detaches the listener so later layout passes no longer resize the list.
            viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        }
        super.onDestroy()
    }


    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * The result of onChooseParentItem decides whether the popup closes.
     */
    interface OnChooseGroupListener {
        fun onChooseParentItem(bean: OrgFrameworkBean.OrganizeInfoListDTO?):Boolean
        fun onChooseItem(bean: OrgFrameworkBean.OrganizeInfoListDTO?)
    }

    /**
     * Has the same effect as assigning mListener directly.
     */
    fun setClickListener(listener: OnChooseGroupListener) {
        mListener = listener
    }

}
