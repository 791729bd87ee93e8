/*
 * Binds each child entry of a join-organisation request into an editable row. Each row has a
 * relationship label, an ID-card field and a name field. Text watchers write edits back into the
 * bound DTO. Once both fields are filled, the adapter calls listener.getInfo with the item's
 * position. Error TextViews are remembered per item hashCode so slightNotify can update an error
 * message without rebinding. Rows are made non-recyclable, and each field keeps its current
 * watcher in a keyed tag so rebinding replaces the watcher instead of stacking another.
 */
package com.brirato.dingdong.org.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.brirato.dingdong.biz.autoUpperCase
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.org.ui.ApplyOrgActivity
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.param.ApplyJoinOrgReq

class RelationShipAdapter(data: MutableList<ApplyJoinOrgReq.ChildListDTO>) : BaseAdapter<ApplyJoinOrgReq.ChildListDTO, IBaseViewHolder>(R.layout.item_relationship, data) {

    /**
     * These IDs let the host's child-click listener receive taps on the delete and relationship
     * views.
     */
    init {
        addChildClickViewIds(R.id.tvDelete)
        addChildClickViewIds(R.id.tvRelationship)
    }

    /**
     * Keyed by item hashCode and overwritten on each bind of that item; slightNotify reads it.
     */
    private val errorViews = mutableMapOf<Any, TextView?>()

    /**
     * Calls the listener only when it is set and both fields are non-empty, with the name at least
     * two characters. For example, name "A" with any ID card does nothing, while "AB" with "123"
     * calls getInfo.
     */
    public fun getChild(item: ApplyJoinOrgReq.ChildListDTO?) {
        if (listener != null && item != null && !item.childName.isNullOrEmpty() && !item.childIdCard.isNullOrEmpty()) {
            if (!TextUtils.isEmpty(item.childIdCard) && item.childName.length > 1) {
                listener?.getInfo(getItemPosition(item))
            }
        }
    }

    /**
     * Does nothing when no error view was recorded under this item's hashCode.
     */
    fun slightNotify(hash: ApplyJoinOrgReq.ChildListDTO) {
        errorViews[hash.hashCode()]?.let {
            if (it.visibility == View.GONE) {
                it.visible()
            }
            it.text = hash.errorMessage
        }
    }

    override fun convert(holder: IBaseViewHolder?, item: ApplyJoinOrgReq.ChildListDTO?) {
        // Keeps this holder from being reused for another item while its EditTexts carry
        // item-bound tags and watchers.
        holder?.setIsRecyclable(false)
        // Codes other than these three leave the label text unchanged.
        if (TextUtils.equals(item?.relationType, "1001")) {
            holder?.setText(R.id.tvRelationship, "父子")
        } else if (TextUtils.equals(item?.relationType, "1002")) {
            holder?.setText(R.id.tvRelationship, "母子")

        } else if (TextUtils.equals(item?.relationType, "1003")) {
            holder?.setText(R.id.tvRelationship, "其他")
        }

        if (holder != null) {
            ApplyOrgActivity.setStarText(
                    holder.getView(R.id.tvChildId),
                    holder.getView(R.id.tvChildName),
                    holder.getView(R.id.tvIdentity)
            )
        }

        val idCardInput = holder?.getView<EditText>(R.id.etIdCard)
        idCardInput?.let { autoUpperCase(it) }
        idCardInput?.clearFocus()
        // The watcher reads its bean from the field's tag when it fires, so it writes to whichever
        // item is bound at that moment. The early return when the text already equals the stored
        // value keeps the setText calls during bind from re-triggering getChild.
        val idCardWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val bean = idCardInput?.tag as ApplyJoinOrgReq.ChildListDTO
                if (TextUtils.equals(s.toString(), bean.childIdCard)) {
                    return
                }
                bean.childIdCard = s.toString()
                if (!TextUtils.isEmpty(bean.childIdCard)) {
                    getChild(bean)
                } else {
                    holder?.setVisible(R.id.tvChildError, true)
                    holder?.setText(R.id.tvChildError, "请输入学生证件号")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


        }
        // The tag must be set before setText below, because setText fires the watcher and the
        // watcher casts this tag.
        idCardInput?.tag = item
        errorViews[item.hashCode()] = holder?.getView<TextView>(R.id.tvChildError)

        (idCardInput?.getTag(R.id.etIdCard) as? TextWatcher)?.let { idCardInput?.removeTextChangedListener(it) }
        // The previous watcher, stored under the R.id.etIdCard tag key, was removed just above, so
        // exactly one watcher stays attached.
        idCardInput?.addTextChangedListener(idCardWatcher)
        idCardInput?.setTag(R.id.etIdCard, idCardWatcher)
        // If childIdCard is null, setText("") fires the watcher, and TextUtils.equals("", null) is
        // false. The watcher therefore stores "" and shows the empty-ID error, which the
        // isShowError branch below then decides on.
        if (TextUtils.isEmpty(item?.childIdCard)) {
            idCardInput?.setText("")
        } else {
            idCardInput?.setText(item?.childIdCard)
        }


        val nameInput = holder?.getView<EditText>(R.id.etName)
        nameInput?.clearFocus()
        val nameWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Same tag-lookup pattern as the ID-card watcher. An empty name still reaches
                // getChild, which returns early.
                val bean = nameInput?.tag as ApplyJoinOrgReq.ChildListDTO
                if (TextUtils.equals(s.toString(), bean.childName)) {
                    return
                }
                bean.childName = s.toString()
                getChild(bean)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


        }
        // Set before setText so the name watcher sees the current item when setText fires it.
        nameInput?.tag = item
        (nameInput?.getTag(R.id.etName) as? TextWatcher)?.let { nameInput?.removeTextChangedListener(it) }
        nameInput?.addTextChangedListener(nameWatcher)
        nameInput?.setTag(R.id.etName, nameWatcher)
        if (TextUtils.isEmpty(item?.childName)) {
            nameInput?.setText("")
        } else {
            nameInput?.setText(item?.childName)
        }
        // This runs after both setText calls, so its visibility overrides any error the watchers
        // showed during bind.
        if (item?.isShowError == true) {
            holder?.setText(R.id.tvChildError, item.errorMessage)
            holder?.setGone(R.id.tvChildError, false)
        } else {
            holder?.setGone(R.id.tvChildError, true)
        }
        // The delete action and its separator line are shown or hidden together.
        if (item?.isShowDelete == true) {
            holder?.setGone(R.id.tvDelete, false)
            holder?.setVisible(R.id.line, true)

        } else {
            holder?.setGone(R.id.tvDelete, true)
            holder?.setVisible(R.id.line, false)

        }
    }

    /**
     * Receives the adapter position of an item whose name and ID card are both filled.
     */
    interface GetChildClassListener {
        fun getInfo(pos: Int)
    }

    /**
     * While this is null, getChild does nothing.
     */
    var listener: GetChildClassListener? = null
}
