/*
 * Declares three no-argument presenter actions that return Unit, so results cannot come back as
 * return values.
 */
package com.brirato.dingdong.ui

interface INecessaryPresenter {
    fun checkNecessary()

    fun checkPasswordEasy()

    fun getSchoolColor()

}
