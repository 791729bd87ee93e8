/*
 * Binds one child row of a join-organization request: a relation label chosen from relationType,
 * ID and name EditTexts that write edits back into the row's ChildListDTO, an error line and a
 * delete control. Edits go from the text watchers into the DTO, and then through getChild to
 * listener.getInfo with the row position once name and ID both pass its checks. Each EditText's
 * plain tag holds the item being bound, and a tag keyed by the view id holds its current watcher,
 * so rebinding replaces the watcher rather than adding another. In convert the order must stay
 * tag, watcher swap, then setText.
 */
package com.brirato.dingdong.ui.main.organization.applyorg

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.brirato.dingdong.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.utils.CommonUtils
import com.taltatia.library_net.network.param.ApplyJoinOrgReq

class RelationShipAdapter(data: MutableList<ApplyJoinOrgReq.ChildListDTO>) :
    BaseAdapter<ApplyJoinOrgReq.ChildListDTO, IBaseViewHolder>(R.layout.item_relationship, data) {
    /**
     * Registers tvDelete and tvRelationship as child click targets, so taps on them go to the
     * adapter's child click handling.
     */
    init {
        addChildClickViewIds(R.id.tvDelete)
        addChildClickViewIds(R.id.tvRelationship)
    }

    override fun convert(holder: IBaseViewHolder?, item: ApplyJoinOrgReq.ChildListDTO?) {
        // Because the holder is marked non-recyclable, RecyclerView does not put it in its recycle
        // pool while the flag is set.
        holder?.setIsRecyclable(false)
        // Each known code sets a fixed label; a null or unlisted relationType leaves
        // tvRelationship with the text it already had.
        when (item?.relationType) {
            "1001" -> {
                holder?.setText(R.id.tvRelationship, "父子")
            }
            "1002" -> {
                holder?.setText(R.id.tvRelationship, "母子")
            }
            "1003" -> {
                holder?.setText(R.id.tvRelationship, "其他")
            }
        }
        val etIdCard = holder?.getView<EditText>(R.id.etIdCard)
        etIdCard?.clearFocus()
        val cardWatcher1 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The DTO is read from the tag when the text changes, not captured at bind time,
                // so edits go to the item most recently bound to this view.
                val dto = (etIdCard?.tag as ApplyJoinOrgReq.ChildListDTO)
                // This early return keeps the setText calls during binding quiet, because the text
                // written equals the stored field. The exception is a null childIdCard: binding
                // writes "", which is not equal to null, so the field becomes "".
                if (TextUtils.equals(s.toString(), dto.childIdCard)) {
                    return
                }
                dto.childIdCard = s.toString()
                if (CommonUtils.checkCardId(dto.childIdCard))
                    getChild(dto)
                if (CommonUtils.checkCardId(dto.childIdCard)) {
                    holder?.setGone(R.id.tvChildError, true)
                } else {
                    // Only report an invalid number once a full 18-digit ID has been entered
                    if (dto.childIdCard?.length == 18) {
                        holder?.setVisible(R.id.tvChildError, true)
                        holder?.setText(R.id.tvChildError, "身份证号不正确，请重新输入")
                    } else {
                        holder?.setGone(R.id.tvChildError, true)
                    }
                }
            }
        }
        // The tag must be set before setText below, because setText runs the watcher at once and
        // the watcher casts this tag.
        etIdCard?.tag = item
        (etIdCard?.getTag(R.id.etIdCard) as? TextWatcher)?.let { etIdCard?.removeTextChangedListener(it) }
        // The old watcher kept under key R.id.etIdCard has just been removed, so each field has at
        // most one watcher.
        etIdCard?.addTextChangedListener(cardWatcher1)
        etIdCard?.setTag(R.id.etIdCard, cardWatcher1)
        if (TextUtils.isEmpty(item?.childIdCard)) {
            etIdCard?.setText("")
        } else {
            etIdCard?.setText(item?.childIdCard)
        }

        val etName = holder?.getView<EditText>(R.id.etName)
        etName?.clearFocus()
        val cardWatcher2 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val dto = (etName?.tag as ApplyJoinOrgReq.ChildListDTO)
                if (TextUtils.equals(s.toString(), dto.childName)) {
                    return
                }
                dto.childName = s.toString()
                // Unlike the ID field, every name change calls getChild, which checks the ID again
                // itself.
                getChild(dto)
            }
        }
        etName?.tag = item
        (etName?.getTag(R.id.etName) as? TextWatcher)?.let { etName?.removeTextChangedListener(it) }
        etName?.addTextChangedListener(cardWatcher2)
        etName?.setTag(R.id.etName, cardWatcher2)
        if (TextUtils.isEmpty(item?.childName)) {
            etName?.setText("")
        } else {
            etName?.setText(item?.childName)
        }
        // This runs after both setText calls, so the item's stored error state overrides whatever
        // the ID watcher showed during binding.
        if (item?.isShowError == true) {
            holder?.setText(R.id.tvChildError, item.errorMessage)
            holder?.setGone(R.id.tvChildError, false)
        } else {
            holder?.setGone(R.id.tvChildError, true)
        }
        // The delete button and its divider are always shown or hidden together.
        if (item?.isShowDelete == true) {
            holder?.setGone(R.id.tvDelete, false)
            holder?.setGone(R.id.line, false)
        } else {
            holder?.setGone(R.id.tvDelete, true)
            holder?.setGone(R.id.line, true)
        }
    }

    fun getChild(item: ApplyJoinOrgReq.ChildListDTO?) {
        if (listener != null && item != null) {
            // Example: name "Li" (2 chars) with an ID that checkCardId accepts reports the row
            // position; a one-character name or an empty ID reports nothing.
            if (!item.childName.isNullOrEmpty() && !item.childIdCard.isNullOrEmpty() && CommonUtils.checkCardId(
                    item.childIdCard
                ) && item.childName!!.length > 1
            ) {
                listener?.getInfo(getItemPosition(item))
            }
        }
    }

    /**
     * While this is null, getChild never reports.
     */
    var listener: GetChildClassListener? = null

    interface GetChildClassListener {
        fun getInfo(pos: Int)
    }

}
