/*
 * Keeps a gift panel view and an fid string for the video co-hosting screen.
 */
package com.live.naicha.helper.gift

import com.ixtevo.gift.dialog.widget.GiftPanelView

/**
 * 视频连麦
 */
class VChatGivePanelHelper(private val giftPanelView: GiftPanelView, private val fid: String) {

    fun showGiftPanel() {


    }
}
