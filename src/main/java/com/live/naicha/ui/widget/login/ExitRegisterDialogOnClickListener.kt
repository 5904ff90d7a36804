/*
 * Callbacks the exit-register dialog's layout invokes, one per button.
 */
package com.live.naicha.ui.widget.login

interface ExitRegisterDialogOnClickListener {
   fun onGoogleClick()
   fun onFacebookClick()
   fun onConfirmClick()
   fun onCancelClick()
}
