/*
 * Declares the presenter call that fetches classes for a group type.
 */
package com.brirato.dingdong.ui.main.talk.creategroup.type

interface SelectGroupTypePresenter {
    fun getClass(groupType: Int)
}
