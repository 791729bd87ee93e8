/*
 * Contract for loading family members and resetting one by a nullable id.
 */
package com.brirato.dingdong.my.presenter

interface MyFamilyPresenter {
    fun getFamily()

    fun reset(id: String?)
}
