/*
 * Holds the play options offered when joining a game. The list is null until filled. Each entry
 * carries its price, type code, texts and a status saying whether it is free or needs an ad first.
 */
package com.ixtevo.entity.turnTableGame

import com.ixtevo.base.BaseBean
import java.util.ArrayList

/**
 * 加入游戏选择玩法
 */
class JoinGamePriceListBean : BaseBean() {

    var dataList: ArrayList<DataList>? = null

    class DataList {
        var priceVal = 0 //--价值 --观看列表推送类型
        var priceType = 0 //--1=公屏消息提示，2=下载提示,3=转盘游戏，4=观看PK,5=观看PK(发起PK),6=财神表达式,7=明天看点广告,8=宝箱错层看点广告,9=特效礼物包（猜红黑）
        var priceDesc: String? = null //--标题
        var nexttips: String? = null //--描述
        var pid: String? = null //--说明
        var status = 0 //  --状态 0=免费,点了之后就已经加入了,1=先看广告（文案显示：“某某钻石看广告”）

        /**
         * Tracks which entry is chosen. It starts false for every new entry.
         */
        var isSelected = false
    }
}
