/*
 * A settings dialog with toggles for sound and shake notifications and for stranger messages, plus
 * an action that clears unread messages. The sound and shake toggles flip the ImageView selected
 * state and write it straight to SettingManager, and onStart reloads both from there. The stranger
 * toggle goes through a request from MainHttpUtils and changes the view and SettingManager only
 * after a successful response; turning it to blocked first asks for confirmation. Secondary
 * dialogs are shown and cancelled through the BaseView by DialogID.
 */
package com.ixtevo.main.homepage.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import com.ixtevo.base.BaseBean
import com.ixtevo.center.data.SettingManager
import com.ixtevo.constants.DialogID
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.main.R
import com.ixtevo.main.http.MainHttpUtils
import com.ixtevo.rx.NetRxCallback
import com.ixtevo.rx.RxManage
import com.ixtevo.widget.CustomDialog
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.ResourceUtils

class ZhaiRelatedSettingDialog(val baseView: BaseView, context:Context) :CustomDialog<ViewDataBinding>(R.layout.dialog_zhai_related_setting,context) {

    /**
     * May resolve to null; setMessageRead is then skipped by the safe call.
     */
    private val iProviderApp:IProviderApp? by lazy {
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
    }

    /**
     * Holds the stranger-message request subscriptions created in setStrangerMessage.
     */
    private val rxManage: RxManage by lazy { RxManage() }

    override fun initView() {
        findViewById<ImageView> (R.id.iv_voice_switch).setOnClickListener(View.OnClickListener {

            var isSelected = !findViewById<ImageView>(R.id.iv_voice_switch).isSelected
            findViewById<ImageView>(R.id.iv_voice_switch).isSelected = isSelected
            SettingManager.getInstance().setSoundNotify(isSelected)
        })

        findViewById<ImageView> (R.id.iv_shake_switch).setOnClickListener (View.OnClickListener {
            val isSelected = !findViewById<ImageView>(R.id.iv_shake_switch).isSelected
            findViewById<ImageView>(R.id.iv_shake_switch).isSelected = isSelected
            SettingManager.getInstance().setShakeNotify(isSelected)
        })

        findViewById<ImageView> (R.id.iv_receive_switch).setOnClickListener (View.OnClickListener {
            val isSelected = !findViewById<ImageView>(R.id.iv_receive_switch).isSelected
            // Selected here means strangers are blocked, the inverse of isReceiveStrangerMessage.
            // Unselecting sends state 0 at once. Selecting sends state 1 only after the confirm
            // button, and cancel leaves the switch unchanged.
            if(!isSelected){
                setStrangerMessage(isSelected,0)
            }else{
                baseView.showDialog(CustomDialogUtils.showWithOutTitleTwoBtnDialog(baseView.baseActivity as Context,
                        {
                            baseView.cancelDialog(DialogID.SWITCH_CLOSE_STRANGER)
                        },
                        {
                            baseView.cancelDialog(DialogID.SWITCH_CLOSE_STRANGER)
                            setStrangerMessage(isSelected,1)
                        }, ResourceUtils.getString(R.string.close_stranger),
                        ResourceUtils.getString(R.string.cancel),
                        ResourceUtils.getString(R.string.confirm)), DialogID.SWITCH_CLOSE_STRANGER)
            }

        })

        // Cancels this settings dialog before showing the clear-unread confirmation. Only its
        // confirm callback marks messages read.
        findViewById<View> (R.id.view_clear_unread).setOnClickListener (View.OnClickListener {
            baseView.cancelDialog(DialogID.ZHAI_RELATED_SETTING_DIALOG)
            baseView.showDialog(CustomDialogUtils.showTextTwoButtonDialog(this.context,ResourceUtils.getString(R.string.clear_unread_tips),
                    ({
                        baseView.cancelDialog(DialogID.CLEAR_ALL_UNREAD)
                    }),
                    (  {
                        iProviderApp?.setMessageRead()
                        baseView.cancelDialog(DialogID.CLEAR_ALL_UNREAD)
                    })),DialogID.CLEAR_ALL_UNREAD)
        })

        // A tap on the root area closes the dialog.
        findViewById<ConstraintLayout> (R.id.constrain_setting_root).setOnClickListener (View.OnClickListener {
            baseView.cancelDialog(DialogID.ZHAI_RELATED_SETTING_DIALOG)
        })

        // Initialised inverted from the stored flag, for example receive=true shows unselected.
        findViewById<ImageView> (R.id.iv_receive_switch).isSelected = !SettingManager.getInstance().isReceiveStrangerMessage()

    }

    /**
     * switchState 0 means receive and 1 means block. On success the switch takes isOpen and
     * SettingManager stores switchState==0. When httpRequestSuccess is false, neither is updated.
     */
    private fun setStrangerMessage(isOpen:Boolean,switchState:Int){
        rxManage.add(MainHttpUtils.requestStrangerMessage(switchState).subscribeUiHttpRequest(object :HttpRxCallbackSubscriber<BaseBean>(){
            override fun onSuccess(bean: BaseBean) {
                if(bean.httpRequestSuccess()){
                    findViewById<ImageView> (R.id.iv_receive_switch).isSelected=isOpen
                    SettingManager.getInstance().setReceiveStrangerMessage(switchState==0)
                }
            }
        } as NetRxCallback<BaseBean>))
    }

    /**
     * Runs each time the dialog starts, so sound and shake reflect stored values; the stranger
     * switch is set only in initView.
     */
    override fun onStart() {
        super.onStart()
        val soundNotify = SettingManager.getInstance().isSoundNotify
        val shakeNotify = SettingManager.getInstance().isShakeNotify
        findViewById<ImageView>(R.id.iv_voice_switch).isSelected=soundNotify
        findViewById<ImageView>(R.id.iv_shake_switch).isSelected=shakeNotify
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sizes the dialog window to the screen width after the base setup.
        fitWidth()
    }

}
