/*
 * Models one node of a nested class list, whose nestingData holds child nodes of the same type;
 * the Selectable and OptionEnable methods just read and write the mutable selected and
 * enableSelected flags.
 */
package com.brirato.dingdong.org.ui

import com.taltatia.library_net.network.bean.plus.OptionEnable
import com.taltatia.library_net.network.bean.plus.Selectable

/**
 * Being a data class, equals and hashCode cover the mutable flags too, so toggling selection
 * changes them.
 */
data class ClassFrameItem(
    val avatar: String?,
    val id: String,
    val identityDes: List<String>?,
    val name: String?,
    val type: Int,
    val nestingData: List<ClassFrameItem>? = null,
    var selected: Boolean = false,
    var enableSelected: Boolean = true,
    var showSelect: Boolean = false,
    var isExpand: Boolean = false,
    var showLine: Boolean = false,
    var parentCodeName: String? = null,
): Selectable, OptionEnable {

    /**
     * 禁止选择状态
     */
    override fun isEnable(): Boolean {
        return enableSelected
    }

    /**
     * 选择
     */
    override fun isSelected(): Boolean {
        return selected
    }

    /**
     * 设置禁止选择状态
     */
    override fun setEnable(enable: Boolean) {
        enableSelected = enable
    }

    /**
     * 设置选中状态
     */
    override fun setSelect(select: Boolean) {
        selected = select
    }
}
