/*
 * Holds one node of a class-frame tree, with nestingData carrying the next level's nodes, plus
 * mutable flags for selection, select-box display, expansion and line display. The Selectable and
 * OptionEnable overrides only read and write selected and enableSelected, so callers of those
 * interfaces see the same state as direct field access.
 */
package com.brirato.dingdong.ui.main.organization.classes

import com.taltatia.library_net.network.bean.plus.OptionEnable
import com.taltatia.library_net.network.bean.plus.Selectable

/**
 * 班级框架的item数据
 *
 * @param nestingData 下一层级的item数据
 */
data class ClassFrameItem(
    val avatar: String?,
    val id: String,
    val identityDes: List<String>?,
    val name: String?,
    val type: Int,
    val nestingData: MutableList<ClassFrameItem>? = null,
    var selected: Boolean = false,
    var enableSelected: Boolean = true,
    var showSelect: Boolean = false,
    var isExpand: Boolean = false,
    var showLine: Boolean = false
) : Selectable, OptionEnable {

    override fun isSelected() = selected

    override fun setSelect(select: Boolean) {
        selected = select
    }

    override fun isEnable() = enableSelected

    override fun setEnable(enable: Boolean) {
        enableSelected = enable
    }

}
