/*
 * Holds the history-change callbacks shared by every history presenter.
 */
package com.brirato.dingdong.im.search

val listeners = mutableListOf<(() -> Unit)>()
