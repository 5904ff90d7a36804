/*
 * Shows a dialog as wide as the screen with one toggle that mirrors SettingManager's
 * isFoldLiveComingMessage flag, so tapping it folds or unfolds live coming messages.
 */
package com.live.naicha.ui.biz.live.widget.live

import android.os.Bundle
import android.view.View
import com.ixtevo.center.data.SettingManager
import com.ixtevo.lib.ui.dialog.BaseFireflyDialog
import com.ixtevo.utils.ScreenUtils
import com.live.naicha.R
import com.ixnetor.common.base.BaseView

class AnchorSettingsDialog(baseView: BaseView) : BaseFireflyDialog(baseView.context, R.style.transparent_dialog_dark) {
    override fun onCreate(savedInstanceState: Bundle?) {
        fitWidth()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_anchor_settings)
        setCancelable(true)
        findViewById<View>(R.id.fold).isSelected = SettingManager.getInstance().isFoldLiveComingMessage
        findViewById<View>(R.id.rootLayout).layoutParams.width = ScreenUtils.getScreenWidth(context)
        findViewById<View>(R.id.fold).setOnClickListener { view ->
            SettingManager.getInstance().isFoldLiveComingMessage = !view.isSelected
            view.isSelected = !view.isSelected
        }
    }
}
