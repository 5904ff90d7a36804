/*
 * A list fragment that starts with data type 20 and a plain no_data tip. After its view is
 * created, it follows momentSwitch to choose between data types 20 and 30. It refreshes only when
 * the switch is 0 and the list already has items.
 */
package com.ixtevo.main.homepage.fragment

import android.os.Bundle
import android.view.View

import com.ixtevo.main.R
import com.ixtevo.main.databinding.FragmentHomepageCommonListBinding
import com.ixtevo.main.homepage.model.HomepageListModel
import com.ixtevo.main.homepage.presenter.HomepageListPresenter

class HomepageDateFragment :
    BaseHomepageListFragment<FragmentHomepageCommonListBinding, HomepageListModel, HomepageListPresenter>() {

    override val originDataType: Int = 20

    override var lastPageDataType: Int = originDataType

    override fun loadDataComplete(data: List<Any>, page: Int, isRefresh: Boolean, isLastPage: Boolean?) {
        super.loadDataComplete(data, page, isRefresh, isLastPage)
    }

    override fun getDataEmptyViewTipsText(): CharSequence? {
        return getString(R.string.no_data)
    }

    override fun getLayoutId(): Int = R.layout.fragment_homepage_common_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed.
        momentSwitch.observe(viewLifecycleOwner) {
            // With the moment entrance shown, the list switches to data type 30
            lastPageDataType = if (it.dynamicEntranceShowSwitch == 0) originDataType else 30
            // With the switch at 1, the type becomes 30 and no refresh happens. With the switch at
            // 0 and 5 items, the type goes back to 20 and the list refreshes. With a null adapter
            // or empty data, nothing is refreshed.
            if (it.dynamicEntranceShowSwitch == 0 && getAdapter()?.getmData().isNullOrEmpty().not()) {
                refresh()
            }
        }
    }
}
