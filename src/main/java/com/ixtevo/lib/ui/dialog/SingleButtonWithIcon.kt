/*
 * Shows a dialog with a top icon, required body text, an optional title and a single button. Every
 * view is filled in onCreate from constructor values, so this class offers no way to change them
 * after creation.
 */
package com.ixtevo.lib.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.ixtevo.lib.ui.R
import com.ixtevo.lib.ui.widget.FireflyButton
import com.ixtevo.lib.ui.widget.FireflyTextView

class SingleButtonWithIcon(
    context: Context,
    @DrawableRes
    private val iconRes: Int,
    private val contentText: String,
    private val buttonText: ((FireflyButton) -> String)?,
    private val title: String?,
    private val click: ((View) -> Unit)?,
) : BaseFireflyDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_single_button_with_icon_dialog)

        findViewById<ImageView>(R.id.iv_top_icon).setImageResource(iconRes)
        findViewById<FireflyTextView>(R.id.edittext).text = contentText
        // When buttonText is null, the button keeps the text set in the layout.
        buttonText?.let {
            findViewById<FireflyButton>(R.id.tv_button).text = it.invoke(findViewById<FireflyButton>(R.id.tv_button))
        }
        // An empty title is treated like null and hides the title view.
        if (title.isNullOrEmpty()) {
            findViewById<FireflyTextView>(R.id.tv_title).visibility = View.GONE
        } else {
            findViewById<FireflyTextView>(R.id.tv_title).visibility = View.VISIBLE
            findViewById<FireflyTextView>(R.id.tv_title).text = title
        }

        // A supplied click replaces the default dismiss, so the dialog stays open unless the
        // callback dismisses it.
        if (click != null) {
            findViewById<FireflyButton>(R.id.tv_button).setOnClickListener {
                click.invoke(it)
            }
        } else {
            findViewById<FireflyButton>(R.id.tv_button).setOnClickListener {
                dismiss()
            }
        }

    }
}
