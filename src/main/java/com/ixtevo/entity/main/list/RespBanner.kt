/*
 * Banner response whose data list is filtered on every read, keeping only banners active now and
 * meant for Android.
 */
package com.ixtevo.entity.main.list

import com.ixtevo.base.BaseBean
import com.google.gson.annotations.SerializedName

data class RespBanner(
    @SerializedName("bannerMd5")
    var bannerMd5: String = "",
) : BaseBean() {
    @SerializedName("data")
    var banner: List<BannerData> = listOf()
        get() {
            // Filtered again against the current time on each access, so a banner appears or
            // disappears as its window opens or closes; both stime and etime are inclusive.
            return field.filter {
                val stime = it.stime
                val etime = it.etime
                val currentTimeMillis = System.currentTimeMillis()
                (stime <= currentTimeMillis && currentTimeMillis <= etime) && (it.os == "all" || it.os == "android")
            }
        }

    override fun equals(other: Any?): Boolean {
        return (other as? RespBanner)?.bannerMd5 == this.bannerMd5
    }

    override fun hashCode(): Int {
        return bannerMd5.hashCode()
    }
}
