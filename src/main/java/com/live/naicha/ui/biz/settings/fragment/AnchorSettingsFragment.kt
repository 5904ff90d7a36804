/*
 * Anchor settings screen with one toggle, for folding incoming live-room messages. The stored
 * value lives in SettingManager. foldMessage mirrors it as LiveData for the bound layout: it is
 * loaded in initView and re-read after each toggle. A second click method opens the VChat settings
 * fragment.
 */
package com.live.naicha.ui.biz.settings.fragment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ixtevo.center.data.SettingManager
import com.live.naicha.R
import com.live.naicha.databinding.FragmentAnchorSettingsBinding
import com.live.naicha.ui.biz.settings.model.Settings2Model
import com.live.naicha.ui.biz.settings.presenter.PlayerSettingsPresenter
import com.ixnetor.common.base.BaseFragment

class AnchorSettingsFragment : BaseFragment<FragmentAnchorSettingsBinding, Settings2Model, PlayerSettingsPresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_anchor_settings
    }

    /**
     * Created with false, so the non-null read in switchFoldMessage cannot fail even before
     * initView posts the stored value.
     */
    val foldMessage: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }


    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.lifecycleOwner = this
        binding.fragment = this
        foldMessage.postValue(SettingManager.getInstance().isFoldLiveComingMessage())
    }

     fun switchFoldMessage() {
         // Stores the inverse of the value currently shown, then posts what SettingManager now
         // returns rather than the locally negated value.
         SettingManager.getInstance().setFoldLiveComingMessage(!foldMessage.value!!)
         foldMessage.postValue(SettingManager.getInstance().isFoldLiveComingMessage())
    }

    fun clickVchatSettings(){
        startFragment(VChatSettingsFragment::class.java)
    }
}
