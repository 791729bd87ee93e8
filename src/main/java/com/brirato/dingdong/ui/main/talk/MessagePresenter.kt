/*
 * Contract for requesting group type info for a list of ids.
 */
package com.brirato.dingdong.ui.main.talk

interface MessagePresenter {
    fun getGroupType(data: List<String>)
}
