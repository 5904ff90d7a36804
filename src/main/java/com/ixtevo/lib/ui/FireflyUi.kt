/*
 * Holds app-wide cancel and confirm labels, both empty until updateDefaultUiText sets them
 * together.
 */
package com.ixtevo.lib.ui

object FireflyUi {

    var cancelText: String = ""
        private set

    var confirmText: String = ""
        private set

    fun updateDefaultUiText(cancelText: String, confirmText: String) {
        this.cancelText = cancelText
        this.confirmText = confirmText
    }

}
