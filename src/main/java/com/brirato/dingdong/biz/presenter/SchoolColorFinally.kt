/*
 * No-op callback that getSchoolColor's request runs as its finally step.
 */
package com.brirato.dingdong.biz.presenter

object SchoolColorFinally : () -> Unit {
    override fun invoke() {

    }
}
