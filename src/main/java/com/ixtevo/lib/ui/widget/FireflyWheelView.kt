/*
 * Vertical wheel picker: a RecyclerView whose every constructor installs a WheelLayoutManager and
 * a LinearSnapHelper, so scrolling settles with one row centred. Both methods reach the manager by
 * a cast, so they throw if layoutManager is replaced with another type.
 */
package com.ixtevo.lib.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class FireflyWheelView : RecyclerView {

    constructor(context: Context) : super(context) {
        layoutManager = WheelLayoutManager(context)
        LinearSnapHelper().attachToRecyclerView(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutManager = WheelLayoutManager(context)
        LinearSnapHelper().attachToRecyclerView(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        layoutManager = WheelLayoutManager(context)
        LinearSnapHelper().attachToRecyclerView(this)
    }

    /**
     * The manager reads this value only on its first layout, when it first measures a row, so call
     * this before the view is laid out.
     */
    fun setDefaultSelection(position: Int) {
        (layoutManager as WheelLayoutManager).defaultSelectedPosition = position
    }

    fun getCurrentSelectPosition(): Int {
        return (layoutManager as WheelLayoutManager).currentSelectPosition
    }

}
