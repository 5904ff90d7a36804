/*
 * Shows a paged list whose items can play video inline, driven by a player helper tied to the
 * fragment's pause, play and destroy hooks. After each load it schedules playback. If the first
 * page comes back empty, it asks the presenter for recommended anchors. When that result arrives
 * with rooms, it shows a recommendation fragment inside list_root, and that fragment's callback
 * refreshes this list. The empty-state "go home" action posts an event instead of navigating
 * directly.
 */
package com.ixtevo.main.homepage.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentTransaction

import com.allen.fragmentstack.FragmentIntent
import com.common.event.bus.EventBus
import com.ixtevo.entity.eventbus.HomeEmptyClickEvent
import com.ixtevo.entity.main.list.CoverVideo
import com.ixtevo.entity.main.list.RespRecommendAnchor
import com.ixtevo.entity.main.list.Room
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

class HomePageVideoFragment : BasePageDataFragment<FragmentHomepageHomeBinding, HomepageListModel, HomepageListPresenter>() {

    /**
     * The helper exists only when dataRecyclerView() returned a view, so every use goes through ?.
     * and does nothing while it is null.
     */
    var gsyLiveListPlayerHelper: GSYLiveListPlayerHelper? = null

    /**
     * lastPageDataType starts equal to this value, and onViewCreated sets it back to this value.
     */
    override val originDataType: Int = 32

    override var lastPageDataType: Int = originDataType

    override fun getLayoutId(): Int = R.layout.fragment_homepage_home

    override fun loadDataComplete(data: List<Any>, page: Int, isRefresh: Boolean, isLastPage: Boolean?) {
        super.loadDataComplete(data, page, isRefresh, isLastPage)
        // Only an empty first page triggers the anchor request. For example, page 1 with 0 items
        // loads anchors, while page 3 with 0 items does not.
        if (page == 1 && data.isEmpty()) {
            presenter.loadRecommendAnchor()
        }
        // Runs after every load, including refreshes and later pages, so newly bound items get a
        // chance to start playing.
        gsyLiveListPlayerHelper?.delayStartPlay()
    }

    override fun getDataEmptyViewTipsText(): CharSequence = ResourceUtils.getString(R.string.no_share_data_hint)

    override fun onIntentToFragment(intent: FragmentIntent, requestCode: Int): Boolean {
        // Pauses playback before the base class handles navigation, so video does not keep playing
        // under the new fragment.
        gsyLiveListPlayerHelper?.onPause()
        return super.onIntentToFragment(intent, requestCode)
    }

    override fun genAdapter(): BaseRecyclerAdapter<Any>? {
        // The helper is built on the adapter's own data list, and the adapter is given the same
        // helper reference.
        return TemAllListAdapter(this, this).also { adapter ->
            gsyLiveListPlayerHelper = dataRecyclerView()?.let { recyclerView ->
                GSYLiveListPlayerHelper(
                    recyclerView,
                    adapter.getmData() as List<CoverVideo>
                )
            }
            adapter.gsyLiveListPlayerHelper = gsyLiveListPlayerHelper
        }
    }

    override fun goHomeFirstPage() {
        EventBus.get().post(HomeEmptyClickEvent(10))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper is built again once the view exists, using the adapter's current data list.
        gsyLiveListPlayerHelper = dataRecyclerView()?.let {
            GSYLiveListPlayerHelper(it, getAdapter()?.getmData() as List<Room>)
        }
        lastPageDataType = originDataType
    }

    override fun tryToPause() {
        super.tryToPause()
        // The player follows the fragment's own pause and play hooks.
        gsyLiveListPlayerHelper?.onPause()
    }

    override fun tryToPlay() {
        super.tryToPlay()
        gsyLiveListPlayerHelper?.onResume()
    }

    override fun onDestroyInMyTask() {
        super.onDestroyInMyTask()
        // Releases the player when the fragment is destroyed.
        gsyLiveListPlayerHelper?.release()
    }

    override fun onRecommendAnchorListShow(respRecommendAnchor: RespRecommendAnchor) {
        // An empty rooms list leaves the screen unchanged.
        if (respRecommendAnchor.rooms.isNotEmpty()) {
            // Copies the rooms into an ArrayList, because putParcelableArrayList only accepts that
            // type.
            val data = ArrayList(respRecommendAnchor.rooms)
            val bundle = Bundle().apply {
                putParcelableArrayList("data_key", data)
            }
            FragmentUtils.buildFragment(
                {
                    YzRouter.get(IProviderAnchorRecommend::class.java)
                        ?.getAnchorRecommendFragment {
                            // The recommendation fragment's callback reloads this list.
                            refresh()
                        }!!.also { fragment ->
                            fragment.arguments = bundle
                        }
                },
                "anchorFragmentTag",
                fragmentManager
            ).apply {
                val transaction: FragmentTransaction = this@HomePageVideoFragment.fragmentManager.beginTransaction()
                // A fragment that is already added is only shown again. Otherwise it is added to
                // list_root under the same tag that was passed to buildFragment.
                if (isAdded) {
                    transaction.show(this)
                } else {
                    transaction.add(R.id.list_root, this, "anchorFragmentTag")
                }
                transaction.commit()
            }
        }
    }
}
