/*
 * Contract for loading the option list and the organization info.
 */
package com.brirato.dingdong.my.presenter

interface MinePresenter {
    fun getMineOptions()

    fun getOrgInfo()
}
