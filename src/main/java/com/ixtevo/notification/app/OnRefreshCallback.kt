/*
 * Callback that the guide dialog runs each time its host resumes.
 */
package com.ixtevo.notification.app

interface OnRefreshCallback {
    fun onRefresh()
}
