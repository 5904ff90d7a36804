/*
 * Shows a popup list of gift quantities and reports the chosen one as an Int. setGiftNumbers keeps
 * only the supplied strings that are all digits and fit in an Int. It makes sure "1" is in the
 * list and installs a new adapter, so it has to run before the list is shown. Tapping a row
 * dismisses the popup and passes that row's parsed value to the callback set with setCallback.
 * Each row is a centred white text button, and every row after the first has a one-pixel divider
 * above it.
 */
package com.ixtevo.gift.dialog.widget

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import com.ixtevo.gift.dialog.R
import com.ixtevo.widget.ListPopupWindow
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.util.DensityUtil
import com.ixnetor.common.util.ResourceUtils

class SendGiftNumPopupWindow(context: Context, orientation: Int) : ListPopupWindow(context, orientation) {
    private var mOtherNumStr: String? = null
    private var mGiftNums: MutableList<String>? = null
    /**
     * Every row is 40dp tall, and 100dp is used both as the minimum text width and as the divider
     * width.
     */
    private val mItemHeight = DensityUtil.dip2px(BaseApplication.getAppContext(), 40f)
    private val mMinWidth = DensityUtil.dip2px(BaseApplication.getAppContext(), 100f)

    init {
        // mCallback is declared below this block, so its null initializer runs after init();
        // init() only reads it later, inside the click listener.
        init()
    }

    private var mCallback: ((Int) -> Unit)? = null

    fun setCallback(callback: ((Int) -> Unit)?) {
        mCallback = callback;
    }

    private fun init() {
        mOtherNumStr = ResourceUtils.getString(R.string.room_gift_num_other)
        setDimbackground(false)
        setBackgroundResource(R.drawable.shape_room_send_gift_bg)
        setOnItemClickListener { _, _, position, _ ->
            dismiss()
            mCallback?.let {
                // Positions match the adapter rows one to one, and every stored string, including
                // an inserted "1", passed the Int parse check.
                it(mGiftNums!![position].toInt())
            }
        }
    }


    fun setGiftNumbers(giftNumbers: List<String?>?): Boolean {
        // A null list returns false and leaves the previous list and adapter in place.
        if (giftNumbers == null) {
            return false
        }
        // Each call replaces the whole list instead of adding to it.
        mGiftNums = ArrayList()
        var has1 = false
        val len = giftNumbers.size
        var i = 0
        while (i < len) {
            val giftNumber = giftNumbers[i]
            // isDigitsOnly returns true for an empty string, so empties are rejected separately;
            // numbers beyond the Int range are skipped too.
            if (!TextUtils.isEmpty(giftNumber) && TextUtils.isDigitsOnly(giftNumber) && giftNumber!!.toIntOrNull() != null) {
                // Leading zeros still count, so "01" also marks the value 1 as present.
                if (giftNumber!!.toInt() == 1) {
                    has1 = true
                }
                (mGiftNums as ArrayList<String?>).add(giftNumber)
            }
            i++
        }
        // For example, ["10", "abc", "", "1314"] becomes ["1", "10", "1314"], while ["5", "1"] is
        // kept as it is.
        if (!has1) {
            (mGiftNums as ArrayList<String?>).add(0, "1")
        }
        setAdapter(GiftNumAdapter())
        return true
    }

    private inner class GiftNumAdapter : BaseAdapter() {
        override fun getCount(): Int {
            return mGiftNums!!.size
        }

        /**
         * The click listener reads mGiftNums by position, so the item and id returned here are not
         * used by this class.
         */
        override fun getItem(position: Int): Any? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * convertView is ignored, and a new row view is built on every call.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, mItemHeight)
            lp.gravity = Gravity.CENTER_HORIZONTAL
            val textView = YzTextView(this@SendGiftNumPopupWindow.context)
            textView.minWidth = mMinWidth
            textView.asButton = true
            textView.setTextColor(ResourceUtils.getColor(R.color.white))
            textView.textSize = 13f
            textView.text = mGiftNums!![position]
            textView.gravity = Gravity.CENTER
            textView.layoutParams = lp


            // Only the first row is returned bare; later rows are wrapped in a vertical layout
            // with the divider placed above the text.
            if (position > 0) {
                val lineLayout = LinearLayout(this@SendGiftNumPopupWindow.context)
                lineLayout.orientation = LinearLayout.VERTICAL
                val line = View(this@SendGiftNumPopupWindow.context)
                line.setBackgroundColor(ResourceUtils.getColor(R.color.transparent_6))
                line.layoutParams = LinearLayout.LayoutParams(mMinWidth, 1)
                lineLayout.addView(line)
                lineLayout.addView(textView)
                return lineLayout
            }
            return textView
        }
    }
}
