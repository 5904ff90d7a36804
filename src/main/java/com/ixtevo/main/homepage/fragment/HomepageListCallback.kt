/*
 * Declares showPanel, hidePanel and topPanelHeight, which returns an Int.
 */
package com.ixtevo.main.homepage.fragment

interface HomepageListCallback {

    fun showPanel()

    fun hidePanel()

    fun topPanelHeight() : Int
}
