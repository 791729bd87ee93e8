package com.brirato.dingdong.org.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.biz_org.bean.PersonBean
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.util.toDrawable

var mSASelectedList: ArrayList<PersonBean>? = null

/**
 * Removes duplicates from [mSASelectedList] in place and returns it,
 * or only its mutable members when [showAll] is off.
 */
private val selectedMembers: MutableList<PersonBean>
    get() {

        // Duplicates, as judged by PersonBean equality, are dropped and first-seen order is kept.
        // A null shared list throws here.
        var selectedList2 = LinkedHashSet(
            mSASelectedList
        )

        // The copy must be taken before clearing, because clearing first would leave nothing to
        // add back.
        mSASelectedList?.clear()
        mSASelectedList?.addAll(
            selectedList2
        )

        // With showAll off this is a new list, so changes to it do not reach mSASelectedList.
        val selectedList = if(!showAll){
            mSASelectedList!!.filterTo(ArrayList()) { it.mutable }
        }else{
            mSASelectedList!!
        }

        return selectedList
    }

var showAll: Boolean = true
var minLimit: Int = 0

internal const val ACTION_CONFIRM = 1

@SuppressLint("SetTextI18n")
internal fun refreshBottomBar(rootView: View){
    val tvSelectorNumber = rootView.findViewById<TextView?>(R.id.tvSelectorNumber)
    tvSelectorNumber?.let {
        tvSelectorNumber.text = "共${selectedMembers.size}人"
        tvSelectorNumber.setTextColor(SkinUtil.getMainColor())
    }
    val tvCount = rootView.findViewById<TextView?>(R.id.tvCount)
    tvCount?.let {
        tvCount.text = "已选择:${selectedMembers.size}人"
        tvCount.setTextColor(SkinUtil.getMainColor())
    }

    // Confirm is disabled only while the count equals minLimit exactly.
    if(selectedMembers.size == minLimit){
        val tvConfirm = rootView.findViewById<TextView>(R.id.tvConfirm)
        tvConfirm.isClickable = false
        tvConfirm.text = "确定(${selectedMembers.size}/1000)"
        tvConfirm.setBackgroundResource(R.drawable.shape_bg_circle_gray_8)
        tvConfirm.setTextColor(ContextCompat.getColor(tvConfirm.context, R.color.text_color4))
    }else{
        val tvConfirm = rootView.findViewById<TextView?>(R.id.tvConfirm)
        tvConfirm?.let {
            tvConfirm.isClickable = true
            tvConfirm.text = "确定(${selectedMembers.size}/1000)"
            tvConfirm.setBackground(SkinUtil.getButtonDrawable(tvConfirm.context, R.drawable.shape_button_yellow_10))
            tvConfirm.setTextColor(ContextCompat.getColor(tvConfirm.context, R.color.white))
        }
    }


    val buffer = StringBuffer()

    selectedMembers.forEach {
        // An empty name falls back to the id, giving for example "Ann,u42,Bob".
        val name = if(TextUtils.isEmpty(it.name!!)){
            it.id!!
        }else{
            it.name!!
        }
        // Only the first name goes in without a leading comma.
        if(TextUtils.isEmpty(buffer.toString())){
            buffer.append(name)
        }else{
            buffer.append("${",$name"}")
        }
    }

    rootView.findViewById<TextView>(R.id.tvNames).text = buffer.toString()

    // The click listener is set again on every refresh.
    rootView.findViewById<TextView>(R.id.tvCount).setOnClickListener {
        openSelectedPage(rootView)
    }

}

internal fun openSelectedPage(
        rootView: View
) {
    // The selected-members page is opened for a result with request code 99.
    ARouter.getInstance()
            .build("/org/member_selector_selected_p")
            .withSerializable("data", mSASelectedList)
            .navigation(
                    rootView.findViewById<TextView>(R.id.tvCount).context as Activity,
                    99
            )


}


internal fun setCountArrowColor(
        tv: TextView
) {
    var arrow = toDrawable(R.drawable.ic_arrow_up)
    arrow?.let {
        // setCompoundDrawables needs bounds set first, or the arrow is not drawn.
        it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        SkinUtil.setDrawableColor(it, SkinUtil.getMainColor())
    }
    tv.setCompoundDrawables(null, null, arrow, null)
}


internal fun View.sycBottomDisplay(onDeleteSuc: ((PersonBean) -> Unit)? = null) {
    val rvSelected = this.findViewById<RecyclerView?>(R.id.rvSelected)
    rvSelected?.let {
        // The adapter is built once. Later calls only swap in a fresh selection.
        if (rvSelected.adapter == null) {
            rvSelected.layoutManager = LinearLayoutManager(rvSelected.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }

            var adapter = Adapter65(selectedMembers)

            adapter.setOnDelete {
                adapter.data[it].apply {
                    // Only mutable members can be deleted. Tapping any other member does nothing.
                    if(this.mutable){
                        adapter.data[it].run {
                            // The member is removed from both the shared list and the adapter's
                            // list before the bar is redrawn.
                            mSASelectedList!!.remove(this)
                            adapter.data.removeAt(it)
                            adapter.notifyItemRemoved(it)
                            onDeleteSuc?.invoke(this)
                            refreshBottomBar(this@sycBottomDisplay)
                        }
                    }
                }

            }

            rvSelected.adapter = adapter

        } else {
            (rvSelected.adapter as? Adapter65)?.setList(selectedMembers)
        }
    }
    refreshBottomBar(this)
}

internal const val NEW_INTENT_ACTION = "NEW_INTENT_ACTION"
internal const val DEFAULT_MIN_LIMIT = 0
