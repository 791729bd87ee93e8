/*
 * Extends the pager item adapter so a listener sees each fragment the pager obtains through
 * getItem, together with its position.
 */
package com.brirato.dingdong.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

class ExtendFragmentPagerItemAdapter(fm: FragmentManager?, pages: FragmentPagerItems?) : FragmentPagerItemAdapter(fm, pages) {

    /**
     * Null means no listener; otherwise it runs before the fragment is returned.
     */
    var onFragmentInstantCreated: ((position: Int, instant: Fragment) -> Unit)? = null

    override fun getItem(position: Int): Fragment {
        val item = super.getItem(position)
        onFragmentInstantCreated?.invoke(position, item)
        return item
    }
}
