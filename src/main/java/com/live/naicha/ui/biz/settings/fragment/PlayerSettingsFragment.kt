/*
 * Hosts the player settings screen, keeping the user's config in a LiveData that the layout
 * reaches through binding.fragment. setHide hands the requested hidden state to the presenter.
 * showHideSetState takes a result with an error code: for two codes it opens a two-button dialog
 * that can lead to the VIP page, and for any other code it writes the new hidden state into the
 * LiveData.
 */
package com.live.naicha.ui.biz.settings.fragment

import android.os.Bundle

import com.allen.fragmentstack.FragmentIntent
import com.ixtevo.constants.DialogID
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.naicha.R
import com.live.naicha.databinding.FragmentPlayerSettingsBinding
import com.live.naicha.entity.net.settings.RespMineConfig
import com.live.naicha.ui.biz.settings.model.Settings2Model
import com.live.naicha.ui.biz.settings.presenter.PlayerSettingsPresenter
import com.live.naicha.ui.biz.vip.fragment.NewVipFragment
import com.ixnetor.common.base.BaseFragment
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.ResourceUtils

/**
 * 用户设置
 */
class PlayerSettingsFragment : BaseFragment<FragmentPlayerSettingsBinding, Settings2Model, PlayerSettingsPresenter>() {

    /**
     * Starts with a fresh RespMineConfig, so the value is non-null before any data arrives.
     */
    val messageSettings by lazy { InitMutableLiveData(RespMineConfig()) }


    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.lifecycleOwner = this
        binding.fragment = this
    }


    fun showHideSetState(hideState: Boolean, msg: String, errorCode: Int, hideLevel: Int) {
        // Only -40003 and -40006 open a dialog; every other code, including zero, falls to the
        // else branch.
        when (errorCode) {
            -40003 -> {
                showDialog(
                    CustomDialogUtils.showWithOutTitleTwoBtnDialog(
                        baseActivity,
                        {
                            // Each dialog is shown and cancelled under the same DialogID, so the
                            // ids in showDialog and cancelDialog must match.
                            cancelDialog(DialogID.SWITCH_INVISIBLE_SET)
                        },
                        {
                            cancelDialog(DialogID.SWITCH_INVISIBLE_SET)
                            // This branch opens the VIP page with hide set to true plus the level;
                            // the -40006 branch passes only the level.
                            startFragment(
                                FragmentIntent(
                                    NewVipFragment::class.java
                                )
                                    .putBoolean("hide", true)
                                    .putInt("level", hideLevel)
                            )
                        },
                        msg,
                        ResourceUtils.getString(R.string.cancel),
                        ResourceUtils.getString(R.string.get_detail)
                    ), DialogID.SWITCH_INVISIBLE_SET
                )
            }
            -40006 -> {//没有开启vip
                showDialog(
                    CustomDialogUtils.showWithOutTitleTwoBtnDialog(
                        baseActivity,
                        {
                            cancelDialog(DialogID.TO_OPEN_VIP)
                        },
                        {
                            cancelDialog(DialogID.TO_OPEN_VIP)
                            startFragment(FragmentIntent(NewVipFragment::class.java).putInt("level", hideLevel))
                        },
                        msg,
                        ResourceUtils.getString(R.string.cancel),
                        ResourceUtils.getString(R.string.go_open_vip)
                    ), DialogID.TO_OPEN_VIP
                )
            }
            else -> {
                // hideState true stores hideStatus 2, false stores 1; the safe call leaves nothing
                // changed if the value is null.
                messageSettings.value?.hideStatus = if (hideState) 2 else 1
                messageSettings.postReset()
            }
        }
    }

    fun setHide(isHide: Boolean) {
        // The flag goes to the presenter as is; the screen's state changes only through
        // showHideSetState.
        presenter.setUserHide(isHide)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_player_settings
    }
}
