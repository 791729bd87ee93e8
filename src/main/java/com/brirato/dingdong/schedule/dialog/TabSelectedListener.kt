/*
 * Switches which wheel group is shown on tab selection: the first tab shows the date view and
 * hides the time view, any other tab does the reverse.
 */
package com.brirato.dingdong.schedule.dialog

import android.view.View
import com.google.android.material.tabs.TabLayout

class TabSelectedListener(
    private val dateView: View,
    private val timeView: View,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab also takes the else branch and shows the time view.
        if (tab?.position == 0) {
            dateView.visibility = View.VISIBLE
            timeView.visibility = View.GONE
        } else {
            dateView.visibility = View.GONE
            timeView.visibility = View.VISIBLE
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
