/*
 * Drives the purchase screen for one room. It binds itself into the layout, publishes the room to
 * a view model, forwards the purchase to the presenter and reacts to the outcome. On success it
 * posts the room id as unlocked and enters the room. On code -100 it shows a dialog whose confirm
 * button opens recharge. The success path and closePremiumFragment both end the screen with
 * finish.
 */
package com.live.naicha.ui.biz.live.proxy

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ixtevo.constants.DialogID
import com.ixtevo.constants.IntentConstants
import com.ixtevo.entity.main.RoomEntity
import com.ixtevo.utils.ClassUtils
import com.live.naicha.R
import com.live.naicha.YzApplication
import com.live.naicha.databinding.FragmentPremiumLiveBinding
import com.live.naicha.ui.biz.live.model.PremiumLiveModel
import com.live.naicha.ui.biz.live.presenter.PremiumPresenterImpl
import com.live.naicha.util.BusinessHelper
import com.ixnetor.common.base.BaseViewModel
import com.ixnetor.common.base.BaseViewProxy
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.viewmodel.ViewMiddleViewModel

class PremiumLiveViewProxy(
    val roomEntity: RoomEntity
) :
    BaseViewProxy<FragmentPremiumLiveBinding, PremiumPresenterImpl, PremiumLiveModel, ViewMiddleViewModel>() {

    override fun initView() {
        super.initView()
        // Exposes this proxy to the layout's data binding.
        viewBinding.view = this

        getViewModel().roomEntity.postValue(roomEntity)
    }


    /**
     * The view model is fetched with the application as its ViewModelStoreOwner. It therefore
     * outlives this screen, and the same instance is returned to any other caller that uses that
     * owner and class. The roomEntity and updateUnLockRoomId values posted through it are visible
     * beyond this fragment.
     */
    override fun onVmInit(viewModel: ViewMiddleViewModel) {
        val application: YzApplication = getBaseActivity().getApplication() as YzApplication
        val app: ViewModelStoreOwner = application
        val viewModelProvider: ViewModelProvider = ViewModelProvider(app)
        val clasz: Class<BaseViewModel>? = ClassUtils.getClass<BaseViewModel>(this, 3)
        val vm: BaseViewModel = viewModelProvider.get(clasz!!)
        this.vm = vm as ViewMiddleViewModel
    }


    fun closePremiumFragment() {
        finish()
    }

    fun purchaseLive() {
        presenterP.payPremiumLive()
    }

    /**
     * Both buttons first dismiss the same dialog id; only the second then asks the app provider to
     * open the recharge screen.
     */
    fun notEnoughGems() {
        CustomDialogUtils.showDiamondNotEnoughDialog(
            this,
            ResourceUtils.getString(R.string.diamond_no_enough),
            { click -> cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG) },
            { click ->
                cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG)
                val providerApp: IProviderApp? =
                    SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                providerApp!!.appIntent(this, IntentConstants.INTENT_TYPE_RECHARGE, null)
            },
            ResourceUtils.getString(R.string.baoshibuzu),
            ResourceUtils.getString(R.string.not_money),
            ResourceUtils.getString(R.string.recharge)
        ).show()
    }

    fun goRoom() {
        // Posts the id before navigating. It also sets selfLock to 1 on the same RoomEntity
        // instance that is passed to goNormalRoom.
        getViewModel().updateUnLockRoomId.postValue(roomEntity.roomId)
        roomEntity.selfLock = 1
        val array: Array<RoomEntity> = arrayOf(roomEntity)
        // Array.toMutableList returns an ArrayList, which the cast below relies on; the room is
        // the only entry, hence index 0.
        val roomEntities: MutableList<RoomEntity>? = array.toMutableList()
        BusinessHelper.getInstance()
            .goNormalRoom(this, roomEntity, null, null, roomEntities as ArrayList<RoomEntity>, 0, false)
        finish()
    }

}
