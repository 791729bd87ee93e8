/*
 * Immutable holder of a nullable class ID and group type, both defaulting to null.
 */
package com.brirato.dingdong.biz_im.bean

class SearchOrganizationFrameParam(
    val classID  : String? = null,
    val groupType: Int?    = null
)
