/*
 * Defines the two edit scopes sent as updateType: this occurrence only, or every occurrence.
 */
package com.brirato.dingdong.schedule.presenter

/**
 * des:编辑日程范围值
 */
class EditTypeConstant {
    companion object {
        /**
         * 编辑当前日程
         */
        const val EDIT_TYPE_ONLY_THIS = 0
        /**
         * 编辑全部日程
         */
        const val EDIT_TYPE_ALL = 1
    }
}
