/*
 * Plays back a stream through one lazily created player wrapper that every tag shares, so tag
 * arguments are accepted but ignored. Calls to bind, start, volume, mute and lifecycle methods go
 * straight to that wrapper. Loading callbacks from the wrapper come back through the listener
 * attached at creation and switch the view's loading indicator.
 */
package com.live.naicha.helper.live.player

import com.live.naicha.ui.biz.live.widget.live.LiveView

class PlayBackManager: IPlayer2 {
    override var mute: Boolean? = false

    override fun bindJoinRoomPlayerView(tag: String, liveView: LiveView) {

    }

    override fun bindPlayerView(tag: String, liveView: LiveView) {
        byteDanceVideoPlayerWrapper.bindPlayerView(liveView)
    }

    /**
     * Seek loading calls showLoading(true) on the view, while ordinary loading below calls it with
     * no argument; both are cleared with cancelWait.
     */
    private fun showSeekLoading(isLoading: Boolean) {
        if (isLoading) {
            byteDanceVideoPlayerWrapper?.playerView?.showLoading(true)
        } else {
            byteDanceVideoPlayerWrapper?.playerView?.cancelWait()
        }
    }

    override fun tryToPlayer(tag: String, url: String) {
        byteDanceVideoPlayerWrapper.prepareStart(url)
    }

    override fun anchorPause(tag: String) {
    }

    override fun anchorResume(tag: String) {
    }

    /**
     * Every teardown method here does the same two steps in this order, whatever the tag: unbind
     * the view, then reset the player.
     */
    override fun removePlayer(tag: String) {
        byteDanceVideoPlayerWrapper.apply {
            bindPlayerView(null)
            reset()
        }
    }

    override fun releaseAll() {
        byteDanceVideoPlayerWrapper.apply {
            bindPlayerView(null)
            reset()
        }
    }

    override fun release(tag: String) {
        byteDanceVideoPlayerWrapper.apply {
            bindPlayerView(null)
            reset()
        }
    }

    override fun setVolumes(volume: Float) {
        byteDanceVideoPlayerWrapper.setVolumes(volume, volume)
    }

    override fun setMute(mute: Boolean) {
        byteDanceVideoPlayerWrapper.setMute(mute)
    }

    override fun resetAll() {
        byteDanceVideoPlayerWrapper.apply {
            bindPlayerView(null)
            reset()
        }
    }

    override fun reset(tag: String) {
        byteDanceVideoPlayerWrapper.apply {
            bindPlayerView(null)
            reset()
        }
    }

    override fun showLoading(isLoading: Boolean, tag: String) {
        if (isLoading) {
            byteDanceVideoPlayerWrapper?.playerView?.showLoading()
        } else {
            byteDanceVideoPlayerWrapper?.playerView?.cancelWait()
        }
    }

    override fun onPause() {
        byteDanceVideoPlayerWrapper.onPause()
    }

    override fun onResume() {
        byteDanceVideoPlayerWrapper.onResume()
    }

    /**
     * Built on first access, so the listener is attached once and all methods act on this single
     * player.
     */
    val byteDanceVideoPlayerWrapper: IVideoPlayerWrapper by lazy {
        ByteDanceVideoPlayerPlayerWrapper().apply {
            // Seek buffering and ordinary buffering go to different indicators; the three middle
            // arguments are unused.
            onPlayingListener = { isLoading: Boolean, _, _, _, isSeekLoading ->
                when(isSeekLoading) {
                    true -> {
                        showSeekLoading(isSeekLoading)
                    }
                    false -> {
                        // Qualified so the manager's showLoading is called inside apply; an empty
                        // tag works because the tag is ignored.
                        this@PlayBackManager.showLoading(isLoading, "")
                    }
                }
            }
        }
    }
}
