/*
 * Shows a looping frame animation with an optional tip line, and the tip can be set before or
 * after the dialog is created.
 */
package com.ixtevo.lib.ui.dialog

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.ixtevo.lib.ui.R

class LoadingDialog(context: Context) : BaseFireflyDialog(context) {
    var loadingTips: String? = null
        get() = field
        set(value) {
            // The safe call lets this run before the layout exists, and onCreate then applies the
            // stored value.
            field = value
            findViewById<TextView>(R.id.tips)?.text = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_loading_dialog)
        (findViewById<ImageView>(R.id.iv_loading).drawable as AnimationDrawable).start()
        if (loadingTips.isNullOrEmpty().not()) {
            findViewById<TextView>(R.id.tips).text = loadingTips
        }
    }
}
