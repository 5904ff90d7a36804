/*
 * A full-screen dialog urging the viewer to recharge, showing a message and an avatar. The
 * recharge button cancels the first-recharge guide dialog, opens the recharge page through the app
 * provider and logs analytics events. Tapping the root opens a give-up confirmation instead. If
 * nothing is tapped, dismissRunnable cancels the guide and give-up dialog ids 10 seconds after
 * initView. Every user choice removes that runnable, so the timer only closes dialogs nobody has
 * touched.
 */
package com.live.naicha.ui.biz.live.widget

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.ixtevo.BuildConfigUtils
import com.ixtevo.analytics.talkingdata.TalkingDataHelper
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.constants.IntentConstants
import com.ixtevo.constants.MaJiaPackageName
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.widget.FrescoImageView
import com.ixtevo.lib.ui.dialog.CustomDialog
import com.ixtevo.lib.ui.widget.FireflyButton
import com.ixtevo.utils.ScreenUtils
import com.live.naicha.R
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.util.DialogUtils2
import com.ixnetor.common.util.ResourceUtils

class RoomSendGiftGuideDialog(var baseView: BaseView?, var content: String?, var avatarUrl: String?, var roomId: String? = "") :
        CustomDialog<ViewDataBinding>(R.layout.dialog_room_send_gift_guide, baseView?.context) {
    /**
     * Posted on the shared application handler rather than on the dialog, so each path that closes
     * the dialog early must remove it explicitly; it closes dialogs by id through baseView.
     */
    var dismissRunnable = Runnable {
        baseView?.cancelDialog(DialogID.FIRST_RECHARGE_GUIDE_DIALOG)
        baseView?.cancelDialog(DialogID.GIVE_UP_RECHARGE_DIALOG)
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tv_recharge_describe).text = content
        FrescoImageLoader.showImageWithAttribute(findViewById<FrescoImageView>(R.id.iv_recharge_avatar), ResourceUrlGetter.getResourceUrl(avatarUrl))
        findViewById<FireflyButton>(R.id.tv_go_recharge).setOnClickListener {
            baseView?.cancelDialog(DialogID.FIRST_RECHARGE_GUIDE_DIALOG)
            // The safe call skips opening INTENT_TYPE_RECHARGE when no IProviderApp singleton is
            // returned.
            SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.appIntent(baseView, IntentConstants.INTENT_TYPE_RECHARGE, 1)
            BaseApplication.commonHandler.removeCallbacks(dismissRunnable)
            val map = HashMap<String, String>()
            // roomId.toString() turns a null roomId into the text "null".
            map.put("roomid", roomId.toString())
            val currentUid = AccountInfoUtils.getCurrentUid()
            map.put("userid", currentUid)
            // Both branches log room_lackgem_officialrecharge, told apart by gotopage. The Google
            // Play branch adds pkg and source after that first event and then logs
            // officialrecharge with the larger map.
            if ( BuildConfigUtils.isGooglePlay()){
                map.put("gotopage", "officialrecharge")
                TalkingDataHelper.getINSTANCE().onEvent(baseView?.context, "room_lackgem_officialrecharge", map)
                map.put("pkg", MaJiaPackageName.PACKAGE_FLAG)
                map.put("source", "flirt")
                TalkingDataHelper.getINSTANCE().onEvent(baseView?.context, "officialrecharge", map)
            }else{
                map.put("gotopage", "otherrecharge")
                TalkingDataHelper.getINSTANCE().onEvent(baseView?.context, "room_lackgem_officialrecharge", map)
            }
        }
        findViewById<FrameLayout>(R.id.fl_recharge_guide_root).setOnClickListener {
            // Give up closes both dialogs. Continue closes only the confirmation and leaves this
            // dialog open, but both choices remove dismissRunnable, so the guide no longer closes
            // itself after that.
            baseView?.showDialog(DialogUtils2.getMultiButtonDialog(baseView?.context!!, ResourceUtils.getString(R.string.give_up_recharge_hint), "", ResourceUtils.getString(R.string.give_up), ResourceUtils.getString(R.string.continue_first_recharge),
                    {
                        baseView?.cancelDialog(DialogID.GIVE_UP_RECHARGE_DIALOG)
                        baseView?.cancelDialog(DialogID.FIRST_RECHARGE_GUIDE_DIALOG)
                        BaseApplication.commonHandler.removeCallbacks(dismissRunnable)
                    }, {
                baseView?.cancelDialog(DialogID.GIVE_UP_RECHARGE_DIALOG)
                BaseApplication.commonHandler.removeCallbacks(dismissRunnable)
            }), DialogID.GIVE_UP_RECHARGE_DIALOG)
        }
        // 10 * 1000 ms, counted from each run of initView.
        BaseApplication.commonHandler.postDelayed(dismissRunnable, 10 * 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window;
        // When a window exists, it is centered and given the screen's width and height.
        if (window != null) {
            val attributes = window.attributes
            attributes.gravity = Gravity.CENTER
            attributes.width = ScreenUtils.getScreenWidth(window.context)
            attributes.height = ScreenUtils.getScreenHeight(window.context)
        }
    }
}
