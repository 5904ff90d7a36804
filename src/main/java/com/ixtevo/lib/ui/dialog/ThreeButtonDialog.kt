/*
 * Shows a dialog with an optional title and body and three buttons. Each button gets its own text
 * callback and click handler through setClickButtonContent. By default the buttons read confirm,
 * bold confirm and cancel.
 */
package com.ixtevo.lib.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.ixtevo.lib.ui.FireflyUi
import com.ixtevo.lib.ui.R
import com.ixtevo.lib.ui.widget.FireflyButton
import com.ixtevo.lib.ui.widget.FireflyTextView

/**
 * Besides returning the label, the default middle text callback makes the button's typeface bold.
 */
class ThreeButtonDialog(
    context: Context,
    private val title: CharSequence? = null,
    private val content: CharSequence? = null,
    private val topButtonText: (FireflyButton) -> String = { FireflyUi.confirmText },
    private val middleButtonText: (FireflyButton) -> String = {
        it.typeface = Typeface.DEFAULT_BOLD
        FireflyUi.confirmText
    },
    private val bottomButtonText: (FireflyButton) -> String = { FireflyUi.cancelText },
    ) : BaseFireflyDialog(context) {

        // All three click handlers are read only in onCreate, so set them before the dialog is
        // first created.
        var topButtonClick: ((View) -> Unit)? = null

        var middleButtonClick: ((View) -> Unit)? = null

        var bottomButtonClick: ((View) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_three_button_dialog)
        findViewById<FireflyTextView>(R.id.tv_title).setTextAutoVisibility(title)
        findViewById<FireflyTextView>(R.id.edittext).setTextAutoVisibility(content)
        setClickButtonContent(findViewById<FireflyButton>(R.id.first_btn), topButtonClick, topButtonText)
        setClickButtonContent(findViewById<FireflyButton>(R.id.second_btn), middleButtonClick, middleButtonText)
        setClickButtonContent(findViewById<FireflyButton>(R.id.third_btn), bottomButtonClick, bottomButtonText)
    }
}
