/*
 * Carries an optional first-charge entry with a qualification flag, a URL, a width and height, and
 * a popup style.
 */
package com.ixtevo.entity

import com.common.lib_web_style.BaseWebEntity
import com.ixtevo.base.BaseBean

class RespSyncUserRightInfo:BaseBean() {
    var firstCharge:FirstCharge? = null

    class FirstCharge{
        /*
       {
           "isQualifications": 1,
           "url": "...",
           "wide": 500,
           "high": 850,
           "popupStyle": {
               "closeMode": 1,
               "windowSizeMode": 1,
               "windowSize": 3
           }
       }
        */

        var isQualifications = false
        var url:String? = null
        var wide = 0f
        var high = 0f
        var popupStyle:BaseWebEntity = BaseWebEntity()

        /**
         * Returns 0 when wide is 0 so there is no division by zero; otherwise high / wide, so wide
         * 500 and high 850 give 1.7.
         */
        public fun getRatio():Float?{
            if (wide == 0f){
                return 0f
            }else{
                return high / wide
            }
        }
    }
}
