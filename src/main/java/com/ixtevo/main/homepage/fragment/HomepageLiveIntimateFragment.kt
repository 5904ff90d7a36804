/*
 * Shows the homepage intimate live list and attaches a GSY list video player helper to its
 * RecyclerView. The helper is built over the recycler and the adapter's data list and handed to
 * the adapter. It is paused when the base class pauses or opens another fragment, and resumed when
 * it plays. The empty state shows a tip whose link calls goIntimacy and a button that posts
 * HomeEmptyClickEvent(10).
 */
package com.ixtevo.main.homepage.fragment

import android.os.Bundle
import android.view.View

import com.allen.fragmentstack.FragmentIntent
import com.common.event.bus.EventBus
import com.ixtevo.entity.eventbus.HomeEmptyClickEvent
import com.ixtevo.entity.main.list.CoverVideo
import com.ixtevo.entity.main.list.Room
import com.ixtevo.main.R
import com.ixtevo.main.databinding.FragmentHomepageCommonListBinding
import com.ixtevo.main.helper.GSYLiveListPlayerHelper
import com.ixtevo.main.homepage.adapter.TemAllListAdapter
import com.ixtevo.main.homepage.model.HomepageListModel
import com.ixtevo.main.homepage.presenter.HomepageListPresenter
import com.ixtevo.span.Html2
import com.ixnetor.common.base.BaseRecyclerAdapter
import com.ixnetor.common.ui.widget.DefualtLayoutView
import com.ixnetor.common.util.LogUtils

/**
 * 首页-视频-亲密
 * @property gsyLiveListPlayerHelper GSYPlayer
 */
open class HomepageLiveIntimateFragment :
    BaseHomepageListFragment<FragmentHomepageCommonListBinding, HomepageListModel, HomepageListPresenter>() {
    /**
     * Starts as the intimate live type (12); it is a var, so the base class may change it while
     * originDataType stays 12.
     */
    override var lastPageDataType: Int = ListType.DATA_TYPE_LIVE_INTIMATE
    override val originDataType = ListType.DATA_TYPE_LIVE_INTIMATE
    override fun getLayoutId(): Int = R.layout.fragment_homepage_common_list

    override fun emptyButtonText() = getString(R.string.go_home)

    /**
     * Parses the HTML tip into the empty layout's own tips view; clicking its link calls
     * goIntimacy.
     */
    override fun getDataEmptyViewTipsText(): CharSequence? = Html2.fromHtml(binding.root.findViewById<DefualtLayoutView>(R.id.empty_layout).tipsTextView, getString(R.string.live_intimacy)) {
            goIntimacy()
        }

    /**
     * Stays null until a recycler exists; every use is null-safe, so pause or resume calls before
     * then do nothing.
     */
    var gsyLiveListPlayerHelper: GSYLiveListPlayerHelper? = null

    override fun goHomeFirstPage() {
        EventBus.get().post(HomeEmptyClickEvent(10))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If dataRecyclerView returns null, the field is set to null rather than left unchanged.
        gsyLiveListPlayerHelper = dataRecyclerView()?.let{ GSYLiveListPlayerHelper(it, getAdapter()?.getmData() as List<Room>)}
    }

    override fun onIntentToFragment(intent: FragmentIntent?, requestCode: Int): Boolean {
        // Pauses list playback before the base class handles the navigation.
        gsyLiveListPlayerHelper?.onPause()
        return super.onIntentToFragment(intent, requestCode)
    }

    override fun tryToPause() {
        super.tryToPause()
        // Logs the runtime class name, so open subclasses show up under their own names.
        LogUtils.debug("gsyPlayer-->onpause" + this::class.java.simpleName)
        gsyLiveListPlayerHelper?.onPause()
    }

    override fun tryToPlay() {
        super.tryToPlay()
        LogUtils.debug("gsyPlayer-->onresume" + this::class.java.simpleName)
        gsyLiveListPlayerHelper?.onResume()
    }

    override fun genAdapter(): BaseRecyclerAdapter<Any> {
        return TemAllListAdapter(this, this).also { adapter->
            gsyLiveListPlayerHelper = dataRecyclerView()?.let{ GSYLiveListPlayerHelper(it, adapter.getmData() as List<CoverVideo>)}
            adapter.gsyLiveListPlayerHelper = gsyLiveListPlayerHelper
        }
    }
}
