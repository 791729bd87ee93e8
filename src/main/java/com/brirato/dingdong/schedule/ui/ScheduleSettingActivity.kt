/*
 * Shows and edits the current user's schedule settings. On start, it wires the click and switch
 * listeners, fetches the config through the presenter and binds it to the views. A row click opens
 * a bottom list dialog, and the confirmed item goes to a selector that writes one field. A switch
 * writes its field directly. Both routes end in saveConfig, which rebinds the views and then sends
 * the whole config to the presenter. The isSyncing flag keeps that rebind from turning into
 * another save.
 */
package com.brirato.dingdong.schedule.ui

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import app.adapter.schedule.IdNameItem
import app.adapter.schedule.ScheduleRepeatAdapter2
import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.dialog.BottomListAlertDialog
import com.brirato.dingdong.schedule.R
import com.brirato.dingdong.schedule.databinding.ActivityScheduleSettingBinding
import com.brirato.dingdong.schedule.presenter.SchedulePresenter
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.verticalLayoutManager
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_net.network.bean.ScheduleConfigBean
import kotlinx.coroutines.launch

/**
 * 日程设置页面
 */
@Route(path = "/schedule/SCHEDULE_SETTING")
class ScheduleSettingActivity : IBaseActivity<ActivityScheduleSettingBinding>() {

    /**
     * Null until the fetch in initView returns a config. While it is null, every handler's write
     * and saveConfig do nothing, so changes made before loading are neither kept nor sent.
     */
    var scheduleConfig: ScheduleConfigBean? = null
    /**
     * Must be assigned before initView runs, because the coroutine there calls it; reading it
     * while unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var schedulePresenter: SchedulePresenter

    // 将配置绑定到 UI 期间为 true，避免开关回调再次触发保存
    var isSyncing = false

    override fun initView() {
        setTitle("日程设置")
        SkinUtil.setSwitchColor(viewBinding.sShowLunar)
        SkinUtil.setSwitchColor(viewBinding.sShowRefuse)
        SkinUtil.setSwitchColor(viewBinding.sNotRemindRefusedScheme)
        SkinUtil.setSwitchColor(viewBinding.sRemindBeRefusedScheme)
        // Listeners are attached before the fetch, so the user can act on the page while
        // scheduleConfig is still null.
        lifecycleScope.launch {
            viewBinding.vgNotAllDaySchemeToastTime.setOnClickListener(::onPartDayRemindClick)
            viewBinding.vgAllDaySchemeToastTime.setOnClickListener(::onAllDayRemindClick)
            viewBinding.vgDefaultDuration.setOnClickListener(::onDefaultDurationClick)

            viewBinding.sShowLunar.setOnCheckedChangeListener(::onShowLunarChanged)
            viewBinding.sShowRefuse.setOnCheckedChangeListener(::onShowRefuseChanged)
            viewBinding.sNotRemindRefusedScheme.setOnCheckedChangeListener(::onRemindRefusedChanged)
            viewBinding.sRemindBeRefusedScheme.setOnCheckedChangeListener(::onRemindBeRefusedChanged)

            // If this returns null, the views keep their layout defaults and scheduleConfig stays
            // null.
            val config = schedulePresenter.getUserScheduleConfig(
                UserAccessor.getCurrentUserInfo().businessId
            )
            if (config != null) {
                scheduleConfig = config
                bindConfigToViews()
            }
        }
    }

    /**
     * 保存配置
     */
    fun saveConfig(){
        // Returns early when a switch listener is fired by bindConfigToViews itself; without this,
        // each rebind would trigger another save and rebind.
        if (isSyncing) return

        // Stamps the current user's businessId on every save, so the config is sent under whoever
        // is signed in at that moment.
        scheduleConfig?.userId = UserAccessor.getCurrentUserInfo().businessId
        // Rebinding refreshes the three text labels after a selector has changed a value; the
        // switch listeners it fires stop at the isSyncing check.
        bindConfigToViews()

        // The upload runs asynchronously after the views already show the new value, and the
        // result of setUserScheduleConfig is not used here.
        lifecycleScope.launch {
            if (scheduleConfig != null) {
                schedulePresenter.setUserScheduleConfig(scheduleConfig!!)
            }
        }
    }

    /**
     * 将配置绑定到 UI
     */
    fun bindConfigToViews() {
        val config = scheduleConfig ?: return
        // Setting isChecked fires a switch's listener synchronously when its state changes, so the
        // flag must be raised before the first switch and lowered only after the last one.
        isSyncing = true
        viewBinding.tvNotAllDaySchemeToastTime.text = config.partDayRemindTime.formatPartDayRemind()
        viewBinding.tvAllDaySchemeToastTime.text = config.allDayRemindTime.formatAllDayRemind()
        viewBinding.tvDefaultDuration.text = config.defaultSpan.formatSpanMinutes()
        // Stored flags count as on only when equal to 1; any other value shows the switch off.
        viewBinding.sShowLunar.isChecked = config.showLunarCalendar == 1
        viewBinding.sShowRefuse.isChecked = config.showRefuseCalendar == 1
        viewBinding.sNotRemindRefusedScheme.isChecked = config.remindRefuseCalendar == 0
        viewBinding.sRemindBeRefusedScheme.isChecked = config.remindOtherRefuse == 1
        isSyncing = false
    }

    /**
     * Wraps data in a ScheduleRepeatAdapter2 inside a bottom dialog with confirm and cancel
     * buttons. On confirm, listener receives the first item whose isSelected is true; if none is
     * selected, it is not called. Cancel does nothing.
     */
    fun showSelectedDialog(
        title: String,
        data: MutableList<IdNameItem>,
        listener: (IdNameItem) -> Unit
    ) {
        val listAdapter = ScheduleRepeatAdapter2(data)
        BottomListAlertDialog(
            title,
            verticalLayoutManager(this),
            listAdapter,
            getString(R.string.confirm),
            getString(R.string.cancel),
        ).apply {
            setListener(object : BaseDialog.BaseDialogListener {
                override fun confirm() {
                    val selected = listAdapter.data
                        .firstOrNull { it.isSelected } ?: return
                    listener(selected)
                }

                override fun cancel() {}
            })
        }.show(supportFragmentManager)
    }

    /**
     * 非全天日程提醒时间(选择)
     */
    private fun onPartDayRemindClick(view: View) {
        // The option lists are shared top-level objects whose isSelected flags persist between
        // dialogs, so every flag is cleared before the item matching the stored value is marked.
        allDayRemindOptions.forEach { it.isSelected = false }
        // Matches the stored minutes as a string against itemId; if the value is not in the list,
        // no item starts selected.
        allDayRemindOptions.firstOrNull {
            it.itemId == scheduleConfig?.partDayRemindTime?.toString()
        }?.isSelected = true

        showSelectedDialog(
            title = resourceString(R.string.not_all_day_remind),
            data = allDayRemindOptions,
            listener = PartDayRemindSelector(this)
        )
    }

    /**
     * 全天事件提醒时间(选择)
     */
    private fun onAllDayRemindClick(view: View) {
        // Uses the same clear-then-mark step, matched against allDayRemindTime; for example, a
        // stored -480 marks the item whose itemId is "-480".
        allDayRemindOffsetOptions.forEach { it.isSelected = false }
        allDayRemindOffsetOptions.firstOrNull {
            it.itemId == scheduleConfig?.allDayRemindTime?.toString()
        }?.isSelected = true

        showSelectedDialog(
            title = resourceString(R.string.all_day_remind),
            data = allDayRemindOffsetOptions,
            listener = AllDayRemindSelector(this)
        )
    }

    /**
     * 默认创建日程时间长度(选择)
     */
    private fun onDefaultDurationClick(view: View) {
        // Matched against defaultSpan; for example, a stored 45 marks the item labelled "45分钟".
        defaultSpanOptions.forEach { it.isSelected = false }
        defaultSpanOptions.firstOrNull {
            it.itemId == scheduleConfig?.defaultSpan?.toString()
        }?.isSelected = true

        showSelectedDialog(
            title = resourceString(R.string.default_schedule_duration),
            data = defaultSpanOptions,
            listener = DefaultSpanSelector(this)
        )
    }

    /**
     * 是否显示农历
     */
    private fun onShowLunarChanged(button: CompoundButton, isChecked: Boolean) {
        // Switch handlers store 1 when checked and 0 otherwise, then save. When bindConfigToViews
        // fires them, the write still happens, but saveConfig returns early.
        scheduleConfig?.showLunarCalendar = if (isChecked) 1 else 0
        saveConfig()
    }

    /**
     * 是否显示被拒绝日程
     */
    private fun onShowRefuseChanged(button: CompoundButton, isChecked: Boolean) {
        scheduleConfig?.showRefuseCalendar = if (isChecked) 1 else 0
        saveConfig()
    }

    /**
     * 是否提醒被自己拒绝日程
     */
    private fun onRemindRefusedChanged(button: CompoundButton, isChecked: Boolean) {
        // The mapping is inverted: unchecked stores 1 and checked stores 0, as bindConfigToViews
        // reads it.
        scheduleConfig?.remindRefuseCalendar = if (!isChecked) 1 else 0
        saveConfig()
    }

    /**
     * 是否提醒被拒绝日程
     */
    private fun onRemindBeRefusedChanged(button: CompoundButton, isChecked: Boolean) {
        scheduleConfig?.remindOtherRefuse = if (isChecked) 1 else 0
        saveConfig()
    }


}
