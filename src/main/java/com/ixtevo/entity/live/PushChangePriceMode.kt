/*
 * Carries a pushed price-mode change for a room: string identifiers and display fields plus
 * integer mode and price values, all defaulting to empty or zero.
 */
package com.ixtevo.entity.live

class PushChangePriceMode {
    var roomId: String = ""
    var roundId: String = ""
    var userId: String = ""
    var channelId: String = ""
    var mode: Int = 0
    var tollPrice: Int = 0
    var discountPrice: Int = 0
    var inTried: Int = 0
    var firstLook: Int = 0
    var nickname: String = ""
    var face: String = ""
    var liveSign: String = ""
}
