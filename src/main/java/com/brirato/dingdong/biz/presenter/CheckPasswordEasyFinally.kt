/*
 * No-op callback that getCheckPasswordEasy's request runs as its finally step.
 */
package com.brirato.dingdong.biz.presenter

object CheckPasswordEasyFinally : () -> Unit {
    override fun invoke() {

    }
}
