/*
 * Holds the selector's process-wide state and the bottom-bar helpers that render it.
 * sycBottomDisplay builds the horizontal chip list once, later only swaps its data, then refreshes
 * the count. Each pass goes through distinctSelected, which rewrites the shared list without
 * duplicates. MSASelectedList must be non-null before any helper runs.
 */
package com.brirato.dingdong.ui.main.organization.framework

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirato.dingdong.R

/**
 * Value sent under NEW_INTENT_ACTION to make MemberSelectorActivity confirm.
 */
const val ACTION_CONFIRM = 1
const val DATA_RESULT = "DATA_RESULT"
const val NEW_INTENT_ACTION = "NEW_INTENT_ACTION"

/** 选择器 */
// 缺省为显示不可移除的元素
internal var echo: Boolean = true
// 已选素
var MSASelectedList: ArrayList<PersonBean>? = null
// 同步底部已选列表及人数
fun View.sycBottomDisplay(onDeleteSuc: ((PersonBean) -> Unit)? = null) {
    val rvSelected: RecyclerView? = findViewById(R.id.rvSelected)
    rvSelected?.apply {
        // The adapter and its delete handler are created only on the first call, so an onDeleteSuc
        // passed on later calls is not used.
        if (adapter == null) {
            val llm: LinearLayoutManager = LinearLayoutManager(context)
            llm.orientation = LinearLayoutManager.HORIZONTAL
            layoutManager = llm
            adapter = PersonAdapter(distinctSelected()).apply {
                // 移除操作
                setOnDelete { position: Int ->
                    if (data[position].mutable) {
                        val removed: PersonBean = data[position]
                        MSASelectedList!!.remove(removed)
                        data.removeAt(position)
                        notifyItemRemoved(position)
                        onDeleteSuc?.invoke(removed)
                        setTextDisplay(this@sycBottomDisplay)
                    }
                }
            }
        } else {
            (adapter as? PersonAdapter)?.setList(distinctSelected())
        }
    }
    // 同步计数
    setTextDisplay(this)
}


// 去重
private fun distinctSelected(): MutableList<PersonBean> {
    // HashSet uses data-class equality, so entries with equal properties collapse to one, and the
    // original order is lost.
    val sets: HashSet<PersonBean> = HashSet<PersonBean>(MSASelectedList!!)
    val selectedList: MutableList<PersonBean> = mutableListOf()
    selectedList.addAll(sets)
    // The shared list is rewritten in place with the deduplicated entries.
    MSASelectedList!!.clear()
    MSASelectedList!!.addAll(selectedList)
    // echo为false时只保留可移除的成员
    return if (echo) MSASelectedList!! else MSASelectedList!!.filterTo(ArrayList()) { it.mutable }
}


@SuppressLint("SetTextI18n")
private fun setTextDisplay(view: View?) {
    view?.findViewById<TextView?>(R.id.tvSelectorNumber)?.run {
        // The count also runs distinctSelected, so with echo false it leaves out locked members: 3
        // locked and 2 new shows 共2人.
        text = "共" + distinctSelected().size + "人"
    }
}
