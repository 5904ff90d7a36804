/*
 * Wheel row that shows one price, with a lock icon when the price is locked. Both constructors
 * inflate item_reading_price into the view itself, and the wheel's selection callbacks switch the
 * price text between a selected and an unselected color.
 */
package com.ixtevo.post.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ixtevo.lib.ui.widget.IWheelItem
import com.ixtevo.post.R
import com.ixnetor.common.util.ResourceUtils

class ItemView : FrameLayout,IWheelItem{
    constructor(context: Context):super(context){
        LayoutInflater.from(context).inflate(R.layout.item_reading_price, this, true)
    }
    constructor(context: Context, attrs: AttributeSet?):super(context,attrs){
        LayoutInflater.from(context).inflate(R.layout.item_reading_price, this, true)
    }

    fun setPriceText(text: String,isLock:Boolean){
        findViewById<TextView>(R.id.tv_call_price).text = text
        // GONE rather than INVISIBLE, so an unlocked row leaves no gap where the icon would be.
        findViewById<View>(R.id.iv_price_lock).visibility = if(isLock) View.VISIBLE else View.GONE
    }

    override fun onItemSelected() {
        findViewById<TextView>(R.id.tv_call_price).setTextColor(ResourceUtils.getColor(R.color.footseen_pink4))
    }

    override fun onItemUnselected() {
        findViewById<TextView>(R.id.tv_call_price).setTextColor(ResourceUtils.getColor(R.color.wheel_unselect_color))
    }
}
