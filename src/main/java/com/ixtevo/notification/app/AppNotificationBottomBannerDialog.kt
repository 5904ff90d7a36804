/*
 * Shows an existing AppNotificationBottomBanner at the bottom of a full-screen dialog with a
 * tinted, transparent background. Tapping outside the banner, sliding its slide bar, or pressing
 * its open button dismisses the dialog. The open button also opens the phone's notification
 * settings.
 */
package com.ixtevo.notification.app

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ixtevo.lib.ui.dialog.BaseFireflyDialog
import com.ixtevo.notification.R
import com.ixtevo.utils.ScreenUtils
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter

class AppNotificationBottomBannerDialog(
    val baseView: BaseView,
    val bottomBanner: AppNotificationBottomBanner
) : BaseFireflyDialog(baseView.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    /**
     * The window animation and background are set before super.setContentView() and before any
     * content is attached.
     */
    override fun setContentView() {
        window?.setWindowAnimations(android.R.style.Animation_InputMethod)
        window?.setBackgroundDrawableResource(R.color.transparent_black_10)
        super.setContentView()

        val root = FrameLayout(context)
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val bannerLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bannerLayoutParams.gravity = Gravity.BOTTOM
        bottomBanner.layoutParams = bannerLayoutParams
        // addView throws if the banner already has a parent, so each banner instance can be shown
        // by only one dialog at a time.
        root.addView(bottomBanner)

        setContentView(root)
        root.setOnClickListener { dismiss() }
        // 拦截横幅自身的点击，避免触发外层关闭
        bottomBanner.setOnClickListener { }

        // Replaces the banner's default listener so the dialog closes before the app leaves for
        // system settings.
        bottomBanner.binding.openNotification.setOnClickListener {
            dismiss()
            AppNotificationHelper.goPhoneNotificationSettings(baseView.context)
        }

        bottomBanner.binding.root.layoutParams.width = ScreenUtils.getScreenWidth(context)

        ViewBindingAdapter.onSlide(bottomBanner.binding.slideBar) {
            dismiss()
        }

    }
}
