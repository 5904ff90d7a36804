/*
 * Lets a page report visibility and pause or resume its players.
 */
package com.ixtevo.main.homepage.fragment

interface IPlayerControl {

    fun isShow(): Boolean

    fun checkPause()

    fun checkResume()
}
