/*
 * A bottom popup for picking one MenuItem and confirming it. onCreate builds the list, choosing
 * the adapter by type. A row tap clears every flag, marks that row and stores its index in
 * selected. Confirm dismisses the popup and reports selected to mListener, while cancel only
 * dismisses. The adapter edits the caller's list in place.
 */
package com.brirato.dingdong.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.brirato.dingdong.common.R
import com.brirato.dingdong.dialog.bean.MenuItem

class BottomSelectListPop(
    context: Context, list: MutableList<MenuItem>
) : BottomPopupView(context) {

    /**
     * The lazy value is the constructor list itself, so isSelected changes are visible to the
     * caller's items.
     */
    val data by lazy { list }

    private var type = TYPE_HOOK

    private var title: String? = null

    /**
     * A null context throws at the !!.
     */
    constructor(context: Context?) : this(context!!, ArrayList())

    constructor(
        context: Context, list: MutableList<MenuItem>,
        type: Int = TYPE_HOOK,
        title: String
    ) : this(context, list) {
        this.type = type
        this.title = title
    }

    /** The older version's form: a list with a type, no title. */
    constructor(context: Context, list: MutableList<MenuItem>, type: Int) : this(context, list) {
        this.type = type
    }

    interface OnSelectListener{
        fun onSelectItem(pos:Int)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_botton_select_list
    }

    /**
     * selected starts at 0 whatever flags the items carry, so confirming without a tap reports
     * index 0.
     */
    var selected = 0

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.rvList)
        val vTitle = findViewById<TextView>(R.id.vCenterTitle)
        // With the constructors that take no title, title stays null, so the centre title shows no
        // text.
        vTitle.text = title
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = if(type == TYPE_HOOK) BottomSelectAdapter(data) else BottomSelectAdapterRing(data)
        recyclerView.adapter = adapter
        // Example with four rows and a tap on index 2: the flags become false, false, true, false,
        // selected becomes 2, and the whole list rebinds.
        adapter.setOnItemClickListener { _, _, i ->
            for (item in data) {
                item.isSelected = false
            }
            data[i].isSelected = true
            selected = i
            adapter.notifyDataSetChanged()
        }

        val cancel = findViewById<TextView>(R.id.tvCancel)
        cancel.setOnClickListener {
            dismiss()
        }
        val confirm = findViewById<TextView>(R.id.tvConfirm)
        confirm.setOnClickListener {
            dismiss()
            // setClickListener must be called before confirm is tapped, because the listener is
            // dereferenced with !!.
            mListener!!.onSelectItem(selected)
        }

    }

    var mListener: OnSelectListener ?= null

    fun setClickListener(listener: OnSelectListener){
        mListener = listener
    }
}
