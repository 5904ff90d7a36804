/*
 * Provides a concrete refresh footer that shows one tip text and only changes it when the
 * no-more-data state toggles. Dragging and the start animation produce no visible change, so the
 * footer stays static apart from the tip text.
 */
package com.ixnetor.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.ixnetor.common.R
import com.ixnetor.common.databinding.ViewCommonRefreshFooterBinding
import com.ixnetor.common.util.ResourceUtils

class CommonRefreshFooter : BaseSmartRefreshFooter {

    private lateinit var binding: ViewCommonRefreshFooterBinding

    constructor(context: Context) : super(context) {
        // Inflates into this FrameLayout and casts the generic binding, which assumes the layout
        // produces ViewCommonRefreshFooterBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(getContext()), R.layout.view_common_refresh_footer, this, true)
        this.binding = binding as ViewCommonRefreshFooterBinding
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(getContext()), R.layout.view_common_refresh_footer, this, true)
        this.binding = binding as ViewCommonRefreshFooterBinding
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    /**
     * The tip switches between the no-more-data text and the loading text, both read from string
     * resources.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (noMoreData) {
            binding.tvTips.setText(ResourceUtils.getString(R.string.no_more_data))

        } else {
            binding.tvTips.setText(ResourceUtils.getString(R.string.loading_data))
        }
        // Returning true tells the refresh layout that this footer handles the no-more-data state
        // itself.
        return true
    }

    /**
     * Has no start animation, so the footer only shows its static tip while loading.
     */
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }
}
