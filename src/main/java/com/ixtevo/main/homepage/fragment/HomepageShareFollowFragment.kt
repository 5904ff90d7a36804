/*
 * Shows the share list from followed users in the common list layout. When the list is empty, a
 * share_follow tip links to goFollow. Its button posts HomeEmptyClickEvent(30), the same code the
 * intimate share list posts.
 */
package com.ixtevo.main.homepage.fragment

import com.common.event.bus.EventBus
import com.ixtevo.entity.eventbus.HomeEmptyClickEvent
import com.ixtevo.main.R
import com.ixtevo.main.databinding.FragmentHomepageCommonListBinding
import com.ixtevo.span.Html2
import com.ixnetor.common.ui.widget.DefualtLayoutView

class HomepageShareFollowFragment : BaseHomepageShareListFragment<FragmentHomepageCommonListBinding>() {
    /**
     * Initial type 32 (share follow), which the base class may replace; originDataType keeps 32.
     */
    override var lastPageDataType: Int = ListType.DATA_TYPE_SHARE_FOLLOW
    override val originDataType = ListType.DATA_TYPE_SHARE_FOLLOW
    override fun getLayoutId(): Int = R.layout.fragment_homepage_common_list

    override fun emptyButtonText() = getString(R.string.go_share)

    /**
     * The tip text is rendered as HTML into the empty layout's tips view; its link runs goFollow.
     */
    override fun getDataEmptyViewTipsText(): CharSequence? = Html2.fromHtml(binding.root.findViewById<DefualtLayoutView>(R.id.empty_layout).tipsTextView, getString(R.string.share_follow)) {
            goFollow()
        }

    override fun goHomeFirstPage() {
        EventBus.get().post(HomeEmptyClickEvent(30))
    }
}
