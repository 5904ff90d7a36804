/*
 * Shows RootFragments one at a time in one container through a child FragmentManager, and sets the
 * container's height. addFragment hides all fragments, then either adds the given one tagged by
 * its class name or shows the already-added one with that tag, and makes it current.
 * onBackKeyPress calls finish on the current fragment. removeFragment shows the last remaining
 * fragment or, if none is left, invokes lastFragmentRemoveCallback.
 */
package com.allen.fragmentstack

import android.view.View

import androidx.fragment.app.FragmentManager

import com.ixtevo.utils.ScreenUtils

class FragmentIntentManager(
    private val childFragmentManager: FragmentManager,
    private val containView: View, defaultHeight: Int) {

    var lastFragmentRemoveCallback: (() -> Unit)? = null//最后一个页面退出时回调

    private var currentFragment: RootFragment? = null

    val defaultHeight: Int

    init {
        this.defaultHeight = defaultHeight
        // This runs during construction, so containView must already have layoutParams when the
        // manager is created.
        setContainerHeight(this.defaultHeight)
    }

    fun setContainerHeight(height: Int) {
        if (height != containView.layoutParams.height) {
            containView.layoutParams.height = height
            containView.requestLayout()
        }
    }

    fun setContainerHeightWithScreenPercent(screenPercent: Float) {
        // Example: 0.5 on a 2000 px screen gives 1000 px; toInt drops any fraction.
        setContainerHeight(((screenPercent * ScreenUtils.getScreenHeight(containView.context)).toInt()))
    }

    fun backToDefaultHeight() {
        setContainerHeight(defaultHeight)
    }

    fun addFragment(fragment: RootFragment) {
        //先隐藏所有的fragment
        hideAllFragment()
        val tag = fragment.javaClass.name
        // Looking up by class-name tag keeps one instance per class: if one is already added, the
        // passed fragment is ignored and the existing one is shown instead.
        var existFragment = childFragmentManager.findFragmentByTag(tag) as? RootFragment
        if (existFragment?.isAdded != true) {
            existFragment = fragment
            existFragment.fragmentIntentManager = this
            currentFragment = existFragment
            childFragmentManager.beginTransaction().add(containView.id, existFragment, tag)
                .commit()
        } else {
            currentFragment = existFragment
            childFragmentManager.beginTransaction().show(existFragment).commit()
        }

    }

    private fun hideAllFragment() {
        childFragmentManager.fragments.forEach {
            childFragmentManager.beginTransaction().hide(it).commit()
        }
    }

    fun onBackKeyPress(): Boolean {
        if (currentFragment == null) {
            return false
        }
        currentFragment?.finish()
        return true
    }

    fun removeFragment(fragment: RootFragment) {
        childFragmentManager.beginTransaction().remove(fragment).commit()
        var lastFragment: RootFragment? = null
        // commit() is asynchronous, so the removed fragment may still be listed here. The loop
        // skips it by reference and takes the last other entry: with [A, B, C], removing C shows
        // B.
        for (i in childFragmentManager.fragments.size - 1 downTo 0) {
            if (childFragmentManager.fragments[i] != fragment) {
                lastFragment = childFragmentManager.fragments[i] as? RootFragment
                break
            }
        }
        if (lastFragment != null) {
            currentFragment = lastFragment
            childFragmentManager.beginTransaction().show(lastFragment).commit()
        } else {
            lastFragmentRemoveCallback?.invoke()
        }
    }

}
