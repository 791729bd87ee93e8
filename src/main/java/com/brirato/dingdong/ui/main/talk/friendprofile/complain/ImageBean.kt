/*
 * One image cell: its path and the itemType that picks its ImageAdapter layout.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile.complain

import com.chad.library.adapter.base.entity.MultiItemEntity

internal data class ImageBean(val path: String, override var itemType: Int) : MultiItemEntity
