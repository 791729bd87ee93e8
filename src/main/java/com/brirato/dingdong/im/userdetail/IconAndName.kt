package com.brirato.dingdong.im.userdetail

/**
 * 聊天搜索项目
 * @property name String
 * @property icon Int
 * @property type Int
 * @constructor
 */
data class IconAndName(
    val name: String,
    val icon: Int,
    val type: Int,
)
