package com.ixtevo.entity.turnTableGame

/**
 * Holds both the winning user and the winning anchor; either part may be unset.
 */
class StageWinnerInfo {
    var nickName: String? = null //--名称
    var userId: Long = 0 //--id
    var userFace: String? = null //--头像
    var anchorId: Int = 0 //--获胜主播id
    var anchorFace: String? = null //--获胜主播头像
    var anchorNickName: String? = null //--获胜主播名称
}
