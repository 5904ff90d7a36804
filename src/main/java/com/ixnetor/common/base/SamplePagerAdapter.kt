/*
 * Adapts a fixed page count to ViewPager by asking getView for each page's view. The view itself
 * serves as the page key, so isViewFromObject matches by identity and destroyItem only detaches
 * it.
 */
package com.ixnetor.common.base

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pager over plain views: [count] pages, each view supplied by [getView] for its position.
 */
class SamplePagerAdapter(private val count: Int, private val getView: (Int) -> View) : PagerAdapter() {

    override fun getCount(): Int = count

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = getView(position)
        // A reused view may still hang on its old parent.
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Only detaches the view; getView decides whether the next request builds a new view or
        // returns this one.
        container.removeView(`object` as View)
    }
}
