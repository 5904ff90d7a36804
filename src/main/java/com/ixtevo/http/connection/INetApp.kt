/*
 * Service contract, found through ARouter as an IProvider, for showing a notice dialog built from
 * a WarnMessage.
 */
package com.ixtevo.http.connection

import com.alibaba.android.arouter.facade.template.IProvider
import com.ixtevo.entity.WarnMessage

interface INetApp : IProvider {
    fun openNoticeDialog(warnMessage: WarnMessage)
}
