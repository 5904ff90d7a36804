/*
 * Pages over a fixed array of fragments, using its length as the page count and returning the
 * stored instance for each position.
 */
package com.ixnetor.common.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class BaseFragmentStatePagerAdapter(
        fragmentManager: FragmentManager,
        private val fragments: Array<Fragment>) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }

    /**
     * POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so pages are
     * rebuilt from the array.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
