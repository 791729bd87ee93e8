/*
 * Contract with a single registration call and no arguments.
 */
package com.brirato.dingdong.commonpresenter

interface IIMJPushPresenter {
    fun register();
}
