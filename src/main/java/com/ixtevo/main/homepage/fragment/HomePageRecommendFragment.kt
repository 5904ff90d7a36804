/*
 * Shows the video list for data type 30 with the same empty-page anchor recommendation flow as the
 * picture list. It adds a GSYLiveListPlayerHelper that wraps the recycler view and the adapter's
 * data. The helper is driven by the fragment's lifecycle: delayStartPlay after every load, onPause
 * on tryToPause and before navigating away, onResume on tryToPlay, and release on destroy. It can
 * be created in genAdapter and is created again in onViewCreated, so whichever runs last is the
 * one those calls reach.
 */
package com.ixtevo.main.homepage.fragment

import android.os.Bundle
import android.view.View

import com.allen.fragmentstack.FragmentIntent
import com.common.event.bus.EventBus
import com.ixtevo.entity.eventbus.HomeEmptyClickEvent
import com.ixtevo.entity.main.list.CoverVideo
import com.ixtevo.entity.main.list.Room
import com.ixtevo.entity.main.list.RespRecommendAnchor
import com.ixtevo.main.R
import com.ixtevo.main.databinding.FragmentHomepageHomeBinding
import com.ixtevo.main.helper.GSYLiveListPlayerHelper
import com.ixtevo.main.homepage.adapter.TemAllListAdapter
import com.ixtevo.main.homepage.model.HomepageListModel
import com.ixtevo.main.homepage.presenter.HomepageListPresenter
import com.ixtevo.utils.FragmentUtils
import com.ixnetor.common.base.BaseRecyclerAdapter
import com.ixnetor.common.helper.YzRouter
import com.ixnetor.common.provider.IProviderAnchorRecommend
import com.ixnetor.common.util.ResourceUtils

/**
 * 首页视频推荐列表
 */
class HomePageRecommendFragment : BasePageDataFragment<FragmentHomepageHomeBinding, HomepageListModel, HomepageListPresenter>() {

    override val originDataType: Int = 30

    override var lastPageDataType = originDataType

    override fun getLayoutId(): Int {
        return R.layout.fragment_homepage_home
    }

    /**
     * Stays null until a recycler view exists; every use goes through ?. so calls before then do
     * nothing.
     */
    var gsyLiveListPlayerHelper: GSYLiveListPlayerHelper? = null



    override fun loadDataComplete(data: List<Any>, page: Int, isRefresh: Boolean, isLastPage: Boolean?) {
        super.loadDataComplete(data, page, isRefresh, isLastPage)
        if (page == 1 && data.isEmpty()) {
            presenter.loadRecommendAnchor()
        }
        // Runs after every load, refreshes and empty pages included, so playback is rescheduled
        // whenever the list contents change.
        gsyLiveListPlayerHelper?.delayStartPlay()
    }

    override fun getDataEmptyViewTipsText(): CharSequence {
        return ResourceUtils.getString(R.string.no_share_data_hint)
    }

    /**
     * The declared type Nothing? lets this override return only null.
     */
    override fun emptyButtonText(): Nothing? {
        return null
    }

    override fun onIntentToFragment(intent: FragmentIntent?, requestCode: Int): Boolean {
        // Pauses playback before navigating, then lets the base decide whether navigation was
        // handled.
        gsyLiveListPlayerHelper?.onPause()
        return super.onIntentToFragment(intent, requestCode)
    }

    override fun genAdapter(): BaseRecyclerAdapter<Any> {
        return TemAllListAdapter(this, this).apply {
            // Inside apply the adapter is the nearest receiver, so gsyLiveListPlayerHelper and
            // getmData() resolve on the adapter first if it declares them. The helper stays null
            // when dataRecyclerView() is null, and the List<CoverVideo> cast is unchecked.
            gsyLiveListPlayerHelper = dataRecyclerView()?.let {
                GSYLiveListPlayerHelper(it, getmData() as List<CoverVideo>)
            }
            // The qualified assignment copies the helper built just above onto the fragment's own
            // field, which the lifecycle methods use.
            this@HomePageRecommendFragment.gsyLiveListPlayerHelper  = gsyLiveListPlayerHelper
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gsyLiveListPlayerHelper = dataRecyclerView()?.let {
            // Replaces any helper made in genAdapter with one over the current adapter's data. The
            // List<Room> cast is unchecked, so elements are not inspected here.
            GSYLiveListPlayerHelper(it, getAdapter()?.getmData() as List<Room> )
        }
        lastPageDataType = originDataType
    }



    override fun tryToPause() {
        super.tryToPause()
        // The base pauses first, then the player.
        gsyLiveListPlayerHelper?.onPause()
    }

    override fun tryToPlay() {
        super.tryToPlay()
        // The base resumes first, then the player.
        gsyLiveListPlayerHelper?.onResume()
    }


    override fun onDestroyInMyTask() {
        super.onDestroyInMyTask()
        // Releases the player after the base teardown.
        gsyLiveListPlayerHelper?.release()
    }


    override fun goHomeFirstPage() {
        // Posts item 10; the date container reacts only to 20.
        EventBus.get().post(HomeEmptyClickEvent(10))
    }

    /************************ 主播推荐开始  ***********************/
    override fun onRecommendAnchorListShow(respRecommendAnchor: RespRecommendAnchor) {
        // With no rooms, no recommendation fragment is shown.
        if (respRecommendAnchor.rooms.isNotEmpty()) {
            val anchors = ArrayList<Room>(respRecommendAnchor.rooms)
            val bundle = Bundle()
            bundle.putParcelableArrayList("data_key", anchors)
            val fragment = FragmentUtils.buildFragment({
                // If the provider is missing or returns null, the !! throws; otherwise the new
                // fragment gets the rooms as arguments and refreshes this list through its
                // callback.
                YzRouter.get(IProviderAnchorRecommend::class.java)?.getAnchorRecommendFragment {
                    refresh()
                }!!.apply { arguments = bundle }
            }, "anchorFragmentTag", fragmentManager)

            val fragmentTransaction = fragmentManager.beginTransaction()
            // Reusing the tag lets an already added recommendation fragment be shown again instead
            // of being added twice.
            if (fragment.isAdded) {
                fragmentTransaction.show(fragment)
            } else {
                fragmentTransaction.add(R.id.list_root, fragment, "anchorFragmentTag")
            }
            fragmentTransaction.commit()
        }
    }

}
