/*
 * Shows the homepage live list with data type 10, plays live previews in it through a
 * GSYLiveListPlayerHelper, and keeps one banner item near the top. Loaded pages arrive in
 * loadDataComplete. For a non-empty first page it re-places the stored banner, then asks the
 * helper to start playback after a delay. The banner arrives through onBannerRefresh and is kept
 * in a field, so it is inserted whichever of banner or first page arrives last. Pause, resume and
 * destroy calls from the base class are forwarded to the helper, and a moment-switch observer
 * chooses the data type for the last page.
 */
package com.ixtevo.main.homepage.fragment

import com.ixtevo.entity.main.list.CoverVideo
import android.os.Bundle
import android.view.View

import com.ixtevo.entity.main.list.RespBanner
import com.ixtevo.entity.main.list.RespHomepageLabel
import com.ixtevo.main.R
import com.ixtevo.main.databinding.FragmentHomepageAllBinding
import com.ixtevo.main.helper.GSYLiveListPlayerHelper
import com.ixtevo.main.homepage.adapter.TemAllListAdapter
import com.ixtevo.main.homepage.contract.HomepageListContract
import com.ixtevo.main.homepage.model.HomepageListModel
import com.ixtevo.main.homepage.presenter.HomepageListPresenter
import com.ixtevo.utils.LogUtils
import com.ixnetor.common.base.BaseRecyclerAdapter

class HomepageLiveAllFragment : BaseHomepageListFragment<FragmentHomepageAllBinding, HomepageListModel, HomepageListPresenter>(),
    HomepageListContract.HomepageAllView {

    /**
     * Switched between 10 and 30 by the moment-switch observer in onViewCreated.
     */
    override var lastPageDataType: Int = 10
    override val originDataType: Int
        get() {
            return 10
        }
    /**
     * Latest banner from onBannerRefresh. While it is null, addBannerDataToList only removes a
     * banner already in the list and inserts nothing.
     */
    private var banner: RespBanner? = null

    override fun getDataEmptyViewTipsText(): CharSequence {
        return getString(R.string.hotlive_list_empty_tips)
    }

    override fun goHomeFirstPage() {
        onStartLiveClick()
    }

    var gsyLiveListPlayerHelper: GSYLiveListPlayerHelper? = null

    override fun genAdapter(): BaseRecyclerAdapter<Any> {
        val adapter = TemAllListAdapter(this, this)
        // The helper reads the adapter's own data list, cast to CoverVideo items, and stays null
        // when no recycler view is available yet.
        gsyLiveListPlayerHelper = dataRecyclerView()?.let { GSYLiveListPlayerHelper(it, adapter.getmData() as List<CoverVideo>) }
        adapter.gsyLiveListPlayerHelper = gsyLiveListPlayerHelper
        return adapter
    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.startLive.baseView = this
    }

    override fun tryToPause() {
        super.tryToPause()
        gsyLiveListPlayerHelper?.onPause()
    }

    override fun tryToPlay() {
        super.tryToPlay()
        gsyLiveListPlayerHelper?.onResume()
    }

    override fun onDestroyInMyTask() {
        super.onDestroyInMyTask()
        gsyLiveListPlayerHelper?.release()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_homepage_all
    }

    override fun loadDataComplete(data: List<Any>, page: Int, isRefresh: Boolean, isLastPage: Boolean?) {
        LogUtils.i("loadDataComplete->${data.size} page->$page isRefresh->$isRefresh isLastPage->$isLastPage")
        super.loadDataComplete(data, page, isRefresh, isLastPage)
        // Only a non-empty first page gets the banner; later pages are appended after it, and an
        // empty page has nothing to place it among.
        if (page == 1 && data.isNotEmpty()) {
            addBannerDataToList()
        }
        gsyLiveListPlayerHelper?.delayStartPlay()
    }

    private fun addBannerDataToList() {
        val mAdapter = getAdapter() ?: return
        // Scans at most the first five items, so a banner deeper in the list is neither found nor
        // removed.
        val count = if (mAdapter.getmData().size < 5) mAdapter.getmData().size else 5
        var existBanner: RespBanner? = null
        mAdapter.getmData().subList(0, count).forEach {
            if (existBanner == null && it is RespBanner) {
                existBanner = it
            }
        }
        val existBannerPosition = if (existBanner == null) -1 else mAdapter.getmData().indexOf(existBanner)
        // Within the scanned range this can only be index 4, the target slot; if that banner
        // hashes the same as the stored one, the list already matches.
        if (existBannerPosition >= 4) {
            if (banner != null && existBanner.hashCode() == banner.hashCode()) {
                //如果新旧数据一样，就不添加
                return
            }
        }

        if (existBannerPosition >= 0) {
            mAdapter.getmData().removeAt(existBannerPosition)
        }

        if (banner != null) {
            //插入到第五位
            val followCount = requireNotNull(getAdapter()?.getmData()?.size ?: 0)
            // Example: with 10 items the banner goes to index 4, the fifth slot; with 3 items it
            // goes to index 3, the end.
            val target = if (followCount <= 4) followCount else 4
            mAdapter.getmData().add(target, banner)
            mAdapter.notifyDataSetChanged2()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        momentSwitch.observe(viewLifecycleOwner) { respMomentSwitch ->
            LogUtils.i("momentSwitch-->observe$this")
            // A switch value of 0 restores the original type 10; any other value uses 30.
            lastPageDataType =
                if (respMomentSwitch.dynamicEntranceShowSwitch == 0) originDataType else 30
            // Refreshes only when items are already shown, so an empty list waits for its normal
            // first load.
            if (respMomentSwitch.dynamicEntranceShowSwitch == 0 && getAdapter()?.getmData()?.isNotEmpty() == true) {
                refresh()
            }
        }
        // Replaces the helper made in genAdapter with one built over the adapter's current data
        // list; the non-null assertion throws if no adapter exists yet.
        gsyLiveListPlayerHelper = dataRecyclerView()?.run {
            GSYLiveListPlayerHelper(this, this@HomepageLiveAllFragment.getAdapter()?.getmData()!! as List<CoverVideo>)
        }
    }

    override fun onBannerRefresh(respBanner: RespBanner) {
        banner = respBanner
        // With no items yet, insertion waits for loadDataComplete on page 1, which reads the
        // stored banner.
        if ((getAdapter()?.itemCount ?: 0) > 0) {
            addBannerDataToList()
        }
    }

    override fun onLabelViewRefresh(respHomepageLabel: RespHomepageLabel?) {}

    override fun refreshLabel() {}
}
