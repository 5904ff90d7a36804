/*
 * Start and stop controls for a tag view's scrolling text animation.
 */
package com.ixtevo.tag.widget

interface ISelectView{
    fun startScrollAnimation()

    fun stopScrollAnimation()

    fun stopAllAnimation()
}
