package com.ixtevo.entity

import com.ixtevo.entity.eventbus.RechargeSuccessAlertBean
import com.ixtevo.entity.webview.BaseWebViewBean

/*
    {
        "cid": 72,
        "data": {
            "msg": "成功",
            "pid": "26A0A4080B6D4BD4B95325D08D0794BC",
            "succeedAlert": {
                "title": [
                    {
                        "lang": 0,
                        "content": "{\"moneyName\": \"1000\", \"bonusMoneyName\": \"2000\"}"
                    },
                    {
                        "lang": 1,
                        "content": "{\"moneyName\": \"1000\", \"bonusMoneyName\": \"2000\"}"
                    }
                ],
                "content": [
                    {
                        "lang": 0,
                        "content": ""
                    },
                    {
                        "lang": 1,
                        "content": ""
                    }
                ],
                "confirmTxt": [
                    {
                        "lang": 0,
                        "content": ""
                    },
                    {
                        "lang": 1,
                        "content": ""
                    }
                ],
                "warnStyle": {
                    "closeMode": 1,
                    "windowSizeMode": 1,
                    "windowSize": 5
                },
                "showConfirm": 0,
                "jumpurl": "",
                "jumpparam": ""
            }
        },
        "result": 1,
        "type": 1,
        "msg": "成功"
    }
*/

class WebViewBeanFirstRecharge: BaseWebViewBean() {
    /**
     * Holds the data object of the message shown above; null until parsed.
     */
    var data:DataBean? = null

    class DataBean{
        /**
         * Fields default to empty strings but are nullable, so a JSON null can still set them to
         * null.
         */
        var msg:String? = ""
        var pid:String? = ""
        /**
         * Alert shown after a successful recharge, carrying per-language title, content and
         * confirm texts plus a window style.
         */
        var succeedAlert:RechargeSuccessAlertBean? = null
        /**
         * packageid does not appear in the sample payload, so it keeps its empty default when
         * absent.
         */
        var packageid:String? = ""
    }

}
