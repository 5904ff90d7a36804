/*
 * Data-binding adapters that configure a RecyclerView from layout XML attributes: layout managers
 * (linear, grid, flow), spacing decorations, scroll listeners, the item animator, and an adapter
 * built from a layout id, a list and a ViewBinder. Each adapter acts on the view only at bind
 * time, so setAutoLoadMore attaches its listener only if a LinearLayoutManager or subclass is
 * already installed when it runs. Several adapters call add* methods rather than set*, so every
 * rebind stacks another decoration or listener onto the same view. The list adapter is created on
 * the first bind and reused afterwards, keeping the layoutId and ViewBinder captured on that first
 * call.
 */
package com.ixnetor.common.ui.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixtevo.ext.toDp
import com.ixtevo.lib.ui.adapter.BaseBindingAdapter2
import com.ixnetor.common.ui.widget.GridSpacingItemDecoration
import com.ixnetor.common.ui.widget.SampleItemSpaceDecoration
import com.ixnetor.common.ui.widget.flowlayout.FlowLayoutManager

object RecyclerViewBindingAdapter {
    /**
     * 设置RecyclerView网格布局
     */
    @BindingAdapter(
        value = ["spanCount", "rowSpace"], requireAll = false
    )
    /**
     * With requireAll = false an omitted attribute arrives as 0, so a missing spanCount reaches
     * GridLayoutManager as 0, which it rejects because a span count must be at least 1.
     */
    @JvmStatic
    fun setRecyclerViewGridLayoutManager(
        recyclerView: RecyclerView, spanCount: Int, rowSpace: Int
    ) {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
        // The decoration is added, not replaced, so binding again puts another
        // GridSpacingItemDecoration next to the earlier one; rowSpace passes through toDp first.
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(spanCount, rowSpace.toDp(), false)
        )
    }

    @BindingAdapter(value = ["linearLayoutManager"], requireAll = false)
    @JvmStatic
    fun setRecyclerViewLinearManager(recyclerView: RecyclerView, linearLayoutManager: String) {
        // Only the exact lowercase strings "vertical" and "horizontal" are accepted; any other
        // value throws during binding.
        when (linearLayoutManager) {
            "vertical" -> recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            "horizontal" -> recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
            else -> throw IllegalArgumentException("linearLayoutManager标签必须为vertical或者horizontal")
        }
    }

    /**
     * 设置RecyclerView网格布局，可选横向
     */
    @BindingAdapter(
        value = ["spanCount", "rowSpace", "isHorizontal"], requireAll = false
    )
    /**
     * An omitted isHorizontal arrives as false, which makes this behave like the two-attribute
     * overload above.
     */
    @JvmStatic
    fun setRecyclerViewGridLayoutManager(
        recyclerView: RecyclerView, spanCount: Int, rowSpace: Int, isHorizontal: Boolean
    ) {
        // Horizontal grids get SampleItemSpaceDecoration with only the spacing value, while
        // vertical grids get GridSpacingItemDecoration, which also receives spanCount.
        if (isHorizontal) {
            recyclerView.layoutManager = GridLayoutManager(
                recyclerView.context, spanCount,
                RecyclerView.HORIZONTAL,
                false
            )
            recyclerView.addItemDecoration(
                SampleItemSpaceDecoration(rowSpace.toDp())
            )
        } else {
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(spanCount, rowSpace.toDp(), false)
            )
        }
    }

    @BindingAdapter(value = ["scrollListener"], requireAll = false)
    @JvmStatic
    fun setOnScroller(
        recyclerView: RecyclerView,
        onScrollListener: RecyclerView.OnScrollListener
    ) {
        // Adds rather than replaces, so each rebind with a new listener object leaves the earlier
        // listeners attached.
        recyclerView.addOnScrollListener(onScrollListener)
    }


    @BindingAdapter(value = ["setAdapter"], requireAll = false)
    @JvmStatic
    fun setAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        // A null adapter leaves the current adapter in place instead of clearing it.
        if (adapter != null) {
            recyclerView.adapter = adapter
        }
    }

    /**
     * The bound Boolean is written unchanged to supportsChangeAnimations; a null item animator is
     * skipped, and a non-null animator that is not a SimpleItemAnimator makes the cast throw.
     */
    @BindingAdapter(value = ["disableItemAnimator"], requireAll = false)
    @JvmStatic
    fun setItemAnimator(recyclerView: RecyclerView, animator: Boolean) {
        (recyclerView.itemAnimator as SimpleItemAnimator?)?.apply {
            supportsChangeAnimations = animator
        }
    }

    @BindingAdapter(value = ["flowLayoutManager", "maxRow"], requireAll = false)
    @JvmStatic
    fun setLayoutManager(recyclerView: RecyclerView, flowLayoutManager: Boolean, maxRow: Int) {
        // When flowLayoutManager is false the current layout manager is left alone; a maxRow of 0
        // or less, including an omitted one, uses the no-argument constructor.
        if (flowLayoutManager) {
            if (maxRow > 0) {
                recyclerView.layoutManager = FlowLayoutManager(maxRow)
            } else {
                recyclerView.layoutManager = FlowLayoutManager()
            }
        }
    }


    /**
     * An adapter already on the view must be a BaseBindingAdapter2, or the cast throws; list is a
     * non-null parameter, so binding a null list fails.
     */
    @BindingAdapter(value = ["layoutId", "list", "viewBinder"], requireAll = false)
    @JvmStatic
    fun setAdapter(
        recyclerView: RecyclerView, layoutId: Int, list: List<*>, viewBinder: ViewBinder?
    ) {
        val adapter: BaseBindingAdapter2<Any>
        if (recyclerView.adapter == null) {
            // This object captures the layoutId and viewBinder of the first call; later binds
            // reuse it, so new values of those two are not picked up.
            adapter = object : BaseBindingAdapter2<Any>() {
                // The view type returned is a layout resource id. Example: if onGetLayoutId(2)
                // returns -1, row 2 gets layoutId; if it returns R.layout.b, row 2 gets
                // R.layout.b.
                override fun getItemViewType(position: Int): Int {
                    // -1 or no binder means the default layoutId is used
                    return if (viewBinder == null || viewBinder.onGetLayoutId(position) == -1) {
                        layoutId
                    } else viewBinder.onGetLayoutId(position)
                }

                override fun onBindingView(
                    binding: ViewDataBinding, position: Int, item: Any
                ) {
                    // Without a viewBinder, rows are created but nothing is bound into them.
                    viewBinder?.onBindingView(binding, position, item)
                }
            }
            recyclerView.adapter = adapter
        } else {
            adapter = recyclerView.adapter as BaseBindingAdapter2<Any>
        }
        adapter.clear()
        adapter.refresh(list as MutableList<Any>, false)
    }


    /**
     * setAutoLoadMore asks this each time scrolling stops; it must return true for autoLoadMore to
     * fire.
     */
    interface CanGetNextPageListener {
        /**
         * 判断数据是否在加载中
         *
         * @return false时不加载下一页
         */
        fun canGetNextPageNow(): Boolean
    }

    /**
     * Invoked by setAutoLoadMore when scrolling settles with the final item visible.
     */
    interface AutoLoadMoreListener {
        fun autoLoadMore()
    }


    @BindingAdapter(value = ["autoLoadMore", "canGetNextPage"], requireAll = false)
    @JvmStatic
    fun setAutoLoadMore(
        recyclerView: RecyclerView,
        onNextPageListener: AutoLoadMoreListener?,
        canGetNextPage: CanGetNextPageListener?
    ) {
        var linearLayoutManager: LinearLayoutManager? = null
        val layoutManager = recyclerView.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so grids qualify; a null or other layout
        // manager means no listener and no auto-loading.
        if (layoutManager is LinearLayoutManager) {
            linearLayoutManager = layoutManager
        }
        if (linearLayoutManager != null) {
            val manager: LinearLayoutManager = linearLayoutManager
            // Each bind registers another listener, so after rebinding, one stop at the end can
            // call autoLoadMore more than once.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // With no canGetNextPage gate, loading is never triggered.
                        if (canGetNextPage == null || !canGetNextPage.canGetNextPageNow()) {
                            return
                        }
                        val pos = manager
                            .findLastVisibleItemPosition()
                        // Example: with 20 items, a last visible position of 19 equals 20 - 1, so
                        // the next page loads, while 17 does nothing. With an empty list,
                        // findLastVisibleItemPosition returns NO_POSITION (-1), which matches 0 -
                        // 1, so it fires too.
                        if (pos == (recyclerView.adapter?.itemCount ?: 0) - 1) {
                            onNextPageListener?.autoLoadMore()
                        }
                    }
                }
            })
        }
    }


    /**
     * A default of -1 from onGetLayoutId tells the list adapter to fall back to its layoutId
     * attribute.
     */
    interface ViewBinder {
        open fun onGetLayoutId(position: Int): Int {
            return -1
        }

        abstract fun onBindingView(
            binding: ViewDataBinding, position: Int, item: Any
        )
    }

}
