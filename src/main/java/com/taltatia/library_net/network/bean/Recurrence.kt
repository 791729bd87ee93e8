/*
 * Describes a repeat rule; each field is mutable and may be null.
 */
package com.taltatia.library_net.network.bean

data class Recurrence(
    var rangeEndDate:String?,
    var rangeType:String?,
    var type:String?
)
