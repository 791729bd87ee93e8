/*
 * Operations the family screen triggers: load the accounts and reset one account's password.
 */
package com.brirato.dingdong.ui.main.my.family

interface MyFamilyPresenter {

    fun getFamily()

    fun reset(id: String)

}
