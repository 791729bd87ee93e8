/*
 * Contract for anything that can hand out a FragmentActivity.
 */
package com.brirato.dingdong.biz

import androidx.fragment.app.FragmentActivity

interface FragmentActivityProvider {
    val fragmentActivity: FragmentActivity
}
