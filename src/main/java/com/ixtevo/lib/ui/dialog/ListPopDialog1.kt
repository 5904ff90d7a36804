/*
 * Shows the same bottom pick list as ListPopDialog, but takes an Array instead of varargs and has
 * no Java-named setter for the click callback. Every row uses the one full background whatever its
 * position, so rows differ only in whether a divider follows them. Rows are inflated in onCreate.
 * Tapping one passes its index to onItemClick and then calls autoDismiss, while the root and the
 * cancel row only dismiss.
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

class ListPopDialog1(
    private val cancelText: String = FireflyUi.cancelText,
    context: Context,
    private val listPop: Array<String>,
) : BaseFireflyDialog(context, R.style.themeFireflyDialog_btt) {

    var onItemClick: ((position: Int) -> Unit)? = null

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
        // An empty array adds no rows, which leaves just the cancel row.
        for (i in listPop.indices) {
            val inflate = LayoutInflater.from(context).inflate(R.layout.item_list_pop, null)

            findViewById<LinearLayout>(R.id.ll_item_container).addView(inflate)

            // onItemClick is read when the row is tapped, so it can be set any time before the
            // tap; i stays fixed per row.
            inflate.setOnClickListener {
                onItemClick?.invoke(i)
                autoDismiss()
            }
            // Example with three strings: dividers show under rows 0 and 1 and are gone under row
            // 2; a lone string has none.
            if (listPop.size == 1) {
                inflate.findViewById<TextView>(R.id.textView)
                    .setBackgroundResource(R.drawable.selector_list_pop_bg)
                inflate.findViewById<View>(R.id.view_line).visibility = View.GONE

            } else {
                if (i == 0) {
                    inflate.findViewById<TextView>(R.id.textView)
                        .setBackgroundResource(R.drawable.selector_list_pop_bg)
                    inflate.findViewById<View>(R.id.view_line).visibility = View.VISIBLE
                } else if (i == listPop.lastIndex) {
                    inflate.findViewById<TextView>(R.id.textView)
                        .setBackgroundResource(R.drawable.selector_list_pop_bg)
                    inflate.findViewById<View>(R.id.view_line).visibility = View.GONE
                } else {
                    inflate.findViewById<TextView>(R.id.textView)
                        .setBackgroundResource(R.drawable.selector_list_pop_bg)
                    inflate.findViewById<View>(R.id.view_line).visibility = View.VISIBLE
                }
            }

            inflate.findViewById<TextView>(R.id.textView).setText(listPop[i])
        }
    }

}
