/*
 * Callback contract that reports a nickname change's success or failure, plus a resume hook.
 */
package com.ixtevo.entity.common

interface IModifyNickName {
    fun onSuccess()
    fun onFailed()
    fun onResume()
}
