/*
 * Lazily creates one shared FreeWatchVipHelper on the first getInstance call; the class holds no
 * state.
 */
package com.lanlavia.lib_fix_vip_model

/**
 * describe: 免费观看会员帮助类（单例）
 */
class FreeWatchVipHelper {
    companion object{
        private var helper:FreeWatchVipHelper?=null
        fun getInstance():FreeWatchVipHelper{
            if(helper == null){
                helper = FreeWatchVipHelper()
            }
            return helper!!
        }
    }
}
