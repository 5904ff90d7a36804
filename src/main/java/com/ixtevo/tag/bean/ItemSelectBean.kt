/*
 * Holds one tag entry with group id, name, id and selected flag, and exposes the name and flag
 * through IBaseTagBean.
 */
package com.ixtevo.tag.bean

class ItemSelectBean(var tagTotalId: Int = 0, var tagName: String? = "", var tagId: Int = 0, var tagIsSelect: Boolean = false) :
    IBaseTagBean {

    override fun getItemTagName(): String? {
        return tagName
    }

    override fun setTagSelect(select: Boolean) {
        tagIsSelect = select
    }

    override fun getTagSelect(): Boolean {
        return tagIsSelect
    }
}
