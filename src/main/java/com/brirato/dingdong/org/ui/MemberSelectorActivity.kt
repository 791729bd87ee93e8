/*
 * Hosts a member picker: an OrgFragment2 fills the screen, and the top-level MSASelectedList holds
 * the chosen PersonBeans read by the bottom-bar helpers and the selected-members page. initView
 * seeds that list from the groupMember extra and sets the showAll and minLimit globals. Each
 * change calls sycBottomDisplay, which dedupes the list and redraws the count, the names, the
 * confirm button and the horizontal list. Confirm, the menu view, or onNewIntent with
 * NEW_INTENT_ACTION 1 calls submitResult, which may post the picks on RxBus and then finishes;
 * onDestroy nulls the shared list.
 */
package com.brirato.dingdong.org.ui

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz_org.bean.PersonBean
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.module_org.databinding.ActivityMemberSelectorBinding
import com.brirato.dingdong.util.ViewUtil
import com.brirato.dingdong.util.addFragment
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.rx.EventMessage
import com.taltatia.library_base.rx.RxBus
import com.taltatia.library_base.utils.ActivityDataStevedore
import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.util.toDrawable

@Route(path = "/org/frameworkSelector")
class MemberSelectorActivity: IBaseActivity<ActivityMemberSelectorBinding>() {

    /**
     * 当前组织结构弹框的组织id。
     * 空 表示未指定。
     */
    val classId:String? by lazy {
        intent.getStringExtra("selectGroupClass")
    }
    /**
     * 范围当前群组范围的类型
     * -1 表示一整个企业部门。
     * 其他表示群组逻辑
     */
    val groupType:Int? by lazy {
        // getIntExtra returns -1 when the extra is absent, so the later groupType!! always has a
        // value.
        intent.getIntExtra("selectGroupType",-1)
    }
    /**
     * 标题栏抬头，没有传入使用默认选人抬头。
     */
    val groupTitle:String? by lazy {
        intent.getStringExtra("selectGroupTitle")
    }
    /**
     * 选人取消是否选中
     */
    val canUnselect:Boolean? by lazy {
        intent.getBooleanExtra("selectCanUnselect",false)
    }
    /**
     * 默认选中人是可以移除的
     */
    val groupMutable:Boolean? by lazy {
        intent.getBooleanExtra("selectGroupMutable",false)
    }
    /**
     * 默认选中人列表
     */
    val groupMembers: ArrayList<PersonBean>? by lazy {
        // A missing or non-ArrayList extra gives null. Entries with a null or empty id are removed
        // in place, so they never enter the selection.
        val members = intent.getSerializableExtra("groupMember") as? ArrayList<PersonBean>
        members?.removeAll { it.id.isNullOrEmpty() }
        members
    }

    /**
     * Built on first use in initView. Its onPersonInfoUpdate hook redraws the bottom bar.
     */
    val fragment by lazy {
        OrgFragment2(false, true, groupType!!).apply {
            onPersonInfoUpdate = {
                onDataChanged()
            }
        }
    }

    /**
     * 结果
     */
    private fun submitResult(){

        // A null or empty selection becomes a fresh empty list, so the checks below see a list.
        if (MSASelectedList.isNullOrEmpty()){
            MSASelectedList =  arrayListOf()
        }

        // With canUnselect, the screen closes without posting only when the selection and the
        // initial members contain each other; e.g. initial {A,B} and selected {A} still posts.
        // Otherwise it closes silently whenever every selected person was an initial one, so only
        // added people cause a post.
        if (canUnselect == true){
            if (groupMembers != null && MSASelectedList != null &&
                groupMembers!!.containsAll(MSASelectedList!!) &&
                MSASelectedList!!.containsAll(groupMembers!!)){
                finish()
                return
            }
        }else{
            if (groupMembers != null && MSASelectedList != null &&
                    groupMembers!!.containsAll(MSASelectedList!!)){
                finish()
                return
            }
        }

        // 数量判断
        val result = if (MSASelectedList!!.size > 1000) ArrayList(MSASelectedList!!.subList(0, 1000)) else MSASelectedList

        // Listeners receive the map under event code 400000. RESULT_IS_SELECTED_ALL stays null
        // unless onNewIntent set it.
        RxBus.getDefault().post(
            EventMessage(400000,
                mapOf(
                    "RESULT_MEMBERS" to result,
                    "RESULT_IS_SELECTED_ALL" to isSelectAll
                )))

        finish()
    }


    /**
     * Written only by onNewIntent and passed through unchanged in the result.
     */
    private var isSelectAll:Boolean?=null


    override fun initView() {
        // These globals are written before the bar is first drawn later in this method, so the
        // drawing uses this screen's limit and ECHO setting.
        minLimit = intent.getIntExtra("SELECT_GROUP_MIN_LIMIT",0)

        showAll = intent?.getBooleanExtra("ECHO",true) ?: true

        /*
            默认的选人要设置不可修改
         */
        MSASelectedList = arrayListOf()
        // People not marked cannotOperate get their mutable flag from groupMutable, false by
        // default; cannotOperate people keep theirs. The same objects are then added to the fresh
        // shared list.
        if (groupMembers != null){
            groupMembers?.let {
                it.forEach { person ->
                    if (!person.cannotOperate){
                        person.mutable = groupMutable ?: false
                    }
                }
                MSASelectedList?.addAll(it)
            }

        }


        // Falls back to the select_member string when no title extra was passed.
        setTitle(groupTitle?:R.string.select_member.resourceString())

        ViewUtil.setMenuViewStyle(mActivity,getMenuTextView())
        // The menu view stays hidden but keeps its listener, because onNewIntent triggers it with
        // performClick.
        getMenuTextView().visibility = View.GONE
        getMenuTextView().setOnClickListener {
            submitResult()
        }

        viewBinding.vBottom.tvConfirm.text = R.string.confirm.resourceString()
        viewBinding.vBottom.tvConfirm.setOnClickListener {
            submitResult()
        }

        setCountArrowColor(viewBinding.vBottom.tvCount)

        // The fragment is attached before the first bar refresh, and that first sycBottomDisplay
        // call creates the list adapter.
        addFragment(fragment,R.id.container)
        viewBinding.vBottom.root.sycBottomDisplay()
    }



    fun onDataChanged(){
        viewBinding.vBottom.root.sycBottomDisplay()
    }

    /**
     * Request 99 is the selected-members page opened by openSelectedPage. On RESULT_OK, the list
     * stored under key 114 in ActivityDataStevedore replaces the shared list, and the bar is
     * redrawn.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 99 && resultCode == RESULT_OK) {
            MSASelectedList = ActivityDataStevedore.getList(114) as ArrayList<PersonBean>?
            viewBinding.vBottom.root.sycBottomDisplay()
        }
    }

    /**
     * Back sets RESULT_OK without data and posts nothing, unlike confirm.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }



    /**
     * Empties and drops the shared selection, so the bar helpers find no list once this screen is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        MSASelectedList?.clear()
        MSASelectedList = null
    }

    /**
     * Only NEW_INTENT_ACTION equal to 1 acts: it records IS_SELECT_ALL, defaulting to false, then
     * submits through the menu view's listener.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && intent.getIntExtra("NEW_INTENT_ACTION", -1) == 1) {
            isSelectAll = intent.getBooleanExtra("IS_SELECT_ALL", false)
            getMenuTextView().performClick()
        }
    }

}


/**
 * Process-wide selection read by the activity and the bottom-bar helpers. initView replaces it
 * with a new list, and onDestroy sets it to null.
 */
var MSASelectedList: ArrayList<PersonBean>? = null

/**
 * Removes duplicates from [MSASelectedList] in place and returns it,
 * or only its mutable members when [showAll] is off.
 */
private val selectedMembers: MutableList<PersonBean>
    get() {

        // Every read dedupes in place using PersonBean equality and keeps first-seen order; e.g.
        // [A,B,A] becomes [A,B].
        var uniqueMembers = LinkedHashSet(
            MSASelectedList
        )

        MSASelectedList?.clear()
        MSASelectedList?.addAll(
            uniqueMembers
        )

        // With showAll off this is a new list, so changes to it do not reach MSASelectedList.
        return if(!showAll){
            MSASelectedList!!.filterTo(ArrayList()) { it.mutable }
        }else{
            MSASelectedList!!
        }
    }

/**
 * Set from the ECHO extra in initView; read on every bar redraw.
 */
var showAll: Boolean = true
/**
 * Set from SELECT_GROUP_MIN_LIMIT in initView; the confirm button stays disabled until the count
 * exceeds it.
 */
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

    // Confirm is disabled while the count is at or below minLimit.
    if(selectedMembers.size <= minLimit){
        val tvConfirm = rootView.findViewById<TextView>(R.id.tvConfirm)
        tvConfirm.isClickable = false
        // e.g. with minLimit 0 and nothing selected, this shows 确定(0/1000) on the gray background
        // and the button ignores taps.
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


    // Names are joined with commas, and the id is used for a nameless person; e.g. Ann plus a
    // nameless person with id 7 gives Ann,7.
    val buffer = StringBuffer()

    selectedMembers.forEach {
        val name = if(TextUtils.isEmpty(it.name)){
            it.id!!
        }else{
            it.name!!
        }
        if(TextUtils.isEmpty(buffer.toString())){
            buffer.append(name)
        }else{
            buffer.append(",$name")
        }
    }

    rootView.findViewById<TextView>(R.id.tvNames).text = buffer.toString()

    // Tapping the count opens the selected-members page. The listener is set again on every
    // refresh.
    rootView.findViewById<TextView>(R.id.tvCount).setOnClickListener {
        openSelectedPage(rootView)
    }

}

internal fun openSelectedPage(
        rootView: View
) {
    // Sends the current shared list and waits for request 99, which
    // MemberSelectorActivity.onActivityResult handles. The tvCount context must be an Activity for
    // the cast to succeed.
    ARouter.getInstance()
            .build("/org/member_selector_selected_p")
            .withSerializable("data", MSASelectedList)
            .navigation(
                    rootView.findViewById<TextView>(R.id.tvCount).context as Activity,
                    99
            )


}


internal fun setCountArrowColor(
        tv: TextView
) {
    // Bounds must be set because setCompoundDrawables uses them as given; the arrow is then tinted
    // with the main color and placed right of tv.
    var arrow = toDrawable(R.drawable.ic_arrow_up)
    arrow?.let {
        it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        SkinUtil.setDrawableColor(it, SkinUtil.getMainColor())
    }
    tv.setCompoundDrawables(null, null, arrow, null)
}


/**
 * The first call builds a horizontal list with a PersonAdapter over selectedMembers. Later calls
 * only hand it the freshly computed list. Either way the bar texts are redrawn afterwards.
 */
internal fun View.sycBottomDisplay(onDeleteSuc: ((PersonBean) -> Unit)? = null) {
    val rvSelected = this.findViewById<RecyclerView?>(R.id.rvSelected)
    rvSelected?.let {
        if (rvSelected.adapter == null) {
            rvSelected.layoutManager = LinearLayoutManager(rvSelected.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }

            var adapter = PersonAdapter(selectedMembers)

            // Deletes act only on mutable people: they are removed from the shared list and from
            // the adapter's list, which is a separate copy when showAll is off. The row then
            // animates out and the texts redraw. The onDeleteSuc used here comes from the call
            // that created the adapter; later calls' callbacks are ignored.
            adapter.onDelete = {
                adapter.data[it].apply {
                    if(this.mutable){
                        adapter.data[it].run {
                            MSASelectedList!!.remove(this)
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
            (rvSelected.adapter as? PersonAdapter)?.setList(selectedMembers)
        }
    }
    refreshBottomBar(this)
}

/**
 * Function form for callers that hold the root view. JvmName gives it a JVM name distinct from the
 * extension, whose parameters are the same.
 */
@JvmName("sycBottomDisplayOf") internal fun sycBottomDisplay(rootView: View, onDeleteSuc: ((PersonBean) -> Unit)? = null) = rootView.sycBottomDisplay(onDeleteSuc)

/**
 * Same key as the literal that onNewIntent reads.
 */
internal const val NEW_INTENT_ACTION = "NEW_INTENT_ACTION"
/**
 * Same value as the SELECT_GROUP_MIN_LIMIT default used in initView.
 */
internal const val DEFAULT_MIN_LIMIT = 0
