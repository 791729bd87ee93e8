package com.brirato.dingdong.org.ui

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.brirato.dingdong.biz_im.presenter.ContactTarget

const val MAX_NUM = 10

/**
 * Process-wide mutable list shared by every screen that reads it.
 */
val contactTargets: MutableList<ContactTarget> = ArrayList()

/**
 * Maps onto isSelected and setSelect.
 */
var ConversationInfo.selected: Boolean
    get() = isSelected
    set(value) {
        setSelect(value)
    }
