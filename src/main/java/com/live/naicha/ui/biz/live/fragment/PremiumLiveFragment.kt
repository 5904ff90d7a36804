/*
 * Hosts a screen for a single RoomEntity. The companion builds a FragmentIntent that carries the
 * room, and the fragment hands that room to PremiumLiveViewProxy, which does the screen's work.
 */
package com.live.naicha.ui.biz.live.fragment

import android.os.Parcelable
import com.allen.fragmentstack.FragmentIntent
import com.ixtevo.entity.main.RoomEntity
import com.live.naicha.R
import com.live.naicha.databinding.FragmentPremiumLiveBinding
import com.live.naicha.ui.biz.live.model.PremiumLiveModel
import com.live.naicha.ui.biz.live.presenter.PremiumPresenterImpl
import com.live.naicha.ui.biz.live.proxy.PremiumLiveViewProxy
import com.ixnetor.common.base.BaseFragmentViewProxy
import com.ixnetor.common.base.BaseViewProxy
import com.ixnetor.common.viewmodel.ViewMiddleViewModel

class PremiumLiveFragment :
    BaseFragmentViewProxy<FragmentPremiumLiveBinding,
            PremiumLiveModel,
            PremiumPresenterImpl,
            ViewMiddleViewModel>() {

    companion object {

        private const val EXTRA_ROOM = "ROOM"

        /**
         * Callers must open the fragment through this method, since roomEntity below reads the
         * same EXTRA_ROOM key.
         */
        fun getPremiumLiveFragmentIntent(roomEntity: RoomEntity): FragmentIntent {
            val intent = FragmentIntent(PremiumLiveFragment::class.java)
            intent.putParcelable(EXTRA_ROOM, roomEntity)

            return intent
        }
    }

    /**
     * This is read on first access, which happens in createViewProxy; if the extra is absent, the
     * cast to RoomEntity throws.
     */
    private val roomEntity: RoomEntity by lazy { getIntent().getParcelable<Parcelable>(EXTRA_ROOM) as RoomEntity }

    override fun createViewProxy(): BaseViewProxy<FragmentPremiumLiveBinding, PremiumPresenterImpl, PremiumLiveModel, ViewMiddleViewModel> {
        return PremiumLiveViewProxy(roomEntity)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_premium_live
    }
}
