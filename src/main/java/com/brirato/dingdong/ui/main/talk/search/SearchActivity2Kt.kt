/*
 * Top-level search state, shared by the search activity and every callback registered in
 * listeners.
 */
package com.brirato.dingdong.ui.main.talk.search

internal var channelData: ChannelData? = null

internal val listeners = mutableListOf<() -> Unit>()
