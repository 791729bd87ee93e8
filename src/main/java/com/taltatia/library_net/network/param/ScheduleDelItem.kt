/*
 * Identifies a calendar entry to delete, along with a delete type and source.
 */
package com.taltatia.library_net.network.param

data class ScheduleDelItem(
    val calendarId: String?="",
    val parentStartTime: String?="",
    val deleteType: Int = 0,
    val source: Int?
)
