/*
 * Message settings screen that mixes locally stored toggles with switches sent through the
 * presenter. Sound, vibration, stranger and virtual states are read from SettingManager the first
 * time each property is accessed. The sound and vibration clicks flip both the stored setting and
 * the LiveData. The stranger and drift-bottle clicks instead branch on the messageSettings config
 * and call the presenter. In one state they first show a confirmation dialog.
 */
package com.live.naicha.ui.biz.settings.fragment

import android.os.Bundle
import com.ixtevo.center.data.SettingManager
import com.ixtevo.constants.DialogID
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.naicha.R
import com.live.naicha.databinding.FragmentMessageSettingsBinding
import com.live.naicha.entity.net.settings.RespMineConfig
import com.live.naicha.ui.biz.settings.model.Settings2Model
import com.live.naicha.ui.biz.settings.presenter.MessageSettingsPresenter
import com.ixnetor.common.base.BaseFragment
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.ResourceUtils

class MessageSettingsFragment :
    BaseFragment<FragmentMessageSettingsBinding, Settings2Model, MessageSettingsPresenter>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_message_settings
    }

    val soundNotify by lazy { InitMutableLiveData(SettingManager.getInstance().isSoundNotify) }
    val shakeNotify by lazy { InitMutableLiveData(SettingManager.getInstance().isShakeNotify) }

    val strangerState by lazy { InitMutableLiveData(SettingManager.getInstance().isStrangerState) }
    val virtualState by lazy { InitMutableLiveData(SettingManager.getInstance().isVirtualState) }
    /**
     * Starts as a default-constructed RespMineConfig; the two switch methods read its
     * strangerState and virtualState to choose their branch.
     */
    val messageSettings by lazy { InitMutableLiveData(RespMineConfig()) }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.lifecycleOwner = this
        binding.fragment = this
    }

    fun switchStrangerState() {
        // With strangerState 0, the presenter is only called with true after the user confirms the
        // dialog registered under SWITCH_CLOSE_STRANGER. Any other value sends false at once.
        if (messageSettings.value!!.strangerState == 0) {
            showDialog(
                CustomDialogUtils.showWithOutTitleTwoBtnDialog(
                    baseActivity,
                    { cancelDialog(DialogID.SWITCH_CLOSE_STRANGER) },
                    {
                        cancelDialog(DialogID.SWITCH_CLOSE_STRANGER)
                        presenter.setStrangerMessageSwitch(true)
                    },
                    ResourceUtils.getString(R.string.close_stranger),
                    ResourceUtils.getString(R.string.cancel),
                    ResourceUtils.getString(R.string.confirm)
                ), DialogID.SWITCH_CLOSE_STRANGER
            )
        } else {
            presenter.setStrangerMessageSwitch(false)
        }
    }

    fun switchDriftBottle() {
        // Same pattern with the arguments reversed: with virtualState 0 the confirmed call passes
        // false, otherwise true is sent immediately.
        if (messageSettings.value!!.virtualState == 0) {
            showDialog(
                CustomDialogUtils.showWithOutTitleTwoBtnDialog(
                    baseActivity,
                    { cancelDialog(DialogID.SWITCH_CLOSE_DRIFT) },
                    {
                        cancelDialog(DialogID.SWITCH_CLOSE_DRIFT)
                        presenter.setChatBottle(false)
                    },
                    ResourceUtils.getString(R.string.close_drift),
                    ResourceUtils.getString(R.string.cancel),
                    ResourceUtils.getString(R.string.confirm_drift)
                ), DialogID.SWITCH_CLOSE_DRIFT
            )
        } else {
            presenter.setChatBottle(true)
        }
    }


    fun onSoundNotifyClick() {
        // Writes the inverse to SettingManager, then posts it. postValue applies on the main
        // thread later, so value keeps the old state until then.
        soundNotify.value!!.let {
            SettingManager.getInstance().isSoundNotify = !it
            soundNotify.postValue(!it)
        }
    }

    fun onShakeNotifyClick() {
        // Same toggle pattern as the sound setting, applied to vibration.
        shakeNotify.value!!.let {
            SettingManager.getInstance().isShakeNotify=!it
            shakeNotify.postValue(!it)
        }
    }
}
