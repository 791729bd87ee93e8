/*
 * Fixed complaint reason texts, built once on first access.
 */
package com.brirato.dingdong.im.friendprofile.complain

val defaultReasons by lazy {
    arrayListOf<String>(
        "该账号发布骚扰信息", "该账号发布违法违规内容", "该账号发布欺诈信息",
        "该账号发布知识产权侵权信息", "该账号有冒充他人行为", "该账号发布不正确价值观",
        "该账号侵犯未成年人权益"
    )
}
