/*
 * Contract for presenters that run a version-update check on demand.
 */
package com.brirato.dingdong.base

interface IResumeUpdatePresenter {
    //检查版本更新
    fun checkUpdate()
}
