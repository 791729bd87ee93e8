/*
 * Presenter contract for group type lookups, implemented by MessagePresenterImpl.
 */
package com.brirato.dingdong.im

interface MessagePresenter  {
    /**
     * 按id 请求群类型信息
     */
    fun getGroupType(data: List<String>)
}
