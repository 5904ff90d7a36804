/*
 * Shows a moment's video full screen over the detail list and lets the user swipe vertically
 * between moments. fullScreenVideo takes the shared player from the list item, moves it onto a new
 * TextureView here, builds a looping pager of cover pages and fills in the author overlay;
 * finishFullScreen hands the player back to the item view. The view also acts as the player's
 * state listener, driving the loading spinner, play icon, cover image and seek bar. The seek bar
 * maps its 0–1000 progress to a playback position using the duration reported at first frame.
 * setView must run first, since most methods read momentDetailView.
 */
package com.ixtevo.post.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.common.event.bus.EventBus
import com.ixtevo.constants.CommonConfig
import com.ixtevo.entity.main.RespDynamicBean
import com.ixtevo.entity.moments.IVideoMoments
import com.ixtevo.entity.moments.Tags
import com.ixtevo.entity.zone.RespZoneMediaBean
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.YzImageView
import com.ixtevo.image.widget.FrescoImageView
import com.ixtevo.post.R
import com.ixtevo.post.contract.MomentDetailContract
import com.ixtevo.post.fragment.MomentDetailFragment
import com.ixtevo.post.helper.IMomentPlayer
import com.ixtevo.post.helper.PlayerStateListener
import com.ixtevo.span.Html2
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.ScreenUtils
import com.ixtevo.utils.SystemTool
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.entity.dynamic.RespDynamicList
import com.ixnetor.common.helper.YzRouter
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.provider.IProviderZone
import com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter
import com.ixnetor.common.ui.widget.SeekBarView
import com.ixnetor.common.util.ToastUtils
import com.ixnetor.common.util.UnitUtils
import fr.castorflex.android.verticalviewpager.VerticalViewPager

class FullScreenPlayView : ConstraintLayout, PlayerStateListener {
    /**
     * Must be set through setView before any seek touch, page scroll or fullScreenVideo call.
     * Reading it earlier throws UninitializedPropertyAccessException, and currentView reads it
     * too.
     */
    lateinit var momentDetailView: MomentDetailContract.View
    var mediaBean: RespZoneMediaBean.MediaItemBean?=null
    /**
     * Total length reported by onFirstFrameRender. It stays 0 until then, and every seek
     * conversion is guarded by duration > 0, so dragging before the first frame never seeks.
     */
    var duration: Long = 0
    private val nickName by lazy { findViewById<TextView>(R.id.nickname) }
    private val surface_container by lazy { findViewById<FrameLayout>(R.id.surface_container) }
    private val full_tv_unlock by lazy { findViewById<TextView>(R.id.full_tv_unlock) }
    private val level by lazy { findViewById<FrescoImageView>(R.id.level) }
    private val avatar by lazy { findViewById<FrescoImageView>(R.id.avatar) }
    private val tv_title by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tag_detail by lazy { findViewById<TextView>(R.id.tag_detail) }
    private val dark_cover by lazy { findViewById<View>(R.id.dark_cover) }
    private val tv_detail by lazy { findViewById<TextView>(R.id.tv_detail) }
    private val tv_duration by lazy { findViewById<TextView>(R.id.tv_duration) }
    private val play_time by lazy { findViewById<TextView>(R.id.play_time) }
    private val seek_bar_root by lazy { findViewById<SeekBarView>(R.id.seek_bar_root)}

    private var currentMomentListPage = 1
    private var cannotGetData = false
    /**
     * The player shared with the list item. fullScreenVideo assigns it before the pager is built,
     * because initPagerAdapter and setPlayStateListener read it.
     */
    var mediaPlayer: IMomentPlayer?=null

    /**
     * Tracks whether the last first-frame check found a network. The offline toast is then shown
     * once per offline stretch, and onCached leaves the spinner alone while offline.
     */
    var isNetAvailable = true
    /**
     * Provider whose canPlayMedia(true) gates the tap-to-toggle on each cover page.
     */
    private val iProviderApp by lazy { SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java) }


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        // The layout must be inflated before any lazy findViewById delegate above is first read.
        LayoutInflater.from(context).inflate(R.layout.view_moment_video_play, this)
        // mediaPlayer is still null here, so this only hides and stops the spinner. The iv_loading
        // drawable must be an AnimationDrawable or the cast fails.
        hideLoadingView()
        seek_bar_root.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags update the labels; progress set by onPlayerTikTok has fromUser
                // false.
                if (fromUser && duration > 0) {
                    // Same 0–1000 mapping as progressToCurrentDuration. For example, progress 250
                    // of duration 60000 previews 15000.
                    val currentTime = progressToCurrentDuration(progress).toInt()
                    play_time.text = "${UnitUtils.playerDurationToTime(currentTime)}/"
                    tv_duration.text = UnitUtils.playerDurationToTime(mediaPlayer?.getCurrentDuration() ?: 0)
                    seek_bar_root.tv_play_current_time.text = UnitUtils.playerDurationToTime(currentTime)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // While dragging, every overlay is faded except the video surface and the seek bar
                // itself. The time labels and dark cover are shown in their place.
                momentDetailView.fragment?.binding?.root?.findViewById<View>(R.id.bottom_moment_edit_function)?.alpha = 0f
                currentView.filter { it != surface_container && it!=seek_bar_root}.forEach { it?.alpha = 0f }
                play_time.alpha = 1f
                tv_duration.alpha = 1f
                dark_cover.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                log("onStopTrackingTouch" + seekBar.progress)
                // Reverses onStartTrackingTouch: overlays come back, the time labels and dark
                // cover go away.
                momentDetailView.fragment?.binding?.root?.findViewById<View>(R.id.bottom_moment_edit_function)?.alpha = 1f
                play_time.alpha = 0f
                tv_duration.alpha = 0f
                currentView.filter { it != surface_container && it!=seek_bar_root}.forEach { it?.alpha = 1f }
                // The actual seek happens only on release, so a drag causes one seek instead of
                // one per progress step.
                if (duration > 0) {
                    mediaPlayer?.seek(progressToCurrentDuration(seekBar.progress))
                }
                dark_cover.visibility = View.GONE
            }
        })
    }

    fun setView(momentDetailView: MomentDetailContract.View) {
        this.momentDetailView = momentDetailView
    }

    /**
     * Moves playback from the list item into this view. If the player is already playing, the
     * spinner is hidden straight away; otherwise the state listener shows it as callbacks arrive.
     */
    fun fullScreenVideo(mediaPlayer: IMomentPlayer, position: Int) {
        // 2: playing
        if (mediaPlayer.getPlayerState() == 2) {
            hideLoadingView()
        }
        visibility = View.VISIBLE

        // The child with id view_play receives the player. Pager, overlay and listener setup all
        // run on that instance, in this order, so the player is set before they read it.
        val fullScreenPlay = findViewById<FullScreenPlayView>(R.id.view_play)
        fullScreenPlay.mediaPlayer = mediaPlayer
        fullScreenPlay.loadMoments(position)
        fullScreenPlay.setPlayStateListener()
        if (momentDetailView.fromRcommend()) {
            loadNextPage()
        }

        // Hide the list item player and hand a new texture to the player
        momentDetailView.itemPlayerView?.visibility = INVISIBLE
        // The old surface is released before the new TextureView is bound, so the player is never
        // attached to two surfaces.
        mediaPlayer.releaseSurface()
        mediaPlayer.bindPlayView(createTextureView(), true)


        fullScreenPlay.findViewById<View>(R.id.iv_close).setOnClickListener {
            finishFullScreen(momentDetailView.fromRcommend())
        }
    }

    /**
     * Builds a full-width TextureView for the moment at momentDetailView.position. Its height
     * keeps the video's aspect ratio: wide 720 and high 1280 on a 1080-pixel screen give
     * 1280*1080/720 = 1920. Without valid sizes it falls back to WRAP_CONTENT.
     */
    private fun createTextureView(): TextureView {
        // Only one texture is ever kept in the container; earlier ones are dropped on each call.
        surface_container.removeAllViews()
        val videoBean = momentDetailView.momentsList[momentDetailView.position].parserMomentContent().firstVideo
        val screenWidth = ScreenUtils.getScreenWidth(context)
        val videoHeight = if (videoBean != null && videoBean.wide > 0 && videoBean.high > 0) videoBean.high * screenWidth / videoBean.wide else ViewGroup.LayoutParams.WRAP_CONTENT
        val textureView = TextureView(context)
        val params = FrameLayout.LayoutParams(
            screenWidth,
            videoHeight
        )
        textureView.apply {
            layoutParams = params.also { it.gravity = Gravity.CENTER }
            id = R.id.surface_view
        }
        surface_container.addView(textureView)
        return textureView
    }

    /**
     * Back-key hook. It consumes the key and leaves full screen only while this view is visible
     * and an item player view exists to take the video back; otherwise it returns false so the
     * caller handles the key.
     */
    fun onKeyDown(): Boolean {
        return if (visibility == View.VISIBLE && momentDetailView.itemPlayerView != null) {
            finishFullScreen(momentDetailView.fromRcommend())

            true
        } else {
            false
        }
    }


    /**
     * Mirror of fullScreenVideo. It hides this view, shows the item view again, and moves the
     * player back onto the item's textureView_moment with false instead of true. Finally the item
     * view takes over the player and its state listening.
     */
    fun finishFullScreen(finish: Boolean) {
        momentDetailView.onCloseFullScreen(finish)
        visibility = View.GONE
        momentDetailView.itemPlayerView?.visibility = View.VISIBLE
        mediaPlayer?.releaseSurface()
        if (momentDetailView.itemPlayerView != null && mediaPlayer != null) {
            mediaPlayer?.bindPlayView(momentDetailView.itemPlayerView!!.findViewById(R.id.textureView_moment), false)
        }
        momentDetailView.itemPlayerView?.setMediaPlayer(mediaPlayer)
        momentDetailView.itemPlayerView?.setPlayStateListener()
    }

    /**
     * Fills the author and title overlay for momentsList[position] and wires its clicks. Title and
     * detail both open the non-full-screen detail page; avatar, level and nickname all open the
     * author's zone page.
     */
    fun setUserInfo( position: Int, momentsList: ArrayList<IVideoMoments>) {
        val moments = momentsList[position]
        val tags: List<Tags> = moments.momentTags ?: ArrayList()
        // Each tag link's href is parsed back into a Tags object when tapped; a missing tagName
        // becomes an empty string.
        val spanned = Html2.fromHtml(tag_detail, getTagHtml(tags)) { source ->
            val tagId = Uri.parse(source).getQueryParameter("tagId")
            val tagName = Uri.parse(source).getQueryParameter("tagName")
            val tag = Tags(tagId.toString(), tagName ?: "")
            momentDetailView.clickTag(tag)
        }
        tv_detail.setOnClickListener {
            val buider = MomentDetailFragment.getFragmentIntent(
                position,
                momentsList,
                isFullScreen = false
            )
            momentDetailView.startFragment(buider)
        }
        tv_title.setOnClickListener {
            val buider = MomentDetailFragment.getFragmentIntent(
                position,
                momentsList,
                isFullScreen = false
            )
            momentDetailView.startFragment(buider)
        }
        tag_detail.text = spanned
        nickName.text = moments.momentNickname
        tv_title.text = moments.momentTitle
        // An empty or null title removes the title line entirely instead of leaving a blank row.
        tv_title.visibility = if (moments.momentTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        level.setOnClickListener {
            val iProviderZone = YzRouter.get(IProviderZone::class.java)
            // The cast requires the supplied detail view to also be a BaseView.
            iProviderZone?.goZonePage(momentDetailView as BaseView, moments.momentUid)
        }
        nickName.setOnClickListener {
            val iProviderZone = YzRouter.get(IProviderZone::class.java)
            iProviderZone?.goZonePage(momentDetailView as BaseView, moments.momentUid)
        }
        avatar.setOnClickListener {
            val iProviderZone = YzRouter.get(IProviderZone::class.java)
            iProviderZone?.goZonePage(momentDetailView as BaseView, moments.momentUid)
        }
        // The unlock count is always written, but the label is shown only for price moments.
        full_tv_unlock.visibility = if (moments.isPriceMoment) View.VISIBLE else View.GONE
        full_tv_unlock.text = moments.unlockCount.toString()
        FrescoImageViewBindingAdapter.loadVipLevel(
            level,
            moments.momentRichLevel,
            moments.momentPrivilege
        )
        FrescoImageViewBindingAdapter.loadImage(avatar, moments.momentAvatar)
    }

    /**
     * Renders each tag as a coloured link whose href carries tagId and tagName as query
     * parameters, followed by a space. An empty list yields an empty string.
     */
    private fun getTagHtml(tags: List<Tags>): String {
        val sb = StringBuffer()
        for (t in tags) {
            sb.append("<font color=#FFE64E92><a href='footseen://footseen.live?clickType=0&tagId=" + t.tagId + "&tagName=" + t.tagName + "'>#" + t.tagName + "</a></font>")
            sb.append(" ")
        }
        return sb.toString()
    }

    /**
     * Maps seek-bar progress on a 0–1000 scale to a position in the player's time units. With
     * duration 60000, progress 500 gives 30000.
     */
    private fun progressToCurrentDuration(progress: Int) = duration * progress / 1000


    /**
     * Builds the endless vertical pager and jumps to the given position. It prepares the video
     * only when no frame has rendered yet, so a video already playing from the list is not
     * restarted.
     */
    private fun initPagerAdapter(position: Int, momentsList: ArrayList<IVideoMoments>) {
        if (mediaPlayer?.isFirstFrameRender() == false) {
            mediaPlayer?.let {
                with(momentsList[getTurePosition(position, momentsList)]) {
                    val firstVideo = parserMomentContent().firstVideo
                    val videoUrl = ResourceUrlGetter.getVideoUrlPic(firstVideo?.url)
                    it.prepare(videoUrl,true)
                }
            }
        }
        log("vertical_viewpager.adapter == null")
        val adapter = object : PagerAdapter() {
            override fun getCount(): Int {
              // A single moment gives one fixed page. Otherwise the count is effectively endless,
              // and page indexes wrap onto the list through getTurePosition.
              return if (momentsList.size == 1) 1 else Int.MAX_VALUE
            }

            override fun isViewFromObject(view: View, any: Any): Boolean {
                return view == any
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val pager = createPager()
                val truePosition = getTurePosition(position, momentsList)
                val firstVideo =
                    momentsList[truePosition].parserMomentContent().firstVideo
                // Every moment shown here must carry a first video, otherwise this throws.
                val cover = firstVideo!!.cover
                val coverImage = pager.findViewById<FrescoImageView>(R.id.full_screen_cover)
                if (firstVideo.wide > 0 && firstVideo.high > 0) {
                    coverImage.layoutParams.width = ScreenUtils.getScreenWidth(context)
                    coverImage.layoutParams.height =
                        coverImage.layoutParams.width * firstVideo.high / firstVideo.wide
                }
                coverImage.setImageUrl(ResourceUrlGetter.getResourceUrl(cover))
                // The tag stores the list index so hideLoadingView can find the current moment's
                // page later.
                pager.tag = truePosition
                // The page for the moment already playing starts transparent so its cover doesn't
                // sit over the running video.
                if (truePosition == momentDetailView.position) {
                    pager.alpha = 0f
                }
                container.addView(pager)
                return pager
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }

        findViewById<VerticalViewPager>(R.id.vertical_viewpager).adapter = adapter
        findViewById<VerticalViewPager>(R.id.vertical_viewpager).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Fades and slides the overlay with the drag. When position differs from
                // currentItem, the previous page is being pulled in, so the overlay is offset by
                // the pager height minus the offset. Otherwise it moves up by the offset itself.
                val curPosition = findViewById<VerticalViewPager>(R.id.vertical_viewpager).currentItem
                val pageSelectPosition = position
                if (pageSelectPosition != curPosition) {
                    val otherViewTranslationY = findViewById<VerticalViewPager>(R.id.vertical_viewpager).measuredHeight - positionOffsetPixels
                    // Fully visible at the resting position and reaching 0 at half this view's
                    // height. With height 2000 and an offset of 1600 on a 2000 pager, the
                    // translation is 400 and alpha is (1000-400)/1000 = 0.6.
                    val percent = Math.max(measuredHeight / 2f - Math.abs(otherViewTranslationY), 0f) / (measuredHeight / 2f)
                    currentView.forEach {
                        it?.alpha = percent
                        it?.translationY = otherViewTranslationY.toFloat()
                    }
                } else {
                    // Same fade for dragging forward: an offset of 400 at height 2000 gives alpha
                    // 0.6 and a translation of -400.
                    val percent = Math.max(measuredHeight / 2f - Math.abs(positionOffsetPixels), 0f) / (measuredHeight / 2f)
                    currentView.forEach {
                        it?.translationY = -positionOffsetPixels.toFloat()
                        it?.alpha = percent
                    }
                }
                LogUtils.i("onPageScrolled-->$positionOffset positionOffsetPixels->$positionOffsetPixels")
            }

            override fun onPageSelected(position: Int) {
                // Clears any leftover drag offset before refreshing the overlay for the new
                // moment.
                currentView.forEach { it?.translationY = 0f }
                val truePosition = getTurePosition(position, momentsList)
                setUserInfo( truePosition, momentsList)
                // The new moment's URL is prepared on the shared player; the page index is wrapped
                // onto the list first.
                mediaPlayer?.let {
                    with(momentsList[getTurePosition(position, momentsList)]) {
                        val firstVideo = parserMomentContent().firstVideo
                        val videoUrl = ResourceUrlGetter.getVideoUrlPic(firstVideo?.url)
                        it.prepare(videoUrl,true)
                    }

                }
                // Each page change prepares the new URL and binds a fresh texture, sized from the
                // moment the detail has just moved to.
                momentDetailView.refresh(truePosition)
                mediaPlayer?.bindPlayView(createTextureView(), true)
                // Near the end of the adapter, and only in recommend mode, more moments are
                // requested.
                if (position >= findViewById<VerticalViewPager>(R.id.vertical_viewpager).adapter!!.count - 2 && momentDetailView.fromRcommend()) {
                    loadNextPage()
                }
                // Logs the class name of every view in the pager hierarchy.
                printViewGroup(findViewById<VerticalViewPager>(R.id.vertical_viewpager))
            }


            override fun onPageScrollStateChanged(state: Int) {
                // Snaps the overlay back to its resting place whenever the scroll state changes,
                // including after a cancelled drag.
                currentView.forEach {it?.translationY = 0f }
            }
        })

        log("vertical_viewpager.currentItem->$position")
        findViewById<VerticalViewPager>(R.id.vertical_viewpager).currentItem = position
    }

    private fun loadNextPage() {
    }


    /**
     * Builds one pager page: a centre-cropped cover filling a black frame, or a red frame in debug
     * mode. Tapping the cover toggles playback, using the play icon's visibility as the current
     * state.
     */
    private fun createPager(): View {
        val layout = FrameLayout(context)
        val frescoImageView = FrescoImageView(
            context
        ).apply {
            id = R.id.full_screen_cover
            setBackgroundColor(Color.TRANSPARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            gravity = Gravity.CENTER
        }
        if (CommonConfig.DEBUG_MODE)layout.setBackgroundColor(Color.RED) else layout.setBackgroundColor(Color.BLACK)
        layout.addView(frescoImageView,params)
        frescoImageView.setOnClickListener {
            // Nothing happens on tap unless the app provider allows media playback.
            if (iProviderApp?.canPlayMedia(true) == true) {


                if (findViewById<YzImageView>(R.id.iv_play).isShown) {
                    // Resuming while offline is refused with a toast, and the play icon stays
                    // visible.
                    if (!SystemTool.isNetAvailable(context)) {
                        ToastUtils.show(R.string.net_error)
                        return@setOnClickListener
                    }
                    mediaPlayer?.resumeCurrent()
                    findViewById<YzImageView>(R.id.iv_play).visibility = View.GONE
                } else {
                    mediaPlayer?.pauseCurrent()
                    findViewById<YzImageView>(R.id.iv_play).visibility = View.VISIBLE

                }
            }
        }
        return layout
    }

    /**
     * Overlay views that move and fade together during paging and seeking. It is rebuilt on each
     * read, so it picks up the current editFunctionView.
     */
    private val currentView: Array<View?>
        get() = arrayOf(nickName, level,seek_bar_root, tv_detail, avatar, full_tv_unlock, tv_title, momentDetailView.editFunctionView,tag_detail, surface_container)
    private fun showMomentDetail(position: Int,momentsList: ArrayList<RespDynamicBean>){
        val truePosition = getTurePosition(position, momentsList)
        momentDetailView.position = truePosition
    }

    /**
     * Wraps an endless-pager index onto the list: index 7 on 5 moments gives 2. An empty list
     * makes the modulo throw ArithmeticException.
     */
    private fun getTurePosition(position: Int, momentsList: ArrayList<*>) = position % momentsList.size
    private fun getCachePos(position: Int) = position % 4

    /**
     * Brings the UI in line with the player's current state, then registers this view for later
     * state callbacks. Without the first step, a player that is already playing or paused would
     * show the wrong icons until its next callback.
     */
    fun setPlayStateListener() {
        // 0: init, 1: preparing, 2: playing, 3: pause
        when (mediaPlayer?.getPlayerState()) {
            0 -> {
                log("setPlayStateListener->PLAYER_STATE_INIT")
                findViewById<FrescoImageView>(R.id.iv_video_face).visibility = View.VISIBLE
            }
            1 -> {
                log("setPlayStateListener->PLAYER_STATE_PREPARING")
                showLoadingView()
            }
            2 -> {
                log("setPlayStateListener->PLAYER_STATE_PLAYING")
                findViewById<FrescoImageView>(R.id.iv_video_face).visibility = View.GONE
                findViewById<YzImageView>(R.id.iv_play).visibility = View.GONE
                hideLoadingView()
            }
            3 -> {
                log("setPlayStateListener->PLAYER_STATE_PAUSE")
                findViewById<YzImageView>(R.id.iv_play).visibility = View.VISIBLE
                findViewById<FrescoImageView>(R.id.iv_video_face).visibility = View.VISIBLE
                hideLoadingView()
            }
        }
        mediaPlayer?.addPlayerStateListener(this)
    }

    private fun showLoadingView() {
        // The animation is started only when the spinner goes from hidden to shown, so repeated
        // calls don't restart it.
        if (findViewById<ImageView>(R.id.iv_loading).visibility == View.GONE) {
            findViewById<ImageView>(R.id.iv_loading).visibility = View.VISIBLE
            (findViewById<ImageView>(R.id.iv_loading).drawable as AnimationDrawable).start()
        }
        findViewById<YzImageView>(R.id.iv_play).visibility = View.GONE

    }

    private fun hideLoadingView() {
        findViewById<ImageView>(R.id.iv_loading).visibility = View.GONE
        // Once a frame has rendered, only the current moment's cover page is made transparent and
        // all other pages opaque, so the video shows through only on its own page.
        if (mediaPlayer?.isFirstFrameRender() == true && findViewById<VerticalViewPager>(R.id.vertical_viewpager).adapter != null) {
            findViewById<VerticalViewPager>(R.id.vertical_viewpager).children.forEach {
                log("hideLoadingView--->" + it.tag)
                if (it.tag!=null&&it.tag==momentDetailView.position){
                    it.alpha = 0f
                }else{
                    it.alpha = 1f
                }

            }
        }
        (findViewById<ImageView>(R.id.iv_loading).drawable as AnimationDrawable).stop()

    }



    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration here is paired with the unregister in onDetachedFromWindow.
        EventBus.get().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.get().unregister(this)
        log("onDetachedFromWindow")
        // Detaching puts the view back into its idle look: spinner stopped, play icon and cover
        // shown, seek bar reset.
        hideLoadingView()
        findViewById<YzImageView>(R.id.iv_play).visibility = View.VISIBLE
        findViewById<FrescoImageView>(R.id.iv_video_face).visibility = View.VISIBLE
        seek_bar_root.reset()
    }

    fun log(msg: String) {
        LogUtils.i("MomentMediaPlayer-PlayView-->$msg")
    }

    /**
     * The pager must be built before the overlay is filled; both use the detail view's list at the
     * same index.
     */
    fun loadMoments(position: Int) {
        initPagerAdapter(position,momentDetailView.momentsList)
        setUserInfo( position, momentDetailView.momentsList)

    }

    /**
     * Resets the player and drops the reference. Listener callbacks and taps then have no player
     * to act on until a new one is assigned.
     */
    fun reset() {
        mediaPlayer?.reset()
        mediaPlayer= null
    }

    override fun onFirstFrameRender(totalDuration: Long) {
        log("onFirstFrameRender")
        // The network is checked at first frame: offline, playback is paused right away and the
        // cover and play icon come back.
        if (!SystemTool.isNetAvailable(context)){
            if (isNetAvailable){
                isNetAvailable = false
                ToastUtils.show(R.string.net_error)
            }
            mediaPlayer?.pauseCurrent()
            findViewById<FrescoImageView>(R.id.iv_video_face).visibility = View.VISIBLE
            findViewById<YzImageView>(R.id.iv_play).visibility = View.VISIBLE
        }else{
            isNetAvailable = true
            hideLoadingView()
            findViewById<YzImageView>(R.id.iv_play).visibility = View.GONE
            findViewById<FrescoImageView>(R.id.iv_video_face).visibility = View.GONE
        }

        // Recording the duration here is what enables seeking and progress updates.
        duration = totalDuration
        seek_bar_root.tv_play_all_time.text = UnitUtils.playerDurationToTime(totalDuration.toInt())
    }

    override fun onCaching() {
        log("onCaching")
        showLoadingView()
    }

    override fun onCached() {
        log("onCached")
        // While the last first-frame check found no network, the spinner is not hidden when
        // caching ends.
        if (isNetAvailable){
            hideLoadingView()
        }
    }

    override fun onPreparing() {
        log("onPreparing")
        showLoadingView()
    }

    override fun onVideoPlaying() {
        log("onVideoPlaying")
        findViewById<YzImageView>(R.id.iv_play).visibility = View.GONE
        hideLoadingView()
    }

    override fun onVideoPause() {
        log("onVideoPause")
        findViewById<YzImageView>(R.id.iv_play).visibility = View.VISIBLE
        hideLoadingView()
    }

    override fun onPlayerTikTok(currentDuration: Int) {
        seek_bar_root.tv_play_current_time.text =
            UnitUtils.playerDurationToTime(currentDuration)

        if (duration > 0) {
            // Inverse of progressToCurrentDuration: 15000 of 60000 gives progress 250. The float
            // multiply keeps the fraction before truncation.
            seek_bar_root.seekBar_video_play.progress = (currentDuration * 1000f / duration).toInt()
        }
    }

    private fun printViewGroup(view: View) {
        log("view打印->" + view.javaClass.simpleName)
        if (view is ViewGroup) {
            for (child in view.children) {
                printViewGroup(child)
            }
        }
    }



    fun onKeyboardShow(isShowing: Boolean) {

    }

    fun onLoadMomentVideos(bean: RespDynamicList) {
    }
}
