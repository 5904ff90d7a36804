/*
 * Builds a bottom-anchored pick list from the given strings plus a cancel row, and reports the
 * tapped row's index. In onCreate each string gets its own inflated row, which is styled by its
 * position. Tapping a row calls onItemClick and then autoDismiss. Tapping the root layout or the
 * cancel row only dismisses. Since cancelText has a default but comes before context, Kotlin
 * callers who skip it must name the later arguments.
 */
package com.ixtevo.lib.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.ixtevo.lib.ui.FireflyUi
import com.ixtevo.lib.ui.R
import com.ixtevo.lib.ui.widget.FireflyLinearLayout
import com.ixtevo.lib.ui.widget.FireflyTextView

class ListPopDialog(
    private val cancelText: String = FireflyUi.cancelText,
    context: Context,
    private vararg val listPop: String,
) : BaseFireflyDialog(context,R.style.themeFireflyDialog_btt) {

    var onItemClick: ((position: Int) -> Unit)? = null

    /**
     * The onItemClick property already yields a JVM setter setOnItemClick with this same
     * signature, so this function gets another JVM name to avoid a clash; Java sees it as
     * setOnItemClickListener.
     */
    @JvmName("setOnItemClickListener")
    fun setOnItemClick(listener: (position: Int) -> Unit) {
        onItemClick = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.BOTTOM)
        setContentView(R.layout.layout_list_pop)

        findViewById<FireflyLinearLayout>(R.id.linear_pop_root).setOnClickListener {
            dismiss()
        }
        findViewById<FireflyTextView>(R.id.tv_cancel).text = cancelText
        findViewById<FireflyTextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        for (i in listPop.indices) {
            val inflate = LayoutInflater.from(context).inflate(R.layout.item_list_pop, null)

            findViewById<LinearLayout>(R.id.ll_item_container).addView(inflate)

            // Each row captures its own i, and onItemClick is read at click time, so it can be set
            // after show.
            inflate.setOnClickListener {
                onItemClick?.invoke(i)
                autoDismiss()
            }
            // Example with three strings: row 0 gets the top background and a divider, row 1 the
            // middle one and a divider, row 2 the bottom one and no divider. A lone string only
            // gets the full background, and its divider stays as the layout defines it.
            if (listPop.size == 1) {
                inflate.findViewById<TextView>(R.id.textView)
                    .setBackgroundResource(R.drawable.selector_list_pop_bg)
            } else {
                if (i == 0) {
                    inflate.findViewById<TextView>(R.id.textView)
                        .setBackgroundResource(R.drawable.selector_list_pop_top)
                    inflate.findViewById<View>(R.id.view_line).visibility = View.VISIBLE
                } else if (i == listPop.lastIndex) {
                    inflate.findViewById<TextView>(R.id.textView)
                        .setBackgroundResource(R.drawable.selector_list_pop_bottom)
                    inflate.findViewById<View>(R.id.view_line).visibility = View.GONE
                } else {
                    inflate.findViewById<TextView>(R.id.textView)
                        .setBackgroundResource(R.drawable.selecotr_list_pop_middle)
                    inflate.findViewById<View>(R.id.view_line).visibility = View.VISIBLE
                }
            }

            inflate.findViewById<TextView>(R.id.textView).setText(listPop[i])
        }
    }

}
