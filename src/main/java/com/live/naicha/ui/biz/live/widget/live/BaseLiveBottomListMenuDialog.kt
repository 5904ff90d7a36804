/*
 * Builds a bottom menu dialog from entries that subclasses supply. initView asks getItems for the
 * list and turns each entry into a view through initItemView and createView. The views are
 * appended to the container in list order, and every tap goes to the shared itemClick callback.
 */
package com.live.naicha.ui.biz.live.widget.live

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.ixtevo.lib.ui.dialog.CustomDialog
import com.live.naicha.R

abstract class BaseLiveBottomListMenuDialog(context: Context) : CustomDialog<ViewDataBinding>(R.layout.dialog_bottom_list_menu, context, R.style.transparent_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
    }

    protected abstract fun getItems(): List<BottomListItem>

    override fun initView() {
        super.initView()
        // getItems is called again on every pass of the loop, so a subclass that builds a new list
        // on each call, as LiveBottomMenuDialog does, rebuilds it once for each item.
        for (i in 0 until getItems().size) {
            findViewById<LinearLayout>(R.id.linear_container)
                    .addView(initItemView(getItems()[i], i))
        }

    }

    protected open fun initItemView(item: BottomListItem, position: Int): View {
        val view = createView(item)
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        lp.weight = 1f
        view.layoutParams = lp
        // The lambda reads itemClick when the tap happens, so a callback set after the views are
        // built still fires; if itemClick is null the tap does nothing.
        view.setOnClickListener { itemClick?.invoke(item) }
        return view
    }

    protected open fun createView(item: BottomListItem): View {
        val view = layoutInflater.inflate(R.layout.item_live_menu_ext, null, false)
        view.findViewById<View>(R.id.view_menu_hint).visibility = if (!item.unread) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.tv_name).text = item.name
        view.findViewById<ImageView>(R.id.iv_icon).setImageResource(item.resIcon)
        return view
    }

    var itemClick: ((BottomListItem) -> Unit)? = null

}
