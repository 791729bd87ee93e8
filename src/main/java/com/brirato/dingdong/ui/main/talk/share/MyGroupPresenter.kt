/*
 * Contract for a presenter that loads the user's group list.
 */
package com.brirato.dingdong.ui.main.talk.share

interface MyGroupPresenter {

    fun getGroup()
}
