/*
 * Scrolls a RecyclerView to a position, blocks user input for a moment, then flashes a highlight
 * background on a chosen item for one second.
 */
package com.ixnetor.common.helper.scroll

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnetor.common.base.BaseActivity
import com.ixnetor.common.base.BaseApplication

class ScrollToPositionUiHelper(private val baseActivity: BaseActivity<*,*,*>?, private val recyclerView: RecyclerView) {

    fun start(scrollPosition: Int, focusPosition: Int, focusTag: String? = null, backgroundDrawable: Drawable) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val start = layoutManager.findFirstCompletelyVisibleItemPosition()
            val end = layoutManager.findLastCompletelyVisibleItemPosition()
            // Scrolls only when the target is not fully visible: with items 3 to 7 fully shown,
            // position 5 stays put and position 9 scrolls.
            if (!(start <=scrollPosition &&   scrollPosition <= end)) {
                recyclerView.scrollToPosition(scrollPosition)
            }
            // The activity blocks user events for 1000 ms; the child scan below also turns them
            // back on.
            baseActivity?.interceptAllUserEvent(true)
            BaseApplication.commonHandler.postDelayed({ baseActivity?.interceptAllUserEvent(false) }, 1000)

            // Waits 1000 ms so the scroll and layout can settle; a null or unmatched item view
            // gets no highlight.
            recyclerView.postDelayed({
                val itemView = layoutManager.findViewByPosition(focusPosition)
                if (itemView is IRecyclerFocusView && (focusTag == null || itemView.tag == focusTag)) {
                    setFocusView(itemView, backgroundDrawable)
                } else if (itemView is ViewGroup) {
                    for (i in 0 until itemView.childCount) {
                        // The tag tested here is the item view's own, not the child's, so every
                        // IRecyclerFocusView child of a matching item is highlighted.
                        if (itemView.getChildAt(i) is IRecyclerFocusView && (focusTag == null || itemView.tag == focusTag)) {
                            setFocusView(itemView.getChildAt(i) as IRecyclerFocusView, backgroundDrawable)
                        }
                        baseActivity?.interceptAllUserEvent(false)
                    }
                }
            }, 1000)
        }
    }

    private fun setFocusView(itemView: IRecyclerFocusView, backgroundDrawable: Drawable) {
        itemView.setFocusDrawable(backgroundDrawable)
        recyclerView.postDelayed({ itemView.resetDrawable() }, 1000)
    }


}
