/*
 * Lets a listener receive each fragment, with its position, as soon as the library's pager adapter
 * builds it in getItem.
 */
package com.brirato.dingdong.biz.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

class ExtendFragmentPagerItemAdapter(fm: FragmentManager?, pages: FragmentPagerItems?) :
    FragmentPagerItemAdapter(fm, pages) {

    var onFragmentInstantCreated: ((position: Int, fragment: Fragment) -> Unit)? = null

    override fun getItem(position: Int): Fragment {
        val fragment = super.getItem(position)
        // Fires only when a listener is set, and the fragment itself is still returned.
        onFragmentInstantCreated?.invoke(position, fragment)
        return fragment
    }
}
