/*
 * Presenter operations for school color, retry query, necessity and password checks.
 */
package com.brirato.dingdong.biz

interface INecessaryPresenter {
    fun getSchoolColor()
    fun isRetry(): Boolean
    fun checkNecessary()
    fun checkPasswordEasy()
}
