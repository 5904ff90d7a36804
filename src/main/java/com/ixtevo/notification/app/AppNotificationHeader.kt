/*
 * Shows a title and a subtitle, with a button that opens the phone's notification settings through
 * AppNotificationHelper. If its context is a LifecycleOwner, it observes that lifecycle and calls
 * the refresh callback on every ON_RESUME, so the host can recheck after the user returns;
 * otherwise the callback is never called.
 */
package com.ixtevo.notification.app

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
import com.ixtevo.notification.R
import com.ixtevo.notification.databinding.AppNotificationHeaderBinding
import com.ixnetor.common.util.ResourceUtils

/**
 * 通知权限未开启时，列表顶部的提示条
 */
class AppNotificationHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), LifecycleObserver {

    private var onRefreshCallback: OnRefreshCallback? = null
    /**
     * Declared before init, so the binding exists when init fills the texts.
     */
    val binding = DataBindingUtil.inflate<AppNotificationHeaderBinding>(LayoutInflater.from(context), R.layout.app_notification_header, this, true)

    init {
        binding.titleText = ResourceUtils.getString(R.string.tongzhiquanxianweikaifang_tips)
        binding.subTitleText = ResourceUtils.getString(R.string.yaoqingninkaitongtongzhiquanxian_tips)
        binding.openNotification.setOnClickListener { AppNotificationHelper.goPhoneNotificationSettings(context) }
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        onRefreshCallback?.onRefresh()
    }

    fun setOnRefreshCallback(callback: OnRefreshCallback) {
        // Only one callback is kept; a later call replaces it.
        onRefreshCallback = callback
    }

    fun setOnCloseListener(listener: () -> Unit) {
        // Each call replaces the previous close listener.
        binding.ivClose.setOnClickListener { listener() }
    }

    /** Layout attribute closeButtonVisible: shows or hides the close button. */
    fun setCloseButtonVisible(visible: Boolean) {
        binding.ivClose.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Layout attribute text: replaces the title line. */
    fun setText(text: String?) {
        binding.titleText = text
    }

    /**
     * 未读消息数
     */
    fun setMessageNotification(count: Int) {
        // Above zero, for example 5, the count is formatted into moment_message_hint_num as "5";
        // zero or a negative count restores the default subtitle.
        binding.subTitleText = if (count > 0) context.getString(R.string.moment_message_hint_num, count.toString())
        else ResourceUtils.getString(R.string.yaoqingninkaitongtongzhiquanxian_tips)
    }
}
