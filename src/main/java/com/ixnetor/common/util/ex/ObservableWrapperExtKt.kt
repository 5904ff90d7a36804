/*
 * Turns an ObservableWrapper HTTP request into a suspend call that resumes with the response bean,
 * or with null on failure or a thrown exception, while optionally showing loading and toasting
 * unsuccessful responses on the given BaseView.
 */
package com.ixnetor.common.util.ex

import com.ixtevo.base.BaseBean
import com.ixtevo.constants.CommonConfig
import com.ixtevo.rx.NetRxCallback
import com.ixtevo.rx.ObservableWrapper
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.util.ToastUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun <T : BaseBean> ObservableWrapper<T>.toSuspend(
    baseView: BaseView?,
    toastError: Boolean = true,
    showLoading: Boolean = true
) = suspendCoroutine<T?> { continuation ->
    if (baseView == null) {
        // In debug mode this throws to the caller, because a null view cannot show loading or
        // toasts.
        if ((toastError || showLoading) && CommonConfig.DEBUG_MODE) {
            throw IllegalArgumentException("baseView==null的时候不支持showLoading和showToast")
        }
    }
    if (showLoading) {
        baseView?.showLoading()
    }
    try {
        subscribeHttpRequest(object : NetRxCallback<T>() {
            override fun accept(t: T) {
                if (!t.httpRequestSuccess() && toastError) {
                    baseView?.let { ToastUtils.show(t.msg) }
                }
                continuation.resume(t)
                baseView?.hideLoading()
            }

            override fun onFailed(e1: Throwable?) {
                super.onFailed(e1)
                continuation.resume(null)
                e1?.printStackTrace()
                baseView?.hideLoading()
            }
        })
    } catch (e: Throwable) {
        // A throw while subscribing resumes with null too, so callers handle it like a failed
        // request.
        continuation.resume(null)
        e.printStackTrace()
        baseView?.hideLoading()
    }
}
