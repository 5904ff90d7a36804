/*
 * Turns resume, pause and hidden-state changes into calls to the fragment's onResumeFragment and
 * onPauseFragment, so hiding a fragment counts as pausing it and showing it counts as resuming it.
 */
package com.ixnetor.common.base

class FragmentLifeHelper(private val fragment: BaseFragment<*, *, *>) {
    fun onResume() {
        callOnResumeToFragment()
    }

    fun onPause() {
        callOnPauseToFragment()
    }

    fun onHiddenChange(isHidden: Boolean) {
        if (isHidden) {
            callOnPauseToFragment()
        } else {
            callOnResumeToFragment()
        }

    }

    private fun callOnResumeToFragment() {
        fragment.onResumeFragment()
    }

    private fun callOnPauseToFragment() {
        fragment.onPauseFragment()
    }
}
