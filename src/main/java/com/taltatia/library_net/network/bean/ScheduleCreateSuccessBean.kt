/*
 * Carries a single nullable calendar id, so callers must handle its absence.
 */
package com.taltatia.library_net.network.bean

data class ScheduleCreateSuccessBean(
        val calendarId:String?
)
