/*
 * Shows a paged list for data type 33 through the base page fragment and presenter. When the first
 * page comes back empty, it asks the presenter for recommended anchors. onRecommendAnchorListShow
 * receives them and places an anchor recommendation fragment, obtained from the router's provider,
 * into list_root. That fragment's callback refreshes this list. The empty-state action posts
 * HomeEmptyClickEvent(10).
 */
package com.ixtevo.main.homepage.fragment

import android.os.Bundle
import android.view.View

import com.common.event.bus.EventBus
import com.ixtevo.entity.eventbus.HomeEmptyClickEvent
import com.ixtevo.entity.main.list.RespRecommendAnchor
import com.ixtevo.entity.main.list.Room
import com.ixtevo.main.R
import com.ixtevo.main.databinding.FragmentHomepageHomeBinding
import com.ixtevo.main.homepage.model.HomepageListModel
import com.ixtevo.main.homepage.presenter.HomepageListPresenter
import com.ixtevo.utils.FragmentUtils
import com.ixnetor.common.helper.YzRouter
import com.ixnetor.common.provider.IProviderAnchorRecommend
import com.ixnetor.common.util.ResourceUtils

/**
 * 首页图片列表
 */
class HomePagePictFragment : BasePageDataFragment<FragmentHomepageHomeBinding, HomepageListModel, HomepageListPresenter>() {

    /**
     * Fixed data type for this list; lastPageDataType starts from it and is reset to it whenever
     * the view is recreated.
     */
    override val originDataType: Int = 33

    override var lastPageDataType = originDataType

    override fun getLayoutId(): Int {
        return R.layout.fragment_homepage_home
    }

    override fun loadDataComplete(data: List<Any>, page: Int, isRefresh: Boolean, isLastPage: Boolean?) {
        super.loadDataComplete(data, page, isRefresh, isLastPage)
        // Only an empty first page asks for anchors; an empty later page just marks the end of the
        // list and triggers nothing.
        if (page == 1 && data.isEmpty()) {
            presenter.loadRecommendAnchor()
        }
    }


    override fun getDataEmptyViewTipsText(): CharSequence {
        return ResourceUtils.getString(R.string.no_share_data_hint)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset after super so each new view starts loading from the origin type, even if
        // lastPageDataType was changed during an earlier view's life.
        lastPageDataType = originDataType
    }


    override fun goHomeFirstPage() {
        EventBus.get().post(HomeEmptyClickEvent(10))
    }

    /************************ 主播推荐开始  ***********************/
    override fun onRecommendAnchorListShow(respRecommendAnchor: RespRecommendAnchor) {
        // An empty room list adds nothing, so the plain empty view stays.
        if (respRecommendAnchor.rooms.isNotEmpty()) {
            val anchors = ArrayList<Room>(respRecommendAnchor.rooms)
            val bundle = Bundle()
            bundle.putParcelableArrayList("data_key", anchors)
            // The lambda builds the fragment: the provider's callback calls refresh() on this
            // list, and the room list goes in under "data_key". The !! throws if no provider is
            // registered or it returns null.
            val fragment = FragmentUtils.buildFragment({

                YzRouter.get(IProviderAnchorRecommend::class.java)?.getAnchorRecommendFragment {
                    refresh()
                }!!.apply { arguments = bundle }
            }, "anchorFragmentTag", fragmentManager)

            val fragmentTransaction = fragmentManager.beginTransaction()
            // Showing an already added fragment avoids a second copy under the same tag; otherwise
            // it is added to list_root with the tag passed to buildFragment.
            if (fragment.isAdded) {
                fragmentTransaction.show(fragment)
            } else {
                fragmentTransaction.add(R.id.list_root, fragment, "anchorFragmentTag")
            }
            fragmentTransaction.commit()
        }
    }

}
