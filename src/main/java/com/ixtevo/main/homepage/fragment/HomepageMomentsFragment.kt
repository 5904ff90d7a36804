/*
 * Shows the share-all (moments) list through DynamicItemAdapter, using the common list layout.
 * Instances come from getFragment, which stores a label id in the arguments for labelId to read
 * back lazily. refreshWithPullRefresh scrolls to the top, starts the refresh layout's auto refresh
 * and shows the panel.
 */
package com.ixtevo.main.homepage.fragment

import android.os.Bundle

import com.ixtevo.main.R
import com.ixtevo.main.databinding.FragmentHomepageCommonListBinding
import com.ixtevo.main.moments.DynamicItemAdapter

class HomepageMomentsFragment : BaseHomepageShareListFragment<FragmentHomepageCommonListBinding>() {

    companion object {
        fun getFragment(label: Int) = HomepageMomentsFragment().apply {
            arguments = Bundle().apply { putInt(EXTRA_INT_LABEL, label) }
        }
    }

    override var lastPageDataType: Int = ListType.DATA_TYPE_SHARE_ALL
    override val originDataType = ListType.DATA_TYPE_SHARE_ALL
    override fun getLayoutId(): Int = R.layout.fragment_homepage_common_list

    /**
     * Read once on first access. It is null only when there are no arguments, and 0 when the key
     * is missing, because Bundle.getInt defaults to 0.
     */
    val labelId: Int? by lazy {
        arguments?.getInt(EXTRA_INT_LABEL)
    }

    override fun showPanel() = super.showPanel()

    override fun hidePanel() = super.hidePanel()

    override fun genAdapter() = DynamicItemAdapter(this, context)

    /**
     * 在某些要刷新列表的时候调用
     */
    fun refreshWithPullRefresh() {
        // 跳到顶部
        dataRecyclerView()?.scrollToPosition(0)
        // autoRefresh shows the pull animation and triggers the refresh layout's refresh callback,
        // so data reloads from the top.
        getRefreshLayout()?.autoRefresh()
        showPanel()
    }
}
