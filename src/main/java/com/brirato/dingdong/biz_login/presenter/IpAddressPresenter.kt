/*
 * Contract to fetch and store an IP; getAndSaveIp suspends and may return null.
 */
package com.brirato.dingdong.biz_login.presenter

interface IpAddressPresenter {

    /**
     * 获取并保存IP地址
     */
    suspend fun getAndSaveIp(): String?

    fun saveIp()

}
