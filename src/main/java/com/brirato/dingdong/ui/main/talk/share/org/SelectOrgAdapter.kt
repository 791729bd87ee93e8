/*
 * Renders a mixed list of departments and users. getItemType gives DeptListBean rows the org
 * layout and UserListBean rows the end layout, and convert fills each row according to its view
 * type. For a user row, selectionMode decides whether the checkbox icon is visible at all, and the
 * icon itself reflects both isEnable and isSelected.
 */
package com.brirato.dingdong.ui.main.talk.share.org

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.brirato.dingdong.R
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.biz.skin.SkinUtil
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.GetDeptFrameBean.DeptListBean
import com.taltatia.library_net.network.bean.GetDeptFrameBean.UserListBean

private class SelectOrgAdapter(data: MutableList<Any>, val selectionMode: Boolean = false) :
    BaseDelegateMultiAdapter<Any, IBaseViewHolder>(data) {

    private var TYPE_ORG = 0
    private val TYPE_PEOPLE = 1

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Any>() {
            override fun getItemType(data: List<Any>, position: Int): Int {
                return when (val item = data[position]) {
                    is DeptListBean -> {
                        TYPE_ORG
                    }
                    is UserListBean -> {
                        TYPE_PEOPLE
                    }
                    else -> {
                        // Any other item gets 0, the value of TYPE_ORG, and so is laid out with
                        // the org layout.
                        0
                    }
                }
            }
        })
        // Both layouts are registered on the delegate set just above; this is why the non-null
        // assertion holds at this point.
        getMultiTypeDelegate()!!.addItemType(TYPE_ORG, R.layout.item_select_org)
            .addItemType(TYPE_PEOPLE, R.layout.item_select_org_end)
    }

    override fun convert(helper: IBaseViewHolder, item: Any) {
        when (helper.itemViewType) {
            TYPE_ORG -> {
                val org = item as DeptListBean
                helper.setText(
                    R.id.tvName, org.deptName
                )
            }
            TYPE_PEOPLE -> {
                val people = item as UserListBean
                // With the default selectionMode = false, the checkbox is hidden, but its image is
                // still set below.
                helper.setGone(R.id.ivSelector, !selectionMode)

                // Four cases: enabled and selected shows the skinned SVG check; enabled and
                // unselected shows the empty box; disabled and selected shows the greyed check;
                // disabled and unselected shows the empty box as well.
                if (people.isEnable) {
                    if (people.isSelected) {

                        helper.setImageDrawable(
                            R.id.ivSelector,
                            SkinUtil.getSvgDrawable(context, R.drawable.check_box_selected)
                        )
                    } else {
                        helper.setImageResource(
                            R.id.ivSelector,
                            R.drawable.check_box_unselected
                        )
                    }
                } else {
                    if (people.isSelected) {
                        helper.setImageResource(
                            R.id.ivSelector,
                            R.drawable.ic_unclick_check_box
                        )
                    } else {
                        helper.setImageResource(
                            R.id.ivSelector,
                            R.drawable.check_box_unselected
                        )
                    }
                }
                // Loads the user's avatar into ivHead.
                GlideUtil.setImageHeader(
                    helper.getView(R.id.ivHead),
                    people.avatar
                )
                helper.setText(
                    R.id.tvName,
                    people.username
                )
            }
            else -> {

            }
        }
    }
}
