/*
 * Process-wide holder for the after-login data, the first VIP award and the qualification, reached
 * through getInstance.
 */
package com.ixtevo.entity

class SettingManager2 {
    var bean: AfterLogin? = null
    var firstVipAward: BaseGet.FirstVipAward? = null
    var qualification: Qualification? = null

    fun getAfterLogin(): AfterLogin? {
        return bean
    }

    fun setAfterLogin(afterLogin: AfterLogin?) {
        bean = afterLogin
    }

    fun getFirstAward(): BaseGet.FirstVipAward? {
        return firstVipAward
    }

    fun setFirstAward(awardBean: BaseGet.FirstVipAward) {
        firstVipAward = awardBean
    }

    companion object {
        var settingManager2: SettingManager2? = null

        /**
         * Creates the single instance on the first call and returns that same object on every
         * later call.
         */
        fun getInstance(): SettingManager2 {
            if (settingManager2 == null) {
                settingManager2 = SettingManager2()
            }
            return settingManager2!!
        }
    }
}
