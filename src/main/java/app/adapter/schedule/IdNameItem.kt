/*
 * Selectable id/name option whose isSelected flag ScheduleRepeatAdapter2 toggles.
 */
package app.adapter.schedule

data class IdNameItem(val itemId: String, val name: String, var isSelected: Boolean = false)
