/*
 * Presenter contract for fetching the classes available to a group kind.
 */
package com.brirato.dingdong.im.creategroup.type

interface SelectGroupTypePresenter{

    fun getClass(groupType: Int)

}
