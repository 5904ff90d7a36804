/*
 * Reuses a fragment registered under a tag, adds or shows it in a container, and hides it. Each
 * transaction uses commitAllowingStateLoss, so it may run after state is saved.
 */
package com.ixtevo.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtils {
    fun <T : Fragment> buildFragment(newFragment: () -> T, fragmentTag: String, fragmentManager: FragmentManager): T {
        // Returns the tagged fragment cast to T, and calls newFragment only when none is found.
        return fragmentManager.findFragmentByTag(fragmentTag)?.let {
            return it as T
        } ?: newFragment()
    }

    fun showFragment(fragmentManager: FragmentManager, containerId: Int, fragmentTag: String, fragment: Fragment) {
        // The fragment is shown only when it is added and found under the tag; otherwise it is
        // added to containerId.
        if (fragment.isAdded)
            if (fragmentManager.findFragmentByTag(fragmentTag) != null) fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss() else {
                fragmentManager.beginTransaction().add(containerId, fragment, fragmentTag).commitAllowingStateLoss()
            }
        else fragmentManager.beginTransaction().add(containerId, fragment, fragmentTag).commitAllowingStateLoss()
    }

    fun hideFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (fragment.isAdded) {
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
        }
    }

}
