/*
 * Registers a network-layer provider under an ARouter path, handing each warning message to the
 * shared NoticeDialogHelper instance; its init callback does nothing with the context.
 */
package com.live.naicha

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixnetor.common.constant.component.ProviderConstant
import com.ixtevo.entity.WarnMessage
import com.ixtevo.http.connection.INetApp
import com.live.naicha.ui.widget.dialog.NoticeDialogHelper

@Route(path = ProviderConstant.NET)
open class NetProvider : INetApp {
    override fun openNoticeDialog(warnMessage: WarnMessage) {
        NoticeDialogHelper.getInstance().setWarningMessage(warnMessage)
    }

    override fun init(context: Context) {
    }
}
