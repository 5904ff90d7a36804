/*
 * Autoplays one muted, looping preview inside a RecyclerView list of CoverVideo items, using the
 * IJK-based player manager. The adapter calls onItemBind to set up each item's player lazily. play
 * picks the eligible, completely visible item nearest the middle of the visible range and starts
 * it. A scroll listener calls play again whenever scrolling stops with the playing position out of
 * view. The hosting screen drives onPause, onResume and release; they act on currentPlayerView and
 * the shared GSYVideoManager2 instance.
 */
package com.ixtevo.main.helper

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ixtevo.entity.main.RespDynamicBean
import com.ixtevo.entity.main.list.CoverVideo
import com.ixtevo.entity.main.list.Room
import com.ixtevo.gsyplayer.GSYVideoManager2
import com.ixtevo.gsyplayer.GsyPlayerView
import com.ixtevo.gsyplayer.MuteIjkPlayerManager
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.main.R
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.util.LogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GSYLiveListPlayerHelper(
    private val recyclerView: RecyclerView,
    private val roomList: List<CoverVideo>
) {

    /**
     * Player most recently started by play; onResume restarts it and release releases it, so both
     * do nothing until play has found a view.
     */
    private var currentPlayerView: GsyPlayerView? = null

    init {
        //使用ijk的播放内核
        PlayerFactory.setPlayManager(MuteIjkPlayerManager::class.java)
        GSYVideoType.setShowType(4)

        // Switches players only when scrolling settles, not on every scroll frame; other layout
        // managers are ignored.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                //静止
                if (newState == 0) {
                    log("当前播放的：${GSYVideoManager2.instance().playPosition}")
                    //LinerLayoutManager的时候，
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        //判断是否需要切换到新的播放器
                        if (isShouldRemoveViewAndPlayNewest(layoutManager)) {
                            play()
                        }
                    } else if (layoutManager is StaggeredGridLayoutManager) {
                        //判断是否需要切换到新的播放器
                        if (isShouldRemoveViewAndPlayNewest(layoutManager)) {
                            play()
                        }
                    }
                }
            }
        })

        //当前播放播放完毕之后，播放下一个
        currentPlayerView?.playNext = {
            play(needNext = true)
        }
    }

    fun release() {
        onPause()
        currentPlayerView?.release()
    }

    fun delayStartPlay() {
        // Runs on the main thread because play looks up and starts views; the 4000 ms delay lets
        // the list lay out first. play(true) favours the first eligible item over the centre.
        GlobalScope.launch(Dispatchers.Main) { //协程
            delay(4000)
            play(true)
        }
    }

    /**
     * True when nothing is playing (position below zero) or when the playing position lies outside
     * the completely visible range; e.g. visible 3..6 with 8 playing gives true.
     */
    private fun isShouldRemoveViewAndPlayNewest(linearLayoutManager: LinearLayoutManager): Boolean {
        if (GSYVideoManager2.instance().playPosition < 0) {
            return true
        }

        val firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        val lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        val currentPosition = GSYVideoManager2.instance().playPosition

        //可见Item中没有包含需要播放的播放器
        return !(firstPosition <= currentPosition && currentPosition <= lastPosition)
    }

    private fun isShouldRemoveViewAndPlayNewest(linearLayoutManager: StaggeredGridLayoutManager): Boolean {
        if (GSYVideoManager2.instance().playPosition < 0) {
            return true
        }

        // The range uses span 0 only, taking the first partly visible item and the last completely
        // visible item.
        val firstPosition = linearLayoutManager.findFirstVisibleItemPositions(null)[0]
        val lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPositions(null)[0]
        val currentPosition = GSYVideoManager2.instance().playPosition

        //可见Item中没有包含需要播放的播放器
        return firstPosition > currentPosition || currentPosition > lastPosition
    }


    private fun log(msg: String) {
        LogUtils.i("GSYLiveListPlayerHelper：$msg")
    }


    /**
     * needNext starts the item after the chosen one, falling back to the one before it; otherwise
     * the chosen item starts. Nothing happens when playback is disabled, no eligible item exists
     * or the item's view is not laid out.
     */
    fun play(priorityFirst: Boolean = false, needNext: Boolean = false) {
        if (!isEnable()) {
            return
        }
        val centerPosition = getCenterPosition(priorityFirst)
        if (centerPosition < 0) {
            return
        }
        var playerView: GSYVideoPlayer?
        if (needNext) {
            playerView = findPlayerViewByPosition(centerPosition + 1)
            if (playerView == null) {
                playerView = findPlayerViewByPosition(centerPosition - 1)
            }
        } else {
            playerView = findPlayerViewByPosition(centerPosition)
        }

        if (playerView == null) {
            log("播放出错，找不到view")
            return
        }

        // Stops any pending reconnect on the previous player before the reference moves to the new
        // one.
        currentPlayerView?.cancelReconnect()
        currentPlayerView = playerView as GsyPlayerView

        currentPlayerView?.setLooping(true)
        currentPlayerView?.startPlayLogic()
        log("开始播放->${centerPosition} ${GSYVideoManager2.instance().curPlayerManager}")
    }

    /**
     * Playback is off during an ongoing call or video chat, and otherwise follows the shared
     * playerSwitch flag.
     */
    private fun isEnable(): Boolean {
        val isChatOrCall =
            SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.isCallingVChat == true
        return if (isChatOrCall) false else playerSwitch
    }

    /**
     * Returns null when the position is not laid out, or when its view lacks R.id.player_view or
     * that view is not a GSYVideoPlayer.
     */
    private fun findPlayerViewByPosition(position: Int): GSYVideoPlayer? {
        val playerView =
            recyclerView.layoutManager?.findViewByPosition(position)?.findViewById<View>(R.id.player_view)
        return playerView as? GSYVideoPlayer
    }

    /**
     * 获取recyclerview中最中间可显示的item的position
     */
    private fun getCenterPosition(priorityFirst: Boolean): Int {
        // Stays -1 when no item qualifies, which makes play return early.
        var currentCenterPosition = -1
        val recyclerveiwCenterY = getViewCenterY(recyclerView)

        var startPosition: Int
        var endPosition: Int
        var startLocationPosition: Int
        var endLocationPosition: Int
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            startPosition = layoutManager.findFirstVisibleItemPosition()
            // The visible bounds are clamped to the data so indices past roomList cannot be read.
            endPosition = Math.min(roomList.lastIndex, layoutManager.findLastVisibleItemPosition())

            startLocationPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            endLocationPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        } else {
            val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
            startPosition = layoutManager.findFirstVisibleItemPositions(null)[0]
            endPosition =
                Math.min(roomList.lastIndex, layoutManager.findLastCompletelyVisibleItemPositions(null)[0])

            startLocationPosition = layoutManager.findFirstCompletelyVisibleItemPositions(null)[0]
            endLocationPosition = layoutManager.findLastCompletelyVisibleItemPositions(null)[0]
        }

        //列表已经没有项目
        if (endPosition < 0 || startPosition < 0 || startLocationPosition < 0 || endLocationPosition < 0) {
            return currentCenterPosition
        }

        //标记最中间的position
        var centerPosition: Int = if (priorityFirst) {//第一次开始播放，优先取最靠前的
            0
        } else Math.min(Math.ceil(((endLocationPosition + startLocationPosition) / 2.0)).toInt(), endLocationPosition)

        //完全可见的view中离centerPosition最近的就是需要播放的view
        if (startLocationPosition <= endLocationPosition) {
            var centrY = Integer.MAX_VALUE
            // Only Room or RespDynamicBean items with a non-null videoUrl qualify. An exact match
            // ends the search; otherwise the nearest by index wins, and the strict < keeps the
            // earlier one on ties. For centre 4 with eligible 3 and 5, item 3 is chosen.
            for (i in startLocationPosition..Math.min(endLocationPosition, roomList.lastIndex)) {
                if (roomList[i] is Room || roomList[i] is RespDynamicBean) {
                    val videoUrl = roomList[i].videoUrl
                    if (videoUrl != null) {
                        if (i == centerPosition) {
                            currentCenterPosition = i
                            break
                        }
                        val distance = Math.abs(i - centerPosition)
                        if (distance < centrY) {
                            centrY = distance
                            currentCenterPosition = i
                        }
                    }
                }
            }
        }
        return currentCenterPosition
    }


    /**
     * 数据和view绑定的时候Player也需要绑定
     */
    fun onItemBind(playerView: GSYVideoPlayer, position: Int) {
        // With no data there is nothing to bind, and position is assumed to be a valid index
        // otherwise.
        if (roomList.isEmpty()) {
            return
        }
        val coverVideo = roomList[position]
        playerView.initUIState()
        playerView.playTag = GSYLiveListPlayerHelper::class.java.simpleName
        // Prepares the resolved URL without starting playback; play later calls startPlayLogic on
        // the chosen view.
        playerView.setUpLazy(ResourceUrlGetter.getResourceUrl(coverVideo.videoUrl), false, null, null, null)
        // Stores the adapter position on the player; play and the scroll checks compare item
        // positions with GSYVideoManager2.playPosition.
        playerView.playPosition = position
        playerView.setReleaseWhenLossAudio(false)
    }


    private fun getViewCenterY(view: View): Int {
        return (view.top + view.bottom) / 2
    }

    fun onPause() {
        currentPlayerView?.cancelReconnect()
        log("onPause")
        // Hides the view at the manager's current play position before the shared media player is
        // released.
        val playerView = findPlayerViewByPosition(GSYVideoManager2.instance().playPosition)
        (playerView as? GsyPlayerView)?.setAlphaVisible(false)

        GSYVideoManager2.instance().releaseMediaPlayer()
    }


    fun onResume() {
        log("开始播放onresume-> ${GSYVideoManager2.instance().curPlayerManager}")
        currentPlayerView?.setLooping(true)
        currentPlayerView?.startPlayLogic()
    }

    companion object {
        /**
         * Shared by every instance; isEnable reads it before each play.
         */
        var playerSwitch = true// true 开启直播间播放器， false 关闭
    }


}
