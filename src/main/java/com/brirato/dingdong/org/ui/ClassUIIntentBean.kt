package com.brirato.dingdong.org.ui

import java.io.Serializable

/**
 * 构建组织架构UI参数
 */
data class ClassUIIntentBean(
    val schoolId: String?,
    val tenantId: String?,
    // 选择模式
    val selectMode:Boolean = false,
    // 分组类型
    var groupType:Int = -1,
    var returnFinish:Boolean = false,
) : Serializable
