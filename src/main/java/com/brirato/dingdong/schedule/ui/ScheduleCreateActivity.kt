/*
 * Creates a schedule or edits an existing one, depending on whether an ID extra is present. All
 * form state lives in uiLogic: view handlers write into its submitBean, and the refresh methods
 * read from it to redraw each row. loadData fetches the old detail when editing or the user's
 * config when creating, then bindSubmitBean draws the whole form. On save, checkSubmitData
 * validates first; an edit with changes asks whether to notify participants, then submit posts the
 * bean, opens the detail page and finishes. Attachments run through the picker, size and name
 * checks, an upload and onFileUploadSuccess. Staff choices arrive through an RxBus subscription
 * held from construction until onDestroy.
 */
package com.brirato.dingdong.schedule.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.Constants
import com.brirato.dingdong.biz.FileType
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz.presenter.FileUploadMVPView2
import com.brirato.dingdong.biz.presenter.FileUploadPresenter2
import com.brirato.dingdong.biz.presenter.IFileUploadPresenter2
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.dialog.BottomListAlertDialog
import com.brirato.dingdong.dialog.BottomOptionsWhiteBgDialog
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.schedule.R
import com.brirato.dingdong.schedule.adapter.BottomOptionDialogAdapter
import com.brirato.dingdong.schedule.adapter.ScheduleNoticeAdapter
import com.brirato.dingdong.schedule.adapter.ScheduleRepeatAdapter
import com.brirato.dingdong.schedule.databinding.ActivityScheduleCreateBinding
import com.brirato.dingdong.schedule.dialog.dateTimePicker
import com.brirato.dingdong.schedule.dialog.deadlineTimePicker
import com.brirato.dingdong.schedule.presenter.EditTypeConstant.Companion.EDIT_TYPE_ALL
import com.brirato.dingdong.schedule.presenter.EditTypeConstant.Companion.EDIT_TYPE_ONLY_THIS
import com.brirato.dingdong.schedule.presenter.HOUR24
import com.brirato.dingdong.schedule.presenter.ScheduleCreatePresenter
import com.brirato.dingdong.schedule.presenter.ScheduleCreateUiLogic
import com.brirato.dingdong.schedule.presenter.ScheduleRepeatBean
import com.brirato.dingdong.schedule.presenter.getTimeX
import com.brirato.dingdong.schedule.presenter.make23h59m59sTime
import com.brirato.dingdong.schedule.widget.FileItemLayout
import com.brirato.dingdong.biz_org.bean.PersonBean
import com.brirato.dingdong.util.color
import com.brirato.dingdong.util.colorRes
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.resourceToVector
import com.brirato.dingdong.util.toDate
import com.brirato.dingdong.util.toDrawable
import com.brirato.dingdong.util.toStringDate
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.rx.EventMessage
import com.taltatia.library_base.rx.RxBus
import com.taltatia.library_base.utils.DrawableHelper
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.ToastUtil
import com.taltatia.library_net.network.param.ScheduleSubmitBean
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.util.Calendar

/**
 * Request code passed by openFilePicker and matched in onActivityResult.
 */
const val REQUEST_CODE_FILE = 10001

/**
 * 新建/编辑日程
 *
 * 路由: /schedule/SCHEDULE_CREATE
 * 参数:
 *   - "ID": 日程ID（编辑时使用）
 *   - "SCHEDULE_SOURCE": 日程来源
 *   - "SCHEDULE_START_TIME": 日程开始时间
 *   - "SCHEDULE_END_TIME": 日程结束时间
 *   - "DEFAULT_TIME_IN_MILLIS": 默认时间（创建时使用）
 *   - "EDIT_TYPE": 编辑类型
 */
@Route(path = "/schedule/SCHEDULE_CREATE")
class ScheduleCreateActivity : IBaseActivity<ActivityScheduleCreateBinding>(), FileUploadMVPView2 {

    /**
     * Empty when no ID extra is given, which makes isEditing false.
     */
    private val scheduleId: String by lazy {
        intent.getStringExtra("ID") ?: ""
    }
    /**
     * Defaults to 0. Used for the detail fetch and, when editing, copied into submitBean.source.
     */
    private val scheduleSource: Int by lazy {
        intent.getIntExtra("SCHEDULE_SOURCE", 0)
    }
    /**
     * May be null. Passed as given to getUserScheduleDetail, along with endTime.
     */
    private val startTime: String? by lazy {
        intent.getStringExtra("SCHEDULE_START_TIME")
    }
    private val endTime: String? by lazy {
        intent.getStringExtra("SCHEDULE_END_TIME")
    }
    /**
     * 0 when the extra is absent. Handed to initCreateSubmitBean only on the create path.
     */
    private val defaultTimeInMills: Long by lazy {
        intent.getLongExtra("DEFAULT_TIME_IN_MILLIS", 0L)
    }

    lateinit var presenter: ScheduleCreatePresenter
    lateinit var fileUploadPresenter: IFileUploadPresenter2

    val uiLogic: ScheduleCreateUiLogic = ScheduleCreateUiLogic()

    /** 是否是编辑日程 */
    private val isEditing: Boolean
        get() = scheduleId.isNotEmpty()
    /**
     * Stays -1 until initView reads EDIT_TYPE, which defaults to 0 when absent.
     */
    private var editType: Int = -1

    /**
     * Subscribed in init, before any view exists, and unsubscribed in onDestroy.
     */
    private var rxBusEvent: Disposable

    init {
        rxBusEvent = RxBus.getDefault().register(EventMessage::class.java) { eventMessage ->
            when (eventMessage?.getCode()) {
                400000 -> {
                    // Both casts are unchecked. When the data has no RESULT_MEMBERS list, an empty
                    // list is passed to onSelectStaff.
                    val data = eventMessage.getData() as? Map<String, Serializable>
                    val result = data?.get("RESULT_MEMBERS") as? ArrayList<*>
                    uiLogic.onSelectStaff((result ?: arrayListOf<PersonBean>()) as MutableList<PersonBean>)
                    refreshStaff() // 更新UI
                }
            }
        }
    }

    override fun onFileUploadSuccess(filePath: String?) {
        filePath ?: return
        // The picked local file is kept once the upload reports success. Only the returned path
        // is recorded as an attachment.
        uiLogic.addExtraFile(filePath)
        addAttachmentItem(filePath)
        showMessage("文件上传成功")
    }

    override fun initView() {
        // Attaching this activity as the view is what routes upload success back to
        // onFileUploadSuccess.
        fileUploadPresenter = FileUploadPresenter2().apply { onAttach(this@ScheduleCreateActivity) }

        // 编辑类型
        editType = intent.getIntExtra("EDIT_TYPE", 0)

        // Runs after editType is set, because initViews calls isRecurrenceLocked, which reads
        // editType.
        initViews()
        loadData()
    }

    private fun initViews() {
        setTitle(getString(if (isEditing) R.string.edit_schedule else R.string.create_schedule))

        with(viewBinding) {
            tvScheduleCreateName.doAfterTextChanged { text ->
                uiLogic.submitBean.title = text.toString()
                // Every title edit is copied into submitBean and re-checks whether the save button
                // should look enabled.
                setEnsureEnabled(uiLogic.isDataComplete)
            }
            vClickHelperStart.setOnClickListener { onStartTimeClick(it) }
            vClickHelperEnd.setOnClickListener { onEndTimeClick(it) }

            itemScheduleCreateRepeat.refresher
                .icon(R.drawable.icon_chongfu)
                .iconColor(R.color.color_8e959f)
                .text(getString(R.string.not_repeat))
                .canInput(false)
                .click {
                    // A locked recurrence ignores the tap. A schedule longer than 24 hours gets
                    // the time warning instead of the repeat dialog.
                    if (isRecurrenceLocked()) return@click
                    if (uiLogic.isMoreThan24Hours()) {
                        showTimeWarnDialog()
                        return@click
                    }
                    showRepeatDialog()
                }.apply()

            // The recurrence deadline row. Its right arrow is hidden while the recurrence is
            // locked.
            itemScheduleCreateEndTime.refresher
                .icon(R.drawable.icon_time_calendar)
                .iconColor(R.color.color_8e959f)
                .showRightArrow(!isRecurrenceLocked())
                .text(getString(R.string.no_deadline))
                .canInput(false)
                .click {
                    if (isRecurrenceLocked()) return@click
                    showDeadlinePicker()
                }.apply()

            itemScheduleCreateLocation.refresher
                .icon(R.drawable.icon_detail_location)
                .iconColor(R.color.color_8e959f)
                .inputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                .maxLines(10)
                .setIconAlignTop(true)
                .maxLength(50)
                .doAfterTextChanged {
                    // The counter matches maxLength 50, so it reads at most 50/50.
                    tvLocationTextLength.text = "${it.toString().length}/50"
                    uiLogic.submitBean.location = it.toString()
                }
                .hint(getString(R.string.please_input_address))
                .showRightArrow(false)
                .maxLength(50)
                .canInput(true)
                .apply()
            itemScheduleCreateStaff.refresher
                .icon(R.drawable.icon_staff)
                .iconColor(R.color.color_8e959f)
                .hint(getString(R.string.add_staff))
                .canInput(false)
                .click {
                    // The current partners are passed in as the starting selection.
                    // onActivityResult here acts only on REQUEST_CODE_FILE, and the staff update
                    // path shown is the RxBus handler in init.
                    startActivityParams("/org/frameworkSelector")
                        .withString("selectGroupTitle", getString(R.string.select_staff))
                        .withSerializable("groupMember", uiLogic.selectedPartner as Serializable)
                        .withSerializable("SELECT_GROUP_MIN_LIMIT", 0)
                        .withBoolean("selectCanUnselect", true)
                        .withInt("selectGroupType", 3)
                        .withBoolean("selectGroupMutable", true)
                        .navigation(mActivity, Constants.IntentKey.SELECT_ORG_MEMBER)
                }.apply()

            itemScheduleCreateRemind.refresher
                .icon(R.drawable.icon_notification)
                .iconColor(R.color.color_8e959f)
                .hint(getString(R.string.pick_remind_time))
                .canInput(false)
                .click {
                    refreshRemindDialog()
                }.apply()

            switchScheduleCreate.setOnCheckedChangeListener(switchListener)

            SkinUtil.setSwitchColor(switchScheduleCreate)
            tvScheduleAttachmentBtn.setOnClickListener { onAttachClick(tvScheduleAttachmentBtn, it) }
            tvScheduleAttachmentBtn.setCompoundDrawables(
                resourceToVector(R.drawable.icon_upload)?.color(SkinUtil.getMainColor())
                    ?.apply { setBounds(0, 0, minimumWidth, minimumHeight) },
                null,
                null,
                null
            )
            // Binds each attachment row. Delete removes the row and the uiLogic entry, then hides
            // the list if it is empty. Tapping the row previews the file.
            llScheduleAttachment.setRefresh { currentView: FileItemLayout, file: String ->
                with(currentView.binding) {
                    ivFileDelete.setOnClickListener {
                        llScheduleAttachment.removeItem(currentView, file)
                        uiLogic.removeExtraFile(file)
                        refreshAttachmentVisibility()
                    }
                    ivFileIcon.setImageResource(FileType.of(file).getFileIcon())
                    tvFileName.text = FileUtil.getFileName(file)
                    ivFileDelete.setImageDrawable(toDrawable(R.drawable.ico_close)?.colorRes(R.color.color_20000000))
                    currentView.setOnClickListener { FileType.of(file).preview(this@ScheduleCreateActivity) }
                }
            }
            tvScheduleCreateCancel.run {
                background = DrawableHelper.getShapeDrawable(
                    0,
                    resource2Color(R.color.color_40babfc5),
                    resource2Dimension(R.dimen.dp_1).toInt(),
                    resource2Dimension(R.dimen.dp_10)
                )
            }
            tvScheduleCreateEnsure.run {
                // Selected draws the main colour and unselected draws grey. setEnsureEnabled only
                // flips this state, so the button still takes clicks, and onSubmitClick validates
                // again.
                background = DrawableHelper.getSelectorDrawable(
                    mutableListOf(
                        DrawableHelper.getShapeDrawable(SkinUtil.getMainColor(), 0, 0, resource2Dimension(R.dimen.dp_10)),
                        DrawableHelper.getShapeDrawable(resource2Color(R.color.color_CFD3D6), 0, 0, resource2Dimension(R.dimen.dp_10))
                    ),
                    listOf(android.R.attr.state_selected, -android.R.attr.state_selected).toIntArray()
                )
            }
            tvScheduleCreateCancel.setOnClickListener { onBackClick(it) }
            tvScheduleCreateEnsure.setOnClickListener { onSubmitButtonClick(it) }
        }
    }

    private fun openFilePicker() {
        // Without both storage permissions the picker does not open; they are requested instead, and
        // the next tap opens it once they are granted.
        if (!hasStoragePermission()) {
            requestPermissions(getString(R.string.please_authorize_you_permission), 999,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            return
        }
        // Any MIME type is allowed, and CATEGORY_OPENABLE limits the choice to content that can be
        // opened as a stream.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setType("*/*") //设置为任意类型
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, REQUEST_CODE_FILE)
    }

    /**
     * launchWhenResumed suspends until the activity is resumed. The loading indicator is hidden
     * even when the fetch returns null, and in that case the form is not bound.
     */
    fun loadData() {
        showLoading()
        if (isEditing) {
            lifecycleScope.launchWhenResumed {
                val oldDetailBean = presenter.getUserScheduleDetail(scheduleId, scheduleSource, startTime, endTime)
                hideLoading()
                if (oldDetailBean != null) {
                    uiLogic.initEditSubmitBean(oldDetailBean, editType)
                    bindSubmitBean(uiLogic.submitBean)
                }
            }
        } else {
            lifecycleScope.launchWhenResumed {
                val scheduleConfigBean = presenter.getUserScheduleConfig(UserAccessor.getCurrentUserInfo().businessId)
                hideLoading()
                if (scheduleConfigBean != null) {
                    uiLogic.initCreateSubmitBean(scheduleConfigBean, defaultTimeInMills)
                    bindSubmitBean(uiLogic.submitBean)
                }
            }
        }
    }

    private fun refreshEndTimeView() {
        viewBinding.itemScheduleCreateEndTime.refresher
            .text(uiLogic.endTimeUiString)
            .apply()
        // Shown only for a recurring child schedule that is not locked.
        viewBinding.itemScheduleCreateEndTime.visibility =
            if (uiLogic.isCurChildScheduleRecurrence() && !isRecurrenceLocked()) View.VISIBLE else View.GONE
    }

    private fun setEnsureEnabled(enable: Boolean) {
        viewBinding.tvScheduleCreateEnsure.isSelected = enable
    }

    private fun refreshAttachments() {
        viewBinding.llScheduleAttachment.refresh(uiLogic.extraFileList)
        refreshAttachmentVisibility()
    }

    private fun refreshAttachmentVisibility() {
        // The attachment list is hidden when no file is recorded.
        viewBinding.llScheduleAttachment
            .visibility = if (uiLogic.extraFileList.size > 0) View.VISIBLE else View.GONE
    }

    private fun refreshRemind() {
        viewBinding.itemScheduleCreateRemind.refresher
            .text(uiLogic.remindListString)
            .apply()
    }

    private fun refreshRepeat() {
        viewBinding.itemScheduleCreateRepeat.refresher
            .showRightArrow(!isRecurrenceLocked())
            .text(uiLogic.getRepeatUiString(isEditing, editType))
            .apply()
    }

    private fun refreshStaff() {
        viewBinding.itemScheduleCreateStaff.refresher
            .text(uiLogic.staffText)
            .apply()
    }

    /**
     * 显示开始、结束的日期和时间字符串
     */
    private fun refreshTimeViews() {
        viewBinding.run {
            // Each side is a pair of date text and time text.
            val (start, end) = uiLogic.createUiTimeStr()
            tvScheduleCreateDateStart.text = start.first
            tvScheduleCreateTimeStart.text = start.second
            tvScheduleCreateDateEnd.text = end.first
            tvScheduleCreateTimeEnd.text = end.second
        }
    }

    /**
     * 完成ScheduleSubmitBean的渲染
     */
    private fun bindSubmitBean(info: ScheduleSubmitBean) {
        viewBinding.apply {
            // 绑定时间和开关（监听器在 switchListener 中）
            refreshTimeViews()
            // Goes through updateAllDaySwitch, so binding does not call switchAllDay and change
            // the loaded times.
            updateAllDaySwitch(uiLogic.isAllDay())
            refreshRepeat()
            itemScheduleCreateLocation.refresher
                .text(info.location ?: "")
                .apply()
            refreshStaff()
            refreshRemind()
            refreshAttachments()
            tvScheduleCreateName.setText(info.title)
            // Runs last, after the repeat row, since its visibility depends on the recurrence
            // state bound above.
            refreshEndTimeView()
        }
    }

    /** 全天开关监听 */
    private val switchListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        uiLogic.switchAllDay(isChecked)
        // After uiLogic changes the all-day state, the reminder text and the time texts are
        // redrawn, because both depend on it.
        refreshRemind()
        refreshTimeViews()
    }

    /** 设置全天开关状态，不触发监听器 */
    private fun updateAllDaySwitch(isChecked: Boolean) {
        viewBinding?.switchScheduleCreate?.let { switchView ->
            switchView.setOnCheckedChangeListener(null)
            switchView.isChecked = isChecked
            switchView.setOnCheckedChangeListener(switchListener)
        }
    }

    /** 开始时间点击，结束时间随之平移 */
    private fun onStartTimeClick(view: View) {
        if (FastClickUtil.isFastClick()) return
        hideKeyboard()
        lifecycleScope.launchWhenResumed {
            // The picker spans 100 years either side of this year, from 1 January, and opens on
            // the current start time, or on now when there is none.
            val showMask = booleanArrayOf(true, true, true, true, true, false)
            val start = Calendar.getInstance().apply { set(get(Calendar.YEAR) - 100, 0, 1) }
            val end = Calendar.getInstance().apply { set(get(Calendar.YEAR) + 100, 0, 1) }
            val selectDate = Calendar.getInstance().apply {
                uiLogic.submitBean.startTime?.toDate("yyyy-MM-dd HH:mm:ss")?.let { time = it }
            }
            val date = this@ScheduleCreateActivity.dateTimePicker(showMask, start, end, selectDate, isAllDay = uiLogic.isAllDay())
            if (date != null) {
                val oldStartTime = uiLogic.submitBean.startTime?.toDate("yyyy-MM-dd HH:mm:ss")
                val oldEndTime = uiLogic.submitBean.endTime?.toDate("yyyy-MM-dd HH:mm:ss")
                // The schedule's length is kept: the end moves by as much as the start. For 09:00
                // to 10:30 with 14:00 picked, the end becomes 15:30. With no end time, endTime
                // stays null.
                val duration = (oldEndTime?.time ?: 0L) - (oldStartTime?.time ?: 0L)
                if (oldEndTime != null) {
                    oldEndTime.time = date.time + duration
                }
                // endTime is written before refreshStartTime runs.
                uiLogic.submitBean.endTime = oldEndTime?.toStringDate("yyyy-MM-dd HH:mm:ss")
                // 更新时间
                uiLogic.refreshStartTime(date)
                refreshTimeViews()
                refreshRemind()
                setEnsureEnabled(uiLogic.isDataComplete)
            }
        }
    }

    /** 结束时间点击 */
    private fun onEndTimeClick(view: View) {
        if (FastClickUtil.isFastClick()) return
        hideKeyboard()
        lifecycleScope.launchWhenResumed {
            val showMask = booleanArrayOf(true, true, true, true, true, false)
            val start = Calendar.getInstance().apply { set(get(Calendar.YEAR) - 100, 0, 1) }
            val end = Calendar.getInstance().apply { set(get(Calendar.YEAR) + 100, 0, 1) }
            val selectDate = Calendar.getInstance().apply {
                uiLogic.submitBean.endTime?.toDate("yyyy-MM-dd HH:mm:ss")?.let { time = it }
            }
            // Opens on the current end time, or on now when none is set.
            val date = this@ScheduleCreateActivity.dateTimePicker(showMask, start, end, selectDate, isAllDay = uiLogic.isAllDay())
            if (date != null) {
                val rightDiff = getTimeX(
                    date,
                    uiLogic.submitBean.startTime?.toDate("yyyy-MM-dd HH:mm:ss")
                )
                // A negative getTimeX result is rejected with a toast and leaves the form
                // unchanged.
                if (rightDiff < 0) {
                    ToastUtil.show(getString(R.string.end_time_should_not_be_before_start_time))
                    return@launchWhenResumed
                }
                // HOUR24 = 86,400,000 ms, one day. A restricted schedule may not run
                // longer than that.
                if (isRecurrenceRestricted() && rightDiff > HOUR24) {
                    showTimeWarnDialog()
                    return@launchWhenResumed
                }

                uiLogic.refreshEndTime(date)

                refreshTimeViews()
                refreshRemind()
                setEnsureEnabled(uiLogic.isDataComplete)
            }
        }
    }

    /** 日程时长是否不得超过一天 */
    private fun isRecurrenceRestricted(): Boolean {
        // True for a new schedule that is a recurring child, or for an edit that applies to every
        // occurrence.
        return (uiLogic.isCurChildScheduleRecurrence() && !isEditing) ||
                (isEditing && editType == EDIT_TYPE_ALL)
    }

    /** 编辑类型为0的重复日程，不可修改重复和截止时间 */
    private fun isRecurrenceLocked(): Boolean {
        // True only when editing just this occurrence of a recurring schedule.
        return isEditing && editType == EDIT_TYPE_ONLY_THIS && uiLogic.isRecurrence()
    }

    private fun showDeadlinePicker() {
        hideKeyboard()
        // The picker starts in no-end mode when the recurrence has no end date.
        val isInit = uiLogic.submitBean.recurrence?.rangeType == "noEnd"
        val start = Calendar.getInstance().apply { set(get(Calendar.YEAR) - 100, Calendar.JANUARY, 1) }
        val end = Calendar.getInstance().apply { set(get(Calendar.YEAR) + 100, Calendar.JANUARY, 1) }
        val selectDate = Calendar.getInstance().apply {
            var hadRecurEndDate = false
            // The preselected day is the recurrence end date, unless it is the 2099-12-31 23:59:59
            // value used for no end or cannot be parsed. Otherwise it is the schedule's end time,
            // and failing both, now.
            uiLogic.submitBean.recurrence?.rangeEndDate?.let { rangeEndDate ->
                val recurEndDate = if ("2099-12-31 23:59:59" == rangeEndDate) null else rangeEndDate
                if (recurEndDate != null) {
                    var date = recurEndDate.toDate("yyyy-MM-dd")
                    if (date != null) {
                        hadRecurEndDate = true
                        this.time = date
                    }
                }
            }

            if (!hadRecurEndDate && uiLogic.submitBean.endTime != null) {
                uiLogic.submitBean.endTime?.toDate("yyyy-MM-dd HH:mm:ss")?.let { time = it }
            }
        }
        // The chosen day is turned into 23:59:59 of that day and must not fall before the
        // schedule's end time. A no-end choice stores rangeType noEnd with the 2099-12-31 23:59:59
        // end value.
        deadlineTimePicker(null, isInit, start, end, selectDate,
            getString(R.string.dead_line_date),
            positiveListener = {},
            onDateSelectedListener = { isNoEnd, date ->
                val timeString = date.make23h59m59sTime()
                val dateX = timeString?.toDate("yyyy-MM-dd HH:mm:ss")
                val timeDiff = getTimeX(dateX, uiLogic.submitBean.endTime?.toDate("yyyy-MM-dd HH:mm:ss"))
                if (timeDiff < 0) {
                    ToastUtil.show(getString(R.string.deadline_should_not_before_end_time))
                } else {
                    uiLogic.syncSubmitRecurEndTime(if (isNoEnd) "noEnd" else "endDate", if (isNoEnd) "2099-12-31 23:59:59" else timeString)
                    refreshEndTimeView()
                }
            })
    }

    private fun onRepeatSelected(dialog: BottomListAlertDialog?, bean: ScheduleRepeatBean?) {
        dialog?.let {
            if (!it.isHidden) it.dismiss()
        }
        // A non-empty type turns recurrence on, and the empty type of the non-repeating option
        // turns it off.
        uiLogic.syncSubmitRecurrenceBean(bean?.type != "")
        refreshRepeat()
        refreshEndTimeView()
    }

    private fun showRepeatDialog() {
        hideKeyboard()
        // The options are reset each time the dialog opens. The adapter's callback does nothing:
        // the choice is read from selectedScheduleRepeatBean only when the dialog is confirmed.
        uiLogic.resetRepeatOptions()
        val adapter = ScheduleRepeatAdapter(uiLogic.repeatOptions) { bean ->
        }
        BottomListAlertDialog(
            getString(R.string.repeat_schedule),
            LinearLayoutManager(this@ScheduleCreateActivity),
            adapter,
            getString(R.string.sure),
            getString(R.string.cancel)
        ).apply {
            setListener(object : BaseDialog.BaseDialogListener {
                override fun confirm() {
                    onRepeatSelected(this@apply, uiLogic.selectedScheduleRepeatBean)
                }

                override fun cancel() {

                }
            })
        }.show(supportFragmentManager)
    }

    private fun showTimeWarnDialog() {
        hideKeyboard()
        // No listener is attached, so both buttons only close the dialog.
        TextAlertDialog.newInstance(
            getString(R.string.schedule_time_warn),
            "",
            resourceString(R.string.sure),
            resourceString(R.string.cancel)
        ).show(supportFragmentManager, "CheckPassDialog")
    }

    private fun refreshRemindDialog() {
        hideKeyboard()
        uiLogic.resetRemindOptions()
        // All-day schedules use their own reminder list. The choice reaches submitBean only on
        // confirm, through syncSubmitRemindList.
        val adapter = ScheduleNoticeAdapter(
            if (uiLogic.isAllDay()) uiLogic.allDayRemindOptions else uiLogic.remindOptions
        )
        BottomListAlertDialog(
            getString(R.string.schedule_remind),
            LinearLayoutManager(this@ScheduleCreateActivity),
            adapter,
            getString(R.string.yes),
            getString(R.string.cancel)
        ).also { dialog ->
            dialog.setListener(object : BaseDialog.BaseDialogListener {
                override fun confirm() {
                    uiLogic.syncSubmitRemindList()
                    refreshRemind()
                }

                override fun cancel() {
                }
            })
        }.show(supportFragmentManager)
    }

    /** 执行保存，或展示是否通知参与人对话框 */
    private fun onSubmitClick() {
        // Validation runs first. A failure shows its message and nothing is sent.
        val (check, message) = uiLogic.checkSubmitData()
        if (!check) {
            ToastUtil.show(message)
            return
        }

        if (isEditing) {
            val curSubmitBean = uiLogic.getFinalSubmitBean(isEditing, editType)
            val oldDetailBean = uiLogic.oldDetailBean
            // Title, start, end, location, recurrence type and the all-day flag are compared. When
            // only this occurrence is edited, the recurrence type is not compared. Staff,
            // reminders and attachments are not checked, so changing only those submits without
            // asking.
            if (oldDetailBean?.title == curSubmitBean?.title
                    && oldDetailBean?.startTime == curSubmitBean?.startTime
                    && oldDetailBean?.endTime == curSubmitBean?.endTime
                    && oldDetailBean?.location == curSubmitBean?.location
                    && (oldDetailBean?.recurrence?.type == curSubmitBean?.recurrence?.type
                            || this.editType == EDIT_TYPE_ONLY_THIS)
                    && oldDetailBean?.isAllDay == curSubmitBean?.isAllDay) {
                // 日程没有修改
                submit()
            } else {
                // 日程已经被修改，弹出是否通知参与人的弹窗
                showSendNotifyDialog()
            }
        } else {
            submit()
        }
    }

    private fun showSendNotifyDialog() {
        var dialog: BottomOptionsWhiteBgDialog? = null
        val options = listOf("通知", "不通知")
        val adapter = BottomOptionDialogAdapter(
            options,
            refresher = { item, holder ->
                val tvTitle = holder.getView<TextView>(R.id.tvListDialogTitle)
                val divider = holder.getView<View>(R.id.vListDialogDivider)
                holder.itemView.setOnClickListener {
                    if (!FastClickUtil.isFastClick()) {
                        dialog?.dismiss()
                        // Position 0 is the notify option, so only that row submits with isNotify
                        // true.
                        submit(holder.absoluteAdapterPosition == 0)
                    }
                }
                divider.setVisibility(
                    if (holder.adapterPosition == options.size - 1) View.GONE else View.VISIBLE
                )
                tvTitle.text = item
            }
        )
        dialog = BottomOptionsWhiteBgDialog(
            LinearLayoutManager(this@ScheduleCreateActivity),
            adapter,
            "向参与人发送修改日程通知",
            "继续编辑"
        )
        // A tap on an option dismisses the dialog before submitting, and the fast-click check
        // blocks a second submit.
        dialog.show(supportFragmentManager)
    }

    fun submit(isNotify: Boolean? = null) {
        val submitBean: ScheduleSubmitBean = uiLogic.getFinalSubmitBean(isEditing, editType)
        // With isNotify null, isSendNormalMsg keeps the value set by getFinalSubmitBean.
        if (isNotify != null) {
            submitBean.isSendNormalMsg = if (isNotify) 1 else 0
        }
        // A new schedule always sends source 0. An edit sends back the source it was opened with.
        if (!isEditing) {
            submitBean.source = 0
        } else {
            submitBean.source = scheduleSource
        }
        showLoading()
        lifecycleScope.launchWhenResumed {
            val scheduleCreateSuccessBean = presenter.submitSchedule(submitBean)
            hideLoading()
            // On success the detail page opens and this screen finishes. On a null result only the
            // loading indicator is hidden, and the form stays open for another try.
            scheduleCreateSuccessBean?.let {
                startActivityParams("/schedule/SCHEDULE_DETAIL")
                    .withSerializable("SCHEDULE_ID", it.calendarId)
                    .navigation()
                finish()
            }
        }
    }

    /** 点击添加文件按钮 */
    private fun onAttachClick(tvScheduleAttachmentBtn: TextView, view: View) {
        if (FastClickUtil.isFastClick()) return

        // At most five attachments: a sixth tap shows a warning and does not open the picker.
        if (uiLogic.extraFileList.size >= 5) {
            ToastUtil.show(tvScheduleAttachmentBtn.context.getString(R.string.extra_file_nums_warn))
            return
        }
        openFilePicker()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_CODE_FILE is the request code used by openFilePicker. Results with no data Uri are
        // ignored.
        if (resultCode == Activity.RESULT_OK && data?.data != null && requestCode == REQUEST_CODE_FILE) {
            val uri: Uri = data.data!!
            val filePath = FileUtil.getPathFromUri(uri)
            // Files with a name longer than 85 characters, or larger than 20 MB, are rejected
            // before upload, and the picked local file is kept.
            if (FileUtil.getFileName(filePath).length > 85) {
                ToastUtil.show(getString(R.string.attachment_file_name_too_long))
            } else if (uiLogic.isMoreThan20M(filePath)) {
                ToastUtil.show(getString(R.string.file_size_warn))
            } else {
                uploadFile(filePath)
            }
        }
    }

    private fun uploadFile(filePath: String) {
        // Success is reported through onFileUploadSuccess.
        fileUploadPresenter.uploadFileWithRawName(filePath)
    }

    private fun addAttachmentItem(filePath: String) {
        viewBinding.llScheduleAttachment.addFileItem(filePath)
        refreshAttachmentVisibility()
    }

    private fun hasStoragePermission(): Boolean {
        return checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    override fun onBackPressed() {
        // The keyboard is hidden before the default back handling runs, for both the system back
        // key and the cancel button.
        hideKeyboard()
        super.onBackPressed()
    }

    /** 点击取消按钮 */
    private fun onBackClick(view: View) {
        if (!FastClickUtil.isFastClick()) onBackPressed()
    }

    /** 点击保存按钮 */
    private fun onSubmitButtonClick(view: View) {
        if (!FastClickUtil.isFastClick()) onSubmitClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the subscription made in init.
        RxBus.getDefault().unregister(rxBusEvent)
    }
}
