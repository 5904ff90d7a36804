/*
 * Supplies option lists for editing height, weight and education level. Height and weight are
 * built freshly on each call from fixed ranges; the education list is one shared list replaced by
 * setEducationList.
 */
package com.ixtevo.zone.dialog

import com.ixtevo.entity.zone.CultureConfBean

/**
 *  身高 体重 教育程度的数据初始化
 */
object ZoneEditDataListUtil {

    fun getHeightList(): ArrayList<String> {
        return ArrayList<String>().apply {
            // Inclusive range, 121 entries from "130" to "250".
            for (i in 130..250) {
                this.add(i.toString())
            }
        }
    }

    fun getWeightList():ArrayList<String>{
        return ArrayList<String>().apply {
            // Inclusive range, 86 entries from "35" to "120".
            for (i in 35..120) {
                this.add(i.toString())
            }
        }
    }

    //教育程度列表
    private val cultureList by lazy {
        ArrayList<String>()
    }

    /**
     * Returns the shared instance itself, so a caller keeping it sees later changes made by
     * setEducationList.
     */
    fun getEducationList() : ArrayList<String> = cultureList

    fun setEducationList(respCultureList: ArrayList<CultureConfBean.CultureItemBean>?) {
        cultureList.clear()
        // A null name becomes an empty string, so the list keeps one entry for each item received.
        respCultureList?.forEach {
            cultureList.add(it.name ?: "")
        }
        // A null or empty input falls back to getDefaultEducationList.
        if (cultureList.isEmpty()) {
            cultureList.addAll(getDefaultEducationList())
        }
    }

    private fun getDefaultEducationList() : ArrayList<String> {
        return ArrayList<String>()
    }


}
