/*
 * Creates a new LiveData for the send button's enabled state on each call, and it always starts
 * disabled.
 */
package com.ixtevo.post.fragment

import androidx.lifecycle.MutableLiveData

/**
 * 发送按钮是否可用
 */
internal object MomentDetailSendButtonEnable : () -> MutableLiveData<Boolean> {

    override fun invoke(): MutableLiveData<Boolean> {
        val enable = MutableLiveData<Boolean>()
        enable.value = false
        return enable
    }

}
