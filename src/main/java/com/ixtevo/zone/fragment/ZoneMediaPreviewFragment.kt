/*
 * Shows the media items passed in through the FragmentIntent as horizontal pages in a RecyclerView
 * that snaps to one page at a time, with a "(n/total)" counter and a more button. initExtra fills
 * zoneMediaList and currentPosition, which setAdapter and setOperateMoreState read without bounds
 * checks, so they must already be set when the view is created. Each page change updates
 * currentPosition, the counter and the button, then slideNewPager starts playback on the page's
 * ZonePlayView1 or pauses the shared ZoneMediaPlayer. A delete passes through two dialogs, removes
 * the item, posts ZoneMediaDeleteEvent and re-syncs the pager, while lifecycle calls and call
 * events are forwarded to the player.
 */
package com.ixtevo.zone.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.allen.fragmentstack.FragmentIntent
import com.common.event.bus.EventBus
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.eventbus.AnswerCallSuccessEvent
import com.ixtevo.entity.zone.RespZoneMediaBean
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.YzImageView
import com.ixtevo.utils.LogUtils
import com.ixtevo.zone.R
import com.ixtevo.zone.adapter.PreviewAdapter1
import com.ixtevo.zone.bean.ZoneMediaDeleteEvent
import com.ixtevo.zone.dialog.ZoneOperateMediaDialog
import com.ixtevo.zone.helper.OperateMediaHelper
import com.ixtevo.zone.helper.ZoneMediaPlayer
import com.ixtevo.zone.widget.RecyclerViewPageChangeListenerHelper
import com.ixtevo.zone.widget.ZonePlayView1
import com.hwangjr.rxbus.annotation.Subscribe
import com.ixnetor.common.base.BaseFragment
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.base.NullModel
import com.ixnetor.common.base.NullPresenter
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.ResourceUtils

/**
 * description:展示动态的图片或者视频的Fragment，用RecyclerView + PagerSnapHelper实现翻页
 */
class ZoneMediaPreviewFragment : BaseFragment<ViewDataBinding, NullModel, NullPresenter>() {
    /**
     * Created on first use with this fragment as argument; the same instance goes to
     * PreviewAdapter1 and receives the pause, resume and destroy calls made below.
     */
    private val zoneMediaPlayer by lazy { ZoneMediaPlayer(this) }
    var layoutManager: LinearLayoutManager? = null
    private val zoneMediaList by lazy { arrayListOf<RespZoneMediaBean.MediaItemBean>() }
    /**
     * Index into zoneMediaList of the page on screen; the more button, the counter, slideNewPager
     * and deleteSuccess all read it.
     */
    private var currentPosition = 0
    /**
     * True only when the entry item's mediaType is not 2; the first slideNewPager call on such an
     * item uses it and then clears it.
     */
    private var isAutoPlay = false
    private val operateMediaHelper by lazy { OperateMediaHelper() }
    private var isMe = false
    private var firstEnterPosition = 0//第一次进入选中的媒体的position值
    /**
     * Set by onEvent; while true, onResume leaves the player paused, so coming back to the
     * fragment does not undo a pause that the event caused.
     */
    var tempPauseCurrentVideo = false

    override fun getLayoutId() = R.layout.fragment_zone_media_preview

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister call in onDestroyInMyTask; onEvent only fires while
        // registered.
        EventBus.get().register(this)
        this.view!!.findViewById<YzImageView>(R.id.iv_preview_back).setOnClickListener {
            finish()
        }
        this.view!!.findViewById<YzImageView>(R.id.iv_operate_more).setOnClickListener {
            // currentPosition is read at click time, so the dialog targets the page now showing,
            // not the entry page.
            val mediaItem = zoneMediaList[currentPosition]
            showOperateMediaDialog(mediaItem)
        }
        setAdapter()
        setOperateMoreState()

    }

    /**
     * The more button shows when the item is the user's own or the current item's mediaType is 2;
     * for example, another user's item of type 1 hides it.
     */
    internal fun setOperateMoreState() {
        if (isMe || zoneMediaList[currentPosition].mediaType == 2) {
            view!!.findViewById<YzImageView>(R.id.iv_operate_more).visibility = View.VISIBLE

        } else {
            view!!.findViewById<YzImageView>(R.id.iv_operate_more).visibility = View.GONE
        }
    }

    /**
     * Reads "preview_media_list", "user_id" and "position" (default 0); the position is used as an
     * index at once, so it must fall inside the list.
     */
    override fun initExtra(intent: FragmentIntent?) {
        if (intent != null) {
            val zoneMediaList = intent.getSerializable("preview_media_list") as ArrayList<RespZoneMediaBean.MediaItemBean>
            val userId = intent.getString("user_id", "")
            currentPosition = intent.getInt("position", 0)
            firstEnterPosition = currentPosition
            if (!zoneMediaList.isNullOrEmpty()) {
                this.zoneMediaList.addAll(zoneMediaList)
                if (this.zoneMediaList[currentPosition].mediaType != 2) {
                    isAutoPlay = true//在第一个item的时候自动播放
                }
            }
            isMe = AccountInfoUtils.isMe(userId)//动态是不是我自己发的
        }
    }

    private fun setAdapter() {
        // The counter is 1-based: position 2 in a list of 5 shows "(3/5)".
        view!!.findViewById<YzTextView>(R.id.tv_zone_preview_num).text = "(${currentPosition + 1}/${zoneMediaList.size})"
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        view!!.findViewById<RecyclerView>(R.id.vp_preview).layoutManager = layoutManager
        // The snap helper makes each fling stop on exactly one item, and it is also handed to the
        // page-change helper so that helper can find the snapped page.
        pagerSnapHelper = PagerSnapHelper().apply {
            attachToRecyclerView(view!!.findViewById(R.id.vp_preview))
        }
        adapter = PreviewAdapter1(zoneMediaPlayer).apply {
            refreshMediaList(zoneMediaList)
        }
        view!!.findViewById<RecyclerView>(R.id.vp_preview).adapter = adapter
        // Jumps to the entry item without animation before the scroll listener is attached.
        layoutManager?.scrollToPosition(currentPosition)
        view!!.findViewById<RecyclerView>(R.id.vp_preview).addOnScrollListener(object : RecyclerViewPageChangeListenerHelper(pagerSnapHelper, object : RecyclerViewPageChangeListenerHelper.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The position is stored first because the counter, setOperateMoreState and
                // slideNewPager all read it.
                currentPosition = position
                view!!.findViewById<YzTextView>(R.id.tv_zone_preview_num).text = "(${currentPosition + 1}/${zoneMediaList.size})"
                setOperateMoreState()
                slideNewPager()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
        }) {})
        // findViewByPosition returns null until the scrolled-to item has been laid out, so the
        // first playback call is posted 200 ms later rather than made at once.
        view!!.findViewById<RecyclerView>(R.id.vp_preview).postDelayed({
            slideNewPager()
        }, 200)
    }

    var pagerSnapHelper: PagerSnapHelper? = null
    /**
     * For an item whose mediaType is not 2, tells that page's play view that it is now selected,
     * passing isAutoPlay, then clears the flag so that only the first such call can autoplay; for
     * type 2 it pauses the player instead. If the row is not laid out, the call is skipped but the
     * flag is still cleared.
     */
    internal fun slideNewPager() {
        if (zoneMediaList[currentPosition].mediaType != 2) {
            LogUtils.i("ZonePlayView11-->onPageSelected:$currentPosition${currentPlayView == null}:$isAutoPlay")
            currentPlayView?.onSlideNewPager(isAutoPlay)
            isAutoPlay = false//第一页也没有自动播放了
        } else {
            zoneMediaPlayer.pauseCurrent()
            LogUtils.i("ZonePlayView11-->onPageSelected:onDestroy")
        }
    }

    /**
     * Worked out again on every read: null for type 2 items or when the row for currentPosition is
     * not attached to the layout manager.
     */
    private val currentPlayView: ZonePlayView1?
        get() {
            return if (zoneMediaList[currentPosition].mediaType != 2) {
                val view = layoutManager?.findViewByPosition(currentPosition)
                if (view != null) {
                    val playView = view.findViewById<ZonePlayView1>(R.id.play_view)
                    playView
                } else {
                    null
                }
            } else {
                null
            }
        }
    private var adapter: PreviewAdapter1? = null
    /**
     * 显示图片的操作Dialog
     */
    private fun showOperateMediaDialog(mediaItem: RespZoneMediaBean.MediaItemBean) {
        // The dialog gets the mediaType and isMe to choose its actions; delete leads to the
        // confirm dialog, and save passes the cover's resolved resource URL to the helper.
        val dialog = ZoneOperateMediaDialog(this, context, mediaItem.mediaType, 0, isMe).apply {
            tvDeleteCallBack = {
                showSecondConfirmDeleteDialog(mediaItem)
            }
            tvSaveCallBack = {
                operateMediaHelper.saveImageToPhoto(ResourceUrlGetter.getResourceUrl(mediaItem.mediaCover), this@ZoneMediaPreviewFragment.context, this@ZoneMediaPreviewFragment)
            }
            tvSetAvatarCallBack = {
            }
        }
        showDialog(dialog, DialogID.ZONE_OPERATE_MEDIA_DIALOG)
    }

    @Subscribe
    fun onEvent(answerCallSuccessEvent: AnswerCallSuccessEvent?) {
        if (answerCallSuccessEvent != null) {
            if (answerCallSuccessEvent.type == 0) {
                tempPauseCurrentVideo = true
                zoneMediaPlayer.onPause()
                LogUtils.i("test_video_play--->onEvent:onPause")
            } else {
                tempPauseCurrentVideo = false
                LogUtils.i("test_video_play--->onEvent:onResume")
                zoneMediaPlayer.onResume()
            }
        }
    }

    private fun showSecondConfirmDeleteDialog(mediaItem: RespZoneMediaBean.MediaItemBean) {
        // The cancel action only closes; confirm starts the delete and closes the dialog without
        // waiting, and deleteSuccess runs only when the callback reports 1.
        val dialog = CustomDialogUtils.showWithOutTitleTwoBtnDialog(activity, {
            cancelDialog(DialogID.ZONE_DELETE_MEDIA_HINT)
        }, {
            operateMediaHelper.deleteMedia(mediaItem) { result ->
                if (result == 1) {
                    deleteSuccess()
                }
            }
            cancelDialog(DialogID.ZONE_DELETE_MEDIA_HINT)
        }
                , ResourceUtils.getString(R.string.zone_delete_media_hint), ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm))
        showDialog(dialog, DialogID.ZONE_DELETE_MEDIA_HINT)
    }

    /**
     * Removes the item at the current position and posts it in a ZoneMediaDeleteEvent. Removing
     * the last item finishes the fragment; otherwise the position is clamped, so deleting page 3
     * of 3 leaves position 1 and "(2/2)".
     */
    internal fun deleteSuccess() {
        val deleteBean = zoneMediaList[currentPosition]
        zoneMediaList.remove(deleteBean)
        val deleteEvent = ZoneMediaDeleteEvent()
        deleteEvent.deleteBean = deleteBean
        EventBus.get().post(deleteEvent)
        if (zoneMediaList.size == 0) {
            finish()
        } else {
            if (currentPosition >= zoneMediaList.size) {
                currentPosition = zoneMediaList.size - 1
            }
            adapter?.refreshMediaList(zoneMediaList)
            // The list shrank, so every page is rebound rather than a single item being updated.
            adapter?.notifyDataSetChanged()
            view!!.findViewById<YzTextView>(R.id.tv_zone_preview_num).text = "(${currentPosition + 1}/${zoneMediaList.size})"
            layoutManager?.scrollToPosition(currentPosition)
            // Same 200 ms wait as in setAdapter, so that the page now showing is laid out before
            // playback is decided.
            view!!.findViewById<RecyclerView>(R.id.vp_preview).postDelayed({
                slideNewPager()
            }, 200)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!tempPauseCurrentVideo) {
            zoneMediaPlayer.onResume()
        }

        LogUtils.i("test_video_play--->fun:onResume")
    }

    override fun onPause() {
        super.onPause()
        // Pauses on every onPause, whatever the flag; only resuming checks tempPauseCurrentVideo.
        zoneMediaPlayer.onPause()
    }

    override fun onDestroyInMyTask() {
        super.onDestroyInMyTask()
        // Stops event delivery before the player is released, so onEvent cannot reach a destroyed
        // player.
        EventBus.get().unregister(this)
        zoneMediaPlayer.onDestroy()

    }
}
