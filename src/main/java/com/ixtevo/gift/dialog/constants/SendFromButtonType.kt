/*
 * Three values that GiftSender carries into its success callback, marking where a send began.
 */
package com.ixtevo.gift.dialog.constants

/**
 * 礼物发送按钮的类型
 */
enum class SendFromButtonType {
    BUTTON_TYPE_SEND, BUTTON_TYPE_COMBO, BUTTON_TYPE_CD_GIFT_VIEW
}
