/*
 * Declares a tag item with a nullable display name and a selected flag.
 */
package com.ixtevo.tag.bean

interface IBaseTagBean {

    fun getItemTagName() : String?

    fun getTagSelect() : Boolean

    fun setTagSelect(select: Boolean)

}
