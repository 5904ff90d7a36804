/*
 * A bottom banner that asks the user to turn on system notifications for the app. Its layout is
 * inflated through data binding, and each style setter writes the avatar, name, content and
 * slide-bar flags into the binding for the layout to render. When the context is a LifecycleOwner,
 * the banner observes that lifecycle and shows itself on every resume only while notifications are
 * off. The open button leads to the phone's notification settings, and a hosting dialog can
 * replace that listener.
 */
package com.ixtevo.notification.app

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ixtevo.ext.toDp
import com.ixtevo.notification.R
import com.ixtevo.notification.databinding.ViewNotificationBannerBinding
import com.ixnetor.common.util.ResourceUtils

/**
 * APP 消息通知横幅
 */
class AppNotificationBottomBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), LifecycleObserver {

    var onRefreshCallback: OnRefreshCallback? = null
    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * FrameLayout. The binding is public so a hosting dialog can rewire its buttons and reach the
     * slide bar.
     */
    val binding = DataBindingUtil.inflate<ViewNotificationBannerBinding>(LayoutInflater.from(context), R.layout.view_notification_banner, this, true)

    init {
        // This is the default action for standalone use; AppNotificationBottomBannerDialog
        // replaces this listener so that it can dismiss itself first.
        binding.openNotification.setOnClickListener {AppNotificationHelper.goPhoneNotificationSettings(context)}
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    /**
     * Runs on each ON_RESUME, so coming back from the settings screen re-checks the permission. If
     * the context is not a LifecycleOwner, this never runs and visibility stays as the layout set
     * it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        visibility = if (AppNotificationHelper.areNotificationsEnabled()) View.GONE else View.VISIBLE
    }


    /**
     * 主播开播提醒
     */
    fun setLiveStyle(avatar: String, name: String, content: String) {
        // The live style shows the avatar and slide bar, and its content text comes from a fixed
        // string resource.
        binding.showAvatar = true
        binding.avatar = avatar
        binding.name = name
        binding.showSlideBar = true
        binding.content = context.getString(R.string.yaoqingninkaiqitongzhiquanxianwokaiboshijiangzhudongtongzhininlaiwofangjian)
    }

    fun setEndLiveStyle() {
        // Hides the avatar and slide bar but leaves any avatar and name set earlier in the
        // binding, so switching back to setLiveStyle shows fresh values only after they are set
        // again.
        binding.content = context.getString(R.string.kaiqitongzhiquanxianzhubokaiboshizhudongtongzhinin)
        binding.showAvatar = false
        binding.showSlideBar = false
    }

    private fun showShakeAnimation() {
        val rotateAnimator1 = ObjectAnimator.ofFloat(binding.iconRing, "rotation", 0f, 30f).apply { this.duration = 100 }
        val rotateAnimator2 = ObjectAnimator.ofFloat(binding.iconRing, "rotation", 30f, -30f).apply { this.duration = 100 }
        val rotateAnimator3 = ObjectAnimator.ofFloat(binding.iconRing, "rotation", -30f, 0f).apply { this.duration = 100 }
        val rotateAnimator4 = ObjectAnimator.ofFloat(binding.iconRing, "rotation", 0f, 0f).apply { this.duration = 200 }

        AnimatorSet().apply {
            playSequentially(rotateAnimator1, rotateAnimator2, rotateAnimator3, rotateAnimator4)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }
                override fun onAnimationEnd(animation: Animator) {
                    showShakeAnimation()
                }
                override fun onAnimationCancel(animation: Animator) {
                }
                override fun onAnimationStart(animation: Animator) {
                }
            })
        }.start()
    }

    fun showSendMomentStyle() {
        showNormalStyle(ResourceUtils.getString(R.string.app_notification_send_moment))
    }

    fun showSendCommentStyle() {
        showNormalStyle(ResourceUtils.getString(R.string.app_notification_send_moment))
    }
    fun showSetVChatSettingsStyle() {
        showNormalStyle(ResourceUtils.getString(R.string.app_notification_set_vchat_settings))
    }

    /**
     * 通用横幅样式
     */
    private fun showNormalStyle(content: String) {
        binding.content = content
        binding.showAvatar = false
        binding.showSlideBar = true
        // The generic style also fixes the bottom content area at 80.toDp() in height, which the
        // live and end-live styles do not touch.
        binding.bottomContent.layoutParams.height = 80.toDp()
    }
}
