package ui.parentchild.adapter

/**
 * Told when a check that was waited for (e.g. loading the group's members) has finished.
 */
interface CheckCompleteListener {
    fun onCheckComplete()
}
