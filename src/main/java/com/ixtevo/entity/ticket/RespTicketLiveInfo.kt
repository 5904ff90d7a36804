/*
 * Holds the user's buy count, the live round's progress and its toll config, and derives HTML text
 * and colors for display. The text getters read string resources through Basic.context, so they
 * depend on that context being set. The colors come from two different inputs: the progress text
 * checks inBuyTotal and leftTime, while the progress bar and state text check progressBar.state.
 */
package com.ixtevo.entity.ticket

import android.graphics.Color
import com.ixtevo.Basic
import com.ixtevo.base.BaseBean
import com.ixtevo.lib.basic.R

data class RespTicketLiveInfo(
        var inBuyTotal: Int = 0, // >0 就参加过了
        var progressBar: TicketLiveInfo = TicketLiveInfo(), //游戏信息
        var tollconfig: TollConfig = TollConfig(), //游戏配置
        var lastBuyValue: Int = -1  //  默认值 -1
): BaseBean() {

    /**
     * 进度描述: 已参加 / 数量 / 准备中
     */
    val progressHtmlText : String
        get() {
            // Joining outranks time. For example, with inBuyTotal 0, a leftTime of 15000 gives
            // yellow and 25000 gives pink.
            val htmlColor = if(inBuyTotal >= 1) { //已参加
                "#24FE90"
            } else if(progressBar.leftTime <= 20000) {
                "#FBD93D"
            } else {
                "#FFE64E92"
            }
            // This uses the same joined test as the color, so the joined label is always green. A
            // succ of 0 shows the preparing label instead of "0/target".
            return if(inBuyTotal >= 1) { // 有参加显示已参加
                """<font color="$htmlColor">"""+getString(R.string.yijiaru)+"</font>"
            } else if(progressBar.succ > 0) { // 不是准备中  显示数量
                """<font color="$htmlColor">${progressBar.succ}/${progressBar.target}</font>"""
            } else { // 准备中
                """<font color="$htmlColor">"""+getString(R.string.zhunbeizhong)+"</font>"
            }
        }

    /**
     * 按钮文案显示
     */
    val ticketButtonText : String
        get() = "${tollconfig.joinCond.giftName} ${progressBar.succ}"

    /**
     * Every resource lookup in this class goes through here.
     */
    private fun getString(res: Int) : String {
        return Basic.context.resources.getString(res)
    }

     /**
     * 进度条颜色  state 为 2 时黄色, 否则粉色。
     */
    val progressColor : Int
        get() {
            // The choice depends on state alone, unlike the progress text color, which depends on
            // leftTime.
            return Color.parseColor(
                    if(progressBar.state == 2) { // 2 开奖中预热
                        "#FBD93D"
                    } else {
                        "#FFE64E92"
                    }
            )
        }

    fun getStateTextHtml() :String {

        // State 3 uses its own resource and a fixed color, and returns before the state-2 color
        // choice below.
        if(progressBar.state == 3) { // 3 开奖中
            return String.format(getString( R.string.biaoyanjieshudaojishi), """<font color="#2DF78F"> ${progressBar.leftTimeStr()} </font>""") // 绿色
        }

        val htmlColor = if(progressBar.state == 2) {
            "#FBD93D"
        }else{
            "#FFE64E92"
        }
        // The colored time span is passed as the format argument into the localized resource
        // string.
        return String.format(getString( R.string.houkaishi), """<font color="$htmlColor"> ${progressBar.leftTimeStr()} </font>""")
    }
}
