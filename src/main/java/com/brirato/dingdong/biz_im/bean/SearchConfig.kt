/*
 * Holds optional search criteria as nullable fields that default to null; every field except
 * searchOrganizationFrameParam can be reassigned after construction.
 */
package com.brirato.dingdong.biz_im.bean

/**
 * Integer codes 1 and 2 that tell friend contact types apart from organization contact types.
 */
const val SEARCH_CONTACT_TYPE_FRIEND = 1
const val SEARCH_CONTACT_TYPE_ORG    = 2

data class SearchConfig(
    var conversationId           : String?           = null,
    var startTime                : Long?             = null,
    var endTime                  : Long?             = null,
    var senderList               : List<String>?     = null,
    var contactTypes             : List<Int>?        = null,
    val searchOrganizationFrameParam: SearchOrganizationFrameParam? = null,
)
