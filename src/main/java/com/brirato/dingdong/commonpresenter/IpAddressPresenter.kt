/*
 * Contract with one action, saveIp, implemented by IpAddressPresenterImpl.
 */
package com.brirato.dingdong.commonpresenter

interface IpAddressPresenter {
    fun saveIp()
}
