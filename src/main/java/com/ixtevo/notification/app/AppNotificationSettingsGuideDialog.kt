/*
 * Shows a full-screen guide that asks the user to turn on app notifications. It is dismissed by a
 * tap anywhere on its root, by a slide on slideBar, or through openNotificationSettings, which
 * closes it and opens the phone's notification settings. The dialog observes baseView's lifecycle,
 * and each ON_RESUME, such as coming back from those settings, calls onRefreshCallback.
 */
package com.ixtevo.notification.app

import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.ixtevo.lib.ui.dialog.BaseFireflyDialog
import com.ixtevo.notification.R
import com.ixtevo.notification.databinding.DialogGuideAppNotificationBinding
import com.ixtevo.utils.ScreenUtils
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter

/**
 * 引导用户开启app通知的弹窗
 */
class AppNotificationSettingsGuideDialog(private val baseView: BaseView) : BaseFireflyDialog(baseView.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
    lateinit var binding: DialogGuideAppNotificationBinding
    var onRefreshCallback:OnRefreshCallback?=null

    override fun setContentView() {
        super.setContentView()
        fitWidth()
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_guide_app_notification, null,false)
        binding.root.setOnClickListener { dismiss() }
        window?.setWindowAnimations(android.R.style.Animation_InputMethod)
        window?.setBackgroundDrawableResource(R.color.transparent_black_10)
        setContentView(binding.root)
        binding.lifecycleOwner = baseView
        // Registers this dialog with baseView's lifecycle, so onResume below receives that owner's
        // resume events.
        binding.lifecycleOwner?.lifecycle?.addObserver(this)
        binding.dialog = this
        ViewBindingAdapter.onSlide(binding.slideBar) { dismiss() }
        // Done after setContentView so that root has layout params, and it stretches the content
        // to the full screen width.
        binding.root.layoutParams.width = ScreenUtils.getScreenWidth(context)
    }

    fun openNotificationSettings() {
        dismiss()
        AppNotificationHelper.goPhoneNotificationSettings(context)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        onRefreshCallback?.onRefresh()
    }

}
