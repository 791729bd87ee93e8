/*
 * Shows one schedule's details, lets the viewer set their own attendance response, and lets them
 * edit, share or delete the schedule. initView attaches the presenters, reads the schedule id from
 * the intent, styles the static views, then calls loadData. loadData fetches the detail bean in a
 * lifecycle coroutine and hands it to uiLogic. bindDetail then fills each section from strings and
 * checks that uiLogic derives. The viewer's response can change from a bottom dialog, from the
 * inline grid, or from incoming IM sync messages; each path writes myParticipant.responseStatus
 * and calls refreshStateView. The IM message listener is added in initView and removed in
 * onDestroy.
 */
package com.brirato.dingdong.schedule.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.FileType
import com.brirato.dingdong.biz.ForwardHelper
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz.generateTransferMsg
import com.brirato.dingdong.biz.getDotViewColor
import com.brirato.dingdong.biz.gridLayoutManager
import com.brirato.dingdong.biz.presenter.appendix.AppendixMVPView
import com.brirato.dingdong.biz.presenter.appendix.AppendixPresenter
import com.brirato.dingdong.biz.presenter.appendix.IAppendixPresenter
import com.brirato.dingdong.biz_im.presenter.ContactTarget
import com.brirato.dingdong.biz_im.presenter.IMsgInterceptPresenterImpl
import com.brirato.dingdong.biz_im.presenter.MsgInterceptPresenter
import com.brirato.dingdong.biz_schedule.bean.ScheduleMsgBean
import com.brirato.dingdong.biz_schedule.bean.ScheduleMsgSyncBean
import com.brirato.dingdong.dialog.BottomOptionsDialog
import com.brirato.dingdong.dialog.BottomOptionsWhiteBgDialog
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.schedule.adapter.BottomOptionDialogAdapter
import com.brirato.dingdong.schedule.adapter.ScheduleStateListAdapter
import com.brirato.dingdong.schedule.databinding.ActivityScheduleDetialBinding
import com.brirato.dingdong.schedule.presenter.ResponseTypeConstant.Companion.RESPONSE_TYPE_ACCEPT
import com.brirato.dingdong.schedule.presenter.ResponseTypeConstant.Companion.RESPONSE_TYPE_NOT_RESPONSE
import com.brirato.dingdong.schedule.presenter.ResponseTypeConstant.Companion.RESPONSE_TYPE_REJECT
import com.brirato.dingdong.schedule.presenter.ResponseTypeConstant.Companion.RESPONSE_TYPE_UNDETERMINED
import com.brirato.dingdong.schedule.presenter.ScheduleCreatePresenter
import com.brirato.dingdong.schedule.presenter.ScheduleDetailUiLogic
import com.brirato.dingdong.schedule.presenter.jsonStringToList
import com.brirato.dingdong.schedule.widget.FileItemLayout
import com.brirato.dingdong.util.addRightImageButton
import com.brirato.dingdong.util.clearRightImageButton
import com.brirato.dingdong.util.colorRes
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.toDrawable
import com.brirato.dingdong.util.toJson
import com.brirato.dingdong.util.toRotateDrawable
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.component.GridSpacingItemDecoration
import com.taltatia.library_base.utils.DrawableHelper
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.OpenUtil
import com.taltatia.library_base.utils.URLEncode
import com.taltatia.library_net.network.bean.CustomBaseBean
import com.taltatia.library_net.network.bean.Participant
import com.taltatia.library_net.network.bean.ScheduleDetailBean
import com.taltatia.library_net.network.param.ScheduleDelItem

import io.reactivex.disposables.CompositeDisposable

import java.io.File

import kotlinx.coroutines.launch

import com.brirato.dingdong.schedule.R

/**
 * 日程详情
 *
 */
@Route(path = "/schedule/SCHEDULE_DETAIL")
class ScheduleDetailActivity : IBaseActivity<ActivityScheduleDetialBinding>(), AppendixMVPView {

    /**
     * Handles attachment downloads and reports the result back through the two onGetFile callbacks
     * this activity implements; it is attached in initView before any click can reach
     * downloadAttachment.
     */
    lateinit var iAppendixPresenter: IAppendixPresenter

    /**
     * It is not assigned in this class, so it must be initialised before loadData's coroutine
     * resumes, because every server call (detail, response update, delete) goes through it.
     */
    lateinit var presenter: ScheduleCreatePresenter

    /**
     * Created and attached in initView; it is used only to filter the chosen contacts before a
     * schedule is shared.
     */
    lateinit var msgInterceptPresenter: MsgInterceptPresenter

    // region 读取intent

    private var scheduleId: String? = null

    // 显示【当前用户无权限查看该日程】的文字
    private var canShowNoPermission: Boolean = false

    // endregion 读取intent

    private val source by lazy { intent.getIntExtra("SCHEDULE_SOURCE", 0) }

    /**
     * Read lazily from the launching intent and fixed after first access, so readIntent in
     * onNewIntent does not change it, unlike scheduleId; it may be null and is passed as-is to the
     * detail query, the edit screen and the shared message.
     */
    private val startTime by lazy { intent.getStringExtra("SCHEDULE_START_TIME") }

    /**
     * Like startTime, this keeps its first value for the activity's lifetime and may be null.
     */
    private val endTime by lazy { intent.getStringExtra("SCHEDULE_END_TIME") }

    /**
     * Holds the detail bean after init(bean) and derives every display string, role check and
     * option list that the refresh methods read, so those methods only show real data after
     * loadData has called init.
     */
    val uiLogic = ScheduleDetailUiLogic()

    /**
     * Built on first use, which happens only when a share result arrives in onActivityResult.
     */
    private val forwardHelper by lazy { ForwardHelper() }

    /**
     * Called from initView and onNewIntent; a missing id leaves scheduleId null, and loadData then
     * loads nothing.
     */
    private fun readIntent(intent: Intent) {
        // Both extras are reread on every call, so a new intent without the permission flag resets
        // canShowNoPermission to false.
        scheduleId = intent.getStringExtra("SCHEDULE_ID")
        canShowNoPermission = intent.getBooleanExtra("SCHEDULE_CAN_SHOW_NO_PERMISSION", false)
    }

    /**
     * Sets only the static look and click wiring; no schedule data is bound here, because
     * bindDetail fills the content after loading.
     */
    private fun initViews() {
        setTitle(getString(R.string.schedule_detail))

        viewBinding?.apply {

            // 商务时长
            ViewCompat.setBackground(tvScheduleDetailDuration, DrawableHelper.getShapeDrawable(
                    resource2Color(R.color.color_f5f6f7),
                    0,
                    0,
                    resource2Dimension(R.dimen.dp_10)
            ))

            // 地点
            itemScheduleDetailLocation.refresher
                    .hint("")
                    .icon(R.drawable.icon_detail_location)
                    .iconColor(R.color.color_8e959f)
                    .showRightArrow(false)
                    .maxLines(Int.MAX_VALUE)
                    .setIconAlignTop(true)
                    .apply()

            // 创建者
            itemScheduleDetailCreator.refresher
                    .hint("")
                    .icon(R.drawable.icon_creator)
                    .iconColor(R.color.color_8e959f)
                    .showRightArrow(false)
                    .apply()

            // 参与人
            itemScheduleDetailStaff.refresher
                    .hint("")
                    .icon(R.drawable.icon_staff)
                    .iconColor(R.color.color_8e959f)
                    .click {
                        // Opens the participant list with uiLogic.staffList, which is only
                        // populated after the detail has loaded.
                        openStaffList()
                    }
                    .apply()

            // 附件
            llScheduleAttachment.setRefresh { view: FileItemLayout, s: String ->
                val file = s
                // The refresh lambda runs once per attachment path string; the row's delete icon
                // is reused as a download button, with its image swapped just below.
                view.binding.apply {
                    ivFileDelete.setOnClickListener {
                        // FastClickUtil makes a second tap within its interval a no-op, so one tap
                        // never starts two downloads.
                        if (FastClickUtil.isFastClick()) {
                            return@setOnClickListener
                        }

                        //连接服务器下载文件
                        downloadAttachment(URLEncode.encode(file))
                    }
                    // FileType.of picks the icon from the path; the same lookup later decides how
                    // a row tap previews the file.
                    ivFileIcon.setImageResource(FileType.of(file).getFileIcon())
                    tvFileName.text = FileUtil.getFileName(file)
                    ivFileDelete.setImageResource(R.drawable.icon_download)
                }

                // Tapping the row itself previews the file, while only the icon downloads it.
                view.setOnClickListener {
                    if (FastClickUtil.isFastClick()) {
                        return@setOnClickListener
                    }

                    FileType.of(file).preview(this@ScheduleDetailActivity)
                }
            }

            // 点击参与状态区域
            llScheduleDetailStateWrapInner.setOnClickListener { onStateClick(it) }

            // 参与状态 - 背景
            ViewCompat.setBackground(llScheduleDetailStateWrapInner, DrawableHelper.getShapeDrawable(0,
                    resource2Color(R.color.color_40babfc5),
                    resource2Dimension(R.dimen.dp_1).toInt(),
                    resource2Dimension(R.dimen.dp_10)
            ))
        }

    }

    /**
     * Hides the scrollable content and reuses the shared error page with the "schedule not exist"
     * text; loadData calls it when the detail request returns null.
     */
    fun showScheduleNotExist() {
        viewBinding.svScheduleDetailContent.visibility = View.GONE
        viewBinding.includeNoPermission.root.visibility = View.VISIBLE
        viewBinding.includeNoPermission.tvErrorPageText.text = resourceString(R.string.schedule_not_exist)
    }

    /**
     * Same error page as showScheduleNotExist with a different message; bindDetail calls it before
     * any field is bound.
     */
    fun showNoPermission() {
        viewBinding.svScheduleDetailContent.visibility = View.GONE
        viewBinding.includeNoPermission.root.visibility = View.VISIBLE
        viewBinding.includeNoPermission.tvErrorPageText.text = resourceString(R.string.sorry_no_permission)
    }

    // region repo 加载数据

    private fun loadData() {
        // The loading indicator appears at once, but launchWhenResumed suspends the block until
        // the activity is resumed, so a reload started from onNewIntent waits until the screen is
        // back in front.
        showLoading()
        lifecycleScope.launchWhenResumed {
            val id = scheduleId ?: return@launchWhenResumed
            // This suspends on the presenter; a null bean is treated as a deleted or missing
            // schedule, not as a network error.
            val bean = presenter.getUserScheduleDetail(id, source, startTime, endTime)
            hideLoading()
            if (bean == null) {
                showScheduleNotExist()
            } else {
                // 初始化
                uiLogic.init(bean)

                // 绑定到界面
                bindDetail(bean)
            }
        }
    }

    // endregion repo 加载数据

    // region 绑定数据

    fun bindDetail(bean: ScheduleDetailBean) {
        // 判断是否显示【当前用户无权限查看该日程】
        if (canShowNoPermission && !uiLogic.hasPermission()) {
            // Permission is checked only when the caller asked for it through the intent flag;
            // without the flag the detail is bound whatever hasPermission returns.
            showNoPermission()
            return
        }

        // 日程标题左侧的圆点颜色
        val colorStr = getDotViewColor(bean.startTime, bean.endTime)
        // The colour string from getDotViewColor goes through Color.parseColor, which takes
        // #RRGGBB or #AARRGGBB strings.
        viewBinding.dotView.setColor(Color.parseColor(colorStr))

        // 日程标题
        viewBinding.tvScheduleDetailTitle.text = bean.title

        // 时间
        refreshTime()

        // 提醒
        refreshRemind()

        // 循环
        refreshRecycle()

        // 地点
        refreshLocation()

        // 创建者
        uiLogic.getCreator()?.let {
            // The creator row keeps its old text when uiLogic finds no creator.
            viewBinding.itemScheduleDetailCreator.refresher.text("${it.username}（创建人）").apply()
        }

        // 参与人
        refreshStaff()

        // 附件
        refreshAttachments()

        // 更新右上角菜单
        clearRightImageButton()
        // The buttons are cleared first so a second bindDetail, such as the reload after
        // onNewIntent, does not stack duplicates; edit is offered only to the creator and never
        // when source is 1.
        if (uiLogic.isMeCreator() && source != 1) {
            // 编辑
            addRightImageButton(R.drawable.icon_menu_edit) {
                if (FastClickUtil.isFastClick()) {
                    return@addRightImageButton
                }

                // 循环日程先选择编辑范围
                if (uiLogic.isRecycleSchedule()) {
                    // Recurring schedules first pick a scope: editType 0 means only this
                    // occurrence and 1 means all of them, as mapped in showRecycleDialog, while
                    // non-recurring ones pass -1.
                    showRecycleDialog()
                } else {
                    editSchedule(-1)
                }
            }
        }
        // 更多
        if (source != 1){
            // The more button appears for every viewer when source is not 1, but a tap does
            // nothing until uiLogic holds a detail bean.
            addRightImageButton(R.drawable.icon_menu_more) {
                uiLogic.detailBean?.let {
                    // 更多
                    showMoreDialog()
                }
            }
        }

        // 改变参与状态
        refreshStateView()
    }

    // endregion 绑定数据

    // region 右上角菜单

    fun showMoreDialog() {
        // Share is always the first entry; delete is added only for the creator. Because items are
        // matched by their label, both entries must keep distinct strings.
        val items = mutableListOf<String>().apply {
            add(getString(R.string.share_schedule))  // 分享
            if (uiLogic.isMeCreator()) {
                if (source != 1) {
                    add(getString(R.string.delete_schedule))  // 删除
                }
            }
        }

        // Declared as a nullable var because the click lambda captures it before the dialog
        // exists; it is assigned once the adapter has been built.
        var dialog: BottomOptionsDialog? = null
        val adapter: BottomOptionDialogAdapter<String> = BottomOptionDialogAdapter<String>(items) { item: String, holder: IBaseViewHolder ->
            val tvTitle = holder.getView<TextView>(R.id.tvListDialogTitle)
            val vDivider = holder.getView<View>(R.id.vListDialogDivider)

            // Items are compared by their displayed string, so the labels must match the getString
            // values checked here.
            holder.itemView.setOnClickListener {
                if (!FastClickUtil.isFastClick()) {
                    dialog?.dismiss()

                    // 分享
                    if (item == getString(R.string.share_schedule)) {
                        openContactSelector()
                    }
                    // 删除
                    else if (item == getString(R.string.delete_schedule)) {
                        if (uiLogic.isRecycleSchedule()) {
                            showDeleteDialog()
                        } else {
                            // A non-recurring schedule skips the scope dialog and uses the single
                            // fixed delete item, but deleteSchedule still asks for confirmation.
                            deleteSchedule(uiLogic.notRecycleDelItem)
                        }
                    }
                }

                // Click tracking runs on every tap, including the fast taps that the guard above
                // ignores.
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }

            // Hides the divider under the last row only, e.g. with two items the row at
            // adapterPosition 1.
            vDivider.visibility = if (holder.adapterPosition == items.size - 1) View.GONE else View.VISIBLE

            tvTitle.text = item
        }

        dialog = BottomOptionsDialog(LinearLayoutManager(this@ScheduleDetailActivity), adapter)
        dialog.show(supportFragmentManager)
    }

    // endregion 右上角菜单

    // region View ops

    private fun onRemindClick(textView: TextView, strList: List<String>, view: View) {
        // The arrow turns up before the popup shows; the popup's dismiss listener turns it back
        // down.
        rotateRemindArrow(true)
        showRemindPopup(textView, strList)
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Builds the popup in code: a vertical LinearLayout with one TextView per reminder, wrapped in
     * a CardView for elevation and rounded corners, then shown as a drop-down under the anchor.
     */
    fun showRemindPopup(anchor: View, dataList: List<String>) {
        val container = LinearLayout(this)
        container.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        container.orientation = LinearLayout.VERTICAL
        DrawableHelper.getShapeDrawable(
                resource2Color(R.color.white),
                0,
                0,
                resource2Dimension(R.dimen.dp_4))
        container.setBackgroundColor(resource2Color(R.color.white))
        container.setPadding(
                resource2Dimension(R.dimen.dp_10).toInt(),
                0,
                resource2Dimension(R.dimen.dp_10).toInt(),
                resource2Dimension(R.dimen.dp_10).toInt())

        // Each reminder string becomes one TextView with a top margin, so the first item is also
        // spaced from the card edge.
        for (s in dataList) {
            val textView = TextView(this)
            textView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            // The cast works because LinearLayout.LayoutParams extends MarginLayoutParams.
            val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = resource2Dimension(R.dimen.dp_10).toInt()
            textView.textSize = 12f
            textView.setTextColor(resource2Color(R.color.color_40000000))
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.text = s

            container.addView(textView)
        }

        val cardContainer = CardView(this)
        cardContainer.cardElevation = resource2Dimension(R.dimen.dp_5)
        cardContainer.useCompatPadding = true
        cardContainer.radius = resource2Dimension(R.dimen.dp_4)
        cardContainer.translationZ = resource2Dimension(R.dimen.dp_4)
        cardContainer.setCardBackgroundColor(resource2Color(R.color.white))
        cardContainer.addView(container)

        val popupWindow = PopupWindow(cardContainer, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touchable plus focusable lets an outside tap or the back key dismiss the popup,
        // and each dismissal fires onRemindPopupDismiss.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.setOnDismissListener {
            onRemindPopupDismiss()
        }

        // The popup is shifted up by dp_8 so the card sits close to the anchor text.
        popupWindow.showAsDropDown(anchor, 0, -resource2Dimension(R.dimen.dp_8).toInt())
    }

    fun onRemindPopupDismiss() {
        rotateRemindArrow(false)
    }

    /**
     * true gives the expand icon rotated by 180 degrees and false gives it upright; both are
     * tinted with the same grey.
     */
    private fun rotateRemindArrow(boolean: Boolean) {
        val drawable = if (boolean) {
            toDrawable(R.drawable.icon_expand)
                    ?.toRotateDrawable(180)
                    ?.colorRes(R.color.color_8e959f)
        } else {
            toDrawable(R.drawable.icon_expand)?.colorRes(R.color.color_8e959f)
        }

        // setCompoundDrawables draws nothing unless the bounds are set, so the drawable's minimum
        // size is used here.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

        viewBinding.tvScheduleRemind.setCompoundDrawables(null, null, drawable, null)
    }

    // endregion View ops

    // region 参与状态

    private fun onStateClick(view: View) {
        // A fast repeat tap is still tracked but does not open the dialog.
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return
        }

        // A finished schedule ignores taps on the state area, while the tap is still tracked.
        if (!uiLogic.isFinish()) {
            showStateDialog()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Grid items keep the response code in the first element of the pair, unlike the dialog items
     * in showStateDialog, which keep it in the second.
     */
    private fun onStateOperationClick(adapter: ScheduleStateListAdapter, position: Int) {
        val bean = adapter.data[position]

        updateResponseState(bean.first)
    }

    fun showStateDialog() {
        // Each item pairs a label with a response code; the code both picks the icon and is sent
        // to updateResponseState.
        val items = uiLogic.generateChangeStateItems()

        var dialog: BottomOptionsWhiteBgDialog? = null
        val adapter = BottomOptionDialogAdapter<Pair<String, Int>>(items) { item: Pair<String, Int>, holder: IBaseViewHolder ->
            val tvTitle = holder.getView<TextView>(R.id.tvListDialogTitle)
            val vDivider = holder.getView<View>(R.id.vListDialogDivider)

            holder.itemView.setOnClickListener {
                if (!FastClickUtil.isFastClick()) {
                    dialog?.dismiss()

                    // item点击事件【更新日程参与状态 】
                    updateResponseState(item.second)
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }

            vDivider.visibility = if (holder.adapterPosition == items.size - 1) View.GONE else View.VISIBLE

            tvTitle.text = item.first

            // 设置左边icon
            val drawable = toDrawable(when (item.second) {
                RESPONSE_TYPE_UNDETERMINED -> R.drawable.icon_state_no_determined
                RESPONSE_TYPE_ACCEPT -> R.drawable.icon_state_accept
                RESPONSE_TYPE_REJECT -> R.drawable.icon_state_reject
                else -> 0
            })

            drawable?.let {
                it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)

                tvTitle.setCompoundDrawables(it, null, null, null)
            }
        }

        dialog = BottomOptionsWhiteBgDialog(LinearLayoutManager(this@ScheduleDetailActivity), adapter)
        dialog.show(supportFragmentManager)
    }

    /**
     * The local state changes only after a non-null server reply, so a failed update leaves the
     * displayed state unchanged.
     */
    fun updateResponseState(responseState: Int) {
        showLoading()
        lifecycleScope.launchWhenResumed {
            // An empty id is sent when scheduleId is null; the user comes from UserAccessor's
            // current business id.
            presenter.updateResponseState(scheduleId ?: "", UserAccessor.getCurrentUserInfo().businessId, responseState.toString()).also {
                hideLoading()

                if (it != null) {
                    // Only the cached participant in uiLogic is changed; the detail is not fetched
                    // again before refreshStateView.
                    uiLogic.myParticipant?.responseStatus = responseState
                    refreshStateView()
                }
            }
        }
    }

    /**
     * The branches run in order: an overdue schedule always shows "has ended", even to its
     * creator; then the creator, or source 1, sees no state section at all; otherwise the viewer's
     * responseStatus picks the look. A null participant or an unknown status matches no branch and
     * leaves the views as they were.
     */
    fun refreshStateView() {
        viewBinding.apply {
            if (uiLogic.isScheduleOverdue()) {
                // 已过期
                llScheduleDetailStateWrap.visibility = View.VISIBLE
                rvScheduleOperation.visibility = View.GONE

                llScheduleDetailStateWrapInner.visible()
                tvScheduleDetailState.text = getString(R.string.has_end)
                tvScheduleDetailState.setTextColor(resource2Color(R.color.color_20000000))
                ivScheduleDetailState.visibility = View.GONE
                ivArrow.gone()
                return
            }

            if (uiLogic.isMeCreator() || source == 1) {
                // 我是创建者，或来源为 1 时，不显示参与状态
                llScheduleDetailStateWrap.visibility = View.GONE
            } else {
                // 0=待定；1=接受；2=拒绝；3=被邀请, 未操作
                if (uiLogic.myParticipant?.responseStatus == RESPONSE_TYPE_UNDETERMINED) {
                    // 待定
                    llScheduleDetailStateWrap.visibility = View.VISIBLE
                    rvScheduleOperation.visibility = View.GONE

                    llScheduleDetailStateWrapInner.visible()
                    tvScheduleDetailState.text = getString(R.string.undetermined)
                    ivArrow.visible()
                    ivScheduleDetailState.visibility = View.VISIBLE
                    tvScheduleDetailState.setTextColor(resource2Color(R.color.color_80000000))
                    ivScheduleDetailState.setImageResource(R.drawable.icon_state_no_determined)
                } else if (uiLogic.myParticipant?.responseStatus == RESPONSE_TYPE_ACCEPT) {
                    // 接受
                    llScheduleDetailStateWrap.visibility = View.VISIBLE
                    rvScheduleOperation.visibility = View.GONE

                    llScheduleDetailStateWrapInner.visible()
                    tvScheduleDetailState.text = getString(R.string.to_accept)
                    ivArrow.visible()
                    ivScheduleDetailState.visibility = View.VISIBLE
                    tvScheduleDetailState.setTextColor(resource2Color(R.color.color_80000000))
                    ivScheduleDetailState.setImageResource(R.drawable.icon_state_accept)
                } else if (uiLogic.myParticipant?.responseStatus == RESPONSE_TYPE_REJECT) {
                    // 拒绝
                    llScheduleDetailStateWrap.visibility = View.VISIBLE
                    rvScheduleOperation.visibility = View.GONE

                    llScheduleDetailStateWrapInner.visible()
                    tvScheduleDetailState.text = getString(R.string.to_reject)
                    ivArrow.visible()
                    ivScheduleDetailState.visibility = View.VISIBLE
                    tvScheduleDetailState.setTextColor(resource2Color(R.color.color_80000000))
                    ivScheduleDetailState.setImageResource(R.drawable.icon_state_reject)
                } else if (uiLogic.myParticipant?.responseStatus == RESPONSE_TYPE_NOT_RESPONSE) {
                    // 未操作
                    llScheduleDetailStateWrap.visibility = View.VISIBLE
                    // When the viewer has not responded, the grid of response buttons replaces the
                    // clickable state row.
                    rvScheduleOperation.visibility = View.VISIBLE

                    llScheduleDetailStateWrapInner.gone()
                    // The grid adapter is rebuilt on each call, e.g. after a sync message that
                    // sets the status back to not responded.
                    setupOperationList()
                }
            }
        }
    }

    // endregion 参与状态

    // region 循环

    fun refreshRecycle() {
        // uiLogic formats the recurrence rule, and this method only assigns the text.
        viewBinding.tvScheduleDetailRecycle.text = uiLogic.recycleUiString
    }

    // endregion 循环

    // region 时间

    fun refreshTime() {
        // This is a pair of pairs: the first holds the start date and time, the second the end
        // date and time, each a pair of strings.
        val uiPair = uiLogic.timeUiString

        viewBinding.apply {
            // 开始时间
            tvScheduleDetailDateStart.text = uiPair.first.first
            tvScheduleDetailTimeStart.text = uiPair.first.second

            // 结束时间
            tvScheduleDetailDateEnd.text = uiPair.second.first
            tvScheduleDetailTimeEnd.text = uiPair.second.second

            // 商务时长
            tvScheduleDetailDuration.text = uiLogic.uiDuration
        }
    }

    // endregion 时间

    // region 提醒

    fun refreshRemind() {
        // Shows the first reminder; the arrow and the popup appear only when there is more than
        // one. An empty list leaves the old text in place.
        val uiList = uiLogic.uiRemind

        viewBinding.tvScheduleRemind.apply {
            if (uiList.isNotEmpty())
                text = uiList[0]

            // 可展开
            if (uiList.size > 1) {
                rotateRemindArrow(false)
                setOnClickListener {
                    onRemindClick(this@apply, uiList, it)
                }
            }
        }
    }

    // endregion 提醒

    // region 位置

    fun refreshLocation() {
        viewBinding.itemScheduleDetailLocation.apply {
            // A null location becomes an empty string, and then the whole row and the divider
            // below it are hidden together.
            refresher.text(uiLogic.detailBean?.location ?: "").apply()

            val visibility = if (uiLogic.detailBean?.location.isNullOrEmpty()) View.GONE else View.VISIBLE
            this.visibility = visibility
            viewBinding.vScheduleDetailDivider.visibility = visibility
        }
    }

    // endregion 位置

    // region 参与人

    fun refreshStaff() {
        // With more than four participants a count tip is added, e.g. size 6 gives "等6人"; with
        // four or fewer the tip is null and not shown.
        val size = uiLogic.staffSize
        if (size > 0) {
            val preText = uiLogic.staffString
            viewBinding.itemScheduleDetailStaff.apply {
                visibility = View.VISIBLE
                refresher.text(preText).tips(
                        if (size > 4) "等${size}人" else null
                ).apply()
            }
        } else {
            viewBinding.itemScheduleDetailStaff.visibility = View.GONE
        }
    }

    /**
     * The participant list is passed as a Serializable extra to the staff route.
     */
    private fun openStaffList() {
        startActivityParams("/schedule/SCHEDULE_STUFF")
                .withSerializable("SCHEDULE_STAFF_LIST", uiLogic.staffList as ArrayList<Participant>)
                .navigation()
    }

    // endregion 参与人

    // region 附件

    private fun refreshAttachments() {
        // extraFile is a JSON string list of attachment paths; a null or unparsed value skips this
        // block and leaves the section as it was.
        uiLogic.detailBean?.extraFile?.jsonStringToList()?.let {
            if (it.isNotEmpty()) {
                viewBinding.clScheduleDetailFileWrap.visibility = View.VISIBLE
                viewBinding.llScheduleAttachment.apply {
                    refresh(it)

                    visibility = View.VISIBLE
                }
            } else {
                viewBinding.clScheduleDetailFileWrap.visibility = View.GONE
            }
        }
    }

    private fun downloadAttachment(fileUrl: String) {
        // The download result comes back through onGetFile, which opens the file outside the app.
        iAppendixPresenter.downloadFileToDownload(fileUrl, null)
    }

    /**
     * Lays out the not-responded actions as a three-column grid; the decoration is added only
     * while none exists, so repeated calls do not add more spacing.
     */
    private fun setupOperationList() {
        val rv = viewBinding.rvScheduleOperation

        rv.gridLayoutManager(3)
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(GridSpacingItemDecoration(resource2Dimension(R.dimen.dp_11).toInt(), false))
        }

        // The items come from generateChangeStateItems4NotResponse, not from the list used in the
        // state dialog.
        val adapter = ScheduleStateListAdapter(uiLogic.generateChangeStateItems4NotResponse())
        adapter.setOnItemClickListener { _, _, position ->
            onStateOperationClick(adapter, position)
        }
        rv.adapter = adapter
    }

    // endregion 附件

    // region other

    fun openContactSelector() {
        // Request code 200 is the one onActivityResult checks for the chosen share targets.
        startActivityParams("/org/ContactTargetSelector")
                .navigation(this, 200)
    }

    // endregion other

    // region 修改, 删除

    fun editSchedule(editType: Int) {
        // Passes the same source and time extras this screen was opened with, so the edit screen
        // targets the same occurrence; editType is -1, 0 or 1 as chosen in bindDetail or
        // showRecycleDialog.
        startActivityParams("/schedule/SCHEDULE_CREATE")
                .withString("ID", scheduleId)
                .withInt("SCHEDULE_SOURCE", source)
                .withString("SCHEDULE_START_TIME", startTime)
                .withString("SCHEDULE_END_TIME", endTime)
                .withInt("EDIT_TYPE", editType)
                .navigation()
    }

    private fun showRecycleDialog() {
        var dialog: BottomOptionsDialog? = null
        // The label order gives the choices; the lambda maps them back to edit types by comparing
        // text.
        val items = listOf<String>(getString(R.string.only_this_schedule), getString(R.string.all_schedule))

        val adapter: BottomOptionDialogAdapter<String> = BottomOptionDialogAdapter<String>(items) { item: String, holder: IBaseViewHolder ->
            val tvTitle = holder.getView<TextView>(R.id.tvListDialogTitle)
            val vDivider = holder.getView<View>(R.id.vListDialogDivider)

            holder.itemView.setOnClickListener {
                if (!FastClickUtil.isFastClick()) {
                    dialog?.dismiss()

                    // 编辑
                    editSchedule(if (item == getString(R.string.only_this_schedule))
                        0
                    else if (item == getString(R.string.all_schedule))
                        1
                    else 0)
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }

            vDivider.visibility = if (holder.adapterPosition == items.size - 1) View.GONE else View.VISIBLE

            tvTitle.text = item
        }

        dialog = BottomOptionsDialog(LinearLayoutManager(this@ScheduleDetailActivity), adapter)
        dialog.show(supportFragmentManager)
    }

    private fun showDeleteDialog() {
        var dialog: BottomOptionsDialog? = null
        // Each item pairs a label with the ScheduleDelItem scope sent to the server when chosen.
        val items = uiLogic.generateDelScheduleItems()

        val adapter = BottomOptionDialogAdapter<Pair<String, ScheduleDelItem>>(items) { item: Pair<String, ScheduleDelItem>, holder: IBaseViewHolder ->
            val tvTitle = holder.getView<TextView>(R.id.tvListDialogTitle)
            val vDivider = holder.getView<View>(R.id.vListDialogDivider)

            holder.itemView.setOnClickListener {
                if (!FastClickUtil.isFastClick()) {
                    dialog?.dismiss()

                    // 删除所选范围的日程
                    deleteSchedule(item.second)
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }

            vDivider.visibility = if (holder.adapterPosition == items.size - 1) View.GONE else View.VISIBLE

            tvTitle.text = item.first
        }

        dialog = BottomOptionsDialog(LinearLayoutManager(this@ScheduleDetailActivity), adapter)
        dialog.show(supportFragmentManager)
    }

    /**
     * Each delete path ends here: nothing is removed until the alert is confirmed, then the delete
     * call suspends in a resumed-state coroutine before onBackPressed leaves the screen.
     */
    private fun deleteSchedule(delItem: ScheduleDelItem) {
        val dialog = TextAlertDialog.newInstance(getString(R.string.are_you_ensure_del_schedule), "",
                resourceString(R.string.yes), resourceString(R.string.cancel))
        dialog.setConfirmTextColor(Color.parseColor("#FF5252"))
        dialog.setListener(object : BaseDialog.BaseDialogListener {
            override fun confirm() {
                this@ScheduleDetailActivity.lifecycleScope.launchWhenResumed {
                    presenter.delSchedule(delItem)
                    onBackPressed()
                }
            }
            override fun cancel() {}
        })
        dialog.show(supportFragmentManager, "delSchedule")
    }

    // endregion 修改, 删除

    override fun initView() {
        // Both presenters are attached before loadData, since clicks and results route through
        // them; the message listener is added last.
        msgInterceptPresenter = IMsgInterceptPresenterImpl().also { it.onAttach(this) }

        // mvp
        iAppendixPresenter = AppendixPresenter(CompositeDisposable()).also { it.onAttach(this) }

        // read intent and init ui
        readIntent(this@ScheduleDetailActivity.intent)
        initViews()

        loadData()
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)
    }

    /**
     * A reused instance rereads the id and permission flag and reloads, while the lazy source and
     * time values keep their first values.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.let {
            readIntent(it)
        }

        loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the contact-selector result is handled here; a null data intent means nothing came
        // back.
        if (requestCode == 200 && data != null) {
            lifecycleScope.launch {
                // The safe cast yields null if the extra has another type, and the coroutine then
                // ends before showing loading.
                val dataList: MutableList<ContactTarget>? = data.getSerializableExtra("DATA_RESULT") as? MutableList<ContactTarget>
                dataList ?: return@launch

                showLoading()

                // 过滤
                val filterResult = msgInterceptPresenter.filterTarget(dataList.toMutableList())

                val targetList = filterResult.filterData.toMutableList()

                // The original selection count goes to generateTransferMsg in both count
                // positions, next to the list of chats that were sent.
                val src = dataList.size

                // start forward task
                val chatInfoList = forwardHelper.forwardOneByOne(CustomBaseBean<ScheduleMsgBean>().apply {
                    customMessageType = 105
                    customMessageData = ScheduleMsgBean().apply {
                        title = resourceString(R.string.schedule_tips)
                        content = uiLogic.detailBean?.title
                        // The creator name is the first participant whose isCreator is 1, or null
                        // if none is marked.
                        userName = uiLogic.detailBean?.participantList?.find {
                            it.isCreator == 1
                        }?.username
                        time = uiLogic.detailBean?.time
                        calendarId = uiLogic.detailBean?.calendarId
                        source = this@ScheduleDetailActivity.source
                        startTime = this@ScheduleDetailActivity.startTime
                        endTime = this@ScheduleDetailActivity.endTime
                    }
                }.toJson().let {
                    MessageInfoUtil.buildCustomMessage(it, "[${resourceString(R.string.schedule_tips)}]")
                }.let {
                    listOf(it)
                }, targetList)

                hideLoading()

                // The user sees a summary built from the sent chats, the counts and the filter
                // result.
                showMessage(generateTransferMsg(chatInfoList, src, src, filterResult))
            }
        }
    }

    /**
     * Listens for incoming IM messages; a schedule sync message for the calendarId on screen
     * updates the viewer's response state without reloading the detail.
     */
    private val msgListener: V2TIMAdvancedMsgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            super.onRecvNewMessage(msg)
            // analysisCustomMessageBean returns the custom type with the parsed bean, or null for
            // messages it cannot read, which are ignored.
            Regular.analysisCustomMessageBean(msg, ScheduleMsgSyncBean::class.java)?.let { pair ->
                if (pair.first == CustomBaseBean.APP_SCHEDULE_MESSAGE_SYNC) {
                    if (pair.second?.calendarId == uiLogic.detailBean?.calendarId) {
                        uiLogic.myParticipant?.responseStatus = pair.second?.responseStatus
                        refreshStateView()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener belongs to the IM message manager, not to this activity, so it is removed
        // here to stop callbacks into a destroyed screen.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener)
    }

    /**
     * Both the uri and the MIME type are needed to choose an external app, so a missing one only
     * hides the loading indicator.
     */
    override fun onGetFile(uri: Uri?, mimeType: String?) {
        hideLoading()
        if (uri == null || mimeType == null) {
            return
        }

        OpenUtil(activityContext).openFileExternal(uri, mimeType)
    }

    override fun onGetFile(file: File?) {
        hideLoading()
        // The file is opened with an external app through OpenUtil.
        OpenUtil(activityContext).openFileExternal(file!!)
    }
}
