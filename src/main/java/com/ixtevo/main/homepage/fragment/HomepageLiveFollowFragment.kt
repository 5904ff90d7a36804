/*
 * Shows the homepage list of followed live streams, with data type 11, and plays previews in it
 * through a GSYLiveListPlayerHelper. When the first page comes back empty, it asks the presenter
 * for recommended anchors. onRecommendAnchorListShow then places a recommendation fragment over
 * the list, and that fragment's callback refreshes this list. The empty view shows HTML tips whose
 * link opens the follow screen, and its button posts a HomeEmptyClickEvent. Pause and resume from
 * the base class, and navigation to another fragment, pause the helper.
 */
package com.ixtevo.main.homepage.fragment

import com.ixtevo.entity.main.list.CoverVideo
import android.os.Bundle
import android.view.View

import com.allen.fragmentstack.FragmentIntent
import com.common.event.bus.EventBus
import com.ixtevo.entity.eventbus.HomeEmptyClickEvent
import com.ixtevo.entity.main.list.RespRecommendAnchor
import com.ixtevo.main.R
import com.ixtevo.main.databinding.FragmentHomepageCommonListBinding
import com.ixtevo.main.helper.GSYLiveListPlayerHelper
import com.ixtevo.main.homepage.adapter.TemAllListAdapter
import com.ixtevo.main.homepage.model.HomepageListModel
import com.ixtevo.main.homepage.presenter.HomepageListPresenter
import com.ixtevo.span.Html2
import com.ixtevo.utils.FragmentUtils
import com.ixnetor.common.base.BaseRecyclerAdapter
import com.ixnetor.common.helper.YzRouter
import com.ixnetor.common.provider.IProviderAnchorRecommend
import com.ixnetor.common.ui.widget.DefualtLayoutView
import com.ixnetor.common.util.LogUtils

class HomepageLiveFollowFragment : BaseHomepageListFragment<FragmentHomepageCommonListBinding, HomepageListModel, HomepageListPresenter>() {
    override var lastPageDataType: Int = 11
    override val originDataType: Int
        get() {
            return 11
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_homepage_common_list
    }

    override fun emptyButtonText(): String? {
        return getString(R.string.go_home)
    }

    override fun loadDataComplete(data: List<Any>, page: Int, isRefresh: Boolean, isLastPage: Boolean?) {
        super.loadDataComplete(data, page, isRefresh, isLastPage)
        // Recommendations are requested only for an empty first page; an empty later page just
        // ends paging.
        if (page == 1 && data.isEmpty()) {
            presenter.loadRecommendAnchor()
        }
        gsyLiveListPlayerHelper?.delayStartPlay()
    }

    override fun getDataEmptyViewTipsText(): CharSequence {
        val defualtLayoutView = binding.root.findViewById<DefualtLayoutView>(R.id.empty_layout)
        // Parses the live_follow string as HTML into the empty layout's tips view; the click
        // handler ignores which link was clicked and always calls goFollow.
        return Html2.fromHtml(defualtLayoutView.tipsTextView, getString(R.string.live_follow)) { s ->
            goFollow()
        }
    }

    var gsyLiveListPlayerHelper: GSYLiveListPlayerHelper? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the helper created in genAdapter with one built over the adapter's current data
        // list; the non-null assertion throws if no adapter exists here.
        gsyLiveListPlayerHelper = dataRecyclerView()?.run {
            GSYLiveListPlayerHelper(this, this@HomepageLiveFollowFragment.getAdapter()?.getmData()!! as List<CoverVideo>)
        }
    }

    override fun onIntentToFragment(intent: FragmentIntent?, requestCode: Int): Boolean {
        // Pauses preview playback before the base class handles the navigation.
        gsyLiveListPlayerHelper?.onPause()
        return super.onIntentToFragment(intent, requestCode)
    }

    override fun tryToPause() {
        super.tryToPause()
        LogUtils.debug("gsyPlayer-->onpause${this.javaClass.simpleName}")
        gsyLiveListPlayerHelper?.onPause()
    }

    override fun tryToPlay() {
        super.tryToPlay()
        LogUtils.debug("gsyPlayer-->onresume${this.javaClass.simpleName}")
        gsyLiveListPlayerHelper?.onResume()
    }

    override fun genAdapter(): BaseRecyclerAdapter<Any> {
        val adapter = TemAllListAdapter(this, this)
        // The helper shares the adapter's data list cast to CoverVideo items, and is null when no
        // recycler view exists yet.
        gsyLiveListPlayerHelper = dataRecyclerView()?.let { GSYLiveListPlayerHelper(it, adapter.getmData() as List<CoverVideo>) }
        adapter.gsyLiveListPlayerHelper = gsyLiveListPlayerHelper
        return adapter
    }

    override fun goHomeFirstPage() {
        EventBus.get().post(HomeEmptyClickEvent(10))
    }

    override fun onRecommendAnchorListShow(respRecommendAnchor: RespRecommendAnchor) {
        // An empty room list adds nothing, leaving the normal empty view in place.
        if (respRecommendAnchor.rooms.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putParcelableArrayList("data_key", ArrayList(respRecommendAnchor.rooms))
            // The lambda builds the recommendation fragment with the rooms under data_key, and its
            // callback refreshes this list; the !! throws if the router returns no provider or no
            // fragment.
            val f = FragmentUtils.buildFragment({
                YzRouter.get(IProviderAnchorRecommend::class.java)?.getAnchorRecommendFragment {
                    refresh()
                }!!.apply {
                    arguments = bundle
                }
            }, "anchorFragmentTag", fragmentManager)
            val fragmentTransaction = fragmentManager.beginTransaction()
            // A fragment already attached under the tag is shown again instead of being added a
            // second time into list_root.
            if (f.isAdded) {
                fragmentTransaction.show(f)
            } else {
                fragmentTransaction.add(R.id.list_root, f, "anchorFragmentTag")
            }
            fragmentTransaction.commit()
        }
    }
}
