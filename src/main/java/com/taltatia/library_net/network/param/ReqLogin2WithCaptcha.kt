/*
 * Extends the ReqLogin2 request with ticket, randstr and userIp fields.
 */
package com.taltatia.library_net.network.param

data class ReqLogin2WithCaptcha(
    var ticket: String? = null,
    var userIp: String? = null,
    val randstr: String? = null,

    ) : ReqLogin2()
