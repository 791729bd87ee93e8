/*
 * Provides the mute-duration picker plus the drawable and time-format helpers it uses.
 * showShutUpTimeDialog lists fixed durations in a bottom sheet, keeps the last tapped value and
 * passes it to the callback on confirm. toTimeText produces each row's label.
 */
@file:JvmName("MuteMemberSelectActivityKt")

package com.brirato.dingdong.im.group.info.mute

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.dialog.BottomListAlertDialog
import com.brirato.dingdong.im.ImModuleInit
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.ui.dialog.adapter.SingleSelectAdapter
import com.brirato.dingdong.util.verticalLayoutManager
import com.taltatia.library_base.base.BaseDialog

const val INTENT_KEY_TIME = "INTENT_KEY_TIME"
const val SELECT_TYPE_MUTE_MEMBER = 11;

fun Drawable.color(color: Int, tintMode: PorterDuff.Mode? = null): Drawable {
    tintMode?.let { setTintMode(it) }
    setTint(color)
    return this
}

fun Int.resourceToVector(): VectorDrawableCompat? {
    return ImModuleInit.application?.let { VectorDrawableCompat.create(it.resources, this, null) }
}

/**
 * Durations in seconds, labelled by toTimeText: for example 43200 / 60 / 60 gives 12 hours and
 * 2592000 / 86400 gives 30 days.
 */
private val list = mutableListOf(600L, 3600L, 43200L, 86400L, 2592000L)

fun FragmentActivity.showShutUpTimeDialog(
    preSelectTime: Long = 0,
    callback: (Long) -> Unit
) {
    // Starts at the first preset and changes only when a row is tapped; this is the value confirm
    // hands back.
    var time = 600L
    // indexOf gives -1 for an unknown value and takeIf keeps only 1 up to size - 1, so anything
    // else, such as the default 0, selects row 0; 3600 selects row 1.
    val selectedIndex = list.indexOf(preSelectTime)
        .takeIf {
            it > 0 && it < list.size
        } ?: 0
    val adapter = SingleSelectAdapter(
        list.toMutableList(),
        selectedIndex,
        { t, index -> time = t ?: 600 },
        { vh, t, index, itemSelected ->
            vh.getView<TextView>(R.id.tvListDialogTitle).text = t?.toTimeText()
            vh.getView<ImageView>(R.id.ivListDialogRadio).setImageDrawable(
                if (itemSelected) {
                    // The selected radio icon is tinted with the skin's main color.
                    R.drawable.butn_radio_act.resourceToVector()?.color(SkinUtil.getMainColor())
                } else {
                    R.drawable.butn_radio_default.resourceToVector()
                }
            )
        }
    )

    val dialog = BottomListAlertDialog(
        "",
        verticalLayoutManager(),
        adapter,
        getString(R.string.yes),
        getString(R.string.cancel)
    ).apply {
        listener = object : BaseDialog.BaseDialogListener {
            override fun confirm() {
                callback.invoke(time)
            }

            override fun cancel() {
            }

        }
    }
    dialog.show(supportFragmentManager)
}

/**
 * Boundaries are inclusive and division truncates: 60 stays in seconds, 90 gives 1 minute, 86400
 * gives 24 hours and 90000 gives 1 day.
 */
fun Long.toTimeText(): String {
    return if (this <= 60) {
        "${this}秒"
    } else if (this <= 3600) {
        "${this / 60}分钟"
    } else if (this <= 60 * 60 * 24) {
        "${this / 60 / 60}小时"
    } else {
        "${this / (60 * 60 * 24)}天"
    }
}
