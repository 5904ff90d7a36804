/*
 * Lets row views learn, on each wheel layout pass, whether they hold the centre slot.
 */
package com.ixtevo.lib.ui.widget

interface IWheelItem {

    fun onItemSelected()
    fun onItemUnselected()
}
