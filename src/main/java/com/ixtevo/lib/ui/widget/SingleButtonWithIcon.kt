/*
 * Builds a one-button dialog from the constructor values, with an icon, body text and an optional
 * title, and sets up every view in onCreate. A null buttonText keeps the button label from the
 * layout. A null click makes the button simply dismiss the dialog.
 */
package com.ixtevo.lib.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.ixtevo.lib.ui.R
import com.ixtevo.lib.ui.dialog.BaseFireflyDialog

class SingleButtonWithIcon(
    context: Context,
    private val iconRes: Int,
    private val contentText: String,
    private val buttonText: ((FireflyButton) -> String)?,
    private val title: String?,
    private val click: ((View) -> Unit)?
) : BaseFireflyDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_single_button_with_icon_dialog)

        findViewById<ImageView>(R.id.iv_top_icon).setImageResource(iconRes)
        findViewById<FireflyTextView>(R.id.edittext).text = contentText

        // buttonText is called with the button view itself, so the label can depend on that view.
        buttonText?.apply {
            findViewById<FireflyButton>(R.id.tv_button).text = this(findViewById(R.id.tv_button))
        }

        // Null and empty titles both hide the title view, so no blank row is left.
        if (title.isNullOrEmpty()) {
            findViewById<FireflyTextView>(R.id.tv_title).visibility = View.GONE
        } else {
            findViewById<FireflyTextView>(R.id.tv_title).visibility = View.VISIBLE
            findViewById<FireflyTextView>(R.id.tv_title).text = title
        }

        // run returns setOnClickListener's Unit when click is set, so the elvis branch runs only
        // for a null click.
        click?.run {
            findViewById<FireflyButton>(R.id.tv_button).setOnClickListener(click)
        } ?: findViewById<FireflyButton>(R.id.tv_button).setOnClickListener {
            dismiss()
        }
    }

}
