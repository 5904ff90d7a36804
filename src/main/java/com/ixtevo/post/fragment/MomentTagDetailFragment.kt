/*
 * Shows one tag's detail page: a two-column staggered feed of dynamic items, the tag title and a
 * visit count, with the title icon's alpha following how far the app bar has collapsed. Callers
 * open it through the FragmentIntent built by the companion, and the tag id and name are read
 * lazily from that intent. initView wires the list and asks the presenter for page 1. Refresh and
 * load-more set isRefresh before calling the presenter, and onLoadComplete reads that flag to
 * decide whether to clear the adapter before appending the results.
 */
package com.ixtevo.post.fragment

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.allen.fragmentstack.FragmentIntent
import com.ixtevo.entity.main.RespDynamicBean
import com.ixtevo.ext.toDp
import com.ixtevo.ext.toMin
import com.ixtevo.main.moments.DynamicItemAdapter
import com.ixtevo.post.R
import com.ixtevo.post.contract.MomentTagDetailContract
import com.ixtevo.post.databinding.FragmentMomentTagBinding
import com.ixtevo.post.model.MomentTagDetailImpl
import com.ixtevo.post.presenter.MomentTagDetailPresenter
import com.google.android.material.appbar.AppBarLayout
import com.kelin.mvvmlight.InitMutableLiveData
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.ui.widget.SampleItemSpaceDecoration

class MomentTagDetailFragment : YzBaseFragment<FragmentMomentTagBinding, MomentTagDetailImpl
        , MomentTagDetailPresenter>(), MomentTagDetailContract.View {

    /** 滚动偏移量 */
    var totalScrollY: Int = 0

    companion object {
        /**
         * 标签Id
         */
        private const val EXTRA_TAG_ID = "EXTRA_TOPIC_ID"

        /**
         * 标签标题
         */
        private const val EXTRA_TAG_NAME = "EXTRA_TAG_NAME"

        fun getMomentTagDetailFragment(
                topicId: String,
                tagName: String
        ): FragmentIntent {
            return FragmentIntent(MomentTagDetailFragment::class.java).apply {
                putString(EXTRA_TAG_ID, topicId)
                putString(EXTRA_TAG_NAME, tagName)
            }
        }
    }

    // The !! throws when the fragment was opened without a tag id, so it must be created through
    // getMomentTagDetailFragment.
    private val tagId by lazy { intent.getString(EXTRA_TAG_ID)!! }

    private val tagName by lazy { intent.getString(EXTRA_TAG_NAME) }

    override val dataEmpty = InitMutableLiveData<Boolean?>(false)

    private val adapter by lazy { DynamicItemAdapter(this, requireContext()) }

    override val isRefresh = InitMutableLiveData<Boolean?>(true)

    override val titleIconAlpha = InitMutableLiveData<Float?>(0f)

    override fun getLayoutId() = R.layout.fragment_moment_tag

    override val tagNameLiveData = InitMutableLiveData<String?>("")

    override val visitLiveData = InitMutableLiveData<String?>("")

    private val layoutManager by lazy {
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    /** 标题滚动偏移 */
    private val titleScrollOffset = 100

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.view = this
        binding.lifecycleOwner = this
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(
                SampleItemSpaceDecoration(3.toDp())
        )
        binding.recyclerView.adapter = adapter
        // A null name leaves the title at its initial empty string; otherwise it is shown with a
        // "# " prefix.
        tagName?.apply { tagNameLiveData.setValueAndPost("# $this") }
        presenter.getTagDetails(tagId, 1)
        appBarListener()
    }

    private fun appBarListener() {
        binding.appbarLayout.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener() { appBarLayout, verticalOffset ->
                    totalScrollY = verticalOffset
                    updateTitle()
                }
        )
    }

    private fun updateTitle() {
        // AppBarLayout reports 0 when fully expanded and negative values as it collapses, so
        // before toMin an offset of 0 gives 100/70 ≈ 1.43, -100 gives 0 and -170 gives -1.
        val titleAlpha = ((totalScrollY + titleScrollOffset) / 70f).toMin(-1f)
        titleIconAlpha.postValue(titleAlpha)
    }

    override fun onRefresh() {
        // This is set before the presenter call so onLoadComplete replaces the list instead of
        // appending, and resetNoMoreData lets load-more run again after noMoreData.
        isRefresh.setValueAndPost(true)
        binding.reFreshLayout.resetNoMoreData()
        presenter.refresh()
    }

    override fun onLoad() {
        isRefresh.setValueAndPost(false)
        presenter.onLoad()
    }

    override fun onBack() {
        finish()
    }

    override fun onLoadComplete(visit: Int, dataList: ArrayList<RespDynamicBean>?) {
        // isRefresh starts as true, so the first page requested in initView also goes through this
        // branch.
        if (isRefresh.value == true) {
            adapter.clearData()
        }
        visitLiveData.setValueAndPost(visit.toString())
        adapter.addDataAll(dataList as List<Any>?)
        adapter.notifyDataSetChanged2()
    }

    override fun onFinishRefresh() {
        // Only one indicator is finished per call, and refreshing is checked first.
        when {
            binding.reFreshLayout.isRefreshing -> binding.reFreshLayout.finishRefresh()
            binding.reFreshLayout.isLoading -> binding.reFreshLayout.finishLoadMore()
        }
    }

    override fun noMoreData() {
        binding.reFreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun noData() {
        dataEmpty.setValueAndPost(true)
    }
}
