/*
 * Shows the intimate share list in the common list layout and is open for subclasses. When the
 * list is empty, a share_intimacy tip links to goIntimacy, and the button posts
 * HomeEmptyClickEvent(30).
 */
package com.ixtevo.main.homepage.fragment

import com.common.event.bus.EventBus
import com.ixtevo.entity.eventbus.HomeEmptyClickEvent
import com.ixtevo.main.R
import com.ixtevo.main.databinding.FragmentHomepageCommonListBinding
import com.ixtevo.span.Html2
import com.ixnetor.common.ui.widget.DefualtLayoutView

open class HomepageShareIntimateFragment : BaseHomepageShareListFragment<FragmentHomepageCommonListBinding>() {
    /**
     * Initial type 33 (share intimate); originDataType stays 33 if lastPageDataType changes.
     */
    override var lastPageDataType: Int = ListType.DATA_TYPE_SHARE_INTIMATE
    override val originDataType = ListType.DATA_TYPE_SHARE_INTIMATE
    override fun getLayoutId(): Int = R.layout.fragment_homepage_common_list

    override fun emptyButtonText() = getString(R.string.go_share)

    override fun getDataEmptyViewTipsText(): CharSequence? = Html2.fromHtml(binding.root.findViewById<DefualtLayoutView>(R.id.empty_layout).tipsTextView, getString(R.string.share_intimacy)) {
            goIntimacy()
        }

    override fun goHomeFirstPage() {
        EventBus.get().post(HomeEmptyClickEvent(30))
    }
}
