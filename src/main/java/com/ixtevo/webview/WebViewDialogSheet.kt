/*
 * Shows a dialog anchored to the bottom of the screen that lists up to two groups of actions from
 * a bottom-sheet bean. onCreate builds each group's rows through addItemView. Tapping a row sends
 * that row's webFunc to the WebViewRPC bridge and cancels the dialog, while the root area and the
 * cancel button simply dismiss it.
 */
package com.ixtevo.webview

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.common.lib_web_style.Info
import com.common.lib_web_style.WebViewBeanBottomSheet
import com.ixtevo.lib.ui.dialog.BaseFireflyDialog
import com.ixtevo.webview.helper.WebViewRPC

class WebViewDialogSheet(
    context: Context,
    private val web: WebViewBeanBottomSheet,
    private val webViewRPC: WebViewRPC,
) : BaseFireflyDialog(context, R.style.themeFireflyDialog_alpha) {

    var onItemClick: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_webview_bottom_sheet)

        val window = getWindow()
        window?.setWindowAnimations(android.R.style.Animation_InputMethod)
        window?.setGravity(Gravity.BOTTOM)

        // A tap on the root area closes the sheet, but rows have their own listeners, so tapping a
        // row runs its action instead.
        findViewById<View>(R.id.linear_pop_root).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        val llContainer1 = findViewById<LinearLayout>(R.id.ll_item_container)
        val llContainer2 = findViewById<LinearLayout>(R.id.ll_item_container2)

        // Only the first two groups are read, and getOrNull yields null when fewer exist, so a
        // missing or empty group leaves its container unchanged.
        val info1 = web.data.info.getOrNull(0)
        val info2 = web.data.info.getOrNull(1)

        if ((info1?.size ?: 0) > 0) {
            llContainer1.visibility = View.VISIBLE
            repeat(info1?.size ?: 0) {
                // The final row gets true so its divider is hidden; with 3 items, index 2 equals
                // size - 1.
                addItemView(llContainer1, info1!![it], it == (info1.size - 1))
            }
        }

        if ((info2?.size ?: 0) > 0) {
            llContainer2.visibility = View.VISIBLE
            repeat(info2?.size ?: 0) {
                addItemView(llContainer2, info2!![it], it == (info2.size - 1))
            }
        }

        setCancelable(true)
    }

    fun addItemView(container: ViewGroup, info: Info, isLastRow: Boolean) {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_list_pop, null)

        val textView = itemView.findViewById<TextView>(R.id.textView)
        if (info.fontStyle.highLight) {
            textView.setTextColor(context.resources.getColor(R.color.dialog_text_color))
        }

        val view = itemView.findViewById<View>(R.id.view_line)
        view.visibility = View.VISIBLE

        if (isLastRow) {
            view.visibility = View.GONE
        }
        container.addView(itemView)

        textView.text = info.explain
        itemView.setOnClickListener {
            // The row's call goes through the bridge before cancel, so it still runs as the dialog
            // closes.
            webViewRPC.jsCallAllMethodJson(info.webFunc)
            cancel()
        }
    }
}
