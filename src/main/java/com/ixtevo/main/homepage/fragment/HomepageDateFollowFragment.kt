/*
 * A list fragment for data type 21. Its empty state shows a tip from Html2.fromHtml with a handler
 * that calls goFollow(), plus a go_data button. The class is open, so subclasses can reuse this
 * setup.
 */
package com.ixtevo.main.homepage.fragment

import com.common.event.bus.EventBus
import com.ixtevo.entity.eventbus.HomeEmptyClickEvent
import com.ixtevo.main.R
import com.ixtevo.main.databinding.FragmentHomepageCommonListBinding
import com.ixtevo.main.homepage.model.HomepageListModel
import com.ixtevo.main.homepage.presenter.HomepageListPresenter
import com.ixtevo.span.Html2
import com.ixnetor.common.ui.widget.DefualtLayoutView

open class HomepageDateFollowFragment :
    BaseHomepageListFragment<FragmentHomepageCommonListBinding, HomepageListModel, HomepageListPresenter>() {

    override val originDataType: Int = 21

    override var lastPageDataType: Int = originDataType

    /**
     * Looks up the empty layout's tips TextView through binding, so the view must already be
     * inflated. The trailing lambda is the handler that calls goFollow().
     */
    override fun getDataEmptyViewTipsText(): CharSequence? = Html2.fromHtml(
        binding.root.findViewById<DefualtLayoutView>(R.id.empty_layout).tipsTextView,
        getString(R.string.data_follow)
    ) {
        goFollow()
    }

    override fun emptyButtonText() = getString(R.string.go_data)

    override fun getLayoutId(): Int = R.layout.fragment_homepage_common_list

    override fun goHomeFirstPage() {
        // Posts the same event value, 20, as the intimate-list fragment.
        EventBus.get().post(HomeEmptyClickEvent(20))
    }
}
