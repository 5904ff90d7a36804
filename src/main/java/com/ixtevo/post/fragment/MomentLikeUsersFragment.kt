/*
 * Shows a paged list of users who liked a moment, or who liked a comment when a comment id is
 * given. Callers build the launch intent through the companion, and the fragment reads both ids
 * lazily from it. The presenter gets the ids back through the view contract and loads one page at
 * a time. Each successful load adds users to the adapter, and page 1 clears it first. currentPage
 * moves forward only when a page returns users, so loadMore asks for the next page.
 */
package com.ixtevo.post.fragment

import android.os.Bundle
import com.allen.fragmentstack.FragmentIntent
import com.ixtevo.entity.moments.RespLikeUserList
import com.ixtevo.post.R
import com.ixtevo.post.adapter.LikeUsersListAdapter
import com.ixtevo.post.contract.MomentLikeUsersContract
import com.ixtevo.post.databinding.FragmentLikeUsersBinding
import com.ixtevo.post.model.MomentLikeUsersModel
import com.ixtevo.post.presenter.MomentLikeUsersPresenter
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderZone

class MomentLikeUsersFragment :
    YzBaseFragment<FragmentLikeUsersBinding, MomentLikeUsersModel, MomentLikeUsersPresenter>(),
    MomentLikeUsersContract.View {

    companion object {

        private const val EXTRA_MOMENT_ID = "EXTRA_MOMENT_ID"
        private const val EXTRA_COMMENT_ID = "EXTRA_COMMENT_ID"

        fun getMomentLikeUsersFragmentIntent(momentId: String, commentId: String?): FragmentIntent {
            val intent = FragmentIntent(MomentLikeUsersFragment::class.java)
            intent.putString(EXTRA_MOMENT_ID, momentId)
            intent.putString(EXTRA_COMMENT_ID, commentId)
            return intent
        }

    }

    /**
     * Throws on first access if the intent carries no moment id.
     */
    private val momentId: String by lazy { intent.getString(EXTRA_MOMENT_ID)!! }
    private val commentId: String? by lazy { intent.getString(EXTRA_COMMENT_ID) }
    /**
     * This is the next page to request. It starts at 1, and refresh resets it.
     */
    private var currentPage = 1
    private val adapter: LikeUsersListAdapter by lazy {
        LikeUsersListAdapter(
            context!!,
            this
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_like_users

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.setLikeUserView(this)
        binding.lifecycleOwner = this
        binding.likeUsersRecycler.adapter = adapter
        refresh()
    }

    /**
     * An empty page ends paging. For example, if page 3 returns users, currentPage becomes 4. If
     * page 4 then returns none, the refresh layout stops offering load-more and currentPage stays
     * 4.
     */
    override fun onDataRequestSuccess(page: Int, respLikeUserList: RespLikeUserList) {
        if (page == 1) { // 如果是初始化 则清除列表
            adapter.clearData()
            binding.smartRefreshLayout.finishRefresh()
        }
        adapter.addDataAll(respLikeUserList.upUserList)
        adapter.notifyDataSetChanged()
        // 判定是否已经加载全部
        if (respLikeUserList.upUserList.isEmpty())
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        else {
            binding.smartRefreshLayout.finishLoadMore()
            currentPage = page + 1
        }
    }

    override fun getCurrentMomentId(): String {
        return momentId
    }

    override fun getCurrentCommentId(): String? {
        return commentId
    }

    override fun goZone(uid: String) {
        val singleton = SingletonServiceHelper.getInstance().getSingleton(IProviderZone::class.java)
        singleton?.goZonePage(this, uid)
    }

    override fun loadMore() {
        presenter.loadData(currentPage)
    }

    override fun refresh() {
        currentPage = 1
        presenter.loadData(1)
    }

}
