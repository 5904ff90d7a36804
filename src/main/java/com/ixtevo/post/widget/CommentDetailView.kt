/*
 * Shows a full-screen sliding panel with either a moment's comment list (set up by initCommonData)
 * or one comment's reply thread (set up by initData), and acts as the ICommentController for the
 * bottom edit bar. One of the two init methods must run first: it sets isFromComments,
 * headerCount, currentMoment and the callbacks, and every later step reads them. show() then
 * attaches the view and animates it in; the first-show callback builds the adapters in onCreate,
 * and later pages arrive through refresh/loadMore. The comments list, headerCount and the
 * headerBinding/emptyView references captured by the adapter are shared by the network callbacks,
 * the send/delete handlers and the header updates.
 */
package com.ixtevo.post.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import com.common.event.bus.EventBus
import com.common.keyboard.KeyboardUtil
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.entity.common.AlbumMediaEntity
import com.ixtevo.entity.hotdata.entity.RespMomentSwitch
import com.ixtevo.entity.moments.Comment
import com.ixtevo.entity.moments.RespCommentList
import com.ixtevo.entity.moments.RespMomentDetail
import com.ixtevo.entity.moments.RespReplyList
import com.ixtevo.hot.data.SingletonDataHelper
import com.ixtevo.http.connection.HotDataGetterCallback
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.post.BR
import com.ixtevo.post.R
import com.ixtevo.post.contract.MomentDetailContract
import com.ixtevo.post.databinding.ItemCommentsBinding
import com.ixtevo.post.databinding.ItemMomentDetailCommentsBinding
import com.ixtevo.post.databinding.ItemMomentsDetailEmptyViewBinding
import com.ixtevo.post.databinding.ItemReplyDetailHeaderBinding
import com.ixtevo.post.databinding.ViewCommentDetailBinding
import com.ixtevo.post.helper.HttpUtils
import com.ixtevo.post.helper.ICommentController
import com.ixtevo.post.helper.MomentHelper
import com.ixtevo.post.viewmodel.CommonViewModel
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.StringUtils
import com.kelin.mvvmlight.InitMutableLiveData
import com.ixnetor.common.base.BaseRecyclerAdapter
import com.ixnetor.common.helper.scroll.ScrollToPositionUiHelper
import com.ixnetor.common.ui.adapter.TextWatcherAdapter
import com.ixnetor.common.ui.widget.ChatEmojiExpressionView
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils

/**
 * 评论详情页
 */
class CommentDetailView : FrameLayout, ICommentController {
    /**
     * Lazy, so it reads momentDetailView only on first use; an init method must have set
     * momentDetailView before any scroll runs.
     */
    private val scrollToPositionUiHelper: ScrollToPositionUiHelper by lazy {
        ScrollToPositionUiHelper(momentDetailView?.getBaseActivity(), binding.recyclerView)
    }
    internal var momentDetailView: MomentDetailContract.View? = null
    /**
     * focusComment != null 评论详情页面模式
     */
    private var focusComment: Comment? = null
    /**
     * Set only by initData or initCommonData; requestReplyList and the header binding read it, so
     * either call must come before those.
     */
    private lateinit var currentMoment: RespMomentDetail
    /**
     * 是以评论为主的展示 还是 以回复为主的展示
     */
    var isFromComments = false
    /**
     * Read once in onCreate; when true, the edit bar opens on the reply target as soon as the
     * adapters are built.
     */
    private var autoShowKeyboard = false
    var currentComment: Comment? = null
    /**
     * Next page to fetch, starting at 1; each successful response increments it, and refresh()
     * resets it to 1 so that page 1 replaces the list.
     */
    private var currentPage = 1
    /**
     * Called with true when the panel is shown and with false when it is removed after slide-down.
     */
    private var viewHiddenChangeCallback: ((Boolean) -> Unit)? = null
    /**
     * Unsent draft text keyed by commentId, so switching the reply target restores the text typed
     * for that target; filled only in reply mode.
     */
    private val editContentRecorder = HashMap<String, String>()
    override var isKeyboardShowing: MutableLiveData<Boolean> = MutableLiveData(false)
    override val replyCount: MutableLiveData<Long> = MutableLiveData(0L)
    /**
     * Rows shown below the header rows; adapter position = list index + headerCount.
     */
    private val comments = ArrayList<Comment>()

    /**
     * 视图
     */
    internal val binding: ViewCommentDetailBinding = DataBindingUtil.inflate<ViewCommentDetailBinding>(
            LayoutInflater.from(context), R.layout.view_comment_detail, this, true)
    /**
     * Captured when the adapter creates the header row; stays null in comments mode, where no
     * header row exists, so every use goes through ?.
     */
    private var headerBinding: ItemReplyDetailHeaderBinding? = null
    /**
     * recyclerView的头部数量，包括头部BaseView和其他额外的空白空间等
     */
    private var headerCount = 2
    override val sendButtonEnable: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>().apply { value = false } }
    override val emojiIsShow: MutableLiveData<Boolean> = MutableLiveData(false)
    override var isEditFunctionEditor = MutableLiveData<Boolean>()
    override var replyComment = MutableLiveData<Comment>()
    override var replyHint = MutableLiveData<String>()
    /**
     * Any touch on a title bar icon starts the hide animation; returning false lets the touch
     * continue to the icon's own handlers.
     */
    private val onTouchListener = View.OnTouchListener { _, _ ->
        hide()
        false
    }

    private lateinit var presenter: MomentDetailContract.Presenter

    override var textWatcherAdapter = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            // Drafts are recorded only in reply mode, where replyComment has been set by initData
            // before any typing; comments mode never records them.
            if (!isFromComments) {
                editContentRecorder[replyComment.value!!.commentId] = s.toString()
            }
            checkSenderButtonState()
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var commonViewModel: CommonViewModel? = null

    override var isShowCommonDialogIcon: Boolean = false

    override fun getCommonViewModel(): CommonViewModel? {
        return commonViewModel
    }

    override fun setCommonViewModel(commonViewModel: CommonViewModel?) {
        this.commonViewModel = commonViewModel
    }


    init {
        isEditFunctionEditor.postValue(false)
    }

    fun refresh() {
        currentPage = 1
        if (isFromComments)
            requestCommonList()
        else
            requestReplyList()
    }

    /**
     * 检测发送选项，按钮是否可用
     */
    private fun checkSenderButtonState() {
        // Whitespace-only input counts as empty, so "  " with no photo leaves the send button
        // disabled.
        val hasText = binding.bottomCommentEditFuntion.edtComment.text?.trim()?.isNotBlank()
                ?: false
        // postValue updates asynchronously, so the button state changes on a later main-thread
        // pass.
        sendButtonEnable.postValue(hasText || photoCurrentChoice.value != null)
    }

    override var photoCurrentChoice = MutableLiveData<AlbumMediaEntity>()

    override val sendPictureDrawable: InitMutableLiveData<Drawable> = InitMutableLiveData(ResourceUtils.getDrawable(R.drawable.selector_btn_comment_add_pic))

    override fun clickEditText() {
        // In comments mode only the keyboard opens; in reply mode replyComment(null) resets the
        // target to the thread's top comment and restores its draft.
        if (isFromComments) {
            showKeyBroad()
        } else {
            replyComment(null)
        }
    }

    private fun showKeyBroad() {
        KeyboardUtil.showKeyboard(binding.bottomCommentEditFuntion.edtComment)
    }

    fun loadMore() {
        if (isFromComments)
            requestCommonList()
        else
            requestReplyList()
    }

    fun show(viewGroup: ViewGroup) {
        // Kept invisible until the first pre-draw, when its measured height is known and the
        // slide-in animation can start from it.
        binding.crCommentDetail.visibility = View.INVISIBLE
        viewGroup.addView(this)
        // The adapters are built only after the first show animation, not when the view is
        // attached.
        binding.crCommentDetail.setOnFirstShowAnimationCallback {
            onCreate()
        }
        binding.crCommentDetail.setSlideDownCallback {
            ToastUtils.debugApp("关闭页面")
            viewHiddenChangeCallback?.invoke(false)
            (parent as? ViewGroup)?.removeView(this)
        }
        OneShotPreDrawListener.add(this) {
            binding.crCommentDetail.doAnimationShow(binding.crCommentDetail.height)
        }
        // layoutParams is non-null here because addView above assigned the parent's default
        // params; both sides are then forced to fill the parent.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        requestLayout()
        viewHiddenChangeCallback?.invoke(true)
    }

    private fun updateHeaderFirstLineUi() {
        if (isFromComments) {
            headerBinding?.textAllReply?.visibility = View.GONE
            //header一条分割线
            headerBinding?.headerLine?.visibility = View.GONE
        } else {
            // In reply mode the "all replies" label and the header divider appear only when at
            // least one reply is listed.
            headerBinding?.textAllReply?.visibility = if (comments.isEmpty()) View.GONE else View.VISIBLE
            //header一条分割线
            headerBinding?.headerLine?.visibility = if (comments.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration follows attachment and is undone in onDetachedFromWindow, so each
        // show/remove cycle registers once.
        EventBus.get().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.get().unregister(this)
    }

    /**
     * 对一条动态评论点赞成功
     */
    fun likeCommentSuccess(cancel: Boolean, likeTotal: Long, comment: Comment) {
        // Only the comment shown in the header reacts; with no currentComment the fallback 0 never
        // equals a comment's id, so nothing changes.
        if (currentComment?.commentId ?: 0 == comment.commentId) {
            if (cancel)
                headerBinding?.recyclerViewLikeUser?.cancelLike()
            else
                headerBinding?.recyclerViewLikeUser?.iLike()
        }
    }

    private fun titleBarClick() {
        binding.yzTitleBar.leftView?.setOnTouchListener(onTouchListener)
        binding.yzTitleBar.rightView?.setOnTouchListener(onTouchListener)
    }

    /**
     * 动态模块中的评论
     */
    fun initCommonData(presenter: MomentDetailContract.Presenter, momentDetail: RespMomentDetail,
                  viewHiddenChange: ((Boolean) -> Unit), lifecycleOwner: LifecycleOwner, momentDetailView: MomentDetailContract.View,
                       fragment: Fragment,  momentDetailController: ICommentController) {
        // The CommonViewModel is scoped to the given fragment; requestCommonList returns without a
        // request when it is missing.
        setCommonViewModel(ViewModelProvider(fragment).get(CommonViewModel::class.java))
        isFromComments = true
        // Comments mode has no header row, so the list starts at position 1 after the empty view.
        headerCount = 1
        headerBinding?.root?.visibility = View.GONE

        this.presenter = presenter
        replyHint.postValue(ResourceUtils.getString(R.string.reply_comment_hint))
        this.viewHiddenChangeCallback = viewHiddenChange
        this.momentDetailController = momentDetailController
        binding.lifecycleOwner = lifecycleOwner
        this.momentDetailView = momentDetailView
        currentMoment = momentDetail
        binding.moment = momentDetail
        binding.comment = currentComment
        binding.yzTitleBar.setRightIcon(R.drawable.selector_comment_detail_close)
        binding.commentDetailView = this
        photoCurrentChoice.observe(lifecycleOwner, {
            checkSenderButtonState()
        })
        titleBarClick()
        // In this mode the first page is requested here; in reply mode onCreate requests it.
        refresh()
        // If the current user's level is below the switch value, only the picture button's
        // drawable is swapped to a disabled image; failure and the other callbacks do nothing.
        SingletonDataHelper.getSwitchStint(object:HotDataGetterCallback<RespMomentSwitch>{

            override fun success(t: RespMomentSwitch) {
                val currentUser = AccountInfoUtils.getCurrentUser()
                if (currentUser.level < t.dynamicSendShowSwitch) {
                    sendPictureDrawable.postValue(ResourceUtils.getDrawable(R.mipmap.moment_edit_keyboard_disable))
                }

            }

            override fun fail(msg: String) {
            }

            override fun isOldData(t:RespMomentSwitch):Boolean {
                return false
            }

            override fun getVerifyKey(): String {
                return ""
            }

            override fun getting() {
            }
        })
    }

    fun initData(focusComment: Comment?, autoShowKeyboard: Boolean, presenter: MomentDetailContract.Presenter, momentDetail: RespMomentDetail,
                 viewHiddenChange: ((Boolean) -> Unit), lifecycleOwner: LifecycleOwner,
                 momentDetailController: ICommentController, comment: Comment, momentDetailView: MomentDetailContract.View) {
        isFromComments = false
        this.autoShowKeyboard = autoShowKeyboard
        this.focusComment = focusComment
        this.presenter = presenter
        replyHint.postValue(ResourceUtils.getString(R.string.reply))
        this.viewHiddenChangeCallback = viewHiddenChange
        this.momentDetailController = momentDetailController
        binding.lifecycleOwner = lifecycleOwner
        this.momentDetailView = momentDetailView
        binding.yzTitleBar.setLeftIcon(R.drawable.selector_comment_detail_close)
        // Opening from a reply shows its parent as the header comment and keeps the tapped reply
        // in subComment, while the reply itself stays the reply target below.
        if (comment.parentComment != null) {
            currentComment = comment.parentComment
            subComment = comment
        } else {
            currentComment = comment
        }
        titleBarClick()
        // The keyboard is requested even before show() attaches the view.
        showKeyBroad()
        // Assigned with setValue, not postValue, so the text watcher and updateLastEditViewContent
        // can read it right away.
        replyComment.value = comment
        currentMoment = momentDetail
        // Seeds the count from the tapped comment; page 1 of requestReplyList replaces it with the
        // server's replyTotal.
        replyCount.postValue(comment.replyCount.toLong())
        binding.moment = momentDetail
        binding.comment = currentComment

        binding.commentDetailView = this
        photoCurrentChoice.observe(lifecycleOwner, {
            checkSenderButtonState()
        })

        SingletonDataHelper.getSwitchStint(object: HotDataGetterCallback<RespMomentSwitch> {
            override fun success(t: RespMomentSwitch) {
                val currentUser = AccountInfoUtils.getCurrentUser()
                if (currentUser.level < t.dynamicSendShowSwitch) {
                    sendPictureDrawable.postValue(ResourceUtils.getDrawable(R.mipmap.moment_edit_keyboard_disable))
                }

            }

            override fun fail(msg: String) {
            }

            override fun isOldData(t: RespMomentSwitch): Boolean {
            return false
            }

            override fun getVerifyKey(): String {
                return ""
            }

            override fun getting() {
            }
        })

    }

    private fun onCreate() {
        binding.recyclerView.adapter = object : BaseRecyclerAdapter<Any>(context) {
            override fun onBindView(dataBinding: ViewDataBinding, position: Int) {
                super.onBindView(dataBinding, position)

                // The empty-view row toggles only on a change: height WRAP_CONTENT and VISIBLE
                // when there are no rows, height 0 and GONE otherwise, so it takes no space once
                // rows exist.
                emptyView?.let {
                    if (comments.isEmpty()) {
                        if (it.visibility == View.GONE) {
                            it.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            it.visibility = View.VISIBLE
                            LogUtils.i("comments.isNotEmpty()")
                        }
                    } else {
                        if (it.visibility == View.VISIBLE) {
                            it.visibility = View.GONE
                            it.layoutParams?.height = 0
                            LogUtils.i("comments.isEmpty()")
                        }
                    }
                }
                if (dataBinding is ItemMomentDetailCommentsBinding) {
                    dataBinding.momentDetailView = momentDetailView
                    dataBinding.contentMaxLine = Integer.MAX_VALUE
                    dataBinding.isCommentDetailView = false
                    // Subtracts the header rows; in reply mode position 2 maps to comments[0].
                    dataBinding.comment = comments[position - headerCount]
                    dataBinding.isLastComment = position == comments.lastIndex
                } else if (dataBinding is ItemCommentsBinding) {
                    dataBinding.comment = comments[position - headerCount]
                    dataBinding.isLastComment = position == mData.lastIndex
                    dataBinding.contentMaxLine = 6
                    dataBinding.isCommentDetailView = true
                    dataBinding.momentDetailView = momentDetailView
                }
            }

            override fun onViewBindingCreated(dataBinding: ViewDataBinding, viewType: Int) {
                super.onViewBindingCreated(dataBinding, viewType)
                // Every created row gets momentDetailView, including the header and empty rows.
                dataBinding.setVariable(BR.momentDetailView, momentDetailView)

                if (dataBinding is ItemReplyDetailHeaderBinding) {
                    // Kept so updateHeaderFirstLineUi and likeCommentSuccess can reach the header
                    // after it is created.
                    headerBinding = dataBinding
                    dataBinding.setVariable(BR.comment, currentComment)
                    dataBinding.setVariable(BR.moment, currentMoment)
                    dataBinding.commentDetailView = this@CommentDetailView
                    // Long-pressing the header opens the more-actions dialog for the thread's top
                    // comment; returning true consumes the press.
                    dataBinding.root.setOnLongClickListener {
                        momentDetailView?.showMoreDialog(true, currentComment)
                        return@setOnLongClickListener true
                    }
                    // Applies the pending comment/moment variables at once, before the like-user
                    // list is initialised.
                    dataBinding.executePendingBindings()
                    dataBinding.recyclerViewLikeUser.initUserData()

                } else if (dataBinding is ItemMomentsDetailEmptyViewBinding) {
                    // Stored so onBindView can show or collapse it as the list changes.
                    emptyView = dataBinding.root
                    dataBinding.setTips(ResourceUtils.getString(R.string.no_reply_now))
                }
            }

            override fun isBindingAdapter() = true

            // Header rows are always counted, so with no comments the count is still 1 (comments
            // mode) or 2 (reply mode).
            override fun getItemCount() = comments.size + headerCount

            override fun getItemViewType(position: Int): Int {
                // Traced: comments mode gives position 0 → empty view and every other position →
                // item_comments; reply mode gives 0 → header, 1 → empty view, 2 and up →
                // item_moment_detail_comments.
                return if (isFromComments && position == 0) {
                    R.layout.item_moments_detail_empty_view
                } else if (isFromComments) {
                    R.layout.item_comments
                } else if (position == 0 && !isFromComments) {
                    R.layout.item_reply_detail_header
                } else if (position == 1 && !isFromComments) {
                    R.layout.item_moments_detail_empty_view
                } else {
                    R.layout.item_moment_detail_comments
                }
            }
        }
        if (!isFromComments) {
            requestReplyList()
        }
        // The emoji panel is a pager with a single page.
        binding.bottomCommentEditFuntion.emojisPager.adapter = object : PagerAdapter() {
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val chatEmojiExpressionView = ChatEmojiExpressionView(container.context)
                // Uses !!, so momentDetailView must be set by an init method before the pager
                // creates its page.
                chatEmojiExpressionView.hostFragment = momentDetailView!!.getFragment()
                container.addView(chatEmojiExpressionView)
                chatEmojiExpressionView.onSendExpressionListener = ChatEmojiExpressionView.OnSendExpressionListener {
                    // Appends the emoji and a space to the current text; setText fires the text
                    // watcher, which records the draft and rechecks the send button.
                    binding.bottomCommentEditFuntion.edtComment.setText(StringUtils.getNotNullString(binding.bottomCommentEditFuntion.edtComment.text.toString()) + it.emojiString + " ")
                }
                return chatEmojiExpressionView
            }

            override fun getCount() = 1

            override fun isViewFromObject(view: View, obj: Any) = true
        }
        if (autoShowKeyboard) {
            // Routes through replyComment, which restores any saved draft for that target and
            // opens the keyboard.
            clickComment(replyComment.value!!)
        }
    }

    fun sendCommentSuccess(comment: Comment) {
        // The new item goes first in the list, at adapter position headerCount, and is also
        // prepended to the top comment's own replies.
        comments.add(0, comment)
        currentComment?.replies?.add(0, comment)
        currentComment?.let {
            it.replyCount = it.replyCount + 1
        }
        // Reads the current value, which is never null because it starts at 0L.
        replyCount.postValue(replyCount.value!! + 1L)
        photoCurrentChoice.postValue(null)
        // Scrolls to the new row at headerCount and highlights it with the gray drawable.
        scrollToPositionUiHelper.start(headerCount, headerCount,null, ColorDrawable(
                ResourceUtils.getColor(R.color.footseen_gray9)))
        var adapter = binding.recyclerView.adapter
        adapter?.notifyItemInserted(headerCount)
        // Clearing the text fires the watcher, so the draft for the current target becomes empty
        // and the send button is rechecked.
        binding.bottomCommentEditFuntion.edtComment.setText("")
        hideKeyboardAndEmojiPanel()
        currentComment?.let {
            // Lets the moment detail screen redraw the parent comment with its new reply count and
            // replies.
            momentDetailView?.refreshComment(it)
        }
        updateHeaderFirstLineUi()
    }

    fun onKeyboardSwitch(isKeyboardShow: Boolean) {
        isKeyboardShowing.value = isKeyboardShow
        // When the keyboard opens, the editor stays open and the emoji panel closes; when it
        // closes, the editor stays open only if the emoji panel is showing.
        if (isKeyboardShowing.value!!) {
            isEditFunctionEditor.postValue(true)
            emojiIsShow.postValue(false)
        } else {
            isEditFunctionEditor.postValue(emojiIsShow.value)
        }
    }

    fun hide() {
        binding.crCommentDetail.doAnimationHide()
    }


    fun deleteCommentSuccess(comment: Comment) {
        // Matches with equals; a comment not in the list leaves the rows and count unchanged and
        // only updates the header line.
        var indexOf = comments.indexOf(comment)
        if (indexOf >= 0) {
            comments.removeAt(indexOf)
            replyCount.postValue(replyCount.value!! - 1L)
            val adapter = binding.recyclerView.adapter
            // Converts the list index to an adapter position; notifyItemChanged(headerCount)
            // rebinds whatever row is now first.
            adapter?.notifyItemRemoved(indexOf + headerCount)
            adapter?.notifyItemChanged(headerCount)
        }
        updateHeaderFirstLineUi()
    }

    fun onBackKeyPress(): Boolean {
        // Returns true (consumed) only while attached; after removal the caller handles back
        // itself.
        if (parent != null) {
            hide()
            return true
        }
        return false
    }

    /**
     * 显示键盘
     */
    override fun showKeyboard() {
        KeyboardUtil.showKeyboard(binding.bottomCommentEditFuntion.edtComment)
    }

    /**
     * 隐藏键盘
     */
    override fun hideKeyboard() {
        KeyboardUtil.hideKeyboard(binding.root)
    }

    /**
     * 隐藏键盘和表情面板
     */
    override fun hideKeyboardAndEmojiPanel() {
        hideKeyboard()
        isEditFunctionEditor.postValue(false)
        emojiIsShow.postValue(false)
    }


    override fun showShare() {
        momentDetailController?.showShare()
    }

    override fun fillVideo(comment: Comment?) {
        comment?.let { clickComment(it) }
    }


    /**
     * 表情按钮被点击
     */
    override fun showEmojisPop() {
        // Three cases: panel open → close it and bring back the keyboard; keyboard up → open the
        // panel and drop the keyboard; neither → open the editor with the panel.
        if (emojiIsShow.value!!) {
            emojiIsShow.postValue(false)
            showKeyboard()
            isEditFunctionEditor.postValue(true)
        } else {
            if (isKeyboardShowing.value!!) {
                emojiIsShow.postValue(true)
                hideKeyboard()
            } else {
                isEditFunctionEditor.postValue(true)
                emojiIsShow.postValue(true)
            }
        }
    }

    override fun clickComment(comment: Comment) {
        replyClick(comment)
    }

    /**
     * 评论或回复 则表明在编辑
     */
    fun replyComment(comment: Comment?) {
        // A null target falls back to the thread's top comment, so the plain edit box always
        // replies to currentComment.
        replyComment.value = comment ?: currentComment
        updateLastEditViewContent()
        showKeyboard()
    }

    override fun sendCommentOrReply(comment: Comment?, momentDetail: RespMomentDetail, replyId: String?) {
        // Sends whatever text is in the edit box along with the chosen photo, if any; the result
        // reaches this view later through sendCommentSuccess.
        presenter.sendCommentOrReply(
                binding.bottomCommentEditFuntion.edtComment.text.toString(),
                comment, photoCurrentChoice.value, replyId)
    }

    override fun chooseCommentPhoto() {
        momentDetailController?.chooseCommentPhoto()
    }

    override fun removeCommentPhoto() {
        photoCurrentChoice.postValue(null)
    }

    private fun updateLastEditViewContent() {
        // Requires a target; init and replyComment set it before any call.
        val comment = replyComment.value!!
        val text = editContentRecorder[comment.commentId] ?: ""
        binding.bottomCommentEditFuntion.edtComment.setText(text)
        binding.bottomCommentEditFuntion.edtComment.setSelection(text.length)
        // True when the target differs from the top comment. Example: top comment "A", target "B"
        // → replyId "B" and the hint gains "@" plus B's nickname; target "A" → replyId null and
        // the plain hint.
        val isReplyComment = comment.commentId != currentComment?.commentId ?: 0
        binding.replyId = if (isReplyComment) comment.commentId else null
        if (isReplyComment) {
            replyHint.postValue(ResourceUtils.getString(R.string.reply) + "@" + comment.nickname)
        } else {
            replyHint.postValue(ResourceUtils.getString(R.string.reply))
        }
    }

    override fun replyClick(comment: Comment) {
        replyComment(comment)
    }

    private var emptyView: View? = null

    private var momentDetailController: ICommentController? = null

    override fun likeMomentFromEdit(v: View, momentDetail: RespMomentDetail?, comment: Comment?) {
        momentDetailController?.likeMomentFromEdit(v, momentDetail, comment)
    }

    /**
     * 动态模块中的评论界面
     */
    private fun requestCommonList() {
        // Without a CommonViewModel no request is made and the list stays as it is.
        val momentDetailViewModel = commonViewModel ?: return
        // doOnNext runs before the UI subscriber; it parses text and links each reply to its
        // parent so later screens can find the thread's top comment through parentComment.
        HttpUtils.requestMomentList(momentDetailViewModel.momentId.value, currentPage).doOnNext { response ->
            if (response.httpRequestSuccess()) {
                response.comments.forEach { momentDetailComments ->
                    momentDetailComments.textContent = MomentHelper.parserContent(momentDetailComments.content)
                    momentDetailComments.replies.forEach { reply ->
                        reply.textContent = MomentHelper.parserContent(reply.content)
                        reply.parentComment = momentDetailComments
                    }
                }
            }
        }.subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespCommentList>() {
            override fun onSuccess(bean: RespCommentList) {
                // Page 1 replaces the list and takes the total from the view model's allReplyCount
                // (0 if unset); later pages append, and an empty page marks the end of load-more.
                if (currentPage == 1) {
                    comments.clear()
                    comments.addAll(bean.comments)
                    val allReplyCount = commonViewModel?.allReplyCount?.value ?: 0L
                    replyCount.postValue(allReplyCount.toLong())
                    binding.smartRefreshLayout.finishRefresh(true)
                    currentPage++
                } else {
                    if (bean.comments.isEmpty()) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.smartRefreshLayout.finishLoadMore()
                    }
                    comments.addAll(bean.comments)
                    currentPage++
                }
                // A full rebind; the empty view and header rows are recomputed in onBindView.
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * 从回复当中来
     */
    private var subComment: Comment? = null

    private fun requestReplyList() {//分页获取评论的回复列表
        // An absent top comment sends an empty comment id.
        HttpUtils.requestReplyList(currentMoment.topic.topicId, currentComment?.commentId?:"", currentPage)
                .doOnNext { response ->
                    response.replyList.forEach { comment ->
                        comment.textContent = MomentHelper.parserContent(comment.content)
                    }
                }.subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespReplyList>() {
                    override fun onSuccess(bean: RespReplyList) {
                        if (bean.httpRequestSuccess()) {
                            // Runs before the page-1 reset, for every successful page.
                            currentComment?.let { bean.fullReplyList(it) }//先全部加进去
                            if (currentPage == 1) {
                                replyCount.postValue(bean.replyTotal.toLong())
                                currentComment?.replyCount = bean.replyTotal
                                comments.clear()
                                binding.smartRefreshLayout.finishRefresh(true)
                                // Page 1 resets the list, replaces the top comment's replies and
                                // count with the server's data, and pushes them back to the moment
                                // detail screen.
                                currentComment?.replies = bean.replyList
                                currentComment?.let { momentDetailView?.refreshComment(it) }
                                // In comment-detail mode the focused comment is put first, before
                                // the fetched replies.
                                focusComment?.let { comments.add(it) }//评论详情模式在置顶添加一个父评论
                            }
                            // An empty page on any page, including page 1, disables further
                            // load-more.
                            if (bean.replyList.isEmpty()) {
                                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                binding.smartRefreshLayout.finishLoadMore()
                            }
                            // Goes through addComments, which drops replies already listed (the
                            // pinned focusComment or ones just sent) to avoid duplicates.
                            addComments(bean.replyList)
                            binding.recyclerView.adapter?.notifyDataSetChanged()
                            if (currentPage == 1 && focusComment != null) {
                                // Position 2 is the first row after the header and empty view,
                                // i.e. the pinned focusComment.
                                scrollToPositionUiHelper.start(2, 2,null, ColorDrawable(
                                        ResourceUtils.getColor(R.color.footseen_gray9)))
                            }
                            currentPage++
                            updateHeaderFirstLineUi()
                        } else {
                            // A response without success shows its own error detail and leaves
                            // currentPage unchanged, so the same page is requested again next
                            // time.
                            bean.toastDetail(context)
                        }
                    }

                    // Network failures show a generic error and also leave currentPage unchanged.
                    override fun onFailed(e: Throwable?) {
                        super.onFailed(e)
                        ToastUtils.show(R.string.net_error)
                    }
                })
    }

    private fun addComments(comments: MutableList<Comment>) {
        // Uses equals to drop items already shown; the passed list is modified in place before its
        // remainder is appended.
        comments.removeAll(this.comments)
        this.comments.addAll(comments)
    }
}
