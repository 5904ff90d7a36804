/*
 * Shows a dialog with an optional title, a text field with a hint, and start and end buttons whose
 * labels come from functions given the button. The start button is wired through
 * setClickButtonContent with no handler, so it only dismisses when clickDismiss is true. The end
 * button passes the field's current text to finishCallback.
 */
package com.ixtevo.lib.ui.dialog

import android.content.Context
import android.os.Bundle

import com.ixtevo.lib.ui.FireflyUi
import com.ixtevo.lib.ui.R
import com.ixtevo.lib.ui.widget.FireflyButton
import com.ixtevo.lib.ui.widget.FireflyEditTextView
import com.ixtevo.lib.ui.widget.FireflyTextView

class EditTextDialog(
    private val title: String? = null,
    private val startText: (FireflyButton) -> String = { FireflyUi.cancelText },
    private val endText: (FireflyButton) -> String = { FireflyUi.confirmText },
    private val editHintText: String = "",
    context: Context
) : BaseFireflyDialog(context) {

    var finishCallback: ((content: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_edit_dialog)
        findViewById<FireflyTextView>(R.id.tv_title).setTextAutoVisibility(title)
        findViewById<FireflyEditTextView>(R.id.edittext).hint = editHintText

        // The end button gets its label directly instead of through setClickButtonContent, so its
        // click never calls autoDismiss and the dialog stays open unless finishCallback dismisses
        // it.
        findViewById<FireflyButton>(R.id.btn_end).text = endText.invoke(findViewById(R.id.btn_end))
        setClickButtonContent(findViewById<FireflyButton>(R.id.btn_start), null, startText)
        findViewById<FireflyButton>(R.id.btn_end).setOnClickListener {
            // The text is read at click time, not when the dialog is built; with no finishCallback
            // set the click does nothing.
            finishCallback?.invoke(
                findViewById<FireflyEditTextView>(R.id.edittext).text.toString()
            )
        }
    }
}
