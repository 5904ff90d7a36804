/*
 * Shows one moment with its content, likes and paged comment list, and drives the bottom comment
 * editor and a full-screen video player. initView restores the moments list and position from the
 * intent extras and asks the presenter to load. loadMomentDataSuccess then builds the adapter,
 * creates a media player for types other than HTML and pictures, and starts the comment load that
 * ends in onLoadCommentsSuccess. The editor's state lives in LiveData fields the layout binds to,
 * and the reply target is kept on the editor binding as comment and replyId: replyClick sets it
 * and resetReplyTarget clears it.
 */
package com.ixtevo.post.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.fragmentstack.FragmentIntent
import com.common.keyboard.KeyboardUtil
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.RespReportTypeBean
import com.ixtevo.entity.common.AlbumMediaEntity
import com.ixtevo.entity.common.AlbumPreviewEntity
import com.ixtevo.entity.moments.Comment
import com.ixtevo.entity.moments.IVideoMoments
import com.ixtevo.entity.moments.RespCommentList
import com.ixtevo.entity.moments.RespMomentDetail
import com.ixtevo.entity.moments.Tags
import com.ixtevo.entity.moments.Topic
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.image.ImageUtil
import com.ixtevo.permission.manager.PermissionMananger
import com.ixtevo.post.R
import com.ixtevo.post.adapter.MomentDetailAdapter
import com.ixtevo.post.contract.MomentDetailContract
import com.ixtevo.post.databinding.FragmentMomentDetailBinding
import com.ixtevo.post.databinding.ItemDetailTagBinding
import com.ixtevo.post.dialog.MomentDetailMoreDialog
import com.ixtevo.post.helper.IMomentPlayer
import com.ixtevo.post.helper.MomentMediaPlayHelper
import com.ixtevo.post.helper.MomentPlayerFactory
import com.ixtevo.post.helper.RichEditor
import com.ixtevo.post.model.MomentDetailModelImpl
import com.ixtevo.post.presenter.MomentDetailPresenter
import com.ixtevo.post.viewmodel.CommonViewModel
import com.ixtevo.post.widget.MomentVideoItemPlayView
import com.ixtevo.webview.helper.WebViewRPC
import com.kelin.mvvmlight.InitMutableLiveData
import com.ixnetor.common.base.IWebView
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.entity.dynamic.RespDynamicList
import com.ixnetor.common.helper.HttpUtils
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.helper.YzRouter
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.provider.IProviderZone
import com.ixnetor.common.ui.adapter.TextWatcherAdapter
import com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.ixnetor.common.ui.widget.ChatEmojiExpressionView
import com.ixnetor.common.util.DialogUtils2
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils

/**
 * 动态详情：动态内容(图文/图片/视频)、评论列表、点赞、更多操作，以及视频列表的全屏上下滑播放。
 * 付费动态的解锁由presenter在加载详情时处理。
 */
class MomentDetailFragment : YzBaseFragment<FragmentMomentDetailBinding, MomentDetailModelImpl,
        MomentDetailPresenter>(), MomentDetailContract.View {

    companion object {
        private const val EXTRA_MOMENT_ID = "EXTRA_MOMENT_ID"
        private const val EXTRA_SHOW_KEYBOARD = "EXTRA_SHOW_KEYBOARD"
        private const val EXTRA_COMMENT_ID = "EXTRA_COMMENT_ID"
        private const val EXTRA_POSITION = "EXTRA_POSITION"
        private const val EXTRA_MOMENTS = "EXTRA_MOMENTS"
        private const val EXTRA_FROM_RECOMMEND = "EXTRA_FROM_RECOMMEND"
        private const val EXTRA_FULL_SCREEN = "EXTRA_FULL_SCREEN"
        private const val REQUEST_CODE_COMMENT_PHOTO = 30
        private const val REQUEST_CODE_PICTURE_PREVIEW = 31

        /**
         * 单个动态详情，commentId不为空时定位到该评论
         */
        fun getFragmentIntent(momentId: String, showKeyBoard: Boolean, commentId: String?): FragmentIntent {
            return FragmentIntent(MomentDetailFragment::class.java).apply {
                putString(EXTRA_MOMENT_ID, momentId)
                putBoolean(EXTRA_SHOW_KEYBOARD, showKeyBoard)
                // A null commentId is stored as empty, which loadMomentDataSuccess treats as no
                // comment to focus.
                putString(EXTRA_COMMENT_ID, commentId ?: "")
            }
        }

        /**
         * 短视频列表中的动态详情，position为当前播放的列表位置
         */
        @JvmOverloads
        fun getFragmentIntent(
            position: Int,
            moments: ArrayList<IVideoMoments>,
            showKeyBoard: Boolean = false,
            commentId: String? = "",
            fromRecommend: Boolean = false,
            isFullScreen: Boolean = true
        ): FragmentIntent {
            return FragmentIntent(MomentDetailFragment::class.java).apply {
                putInt(EXTRA_POSITION, position)
                putParcelableArrayList(EXTRA_MOMENTS, moments)
                // position must be a valid index into moments. The id of that item is stored as
                // well, so the moment id extra is filled for this entry too.
                putString(EXTRA_MOMENT_ID, moments[position].momentId)
                putBoolean(EXTRA_SHOW_KEYBOARD, showKeyBoard)
                putString(EXTRA_COMMENT_ID, commentId ?: "")
                putBoolean(EXTRA_FROM_RECOMMEND, fromRecommend)
                putBoolean(EXTRA_FULL_SCREEN, isFullScreen)
            }
        }
    }

    /**
     * Each flag is read from the extras on first use and defaults to false when absent.
     */
    private val showKeyboardOnEnter by lazy { intent.getBoolean(EXTRA_SHOW_KEYBOARD, false) }
    private val fromRecommend by lazy { intent.getBoolean(EXTRA_FROM_RECOMMEND, false) }
    private val openFullScreen by lazy { intent.getBoolean(EXTRA_FULL_SCREEN, false) }

    override val recyclerView: RecyclerView get() = binding.recyclerView
    /**
     * With a restored list, the id comes from the item at position, so refresh(position) changes
     * which moment loads; for example, position 2 over three videos gives the third video's id.
     * Otherwise the extra is used, defaulting to empty.
     */
    override val detailMomentId: String
        get() = if (momentsList.isNotEmpty()) momentsList[position].momentId else intent.getString(EXTRA_MOMENT_ID, "")
    override val detailCommentId: String get() = intent.getString(EXTRA_COMMENT_ID, "")
    override val titleIconAlpha = MutableLiveData(0f)
    /**
     * Backed by the CommonViewModel, which getCommonViewModel creates on first access, so reading
     * this field does not need setCommonViewModel first.
     */
    override val allReplyCount: MutableLiveData<Long> get() = getCommonViewModel()!!.allReplyCount
    override val allShareCount = MutableLiveData(0L)
    override val firstLineVisible = MutableLiveData(true)
    override var position = 0
    override val momentsList = ArrayList<IVideoMoments>()
    internal val moments: ArrayList<IVideoMoments> get() = momentsList
    /**
     * A null value counts as not full screen.
     */
    override val isOnFullScreen: Boolean get() = fullScreen.value == true
    override val editFunctionView: View get() = binding.bottomMomentEditFunction.root
    override val fullScreen = MutableLiveData(false)

    var momentDetail: RespMomentDetail? = null
    internal var moreMenuDialog: MomentDetailMoreDialog? = null
    private var adapter: MomentDetailAdapter? = null
    /**
     * Last page applied by onLoadCommentsSuccess; loadMore asks for the page after it.
     */
    private var currentPage = 1
    private var itemPlayer: MomentVideoItemPlayView? = null
    private var mediaPlayer: IMomentPlayer? = null
    private val playHelper by lazy { MomentMediaPlayHelper(this) }
    private var emojiView: ChatEmojiExpressionView? = null
    private var commonViewModel: CommonViewModel? = null
    /**
     * May be null, and every use goes through a safe call, so the action is skipped when no
     * provider is registered.
     */
    private val iProviderApp by lazy { SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java) }

    // ICommentController
    override var replyComment = MutableLiveData<Comment>()
    override var replyHint = MutableLiveData<String>()
    override val replyCount = MutableLiveData(0L)
    override var isKeyboardShowing = MutableLiveData(false)
    override var isShowCommonDialogIcon = false
    override var photoCurrentChoice = MutableLiveData<AlbumMediaEntity>()
    override val sendButtonEnable = MomentDetailSendButtonEnable()
    override val emojiIsShow = MutableLiveData(false)
    override val sendPictureDrawable: InitMutableLiveData<Drawable> = InitMutableLiveData(ResourceUtils.getDrawable(R.drawable.selector_btn_comment_add_pic))
    override var isEditFunctionEditor = MutableLiveData(false)
    /**
     * Every text change recomputes whether the send button is enabled.
     */
    override var textWatcherAdapter = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            checkSendButtonState()
        }
    }

    override val tagViewBinder = object : RecyclerViewBindingAdapter.ViewBinder {
        // Expects ItemDetailTagBinding rows and Tags items; any other type fails the casts.
        override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any) {
            (binding as ItemDetailTagBinding).setView(this@MomentDetailFragment)
            binding.setBean(item as Tags)
        }
    }

    /**
     * 列表滚动时渐显标题栏中的头像和昵称：滚动100px后完全显示
     */
    override val recyclerScroller = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Example: an offset of 50 px gives alpha 0.5, while 250 px is capped at 1.
            titleIconAlpha.value = Math.min(recyclerView.computeVerticalScrollOffset() / 100f, 1f)
        }
    }

    override fun getLayoutId() = R.layout.fragment_moment_detail

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // The list and the position are restored before initMomentData, because detailMomentId
        // reads both.
        intent.getParcelableArrayList<IVideoMoments>(EXTRA_MOMENTS)?.let { momentsList.addAll(it) }
        position = intent.getInt(EXTRA_POSITION, 0)
        binding.momentDetailView = this
        binding.lifecycleOwner = this
        binding.bottomMomentEditFunction.commentEditorController = this
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        resetReplyTarget()
        // Picking or clearing a photo re-checks the send button, because a photo alone is enough
        // to send.
        photoCurrentChoice.observe(this) { checkSendButtonState() }
        // emojiView stays null until showEmojisPop first creates it, so earlier changes only
        // update the flag.
        emojiIsShow.observe(this) { emojiView?.visibility = if (it == true) View.VISIBLE else View.GONE }
        presenter.initMomentData()
    }

    override fun loadMomentDataSuccess(moment: RespMomentDetail) {
        momentDetail = moment
        // For a single-moment entry the loaded detail becomes item 0, so full screen and
        // detailMomentId have an item at position 0.
        if (momentsList.isEmpty()) momentsList.add(moment)
        binding.moment = moment
        allReplyCount.value = moment.topic.comment
        allShareCount.value = moment.topic.forward
        // The player is created once and reused when the moment reloads. HTML and picture moments
        // get no player, so fullScreenVideo does nothing for them.
        if (moment.topic.type != Topic.MOMENT_TYPE_HTML && moment.topic.type != Topic.MOMENT_TYPE_PICTURES && mediaPlayer == null) {
            mediaPlayer = MomentPlayerFactory.newMomentPlayer().also { playHelper.bindMomentMediaPlayer(it) }
        }
        // A new adapter is built on every load, so refresh(position) drops the previous moment's
        // rows.
        adapter = MomentDetailAdapter(this, moment, mediaPlayer)
        binding.recyclerView.adapter = adapter
        // For non-HTML moments, filling the likes is posted to run after the current pass; HTML
        // moments wait for onLoadHtmlSuccess instead.
        if (moment.topic.type != Topic.MOMENT_TYPE_HTML) binding.recyclerView.post { adapter?.initLikeDataUser() }
        // With a comment id the presenter fetches that comment; otherwise the first page loads
        // with nothing to focus.
        if (detailCommentId.isNotEmpty()) presenter.requestNotifyComment(detailMomentId, detailCommentId)
        else presenter.loadComments(1, null)
        if (showKeyboardOnEnter) replyMoment(moment)
    }

    override fun onLoadCommentsSuccess(commentList: RespCommentList?, moment: Comment?, page: Int) {
        binding.trlayout.finishRefresh()
        val comments = commentList?.comments ?: emptyList()
        // Only an empty later page ends paging; an empty first page still allows load more.
        if (page > 1 && comments.isEmpty()) binding.trlayout.finishLoadMoreWithNoMoreData()
        else binding.trlayout.finishLoadMore()
        // With no adapter, currentPage is left unchanged, so the next loadMore asks for the same
        // page again.
        val adapter = adapter ?: return
        currentPage = page
        // Page 1 replaces the rows, and later pages append to them.
        if (page == 1) adapter.clearData()
        adapter.addDataAll(comments)
        adapter.notifyDataSetChanged()
        // A focused comment that is already in the rows is scrolled to; one that is not is added.
        moment?.let { if (adapter.getmData().contains(it)) adapter.scrollToComment(it) else adapter.addComment(it) }
    }

    override fun focusReplyOrComment(comment: Comment?) {
        presenter.loadComments(1, comment)
    }

    override fun closeReplyDetail() {
        hideKeyboardAndEmojiPanel()
        resetReplyTarget()
    }

    override fun fromRcommend() = fromRecommend

    override fun loadMore() {
        presenter.loadComments(currentPage + 1, null)
    }

    override fun refresh() {
        // Clears the no-more-data state left by an empty later page, so paging works again after a
        // refresh.
        binding.trlayout.resetNoMoreData()
        presenter.loadComments(1, null)
    }

    override fun refresh(position: Int) {
        this.position = position
        presenter.initMomentData()
    }

    override fun refreshComment(parentComment: Comment) {
        adapter?.refreshComment(parentComment)
    }

    override fun onLoadHtmlSuccess() {
        adapter?.initLikeDataUser()
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun sendCommentSuccess(comment: Comment) {
        binding.bottomMomentEditFunction.edtComment.setText("")
        // Clearing the photo also re-runs the send-button check through its observer.
        photoCurrentChoice.value = null
        hideKeyboardAndEmojiPanel()
        // A null count is treated as 0, so the first comment shows 1.
        allReplyCount.value = (allReplyCount.value ?: 0) + 1
        comment.parentComment?.let {
            // A reply goes to the front of its parent's replies and raises the parent's count
            // before the row is added.
            it.replies.add(0, comment)
            it.replyCount++
        }
        adapter?.addComment(comment)
        resetReplyTarget()
    }

    override fun likeMomentSuccess(cancel: Boolean, likeTotal: Long) {
        val topic = momentDetail?.topic ?: return
        if (cancel) adapter?.cancelLike() else adapter?.iLike()
        // selfUp becomes 1 for a like and 0 for a cancel, and the total is taken from the server
        // rather than counted locally.
        topic.selfUp = if (cancel) 0 else 1
        topic.up = likeTotal
        binding.bottomMomentEditFunction.likeDewView.updateDewUi(topic.selfUp, likeTotal)
    }

    override fun likeCommentSuccess(cancel: Boolean, likeTotal: Long, comment: Comment) {
        comment.selfUp = if (cancel) 0 else 1
        comment.up = likeTotal
        // A reply is redrawn through its parent's row, and a top-level comment through its own
        // row.
        adapter?.refreshComment(comment.parentComment ?: comment)
    }

    override fun deleteCommentSuccess(comment: Comment) {
        val parent = comment.parentComment
        if (parent != null) {
            parent.replies.remove(comment)
            parent.replyCount--
            adapter?.refreshComment(parent)
        } else {
            adapter?.removeData(comment)
            adapter?.notifyDataSetChanged()
        }
        // Clamped at 0: with a count of 0 the result is max(-1, 0) = 0.
        allReplyCount.value = Math.max((allReplyCount.value ?: 0) - 1, 0)
        cancelDialog(DialogID.MOMENT_DETAIL_DELETE_TIPS)
    }

    override fun deleteMomentSuccess() {
        cancelDialog(DialogID.MOMENT_DETAIL_DELETE_TIPS)
        finish()
    }

    override fun onKeyboardShow(isShow: Boolean) {
        isKeyboardShowing.value = isShow
        // Showing the keyboard hides the emoji panel, and the editor stays expanded while either
        // one is visible.
        if (isShow) emojiIsShow.value = false
        isEditFunctionEditor.value = isShow || emojiIsShow.value == true
    }

    override fun showCommentDetailView(comment: Comment) {
        replyClick(comment)
    }

    override fun showMoreDialog(belongCurrentUser: Boolean, comment: Comment?) {
        // Does nothing until the detail has loaded.
        val detail = momentDetail ?: return
        val dialog = MomentDetailMoreDialog(this, detail, comment)
        dialog.setOnDeleteOrReportMomentCallback(MomentDetailShowMoreAction(comment, this))
        moreMenuDialog = dialog
        showDialog(dialog, DialogID.MOMENT_DETAIL_MORE)
    }

    /**
     * 拉取举报类型后弹出选择，选中后由[MomentDetailReportSuccess]提交
     */
    fun showReportDialog(comment: Comment?) {
        HttpUtils.requestReportType().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespReportTypeBean>() {
            override fun onSuccess(bean: RespReportTypeBean) {
                // A response marked unsuccessful shows its message and opens no dialog.
                if (!bean.httpRequestSuccess()) {
                    bean.toastDetail(context)
                    return
                }
                val onSelect = MomentDetailReportSuccess(this@MomentDetailFragment, bean, comment)
                // Builds one listener per report type, each passing its index in bean.list to
                // MomentDetailReportSuccess, so the names and listeners line up by index.
                val listeners = Array(bean.list.size) { index -> View.OnClickListener { onSelect(index) } }
                showDialog(DialogUtils2.getPopListDialog(requireContext(), bean.list.map { it.name }.toTypedArray(), listeners),
                        DialogID.MOMENT_DETAIL_REPORT)
            }

            override fun onFailed(e: Throwable) {
                super.onFailed(e)
                ToastUtils.show(R.string.net_error)
            }
        })
    }

    override fun likeMoment(view: View, moment: RespMomentDetail?) {
        moment?.let { presenter.likeMoment(view, it) }
    }

    override fun replyMoment(topMoment: RespMomentDetail) {
        // Replying to the moment first clears any comment target, so the text goes to the moment
        // itself.
        resetReplyTarget()
        showKeyboard()
    }

    /**
     * 输入框回到评论动态本身
     */
    private fun resetReplyTarget() {
        binding.bottomMomentEditFunction.comment = null
        binding.bottomMomentEditFunction.replyId = null
        replyHint.value = ResourceUtils.getString(R.string.reply_comment_hint)
    }

    override fun likeComment(v: View, comment: Comment) {
        presenter.likeComment(v, comment)
    }

    override fun replyComment(comment: Comment) {
        replyClick(comment)
    }

    override fun clickTag(tags: Tags) {
        startFragment(MomentTagDetailFragment.getMomentTagDetailFragment(tags.tagId, tags.tagName))
    }

    override fun getWebRPC(richEditor: RichEditor): WebViewRPC {
        return WebViewRPC(object : IWebView {
            override fun getWebView(): WebView = richEditor
            override fun getRoomId(): String = ""
        }, this)
    }

    override fun showCommentPicturePreview(picUrl: String) {
        iProviderApp?.showMomentCommentPicture(this, picUrl, 0)
    }

    override fun goPicturePreview(position: Int, list: AlbumPreviewEntity?) {
        // A null list opens nothing.
        list ?: return
        iProviderApp?.startAlbumPreviewActivityForResult(this, list, position, 3, false, REQUEST_CODE_PICTURE_PREVIEW)
    }

    override fun onLoadMomentVideosComplete(it: RespDynamicList?) {
        it ?: return
        if (it.httpRequestSuccess()) {
            // Loaded videos are appended, so the indexes of earlier items and the current position
            // stay valid.
            momentsList.addAll(it.pageData ?: emptyList())
            binding.viewPlay.onLoadMomentVideos(it)
        }
    }

    override fun fullScreenVideo(v: View) {
        val player = mediaPlayer ?: return
        hideKeyboardAndEmojiPanel()
        fullScreen.value = true
        // A single-moment entry gets the detail into the list before the player opens at position.
        if (momentsList.isEmpty()) momentDetail?.let { momentsList.add(it) }
        binding.viewPlay.fullScreenVideo(player, position)
    }

    override fun onCloseFullScreen(finish: Boolean) {
        fullScreen.value = false
        if (finish) finish()
    }

    override fun goZone(uid: String) {
        YzRouter.get(IProviderZone::class.java)?.goZonePage(this, uid)
    }

    /**
     * 标题栏头像/昵称透明时不响应点击
     */
    override fun goZoneVisible(v: View, uid: String) {
        // alpha follows titleIconAlpha, so while the header is fully transparent, taps on it are
        // ignored.
        if (v.alpha > 0f) goZone(uid)
    }

    /**
     * Throws until setItemPlayerView has supplied a view.
     */
    override val itemPlayerView: MomentVideoItemPlayView get() = itemPlayer!!

    override fun setItemPlayerView(instance: MomentVideoItemPlayView?) {
        val first = itemPlayer == null
        itemPlayer = instance
        // Only the first non-null view can open full screen, and only when the extra asked for it.
        // The call is posted so it runs after the current pass of the message loop.
        if (first && instance != null && openFullScreen && !isOnFullScreen) instance.post { fullScreenVideo(instance) }
    }

    // ICommentController

    override fun showEmojisPop() {
        // The emoji view is created once and added to the editor root, which must be a ViewGroup.
        if (emojiView == null) {
            emojiView = ChatEmojiExpressionView(requireContext()).also {
                it.hostFragment = this
                it.onSendExpressionListener = MomentDetailEmojiSendListener(this)
                (binding.bottomMomentEditFunction.root as android.view.ViewGroup).addView(it)
            }
        }
        // Works as a toggle: an open panel closes and the keyboard returns; otherwise the panel
        // opens, the editor stays expanded and the keyboard is hidden.
        if (emojiIsShow.value == true) {
            emojiIsShow.value = false
            showKeyboard()
        } else {
            emojiIsShow.value = true
            isEditFunctionEditor.value = true
            hideKeyboard()
        }
    }

    override fun chooseCommentPhoto() {
        PermissionMananger.getInstances().requestCameraAndExternalStorage({
            // it is the permission result; a refusal only shows a toast.
            if (it) {
                iProviderApp?.startAlbumSelectActivityForResult(this, 1,
                        ResourceUtils.getString(R.string.media_max_count_tips), 1, 1000, 900, true, REQUEST_CODE_COMMENT_PHOTO, true)
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
            }
        }, baseActivity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the comment-photo request is handled here, and only when the result is RESULT_OK
        // and data is present.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQUEST_CODE_COMMENT_PHOTO) {
            // Takes the first selected item and reads its size array as width at index 0 and
            // height at index 1.
            data.getParcelableArrayListExtra<AlbumMediaEntity>("extra_result")?.firstOrNull()?.let {
                val size = ImageUtil.getBitmapSize(it.originalPath)
                it.setWidth(size[0])
                it.setHeight(size[1])
                photoCurrentChoice.value = it
            }
        }
    }

    override fun removeCommentPhoto() {
        photoCurrentChoice.value = null
    }

    /**
     * 回复评论或回复：发送时commentId为顶级评论，回复的是子回复时带上replyId
     */
    override fun replyClick(comment: Comment) {
        // Example: replying to reply R under top-level comment T sets comment to T and replyId to
        // R's id; replying to T itself sets comment to T and replyId to null.
        binding.bottomMomentEditFunction.comment = comment.parentComment ?: comment
        binding.bottomMomentEditFunction.replyId = if (comment.parentComment != null) comment.commentId else null
        replyComment.value = comment
        // The hint is the reply string, then @, then the nickname.
        replyHint.value = ResourceUtils.getString(R.string.reply) + "@" + comment.nickname
        showKeyboard()
    }

    override fun clickComment(comment: Comment) {
        replyClick(comment)
    }

    override fun showKeyboard() {
        isEditFunctionEditor.value = true
        KeyboardUtil.showKeyboard(binding.bottomMomentEditFunction.edtComment)
    }

    override fun hideKeyboard() {
        KeyboardUtil.hideKeyboard(binding.root)
    }

    override fun hideKeyboardAndEmojiPanel() {
        hideKeyboard()
        // Collapses the editor and the emoji panel together, so the next onKeyboardShow starts
        // from both flags false.
        isEditFunctionEditor.value = false
        emojiIsShow.value = false
    }

    override fun showShare() {
        val detail = momentDetail ?: return
        // Sharing opens the same more dialog with no comment.
        showMoreDialog(AccountInfoUtils.isMe(detail.topic.uid), null)
    }

    override fun fillVideo(comment: Comment?) {
        comment?.let { clickComment(it) }
    }

    override fun clickEditText() {
        showKeyboard()
    }

    override fun likeMomentFromEdit(v: View, momentDetail: RespMomentDetail?, comment: Comment?) {
        presenter.likeMomentFromEdit(v, momentDetail, comment)
    }

    override fun sendCommentOrReply(comment: Comment?, momentDetail: RespMomentDetail, replyId: String?) {
        // The text, the chosen photo and the reply target are read at send time, and
        // sendCommentSuccess clears them.
        presenter.sendCommentOrReply(binding.bottomMomentEditFunction.edtComment.text.toString(),
                comment, photoCurrentChoice.value, replyId)
    }

    override fun getCommonViewModel(): CommonViewModel? {
        // The ViewModel is cached after the first lookup, and setCommonViewModel can replace it.
        return commonViewModel ?: ViewModelProvider(this).get(CommonViewModel::class.java).also { commonViewModel = it }
    }

    override fun setCommonViewModel(commonViewModel: CommonViewModel?) {
        this.commonViewModel = commonViewModel
    }

    private fun checkSendButtonState() {
        // Text made only of whitespace counts as empty, while a photo alone still enables sending.
        val hasText = binding.bottomMomentEditFunction.edtComment.text?.isNotBlank() ?: false
        sendButtonEnable.value = hasText || photoCurrentChoice.value != null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back goes to the video view first; if it takes the key, the fragment does not go back.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.viewPlay.onKeyDown()) return true
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        playHelper.onResume()
    }

    override fun onPause() {
        super.onPause()
        playHelper.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        playHelper.onHiddenChanged(hidden)
    }

    override fun onDestroy() {
        // The helper is destroyed only if a player was created.
        if (mediaPlayer != null) playHelper.onDestroy()
        super.onDestroy()
    }
}
