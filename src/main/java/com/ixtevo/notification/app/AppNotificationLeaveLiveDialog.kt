/*
 * Shows a centered dialog about app notifications when the user leaves a live room. The dialog
 * itself is bound as the layout's dialog variable, so the layout can call goPhoneSetting and
 * doNotShowAgainClick and observe doNotShowAgain and face. setContentView inflates the layout,
 * ties the binding to the host's lifecycle and publishes anchorFace into face, or an empty string
 * when it is null.
 */
package com.ixtevo.notification.app

import android.view.Gravity
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.ixtevo.lib.ui.dialog.BaseFireflyDialog
import com.ixtevo.notification.R
import com.ixtevo.notification.databinding.DialogAppNotificationLeaveRoomBinding
import com.kelin.mvvmlight.InitMutableLiveData
import com.ixnetor.common.base.BaseView

class AppNotificationLeaveLiveDialog(val baseView: BaseView, val anchorFace: String?) : BaseFireflyDialog(baseView.context) {
    lateinit var binding: DialogAppNotificationLeaveRoomBinding
    val doNotShowAgain by lazy { InitMutableLiveData(false) }
    val face by lazy { InitMutableLiveData("") }

    override fun setContentView() {
        super.setContentView()
        window?.setWindowAnimations(android.R.style.Animation_InputMethod)
        window?.attributes?.gravity = Gravity.CENTER
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.dialog_app_notification_leave_room, null, false)
        setContentView(binding.root)
        // The cast fails when baseView's context is not a LifecycleOwner, so the dialog must be
        // built from a lifecycle-aware host such as an activity.
        binding.lifecycleOwner = baseView.context as LifecycleOwner
        binding.dialog = this

        face.setValueAndPost(anchorFace ?: "")
        setCancelable(false)  // 设置点击外部不可dismiss dialog
    }

    fun goPhoneSetting() {
        context.let {
            AppNotificationHelper.goPhoneNotificationSettings(it)
        }
        dismiss()
    }

    fun doNotShowAgainClick() {
        // Toggles the flag by negating its current value, so the flag must hold a value before the
        // first tap.
        doNotShowAgain.postValue(!doNotShowAgain.value!!)

    }
}
