/*
 * Receives a verification's outcome, each new challenge id, and a request to open the web.
 */
package com.base.lib_check_email

interface VerifiCodeCallBackListener {
    fun success()
    fun failed()
    fun getId(id: String)
    fun openWeb()
}
