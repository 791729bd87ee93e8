/*
 * Declares the two target type codes and a selection flag on ConversationInfo. Java code sees them
 * through ContactTargetSelectorActivityKt.
 */
@file:JvmName("ContactTargetSelectorActivityKt")

package com.brirato.dingdong.ui.main.organization.framework

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

const val TARGET_TYPE_C2C = 101
const val TARGET_TYPE_GROUP = 100

internal var ConversationInfo.isSelect: Boolean
    get() = isSelected
    /**
     * The setter is private, so only code in this file can change the flag.
     */
    private set(value) {
        setSelect(value)
    }
