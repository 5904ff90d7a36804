/*
 * Plays a mount entry effect in a live room. showMotoring first clears any running effect. It then
 * plays a downloaded animated WebP through Fresco, with a user bar sliding across, or falls back
 * to ZuojiaEnterView's normal effect. The WebP path ends through cancel on the last drawn frame,
 * on a frame-number rollback, or after a 10-second timeout posted on the animation view. cancel
 * stops the drawable and tips animator, removes the timeout and hides the views.
 */
package com.live.naicha.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.view.View
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.frame.FrameScheduler
import com.facebook.imagepipeline.image.ImageInfo
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.image.widget.WebpAnimationView2
import com.ixtevo.resource.entity.MotoringWebpResourceBean
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.ScreenUtils
import com.live.naicha.entity.im.room.PushEmptyEffectEnter
import com.live.naicha.entity.im.room.PushZuojiaEnter
import com.live.naicha.entity.im.room.RoomUser
import com.live.naicha.ui.biz.live.contract.BaseLiveContract
import com.live.naicha.ui.biz.live.widget.MotoringUserBar
import com.live.naicha.ui.widget.ZuojiaEnterView
import com.ixnetor.common.util.DensityUtil
import com.ixnetor.common.util.UiTool

/**
 * 坐骑进场动画
 */
class MotoringEffectHelper(
    private val present: BaseLiveContract.BaseLivePresent<*, *>,
    private val giftFrescoAnimationView: SimpleDraweeView,
    private val zuojiaEnterView: ZuojiaEnterView,
    private val motoringUserBar: MotoringUserBar
) {

    /**
     * Kept so cancel can stop the WebP animation currently playing; it is set once Fresco delivers
     * the final image.
     */
    private var animatedDrawable2: AnimatedDrawable2? = null
    private var mTipsAnimatorSet: AnimatorSet? = null
    private var webpEnterLightView: WebpAnimationView2? = null
    private val mScreenWidth=ScreenUtils.getScreenWidth(motoringUserBar.context)
    /**
     * Posted with a 10000 ms delay when a WebP effect starts, so the effect is torn down even if
     * the draw listener never reaches its end condition; cancel removes it.
     */
    private val autoCancelRunnable = Runnable {
        cancel()
    }
    /**
     * Distance the bar drifts in the slow middle phase: 20 dp in pixels, negated in RTL layouts.
     */
    private val mDefaultSlowX = DensityUtil.dip2px(motoringUserBar.context,20f)

    fun showMotoring(pushZuojiaEnter: PushZuojiaEnter, bean: MotoringWebpResourceBean?, anchorMode: Int) {
        // Clears any effect still playing, so a new entry replaces it instead of overlapping it.
        cancel()
        zuojiaEnterView.clean()
        // A null bean, or one whose resource is not yet downloaded, falls back to the normal
        // effect.
        if (bean?.isHasSuccessDownloadResource() == true) {
            showWebpMotoringEffect(pushZuojiaEnter, bean, anchorMode)
        } else {
            zuojiaEnterView.showZuojiaEnterNormalEffect(pushZuojiaEnter)
        }
    }

    fun showEnterEffectWithoutMotoring(enter: PushEmptyEffectEnter?) {
        zuojiaEnterView.showEnterEffectWithoutMotoring(enter)
    }

    fun cancel() {
        animatedDrawable2?.stop()
        if (mTipsAnimatorSet != null && mTipsAnimatorSet!!.isRunning) {
            mTipsAnimatorSet!!.end()
        }
        giftFrescoAnimationView.removeCallbacks(autoCancelRunnable)
        motoringUserBar.visibility = View.GONE
        giftFrescoAnimationView.visibility = View.GONE
        zuojiaEnterView.clean()
    }

    private fun showWebpMotoringEffect(pushZuojiaEnter: PushZuojiaEnter, bean: MotoringWebpResourceBean, anchorMode: Int) {
        if (!bean.isHasSuccessDownloadResource()) {
            LogUtils.e("座驾资源还没有下载：" + bean.downloadUrl)
            return
        }
        // The WebP plays only when isHide is 0; otherwise just the user bar slides, and no timeout
        // is posted.
        if (pushZuojiaEnter.user.isHide == 0) {
            giftFrescoAnimationView.postDelayed(autoCancelRunnable, 10000)
            giftFrescoAnimationView.visibility = View.VISIBLE
            val controller = Fresco.newDraweeControllerBuilder().setUri("file://" + bean.downloadPath)
                .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                    override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
                        // The listener acts only when Fresco hands back an AnimatedDrawable2.
                        if (animatable is AnimatedDrawable2) {
                            showTipsAnimaions(pushZuojiaEnter.user, pushZuojiaEnter.tips.content, AccountInfoUtils.getCurrentLanguage())
                            animatable.start()
                            animatedDrawable2 = animatable
                            giftFrescoAnimationView.tag = animatable

                            animatable.setDrawListener(object : AnimatedDrawable2.DrawListener {
                                var cFrameNum = 0
                                override fun onDraw(
                                    animatedDrawable: AnimatedDrawable2,
                                    frameScheduler: FrameScheduler,
                                    frameNumberToDraw: Int,
                                    frameDrawn: Boolean,
                                    isAnimationRunning: Boolean,
                                    animationStartTimeMs: Long,
                                    animationTimeMs: Long,
                                    lastFrameAnimationTimeMs: Long,
                                    actualRenderTimeStartMs: Long,
                                    actualRenderTimeEndMs: Long,
                                    startRenderTimeForNextFrameMs: Long,
                                    scheduledRenderTimeForNextFrameMs: Long,
                                ) {
                                    LogUtils.debug("chenhj, MotoringEffectHelper onDraw : $frameNumberToDraw")
                                    // Reaching the last frame ends the effect: with a frameCount
                                    // of 30, drawing frame 29 calls cancel.
                                    if (frameNumberToDraw == animatedDrawable.frameCount - 1) {
                                        cancel()
                                        return
                                    }
                                    // cFrameNum keeps the highest frame seen. A smaller number,
                                    // such as 0 after 28, means playback wrapped around, so the
                                    // effect also ends there.
                                    if (cFrameNum <= frameNumberToDraw) {
                                        cFrameNum = frameNumberToDraw
                                    } else {
                                        cancel()
                                    }
                                }
                            })
                        }
                    }
                })
                .build()
            giftFrescoAnimationView.controller = controller
        } else {
            showTipsAnimaions(pushZuojiaEnter.user, pushZuojiaEnter.tips.content, AccountInfoUtils.getCurrentLanguage())
        }
    }

    private fun showTipsAnimaions(roomUser: RoomUser, content: String, lang: Int) {
        motoringUserBar.visibility = View.VISIBLE
        motoringUserBar.show(roomUser, content, lang)
        val rect = Rect()
        var start = -rect.width().toFloat()  //起始位置
        var slow = mDefaultSlowX.toFloat()
        var end = mScreenWidth.toFloat()
        // In right-to-left layouts the signs flip, so the bar enters from, and leaves toward, the
        // opposite side.
        if (UiTool.isRTL(present.context)) {
            start = rect.width().toFloat()
            slow = -mDefaultSlowX.toFloat()
            end = -mScreenWidth.toFloat()
        }
        val inAnimation = ObjectAnimator.ofFloat(
            motoringUserBar, "translationX",
            start, 0F  //移动位置
        )
        inAnimation.setDuration(500)  //移动速度

        // Given one value, the animator starts from the bar's current translation, continuing from
        // 0 to the drift offset.
        val slowAnimation = ObjectAnimator.ofFloat(
            motoringUserBar, "translationX",
            slow  //移动位置
        )
        slowAnimation.setDuration(4000) //移动时长

        val outAnimation = ObjectAnimator.ofFloat(
            motoringUserBar, "translationX",
            end  //移动位置
        )
        outAnimation.setDuration(500)  //移动速度

        if (mTipsAnimatorSet != null && mTipsAnimatorSet!!.isRunning) {
            mTipsAnimatorSet!!.end()  //停止动画
        }
        mTipsAnimatorSet = AnimatorSet()
        mTipsAnimatorSet?.play(inAnimation)
        // Played in sequence: 500 + 4000 + 500 ms, so the bar stays about 5 seconds, within the
        // 10-second timeout.
        mTipsAnimatorSet?.play(slowAnimation)?.after(inAnimation)
        mTipsAnimatorSet?.play(outAnimation)?.after(slowAnimation) //按顺序去播放动画
        mTipsAnimatorSet?.start()
        // onAnimationEnd also fires when cancel or the next call ends the set early.
        mTipsAnimatorSet!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                webpEnterLightView?.visibility = View.GONE
            }
        })
    }
}
