/*
 * Declares loading the first notice page and loading the next page.
 */
package com.brirato.dingdong.im.notice

interface INoticePresenter {
    fun getScContentMessageNotice();

    fun getScContentMessageNoticeLoad();
}
