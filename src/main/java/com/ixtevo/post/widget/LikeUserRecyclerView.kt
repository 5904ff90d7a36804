/*
 * Shows the users who liked a moment, or one of its comments, loading them page by page over HTTP.
 * `initUserData` resets the page to 1 and calls `requestLikeUsers`, which attaches the adapter and
 * picks the moment or the comment request. `moment` is lateinit, so it must be set before that
 * call. Every response goes through the one shared subscriber, which fills the adapter list and
 * moves `currentPage` forward. `iLike` and `cancelLike` change the list and `likeTotalCount`
 * locally, and the view is hidden whenever the list is empty.
 */
package com.ixtevo.post.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.entity.moments.Comment
import com.ixtevo.entity.moments.LikeUser
import com.ixtevo.entity.moments.RespLikeUserList
import com.ixtevo.entity.moments.RespMomentDetail
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.post.BR
import com.ixtevo.post.R
import com.ixtevo.post.contract.MomentDetailContract
import com.ixtevo.post.fragment.MomentLikeUsersFragment
import com.ixtevo.post.helper.HttpUtils
import com.ixnetor.common.base.BaseRecyclerAdapter
import com.ixnetor.common.util.ToastUtils

/**
 * Description: 展示点赞的用户
 */
class LikeUserRecyclerView : RecyclerView {
    var likeTotalCount = 0L
    private var currentPage = 0
    private var comment: Comment? = null
    private var momentDetailView: MomentDetailContract.View? = null
    lateinit var moment: RespMomentDetail

    private val likeUserAdapter by lazy {
        object : BaseRecyclerAdapter<LikeUser>(context) {
            override fun onBindView(dataBinding: ViewDataBinding, position: Int) {
                super.onBindView(dataBinding, position)
                // When more than `COLUMNS` entries exist, the ninth slot shows a fresh `LikeUser`
                // built from the current `likeTotalCount`, so it reflects local `iLike` and
                // `cancelLike` changes. For example, 20 loaded users show 8 faces plus the total.
                if (position == 8) {
                    //list大小为9时，第9个用来展示总数
                    dataBinding.setVariable(BR.likeUser, LikeUser(likeUserCount = likeTotalCount))
                } else {
                    dataBinding.setVariable(BR.likeUser, mData[position])
                }
                dataBinding.setVariable(BR.view, this@LikeUserRecyclerView)
            }

            override fun getItemViewType(position: Int): Int {
                // Every row uses the same layout id as its view type, so there is only one kind of
                // item.
                return R.layout.item_comment_like_user
            }

            override fun getItemCount(): Int {
                // Caps the list at `COLUMNS`: 15 entries show 9 rows and 4 entries show 4.
                return if (mData.size <= COLUMNS) mData.size else COLUMNS
            }

            override fun isBindingAdapter(): Boolean {
                return true
            }
        }
    }

    /**
     * Shared by both the moment and the comment like requests, so both kinds of response update
     * the same adapter and page counter.
     */
    private val httpRxCallbackSubscriber: HttpRxCallbackSubscriber<RespLikeUserList> =
        object : HttpRxCallbackSubscriber<RespLikeUserList>() {
            override fun onSuccess(bean: RespLikeUserList) {
                if (bean.httpRequestHasData()) {
                    if (bean.upUserList.isNotEmpty()) {
                        // Page 1 means a fresh load from `initUserData`, so old entries, including
                        // any added locally by `iLike`, are dropped before the new ones are
                        // appended.
                        if (currentPage == 1) {
                            likeUserAdapter.getmData().clear()
                        }
                        addLikeUserToAdapter(bean)
                        currentPage += 1
                        visibility = View.VISIBLE
                    } else if (currentPage == 1) {
                        visibility = View.GONE
                    }
                    // The final visibility depends only on whether the adapter list is empty, and
                    // this overrides the branches above.
                    setGoneOrVisible()
                } else {
                    // The request returned no data, so the response shows its own message.
                    bean.toastDetail(context)
                }
            }

            override fun onFailed(e: Throwable) {
                super.onFailed(e)
                ToastUtils.show(R.string.net_error)
            }
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    companion object {
        /** 点赞用户显示列数*/
        const val COLUMNS = 9
    }

    fun getMomentDetailView(): MomentDetailContract.View? {
        return momentDetailView
    }

    fun setMomentDetailView(momentDetailView: MomentDetailContract.View?) {
        this.momentDetailView = momentDetailView
    }

    fun getComment(): Comment? {
        return comment
    }

    fun setComment(comment: Comment?) {
        this.comment = comment
    }

    fun initUserData() {
        currentPage = 1
        requestLikeUsers()
    }


    /**
     * Removes every entry whose uid belongs to the current account and lowers the total by one.
     */
    fun cancelLike() {
        likeTotalCount--
        likeUserAdapter.getmData().removeAll { AccountInfoUtils.isMe(it.uid) }
        likeUserAdapter.notifyDataSetChanged()
    }

    /**
     * Puts the current user at the front, so they appear first among the faces.
     */
    fun iLike() {
        likeUserAdapter.getmData().add(
            0, LikeUser(
            face = AccountInfoUtils.getCurrentUser().face,
            privilege = AccountInfoUtils.getCurrentAccount().user.privilege,
            uid = AccountInfoUtils.getCurrentUid(),
            richLevel = AccountInfoUtils.getCurrentUser().level
        )
        )
        ++likeTotalCount
        likeUserAdapter.notifyDataSetChanged()
        // The list is now non-empty, so this makes the view visible.
        setGoneOrVisible()
    }

    private fun setGoneOrVisible() {
        visibility = if (likeUserAdapter.getmData().isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Does nothing while no detail view is set. It passes the comment id, or null when no comment
     * is set.
     */
    fun showAllLikeUsers() {
        momentDetailView?.startFragment(
            MomentLikeUsersFragment.getMomentLikeUsersFragmentIntent(
                moment.topic.topicId,
                comment?.commentId
            )
        )
    }

    private fun requestLikeUsers() {
        // Reading `likeUserAdapter` here creates it lazily on first use.
        adapter = likeUserAdapter
        // A null or empty comment id requests the moment's likes; otherwise it requests the likes
        // for that comment.
        if (comment?.commentId.isNullOrEmpty()) {
            HttpUtils.requestMomentLikeUsers(moment.topic.topicId, currentPage)
                .subscribeUiHttpRequest(httpRxCallbackSubscriber)
        } else {
            HttpUtils.requestCommentLikeUsers(moment.topic.topicId, comment?.commentId, currentPage)
                .subscribeUiHttpRequest(httpRxCallbackSubscriber)
        }
    }

    private fun addLikeUserToAdapter(
        bean: RespLikeUserList,
        likeTotalCount: Long = bean.upTotal
    ) {
        // The `likeTotalCount` parameter shadows this field and is used below for the marker row.
        this.likeTotalCount = bean.upTotal
        likeUserAdapter.getmData().apply {
            // A trailing entry whose `likeUserCount` is non-negative is taken to be the count
            // marker added by an earlier call, and it is removed before more users are appended.
            if (isNotEmpty() && last().likeUserCount >= 0) removeAt(size - 1)
            addAll(bean.upUserList)
            // Adds a count marker while fewer entries are held than the total. For example, with
            // `upTotal` 30 and 10 users, this gives 11 entries.
            if (isNotEmpty() && size < bean.upTotal)
                add(LikeUser(likeUserCount = likeTotalCount))
        }
        likeUserAdapter.notifyDataSetChanged()
    }


}
