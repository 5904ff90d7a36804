/*
 * Declares two model constants and a bean of post-login settings. Switches default to 0, strings
 * to empty, versionUpdate to -1 and nested configs to new objects. kfConfig and previewLiveConfig
 * start null and can be set only inside the class.
 */
package com.ixtevo.entity

import com.ixtevo.base.BaseBean

const val MODEL_KF_APP = 1
const val MODEL_KF_WEB = 2

/**
 * 登录后，系统参数
 */
class AfterLogin : BaseBean() {
    var enterRoomCarAudioShowSwitch = 0
    var enterRoomMsgFoldSwitch = 0
    var haveNoviceCheckIn = 0
    var kfConfig: KfConfig? = null
        private set
    var platformStoreShowSwitch = 0
    var previewLiveConfig: PreviewLiveConfig? = null
        private set

    var platformStoreBuyUrl: String = ""
    var appUpdateDownloadUrl: String = ""
    var popularAddress: String = ""
    var versionUpdate = -1
    var roomWebFramework: RoomWeb = RoomWeb()
    var invitationAddress: String = ""
    var withdrawAddress: String = ""

    val fusiConfig: FusiConfig = FusiConfig()

    /**应用内评评配置 appRatingConfig */
    var appRatingConfig: AppRatingConfig = AppRatingConfig()

}
