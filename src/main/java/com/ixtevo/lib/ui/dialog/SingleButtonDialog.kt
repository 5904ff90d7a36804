/*
 * Shows a dialog with an optional title, optional body text and one button, styled by a
 * SingleButtonDialogTheme. The body and button texts come from callbacks that receive the target
 * view, so they can style that view before returning the string. onCreate inflates the layout,
 * wires the button through setClickButtonContent, fills title and body, then applies the theme's
 * layout changes.
 */
package com.ixtevo.lib.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixtevo.lib.ui.FireflyUi
import com.ixtevo.lib.ui.FireflyUiUtils
import com.ixtevo.lib.ui.R
import com.ixtevo.lib.ui.widget.FireflyButton
import com.ixtevo.lib.ui.widget.FireflyTextView
import com.ixtevo.lib.ui.widget.FireflyView

class SingleButtonDialog(
    private val dialogTheme: DialogTheme.SingleButtonDialogTheme,
    context: Context,
    private val title: CharSequence? = null,
    private val content: ((TextView) -> String)?,
    private val buttonText: (FireflyButton) -> String = { FireflyUi.confirmText }
) : BaseFireflyDialog(context) {

    // Read once in onCreate and passed to setClickButtonContent, so assign it before the dialog is
    // first created; this class does not pass on later assignments.
    var onClick: ((View) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_single_button_dialog)
        val button = findViewById<FireflyButton>(R.id.tv_button)
        setClickButtonContent(button, onClick, buttonText)
        findViewById<FireflyTextView>(R.id.tv_title).setTextAutoVisibility(title)
        // The content callback runs only when content is non-null, and receives the same edittext
        // view it fills; when content is null, null is passed on instead.
        findViewById<FireflyTextView>(R.id.edittext).setTextAutoVisibility(content?.let {
            it(findViewById<FireflyTextView>(R.id.edittext))
        })
        when (dialogTheme) {
            DialogTheme.SingleButtonDialogTheme.NORMAL -> {
                findViewById<FireflyView>(R.id.line1).visibility = View.VISIBLE
                findViewById<FireflyButton>(R.id.tv_button).setTheme(FireflyButton.ButtonTheme.POSITIVE)
            }
            // Round style hides the divider and sizes the button to its text width, 40dp tall,
            // with a 30dp top gap. It also moves the guide view down 37.5dp, and dipToPx converts
            // each of these values to pixels.
            DialogTheme.SingleButtonDialogTheme.ROUND_BUTTON -> {
                findViewById<FireflyView>(R.id.line1).visibility = View.GONE
                (findViewById<FireflyButton>(R.id.tv_button).layoutParams as ViewGroup.MarginLayoutParams).apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    topMargin = FireflyUiUtils.dipToPx(context, 30f)
                    height = FireflyUiUtils.dipToPx(context, 40f)
                }
                findViewById<FireflyButton>(R.id.tv_button).setTheme(FireflyButton.ButtonTheme.NORMAL)
                findViewById<FireflyButton>(R.id.tv_button).updateTextSize(FireflyButton.ButtonTextSize.SMALL)
                (findViewById<FireflyView>(R.id.guide).layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = FireflyUiUtils.dipToPx(context, 37.5f)
                }
            }
            else -> {}
        }
    }
}
