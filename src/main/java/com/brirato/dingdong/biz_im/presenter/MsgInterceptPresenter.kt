/*
 * Declares a suspending filter that returns the allowed targets together with the rejection
 * reasons.
 */
package com.brirato.dingdong.biz_im.presenter

interface MsgInterceptPresenter {

    suspend fun filterTarget(targetList: List<ContactTarget>): FilterResult
}
