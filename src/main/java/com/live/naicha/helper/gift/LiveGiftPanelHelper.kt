/*
 * Runs the in-room gift panel, the countdown resend view and gift sending for one live room.
 * onJoinRoomSuccess must run first: it stores joinRoom and builds the LiveGiftSender, and without
 * joinRoom showGiftDialog does nothing. showGiftDialog fetches the room's base and exclusive gift
 * data and wires the panel's sending callback only when that data changes. Each send is routed by
 * panel type: normal gifts go through the sender, bag gifts through a direct HTTP request, and
 * live tools open danmaku input or show a toast. The last non-tool gift is kept in currentGift so
 * the countdown view can resend it, and every successful send updates the account balances and
 * posts an account event.
 */
package com.live.naicha.helper.gift

import android.view.View
import com.common.event.bus.EventBus
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.RespSyncMe
import com.ixtevo.entity.live.RespJoinRoom
import com.ixtevo.gift.dialog.constants.SendFromButtonType
import com.ixtevo.gift.dialog.entity.net.RespSendGift
import com.ixtevo.gift.dialog.net.GiftDialogHttpUtils
import com.ixtevo.gift.dialog.sender.LiveGiftSender
import com.ixtevo.gift.dialog.widget.CdGiftView
import com.ixtevo.gift.dialog.widget.GiftPanelView
import com.ixtevo.gift.dialog.widget.LiveGiftPanelView
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.lib.ui.widget.FireflyButton
import com.ixtevo.resource.entity.GiftBean
import com.ixtevo.resource.entity.UnionRespLiveGift
import com.ixtevo.resource.list.requestor.ExclusiveLiveGiftResourceListRequestor
import com.live.naicha.R
import com.live.naicha.entity.eventbus.UpdateAccountEvent
import com.live.naicha.entity.im.room.PushRedoGift
import com.live.naicha.helper.AccountSycnHelper
import com.live.naicha.helper.SyncInfoUtils
import com.live.naicha.ui.biz.live.contract.BaseLiveContract
import com.live.naicha.util.YzToastUtils
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils

/**
 * Both views are hidden on creation and are driven from here, so callers should show the panel
 * through showGiftDialog rather than setting visibility directly.
 */
class LiveGiftPanelHelper(private val baseView: BaseLiveContract.BaseLiveView,
                          private val liveGiftPanelView: LiveGiftPanelView, private val cdGiftView: CdGiftView) {

    /**
     * Snapshot of the last gift sent, holding what resend needs: the panel type picks the bag or
     * the normal sending path, and the position is used to update the bag adapter row.
     */
    data class CurrentGift(val giftBean: GiftBean, val position: Int, val giftNum: Int,val giftPanelType: GiftPanelView.GiftPanelType)

    private var giftSender: LiveGiftSender?=null
    /**
     * Reset on each showGiftDialog and set by any successful send, so dismissing the panel starts
     * the countdown only if something was sent during that opening.
     */
    private var hasSendGift = false
    var joinRoom:RespJoinRoom?=null
    private var unionRespLiveGift: UnionRespLiveGift? = null
    /**
     * Written by the sending callback for every non-tool panel type and by sendBagGift. Read by
     * resend, refreshCdGiftView and the selection callback. Cleared only by release.
     */
    private var currentGift:CurrentGift?=null
    /**
     * The setter mirrors the pending redo into the panel: it passes 1 while a redo is pending and
     * null once it is cleared.
     */
    var redoGiftSending:PushRedoGift?=null
        set(value) {
            field=value
            if(value != null){
                liveGiftPanelView.setWaitGiftGid(1)
            }else{
                liveGiftPanelView.setWaitGiftGid(null)
            }
        }



    init {
        liveGiftPanelView.visibility=View.GONE
        cdGiftView.visibility=View.GONE
        liveGiftPanelView.baseView = baseView
        // Tapping the countdown view sends currentGift again through resend.
        cdGiftView.setOnClickListener { resend() }

        // On dismissal the countdown starts only when a gift was sent in this opening and the last
        // gift's kind is not 1. Kind-1 gifts never get the resend countdown.
        liveGiftPanelView.onDismissCallback = {
            if(hasSendGift && currentGift?.giftBean?.kind!= 1){
                refreshCdGiftView()
            }
        }

        // Reselecting the gift that was last sent restores its previous count, or 1 if none is
        // recorded. Every non-null selection also re-evaluates the guardian gate on the send
        // button.
        liveGiftPanelView.giftSelectedCallback = {
            if(it!=null){
                if(it==currentGift?.giftBean){
                    liveGiftPanelView.updateGiftCount(currentGift?.giftNum?:1)
                }
                updateGuardian()
            }
        }
    }

    fun onJoinRoomSuccess(joinRoom:RespJoinRoom){
        this.joinRoom=joinRoom
        // The room id is narrowed to Int for the sender, while the bag path uses it as Long.
        giftSender = LiveGiftSender(baseView as BaseView,joinRoom.room.roomId.toInt())
        giftSender?.onUpdateFinishCallback = {
            cdGiftView.cancel()
            liveGiftPanelView.dismiss(false)
        }
        // A send result is applied only when its sync time passes checkLastSyncTime. Otherwise
        // balances, combo and countdown are left untouched.
        giftSender?.onSendGiftSuccessCallback = {giftBean, bean, sendFromButton ->
            if(AccountSycnHelper.instance().checkLastSyncTime(bean.cv.lastTime)){
                onSendGiftSuccess(giftBean, bean, sendFromButton)
            }
        }
        giftSender?.onSendGiftFail = {
            onSendGiftFail()
        }
        giftSender?.openGuardianCallback = {
            liveGiftPanelView.dismiss(false)
        }
    }

    /**
     * Shared success path for sender results and bag requests. The button type decides the
     * follow-up: the send button continues the combo, and a resend from the countdown view
     * restarts the countdown unless the gift's kind is 1.
     */
    private fun onSendGiftSuccess(giftBean:GiftBean,bean: RespSendGift,sendFromButton:SendFromButtonType){
        hasSendGift=true
        if(sendFromButton==SendFromButtonType.BUTTON_TYPE_SEND){
            liveGiftPanelView.combo()
        }
        if(sendFromButton==SendFromButtonType.BUTTON_TYPE_CD_GIFT_VIEW && giftBean.kind!= 1){
            refreshCdGiftView()
        }
        // The balance changes are read null-safely from cv.changed and passed on as they are,
        // together with rich.
        val diamond=bean.cv?.changed?.diamond
        val chip=bean.cv?.changed?.chip
        val level=bean.cv?.changed?.level
        AccountInfoUtils.updateAccount(diamond,chip,level,bean.rich)
        EventBus.get().post(UpdateAccountEvent(603))
        // The panel is refreshed from the stored current user after the update above, so it shows
        // the new balances.
        liveGiftPanelView.updateAccount(AccountInfoUtils.getCurrentUser())
    }

    /**
     * The give button is enabled unless the selected gift has guard 1 and the room's guardian
     * value is negative. With no selection or a non-guard gift it stays enabled. A selected guard
     * gift needs joinRoom to be set, because it is dereferenced with !!.
     */
    fun updateGuardian() {
        val btn = liveGiftPanelView.findViewById<FireflyButton>(R.id.tv_chat_give)
        val selectGiftBean = liveGiftPanelView.giftPanelView.currentSelectGiftBean
        var isEnable = true
        if (selectGiftBean != null && selectGiftBean.guard == 1) {
            isEnable = joinRoom!!.guardian >= 0
        }
        btn.uiEnable = isEnable
    }

    private fun isAnchor():Boolean{
        return AccountInfoUtils.isMe(joinRoom?.room?.roomId?.toString()?:"")
    }

    fun showGiftDialog(jumpGiftId:Int=0,jumpGCid:Int=0,requestLiveTools:Boolean, isFrom: Int = 0) {
           // Cleared before the fetch so the dismiss callback reacts only to sends made after this
           // call.
           hasSendGift = false
        joinRoom?.let { currentRoom ->
        ExclusiveLiveGiftResourceListRequestor.syncBaseAndExclusiveLiveGift(false,currentRoom.room.roomId.toString(),currentRoom.giftKey){
            gift,e->
            if(gift!=null){

                liveGiftPanelView.isFrom = isFrom
                val jumpGiftPositionAndPageValue= findJumpPositionAndPage(gift,jumpGiftId)
                val jumpTabIndex = findJumpTabIndexByGCid(gift,jumpGCid)
                // When the data is the same as the cached data, the callback wired earlier is
                // still valid, so the panel is only repositioned and shown. isFrom 1 goes straight
                // to the bag at jumpGiftId.
                if(unionRespLiveGift==gift ){
                    // isFrom 1 opens the bag page directly
                    if(isFrom==1){
                        liveGiftPanelView.jumpToBag(jumpGiftId)
                    }else{
                        liveGiftPanelView.initData(GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_NORMAL, jumpGiftPositionAndPageValue, jumpTabIndex)
                    }
                    liveGiftPanelView.show(requestLiveTools)
                }else{
                    // Caching here means later opens with equal data skip the rewiring below.
                    // release clears the cache so the next open wires the callback again.
                    unionRespLiveGift=gift
                    liveGiftPanelView.setGiftSendingCallback {
                        giftBean,position,giftNum,giftPanelType,sendFromButton->

                        if(!giftBean.isHasSuccessDownloadResource() && giftBean.isAResource){
                            YzToastUtils.show(R.string.tips_gift_resource_downloading)
                            return@setGiftSendingCallback
                        }

                        // Gifts with currency 6 never reach the sender. The panel closes and the
                        // gem box dialog opens with the fetched md5 values.
                        if(giftBean.currency==6){
                            liveGiftPanelView.dismiss(false)
                            baseView.showSendGemBoxDialog(gift.md5,joinRoom?.giftKey,gift.exGiftMd5)
                            return@setGiftSendingCallback
                        }
                        // Live tools are not recorded, so the countdown resend always repeats a
                        // real gift.
                        if(giftPanelType!= GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_LIVE_TOOLS){
                            currentGift= CurrentGift(giftBean,position,giftNum,giftPanelType)
                        }
                        joinRoom?.let {room->
                            when(giftPanelType){
                                GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_NORMAL->{
                                    // The combo continues only when sendGift returns true and the
                                    // tap came from the combo button.
                                    if (giftSender?.sendGift(giftBean, room.guardian,giftNum,room.giftKey,gift.exGiftMd5,gift.md5,gift.categorymd5,sendFromButton)==true){
                                        if(sendFromButton ==SendFromButtonType.BUTTON_TYPE_COMBO){
                                            liveGiftPanelView.combo()
                                        }
                                    }
                                }
                                // For bag gifts the combo starts before the request. A failed
                                // request ends it again through onSendGiftFail.
                                GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_BAG->{
                                    if(sendFromButton==SendFromButtonType.BUTTON_TYPE_COMBO){
                                        liveGiftPanelView.combo()
                                    }
                                    sendBagGift(room.room.roomId.toLong(), giftBean,giftNum,position,sendFromButton)
                                }
                                GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_LIVE_TOOLS->{
                                    // Sort 1 closes the panel and opens the keyboard in the
                                    // danmaku mode given by the gift's type. Sort 2 only shows a
                                    // hint toast, and other sorts do nothing.
                                    if(giftBean.sort==1){//弹幕
                                        liveGiftPanelView.dismiss(false)
                                        baseView.showKeyboardAndSwitchDanmakuType(giftBean.type)
                                    }else if(giftBean.sort==2){//漂浮字
                                        ToastUtils.show(ResourceUtils.getString(R.string.room_dew_drft_hint))
                                    }
                                }
                            }
                        }
                    }
                    liveGiftPanelView.show(requestLiveTools)

                    // Here the anchor check compares the room id as a Long, with 0 when no room is
                    // set.
                    this.liveGiftPanelView.isAnchor = AccountInfoUtils.isMe(joinRoom?.room?.roomId?.toLong() ?: 0L)
                    this.liveGiftPanelView.unionRespLiveGift = gift
                    if(isFrom==1){
                        liveGiftPanelView.jumpToBag(jumpGiftId)
                    }else{
                        liveGiftPanelView.initData(GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_NORMAL, jumpGiftPositionAndPageValue, jumpTabIndex)
                    }
                    liveGiftPanelView.updateAccount(AccountInfoUtils.getCurrentUser())
                }
                // Runs after every successful fetch, whether or not the data changed, so the shown
                // balance comes from a fresh server sync.
                syncAccountInfo()
            }
        }
        }
    }

    private fun syncAccountInfo() {
        SyncInfoUtils.syncMyInfo()
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespSyncMe>() {
                    override fun onSuccess(bean: RespSyncMe) {
                        updateAccount(bean.user)
                    }
                })
    }
    fun updateAccount(user: RespSyncMe.UserEntity) {
        liveGiftPanelView.updateAccount(user)
    }

    /**
     * Searches only the first category's gift list and returns the index of the gift whose gid
     * equals jumpGiftId. Example: gid 57 at index 3 returns 3. A jumpGiftId of 0 or less, an empty
     * category list, or no match all return 0.
     */
    private fun findJumpPositionAndPage(unionRespLiveGift: UnionRespLiveGift?,jumpGiftId:Int):Int{
        if(jumpGiftId>0){
            if(unionRespLiveGift?.categoryDataGiftLists.isNullOrEmpty()){
                return 0
            }
            if(unionRespLiveGift?.categoryDataGiftLists?.get(0)?.giftList!=null && jumpGiftId>0){
                val lists=unionRespLiveGift.categoryDataGiftLists?.get(0)?.giftList
                lists?.forEachIndexed{index,value->
                    if(value.gid==jumpGiftId){
                        return index
                    }
                }
            }
        }
        return 0
    }

    /**
     * Returns the matching categorydata index plus one. Example: gCid matching the third entry
     * (index 2) returns 3. A gCid of 0 or less, empty data, or no match return 0.
     */
    private fun findJumpTabIndexByGCid(unionRespLiveGift: UnionRespLiveGift?,gCid:Int):Int{

            if(gCid>0){

                if(unionRespLiveGift?.categorydata.isNullOrEmpty()){
                    return 0
                }
                unionRespLiveGift?.categorydata.let {it1->
                    it1?.forEachIndexed { index, bean ->
                    if(gCid==bean.gcid){
                        return index+1
                    }
                }
            }
        }
        return 0
    }

    /**
     * Records the gift as the bag gift to resend, even if the request later fails. When stock is
     * short, a dialog offers to send all that is left. Example: total 3 and count 10 shows "[3]",
     * and confirming sends 3. Otherwise the requested count is sent.
     */
    fun sendBagGift(fid:Long,giftBean:GiftBean,giftCount:Int, position:Int,sendFromButton:SendFromButtonType){
        currentGift= CurrentGift(giftBean,position,giftCount,GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_BAG)
        if(giftBean.total<giftCount){
            val dialog = CustomDialogUtils.showTitleVisibleTwoBtnDialog(baseView.context,false,"",
                    ResourceUtils.getString(R.string.bag_gift_not_enough)+"["+giftBean.total+"]",null,ResourceUtils.getString(R.string.all_send)){
                baseView.cancelDialog(DialogID.BAG_GIFT_NOT_ENOUGH)
                requestSendGift(fid,giftBean,giftBean.total,position,sendFromButton)
            }
            baseView.showDialog(dialog,DialogID.BAG_GIFT_NOT_ENOUGH)
        }else{
            requestSendGift(fid,giftBean,giftCount,position,sendFromButton)
        }

    }

    /**
     * Sends bag gifts straight to the bag endpoint, so the guardian and giftKey checks of
     * LiveGiftSender do not apply here.
     */
    private fun requestSendGift(fid: Long, giftBean: GiftBean, giftCount: Int, position: Int, sendFromButton: SendFromButtonType) {
        GiftDialogHttpUtils.requestSendBagGift(fid,giftBean.gid,giftCount)
                .subscribeUiHttpRequest(object :HttpRxCallbackSubscriber<RespSendGift>(){
                    override fun onSuccess(bean: RespSendGift) {
                        if(bean.httpRequestSuccess()){
                            // An inventory of -1 removes the gift from the adapter list and its
                            // row. Any other value becomes the gift's new total and only that row
                            // is rebound.
                            if(bean.cv.inventory==-1){
                                (liveGiftPanelView.giftPanelView.adapter?.giftList as? MutableList<GiftBean>)?.remove(giftBean)
                                liveGiftPanelView.giftPanelView.adapter?.notifyItemRemoved(position)
                            }else{
                                giftBean.total=bean.cv.inventory
                                liveGiftPanelView.giftPanelView.adapter?.notifyItemChanged(position)
                            }
                            onSendGiftSuccess(giftBean,bean,sendFromButton)
                            // When the last recorded gift is a bag gift and the stock is now zero
                            // or below, the combo, the panel and the countdown are all stopped.
                            if(currentGift?.giftPanelType==GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_BAG && bean.cv.inventory<=0){
                                liveGiftPanelView.cancelCombo()
                                liveGiftPanelView.dismiss(true)
                                cdGiftView.cancel()
                            }

                        }else{
                            // A response that reports failure shows the server's detail and ends
                            // the combo, and balances stay unchanged.
                            bean.toastDetail(baseView.context)
                            onSendGiftFail()
                        }
                    }

                    // Network or parse failures show a generic network error and end the combo.
                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        YzToastUtils.showNetWorkError()
                        onSendGiftFail()
                    }
                })
    }

    private fun onSendGiftFail(){
        liveGiftPanelView.giftPanelView.cancelCombo()
    }

    /**
     * Clearing unionRespLiveGift makes the next showGiftDialog treat the data as new and wire the
     * callback again.
     */
    fun release(){
        liveGiftPanelView.dismiss(false)
        cdGiftView.cancel()
        currentGift=null
        unionRespLiveGift=null
    }

    fun closePanel(){
        liveGiftPanelView.panelGone()
    }
    fun closeGiftPanel(){
        liveGiftPanelView.dismiss(false)
    }
    fun isShow():Boolean{
        return liveGiftPanelView.isShown
    }

    fun onBackKeyPress():Boolean{
       return liveGiftPanelView.onBackKeyPress()
    }

    /**
     * Repeats currentGift with the countdown-view button type, so success restarts the countdown.
     * Bag gifts go through sendBagGift and get the stock check again. Others use the sender with
     * the cached md5 values. Both paths require joinRoom to be set.
     */
    private fun resend(){
        currentGift?.let {
            if(it.giftPanelType==GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_BAG){
                sendBagGift(joinRoom!!.room.roomId!!.toLong(),it.giftBean,it.giftNum,it.position,SendFromButtonType.BUTTON_TYPE_CD_GIFT_VIEW)
            }else{
                giftSender?.sendGift(it.giftBean,joinRoom!!.guardian,it.giftNum,joinRoom!!.giftKey,
                        unionRespLiveGift?.exGiftMd5,unionRespLiveGift?.md5,unionRespLiveGift?.categorymd5,
                        SendFromButtonType.BUTTON_TYPE_CD_GIFT_VIEW)
            }
        }
    }

    /**
     * Restarts the countdown with the resource URL of the last gift and does nothing when no gift
     * has been recorded.
     */
    private fun refreshCdGiftView(){
        currentGift?.let {
            val urlPrefix = ResourceUrlGetter.getResourceUrl(it.giftBean.resource)
            cdGiftView.refresh(30000,urlPrefix)
        }
    }

}
