/*
 * Callbacks through which a view shows and hides a loading indicator.
 */
package com.ixtevo.post.helper

interface MomentLoadingView {
    fun showLoading()
    fun hideLoading()
}
