/*
 * One selectable exchange option, with display helpers. A point of -1 marks exchange-all, which
 * shows a text label and no icon. Otherwise, exchangeDew true gives the dew icon and gem-cost
 * text, and false gives the gem icon and dew-cost text.
 */
package com.ixnetor.common.entity.exchange

import android.graphics.drawable.Drawable
import com.ixtevo.center.data.AccountInfoUtils
import com.ixnetor.common.R
import com.ixnetor.common.util.ResourceUtils

data class  Data (
        var addpoint :Int=0,//折现后增加的余额
        var expend:Int=0,//需要消耗的露珠数量
        var expenddes:String="",//消耗说明
        var pid :Int=0,//点数id
        var point:Int=0,//兑换的点数  0.兑换露珠    -1.全部兑换
        var position:Int=0,//位置
        var isSelect:Boolean=false,
        var exchangeDew:Boolean=false//true为兑换宝石
){
    fun getPointStr():String{
        if (point == -1) {
             return ResourceUtils.getString(R.string.全部兑换)
         }
        return point.toString()
    }
    fun isAllExchangePoint():Boolean{
        return point==-1
    }

    fun getDrawableLeft():Drawable?{
        if (point==-1){
            return null
        }
        return  if (exchangeDew)   ResourceUtils.getDrawable(R.mipmap.icon_dew_45) else ResourceUtils.getDrawable(R.mipmap.icon_gem_54)

    }

    /**
     * Position 0 formats the current user's full balance instead of expend: with exchangeDew
     * false, position 0 and chip 500, the dew-cost text gets 500.
     */
    fun getExpendText(position: Int):String {
        if (exchangeDew)
        return String.format(ResourceUtils.getString(R.string.需要消耗宝石),  if (position==0)   AccountInfoUtils.getCurrentUser().diamond else expend)
        return String.format(ResourceUtils.getString(R.string.需要消耗露水),   if (position==0)  AccountInfoUtils.getCurrentUser().chip else expend)
    }

}
