/*
 * Shows a bottom sheet listing menu items for single choice. Tapping a row clears every item's
 * selected flag, marks the tapped item, remembers its index and redraws the list. The confirm
 * button closes the sheet and reports that index. The adapter receives the same list, so selection
 * flags are changed on the caller's items.
 */
package com.brirato.dingdong.popup

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.brirato.dingdong.R
import com.brirato.dingdong.dialog.bottommenu.MenuItem

class BottomSelectListPop(context: Context, list: MutableList<MenuItem>) : BottomPopupView(context) {
    val data: MutableList<MenuItem>  by lazy {
        list
    }
    var mListener:OnSelectListener? = null
    /**
     * This starts at 0, so confirming without tapping any row reports position 0.
     */
    var selected:Int = 0
    private var type:Int = TYPE_HOOK

    constructor(context: Context?) : this(context!!, ArrayList())

    /**
     * A call with only a context and a list resolves to the primary constructor, so type stays
     * TYPE_HOOK.
     */
    constructor(context: Context, list: MutableList<MenuItem>,
                type: Int = TYPE_HOOK) : this(context, list) {
        this.type = type
    }

    fun setClickListener(listener: OnSelectListener) {
        mListener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_botton_select_list

    override fun onCreate() {
        super.onCreate()
        val rv: RecyclerView = findViewById(R.id.rvList)
        rv.layoutManager = LinearLayoutManager(context)
        val adapter = when (type) {
            TYPE_HOOK -> BottomSelectAdapter(data)
            else -> BottomSelectAdapterRing(data)
        }
        rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, i ->
            data.forEach{
                it.isSelected = false
            }
            data[i].apply {
                isSelected = true
            }
            selected = i
            adapter.notifyDataSetChanged()
        }

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
            mListener!!.onSelectItem(selected)
        }

    }


    interface OnSelectListener{
        fun onSelectItem(pos:Int)
    }
}
