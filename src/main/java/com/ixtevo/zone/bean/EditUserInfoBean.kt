/*
 * Holds an editable copy of the current account's profile fields. init copies them from
 * AccountInfoUtils.getCurrentUser(), save writes them back to that account, and isChange compares
 * them with a server user entity and fills parametr. A value of "-" in height, weight, work or
 * culture counts as unset: save skips it, and isChange never reports it as changed. parametr is
 * filled only by isChange, so isChange must run before the map is read.
 */
package com.ixtevo.zone.bean

import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.entity.RespSyncMe
import com.ixtevo.utils.StringUtils
import com.ixtevo.zone.R
import com.ixnetor.common.util.ResourceUtils

class EditUserInfoBean {

    @JvmField
    var faceimg: String? = null
    @JvmField
    var nickname: String? = null
    @JvmField
    var newSign: String = ""
    @JvmField
    var sex: Int = 0
    var height: String? = null
    var weight: String? = null
    @JvmField
    var birth: String? = null
    var work: String? = null
    var culture: String? = null
    var cultureValue: String? = ""
    @JvmField
    var isChangeFace: Boolean = false
    /**
     * Cleared and refilled on each isChange call. sex and birth appear only when changed, while
     * sign, height, weight, work and culture are always present.
     */
    var parametr: HashMap<String, String?> = HashMap()

    fun init() {
        val account = AccountInfoUtils.getCurrentUser()
        faceimg = account.face
        nickname = account.nickname
        sex = account.sex
        // With no birthday, the localized placeholder goes into both this bean and the account,
        // and saveChange persists it, so init can change stored data.
        if (StringUtils.isEmpty(account.birth)) {
            birth = ResourceUtils.getString(R.string.birthday_not_set)
            account.birth = ResourceUtils.getString(R.string.birthday_not_set)
            AccountInfoUtils.saveChange()
        } else {
            birth = account.birth
        }

        height = account.height
        weight = account.weight
        work  =  account.work
        culture = account.culture
        cultureValue = account.cultureValue
        newSign = account.sign
        isChangeFace = false
    }

    fun save(){
        val account = AccountInfoUtils.getCurrentUser()

        account.face = faceimg
        account.nickname = nickname
        account.sex = sex
        account.birth = birth
        account.sign = newSign
        isChangeFace = false
        // Here "-" means no choice was made, so the account keeps its old value.
        if (height != "-")
            account.height = height
        if (weight != "-")
            account.weight = weight
        if (work != "-")
            account.work = work
        if (culture != "-"){
            account.culture = culture
            account.cultureValue = cultureValue
        }
    }

    fun isChange(user: RespSyncMe.UserEntity?): Boolean {

        if (user == null)
            return false

        var isChange = false
        parametr.clear()
        if (user.sex != this.sex) {
            parametr["sex"] = "" + this.sex
            isChange = true
        }
        // The birthday placeholder text is never sent, even when it differs from the server's
        // value.
        if (birth != null && birth != user.birth &&
                ResourceUtils.getString(R.string.birthday_not_set) != this.birth) {
            parametr["birth"] = birth
            isChange = true
        }
        if (user.sign != newSign) {
            parametr["sign"] = newSign
            isChange = true
        } else parametr["sign"] = user.sign
        if (user.height != height && height != "-") {
            parametr["height"] = height
            isChange = true
        } else parametr["height"] = user.height
        if (user.weight != weight && weight != "-") {
            parametr["weight"] = weight
            isChange = true
        } else parametr["weight"] = user.weight
        if (user.work != work && work != "-") {
            parametr["work"] = work
            isChange = true
        } else parametr["work"] = user.work
        // The comparison uses cultureValue, not culture, and the value goes under the "culture"
        // key. For example, server "2" and local "3" gives culture=3 and a change. A null server
        // value is never flagged as a change.
        if (user.cultureValue == null || user.cultureValue == cultureValue) {
            parametr["culture"] = user.cultureValue
        } else {
            parametr["culture"] = cultureValue
            isChange = true
        }

        return isChange
    }
}
