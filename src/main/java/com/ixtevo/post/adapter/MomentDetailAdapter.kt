/*
 * Adapts one moment's detail page for a RecyclerView. Position 0 always holds the RespMomentDetail
 * header, which is drawn as rich HTML in a web view, as a photo banner or as a video player,
 * depending on its topic type. After the header comes either a single "no comment" placeholder
 * string or the comments. Every add, remove or clear goes through onEmptyViewChange so the
 * placeholder shows only while the header is alone. When the header's binding is created, its like
 * views are kept for later iLike, cancelLike and initLikeDataUser calls.
 */
package com.ixtevo.post.adapter

import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.TextureView
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager

import com.ixtevo.entity.common.AlbumMediaEntity
import com.ixtevo.entity.common.AlbumPreviewEntity
import com.ixtevo.entity.moments.Comment
import com.ixtevo.entity.moments.Photo
import com.ixtevo.entity.moments.RespMomentDetail
import com.ixtevo.entity.moments.Video
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.post.BR
import com.ixtevo.post.R
import com.ixtevo.post.contract.MomentDetailContract
import com.ixtevo.post.databinding.ItemCommentsBinding
import com.ixtevo.post.databinding.ItemMomentDetailHtmlBinding
import com.ixtevo.post.databinding.ItemMomentDetailPictureBinding
import com.ixtevo.post.databinding.ItemMomentDetailVideoBinding
import com.ixtevo.post.databinding.ItemMomentsDetailEmptyViewBinding
import com.ixtevo.post.helper.IMomentPlayer
import com.ixtevo.post.helper.MomentHelper
import com.ixtevo.post.helper.ShowRichEditor
import com.ixtevo.post.widget.LikeDewView
import com.ixtevo.post.widget.LikeUserRecyclerView
import com.ixtevo.post.widget.MomentDetailBannerView
import com.ixtevo.post.widget.MomentVideoItemPlayView
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.SystemTool
import com.ixtevo.widget.Banner
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseRecyclerAdapter
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.helper.scroll.ScrollToPositionUiHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.util.FileDirManager
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils

import org.jsoup.Jsoup
import org.jsoup.safety.Safelist

import java.io.File

class MomentDetailAdapter constructor(
        internal var momentDetailView: MomentDetailContract.View,
        private var details: RespMomentDetail,
        var mediaPlayer: IMomentPlayer? = null
) : BaseRecyclerAdapter<Any>(momentDetailView.context) {

    /**
     * Computed once, on first access, from the current thread's time. Every later read returns the
     * same path.
     */
    private val photoPath by lazy {
        FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP) + File.separator + SystemClock.currentThreadTimeMillis() + ".jpg"
    }

    private val scrollToPositionUiHelper by lazy {
        ScrollToPositionUiHelper(momentDetailView.baseActivity, momentDetailView.recyclerView)
    }

    /**
     * Unlike the lazy property above, this builds a new path on every call.
     */
    fun photoPath(): String = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP) + File.separator + SystemClock.currentThreadTimeMillis() + ".jpg"

    /**
     * Holds the most recently created header binding of any of the three header layouts.
     */
    var headerBinding: ViewDataBinding? = null

    /**
     * Kotlin runs initializers in textual order, so properties declared below this block, such as
     * dewLikeIcon, are still unset here; this block must only touch mData and base-class state.
     */
    init {
        duplicateRemoval = true
        mData = detailBeanToList()
        onEmptyViewChange()
    }

    private val photoList by lazy {
        ArrayList<String>()
    }

    var isAddList = false

    /**
     * These overrides, and addDataAll and addData below, re-check the placeholder after each
     * change made by the base class.
     */
    override fun removeData(data: Any?): Boolean {
        val removeData = super.removeData(data)
        onEmptyViewChange()
        return removeData
    }

    override fun addDataAll(data: List<Any>?) {
        super.addDataAll(data)
        onEmptyViewChange()
    }

    override fun addData(data: Any?): Boolean {
        val addData = super.addData(data)
        onEmptyViewChange()
        return addData
    }

    /**
     * 添加评论：顶级评论延迟插入到第一条评论的位置，回复则刷新被回复的评论
     */
    fun addComment(comment: Comment, scrollAndChangeColor: Boolean = true) {
        // A top-level comment goes in front of the existing comments. For example, from [detail,
        // placeholder] no Comment is found, so the position is 2. The list becomes [detail,
        // placeholder, comment], and onEmptyViewChange then drops the placeholder, leaving
        // [detail, comment].
        if (comment.parentComment == null) {
            val position = getFirstCommentPosition()
            // The position is taken now but used 200 later. If commonHandler is null, nothing is
            // inserted.
            BaseApplication.commonHandler?.postDelayed({

                if (position >= 0) {
                    // This index-taking overload is not the overridden addData, so the placeholder
                    // check and the notify call are made by hand.
                    addData(position, comment)
                    notifyItemInserted(position)
                    onEmptyViewChange()
                    if (scrollAndChangeColor) {
                        scrollToComment(comment)
                    }
                }
            }, 200)
        } else {
            // A reply is not added to the list. Only its parent's row is redrawn, and only if that
            // parent is found in mData.
            refreshComment(comment.parentComment!!)

        }
    }

    /**
     * Finds the row by equals(); if the comment is absent, -1 is passed. The same index is given
     * as both range ends, with a color drawable.
     */
    fun scrollToComment(comment: Comment) {
        val indexOf = mData.indexOf(comment)
        scrollToPositionUiHelper.start(indexOf, indexOf, null, ColorDrawable(ResourceUtils.getColor(R.color.footseen_gray9)))
    }

    /**
     * Called for each new binding of any view type, comments included, so mData[0] must be the
     * RespMomentDetail, or the cast fails.
     */
    override fun onViewBindingCreated(binding: ViewDataBinding, viewType: Int) {

        super.onViewBindingCreated(binding, viewType)


        val detail = mData[0] as RespMomentDetail
        binding.setVariable(BR.respDetail, detail)

        if (binding is ItemMomentDetailHtmlBinding) {
            binding.setMomentDetailView(momentDetailView)
            val richWebview = binding.richWebview
            val content = MomentHelper.parserContent(detail.topic.content)
            val text = content?.text ?: ""
            val momentHtmlRoot = binding.momentHtmlRoot
            initRichWebView(richWebview, "$text", momentHtmlRoot)

            // Each header branch reassigns likeUserRecyclerView, headerBinding and dewLikeIcon, so
            // they always refer to the last header binding created.
            likeUserRecyclerView = binding.bottomView.recyclerViewLikeUser

            headerBinding = binding
            momentDetailView.showLoading2()
            // momentDetailView must also implement LifecycleOwner, or this cast throws.
            binding.setLifecycleOwner(momentDetailView as LifecycleOwner)
            binding.testText.setOnClickListener {
                val content = MomentHelper.parserContent(detail.topic.content)
                ToastUtils.show(content?.text)
            }
            dewLikeIcon = binding.bottomView.viewLikeMoment

        } else if (binding is ItemMomentDetailPictureBinding) {
            binding.setMomentDetailView(momentDetailView)
            binding.setLifecycleOwner(momentDetailView as LifecycleOwner)
            val momentPicture = binding.momentPicture
            val content = MomentHelper.parserContent(detail.topic.content)
            val images = content?.images ?: ArrayList<Photo>()
            val tvDynamicState = binding.tvDynamicState

            setBannerData(momentPicture, images, tvDynamicState)

            likeUserRecyclerView = binding.bottomView.recyclerViewLikeUser
            headerBinding = binding
            dewLikeIcon = binding.bottomView.viewLikeMoment
        } else if (binding is ItemMomentDetailVideoBinding) {
            binding.setMomentDetailView(momentDetailView)
            binding.setLifecycleOwner(momentDetailView as LifecycleOwner)
            momentDetailView.setItemPlayerView(binding.viewTextureViewRoot)
            // Requires the parsed content of a video topic to hold at least one video, or get(0)
            // or !! throws.
            initVideo(binding.viewTextureViewRoot, MomentHelper.parserContent(detail.topic.content)?.videos?.get(0)!!)
            likeUserRecyclerView = binding.bottomView.recyclerViewLikeUser
            headerBinding = binding
            dewLikeIcon = binding.bottomView.viewLikeMoment
        }
    }

    /**清空数据，但保留第一个Data项***/
    override fun clearData() {
        // The first item, the detail header, is kept. Re-adding it through the overridden addData
        // turns [detail] into [detail, placeholder], so the second onEmptyViewChange finds size 2
        // and does nothing.
        val lastT = if (mData.isEmpty()) null else mData.first()
        super.clearData()
        lastT?.run {
            addData(this)
        }
        onEmptyViewChange()
    }

    /**
     * Updates the header's own selfUp flag and up count, then pushes them to the like view if a
     * header is bound. For example, up 5 becomes 6 when liking, or 4 when cancelling.
     */
    fun refresnDewLikeIcon(isILike: Boolean) {
        if (!mData.isNullOrEmpty() && mData[0] is RespMomentDetail) {
            (mData[0] as RespMomentDetail).topic.selfUp = if (isILike) 1 else 0
            (mData[0] as RespMomentDetail).topic.up = if (isILike) (mData[0] as RespMomentDetail).topic.up + 1 else (mData[0] as RespMomentDetail).topic.up - 1
            dewLikeIcon?.setLikeDewBean(mData[0] as RespMomentDetail)
        }
    }

    /**
     * Set only when a header binding is created; until then, like refreshes change the data
     * without redrawing.
     */
    private var dewLikeIcon: LikeDewView? = null

    /**
     * iLike and cancelLike need a header binding to exist first, since likeUserRecyclerView is
     * lateinit and throws if it is unset.
     */
    fun iLike() {
        refresnDewLikeIcon(true)
        likeUserRecyclerView.iLike()
    }

    fun cancelLike() {
        refresnDewLikeIcon(false)

        likeUserRecyclerView.cancelLike()
    }

    fun initLikeDataUser() {

        if (this::likeUserRecyclerView.isInitialized) {

            likeUserRecyclerView.initUserData()
            likeUserRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Assigned in onViewBindingCreated; initLikeDataUser is the only caller shown that checks
     * isInitialized first.
     */
    private lateinit var likeUserRecyclerView: LikeUserRecyclerView

    /**
     * Fills comment rows and the placeholder row. The header is bound through the respDetail
     * variable set at creation.
     */
    override fun onBindView(binding: ViewDataBinding, position: Int) {
        super.onBindView(binding, position)
        val obj = getmData()[position]
        if (obj is Comment) {

            val binding1 = binding as ItemCommentsBinding
            binding1.comment = obj
            // Only the final row of the whole list counts as the last comment.
            binding1.isLastComment = position == mData.lastIndex
            binding1.isCommentDetailView = true
            binding1.contentMaxLine = 6
            binding1.momentDetailView = momentDetailView

        } else if (obj is String) {
            (binding as ItemMomentsDetailEmptyViewBinding).tips = obj
        }

    }


    /**
     * Auto-paging of a photo header is started, with 3000 as the interval, each time the header is
     * bound.
     */
    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder, item: Any?, position: Int) {
        super.onBindViewHolder(holder, item, position)
        val binding = holder.binding
        if (binding is ItemMomentDetailPictureBinding) {
            binding.momentPicture.startTurning(3000)
        }
    }

    /**
     * The layout resource id doubles as the view type.
     */
    override fun getItemViewType(position: Int): Int {

        val obj = getmData()[position]

        var itemViewType = 0
        if (obj is RespMomentDetail) {
            val detail = obj
            // Type 1 is HTML and 2 is pictures. Every other value, 0 included, falls through to
            // video.
            if (detail.topic.type == 1) {
                itemViewType = R.layout.item_moment_detail_html
            } else if (detail.topic.type == 2) {
                itemViewType = R.layout.item_moment_detail_picture

            } else {
                itemViewType = R.layout.item_moment_detail_video
            }
        } else if (obj is String) {
            itemViewType = R.layout.item_moments_detail_empty_view

        } else if (obj is Comment) {
            itemViewType = R.layout.item_comments
        } else {
            // Any item that is not a detail, String or Comment stops the adapter with an
            // exception.
            throw RuntimeException("错误的item类型，未定义:$obj")
        }
        return itemViewType
    }

    override fun isBindingAdapter() = true

    /**
     * Builds the initial list, holding only the detail; the init block then adds the placeholder.
     */
    private fun detailBeanToList(): MutableList<Any?> {
        val list = ArrayList<Any?>()
        list.add(details as Any?)
        return list
    }

    /**
     * Exposes the object from getWebRPC to page scripts as "ixnetor" with JavaScript and file
     * access on. It loads the content into a viewport meta tag, an external script and a
     * stylesheet. The stylesheet URL gets a time-based query value, so each load requests it
     * afresh.
     */
    private fun initRichWebView(richEditor: ShowRichEditor, content: String, rootView: ConstraintLayout) {
        val richEditorWebSettings = richEditor.settings
        val commandWebRPC = momentDetailView.getWebRPC(richEditor)
        richEditor.addJavascriptInterface(commandWebRPC, "ixnetor")
        richEditorWebSettings.loadWithOverviewMode = true
        richEditorWebSettings.allowUniversalAccessFromFileURLs = true
        richEditorWebSettings.allowFileAccess = true
        richEditorWebSettings.useWideViewPort = true
        richEditorWebSettings.allowFileAccessFromFileURLs = true
        richEditor.isVerticalScrollBarEnabled = false
        richEditor.isHorizontalScrollBarEnabled = false
        richEditorWebSettings.javaScriptCanOpenWindowsAutomatically = true
        richEditor.settings.javaScriptEnabled = true
        richEditor.setEditorBackgroundColor(ResourceUtils.getColor(R.color.white))
        richEditor.setEditorFontColor(ResourceUtils.getColor(R.color.white))
        // The text is the poster's HTML: only the editor's kind of markup (text, images, the @ inputs) is kept, never a script.
        richEditor.loadDataWithBaseURL(null, "<meta name=\"viewport\" content=\"width=device-width,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\"/>"
                + "<script type=\"text/javascript\" src=\"https://assets.example/static/js/fsize.js\"></script>"
                + "<link rel=\"stylesheet\" href=\"https://assets.example/static/css/ftnews.css?v=" + System.currentTimeMillis() + "\">" + "<div>" + Jsoup.clean(content, Safelist.relaxed().addTags("input").addAttributes("input", "type", "value", "data-uid")) + "</div>", "text/html", "utf-8", null)
        // Hands over two script sources. getImages joins every img src with '#' and makes each
        // image click navigate to a myweb:imageClick: URL. When isCid is true, it also passes the
        // list to appCollaboration as JSON. getAtClick makes each input click navigate to
        // myweb:userClick: plus its data-uid.
        richEditor.setWebClienct(""
                + "function getImages(isCid){"
                + "var objs = document.getElementsByTagName(\"img\");"
                + "    var imgUrlStr='';"
                + "    for(var i=0;i<objs.length;i++){"
                + "    if(i==0){"
                + "    imgUrlStr=objs[i].src;"
                + "    }else{"
                + "    imgUrlStr+='#'+objs[i].src;"
                + "    }"
                + "    objs[i].onclick=function(){"
                + "    document.location=\"myweb:imageClick:\"+this.src;"
                + "    };"
                + "    };"
                + "    if(isCid){"
                + "    var obj3={\"cid\":34,\"reqCode\": new Date().getTime(),\"imgList\":imgUrlStr};"
                + "    var obj2=JSON.stringify(obj3);"
                + "    appCollaboration(obj2);"
                + "    }"
                + "    return imgUrlStr;"
                + "    }"
                + ""
                + "", "function getAtClick(){"
                + "var objs = document.getElementsByTagName(\"input\");"
                + "    for(var i=0;i<objs.length;i++){"
                + "    objs[i].onclick=function(){"
                + "    document.location=\"myweb:userClick:\"+this.getAttribute('data-uid');"
                + "    };"
                + "    };"
                + "    }"
                + "", momentDetailView, rootView, commandWebRPC)

    }

    /**
     * 播放视频动态
     *
     */
    private fun initVideo(itemPlayView: MomentVideoItemPlayView, video: Video) {
        LogUtils.i("MomentMediaPlayer->initVideo--" + video.url)
        // Nothing is prepared unless the app provider exists and its canPlayMedia(true) returns
        // true.
        if (SingletonServiceHelper.getInstance().getSingleton<IProviderApp>(IProviderApp::class.java)?.canPlayMedia(true) == true) {
            if (!momentDetailView.isOnFullScreen) {
                // In full screen the texture view is not bound here, but the player is still
                // prepared.
                mediaPlayer?.bindPlayView(itemPlayView.findViewById<TextureView>(R.id.textureView_moment), false)
            }
            // The second argument is whether the device is currently on Wi-Fi.
            mediaPlayer?.prepare(ResourceUrlGetter.getVideoUrlPic(video.url), SystemTool.isWiFi(BaseApplication.getAppContext()))
            itemPlayView.setMediaPlayer(mediaPlayer)

            itemPlayView.setPlayStateListener()
        }


    }

    /**
     * 设置图片列表样式
     *
     */
    private fun setBannerData(banner: Banner<*>, list: ArrayList<Photo>, bannerText: TextView) {
        banner.visibility = View.VISIBLE

        val photoList = ArrayList<String>()
        list.forEach {
            photoList.add(it.url)
        }

        (banner as Banner<String>).setPages({
            // Every page gets the same click handler. It rebuilds the full album from all photo
            // URLs and opens the preview with the value the page passes in.
            MomentDetailBannerView {
                val entityList = ArrayList<AlbumMediaEntity>()
                photoList.forEach {
                    val entity = AlbumMediaEntity()
                    entity.originalPath = ResourceUrlGetter.getResourceUrl(it)
                    entityList.add(entity)
                }
                val albumPreviewEntity = AlbumPreviewEntity(
                        ArrayList(entityList),
                        ArrayList(entityList),
                        6,
                        "6",
                        10240000,
                        900
                )
                momentDetailView.goPicturePreview(it, albumPreviewEntity)
            }
        }, photoList)

        banner.setPageIndicator(intArrayOf(R.drawable.shape_circle_cot_white_unselected,
                R.drawable.shape_circle_cot_normal_selected))
        banner.setCanLoop(true)
        // The counter shows only with two or more photos. With zero photos it reads "1/0" but
        // stays hidden.
        if (list.size > 1) {
            bannerText.visibility = View.VISIBLE
        } else {
            bannerText.visibility = View.GONE
        }
        bannerText.text = "1/" + list.size
        banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // For example, with 3 photos, selecting page index 2 shows "3/3".
            override fun onPageSelected(position: Int) {
                if (list.size > 1) {
                    bannerText.text = "${position + 1}/${list.size}"
                }

            }

        })
        // Resets to the first page so it matches the "1/N" text set above.
        banner.setcurrentitem(0)
    }

    /**
     * 有评论时移除第二个(空评论)，只剩详情时添加空评论，并刷新界面
     */
    private fun onEmptyViewChange() {
        // Keeps the rule that the placeholder exists only while the header is alone. At size above
        // 2, a String at index 1 is removed. At size 1 with the header, a placeholder is added. At
        // size 2 nothing changes, so [detail, placeholder] and [detail, comment] both stay as they
        // are.
        if (mData.size > 2) {
            if (mData[1] is String) {
                mData.removeAt(1)
                notifyItemRemoved(1)
            }
        } else if (mData.size == 1 && mData[0] is RespMomentDetail) {
            addEmptyView()
            notifyDataSetChanged()
        }
    }

    /**
     * 添加空评论
     */
    private fun addEmptyView() {
        mData.add(1, ResourceUtils.getString(R.string.no_comment_now))
    }

    /**
     * 找到第一条评论的位置，没有评论时返回2
     */
    private fun getFirstCommentPosition(): Int {
        // Returns the index of the first Comment, found by scanning from the start.
        val lastIndex = mData.lastIndex
        if (lastIndex >= 0) {
            mData.indices.forEach {
                if (mData[it] is Comment) {
                    return it
                }
            }
        }
        // With no comments, 2 is the slot right after the header and placeholder, which
        // onEmptyViewChange keeps in place.
        return 2
    }

    /**
     * 刷新评论
     */
    fun refreshComment(parentComment: Comment) {
        // Looks the parent up by equals() and puts that same object back at its index, so its row
        // rebinds with its current fields.
        val indexOf = mData.indexOf(parentComment)
        if (indexOf >= 0) {
            mData.removeAt(indexOf)
            mData.add(indexOf, parentComment)
            onEmptyViewChange()
            notifyItemChanged(indexOf)
        }
    }
}
