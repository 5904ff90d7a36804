/*
 * A list fragment for data type 22, built like the follow list but with the data_intimacty tip,
 * whose handler calls goIntimacy(). The class is open for subclasses.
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

open class HomepageDateIntimateFragment :
    BaseHomepageListFragment<FragmentHomepageCommonListBinding, HomepageListModel, HomepageListPresenter>() {

    override val originDataType: Int = 22

    override var lastPageDataType: Int = originDataType

    override fun getLayoutId(): Int = R.layout.fragment_homepage_common_list

    override fun emptyButtonText() = getString(R.string.go_data)

    /**
     * Needs the inflated binding to find the empty layout's tips TextView. The trailing lambda
     * calls goIntimacy().
     */
    override fun getDataEmptyViewTipsText(): CharSequence? = Html2.fromHtml(
        binding.root.findViewById<DefualtLayoutView>(R.id.empty_layout).tipsTextView,
        getString(R.string.data_intimacty)
    ) {
        goIntimacy()
    }

    override fun goHomeFirstPage() {
        // Posts the same event value, 20, as the follow-list fragment.
        EventBus.get().post(HomeEmptyClickEvent(20))
    }
}
