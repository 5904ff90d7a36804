/*
 * Builds the gift panel data for a live room. combineNormalGift copies the base gift list, drops
 * entries equal to exclusive gifts and reinserts the exclusives at their configured positions.
 * parserToCategoryData then splits the result into category tabs, with an all-gifts tab placed
 * first. convertToUnionRespLiveGift instead wraps a bag response as a bag tab plus an optional
 * tools tab. Equality and hashing depend only on the exclusive and base MD5 strings.
 */
package com.ixtevo.resource.entity

import com.ixtevo.hot.data.R
import com.ixtevo.utils.LogUtils
import com.ixnetor.common.util.ResourceUtils

class UnionRespLiveGift : RespGiftList() {
    companion object {
        /**
         * Returns null only when respGiftList is null; a null exclusiveGiftList just means that no
         * exclusives are removed or merged.
         */
        fun combineNormalGift(respGiftList: RespGiftList?, exclusiveGiftList: RespExclusiveGiftList?, isAnchor: Boolean): UnionRespLiveGift? {
            if (respGiftList == null) return null
            LogUtils.i("Base礼物列表个数：" + respGiftList.list.size)
            LogUtils.i("ex礼物列表个数：" + (exclusiveGiftList?.list?.size ?: "0"))

            val mergedGift = UnionRespLiveGift()
            // Kept so that parserToCategoryData can strip the exclusives from each tab and
            // reposition them.
            mergedGift.exGiftList = exclusiveGiftList//直接添加专属专属对象
            // Copying the list keeps the removals and insertions below out of the base response's
            // list.
            mergedGift.data = ArrayList(respGiftList.list)
            /**
             * 通用礼物去掉专属的礼物
             */
            mergedGift.data.removeAll(exclusiveGiftList?.list ?: ArrayList())
            LogUtils.i("去重以后礼物列表个数：" + mergedGift.data.size)
            /**
             * 按专属礼物配置的位置进行插入到数据中，排列顺序不用考虑礼物分类
             */
            exclusiveGiftList?.list?.forEach {
                // Sets the flag on the exclusive objects themselves. Because inserts happen in
                // list order, a later insert can shift an earlier one a slot to the right.
                it.isExGift = true
                insert(mergedGift.data, it)
            }
            LogUtils.i("合并后的列表个数：" + mergedGift.data.size)

            mergedGift.categorymd5 = respGiftList.categorymd5
            mergedGift.exGiftMd5 = exclusiveGiftList?.giftMd5
            mergedGift.exGiftKey = exclusiveGiftList?.giftKey
            mergedGift.md5 = respGiftList.md5
            mergedGift.categorydata = respGiftList.categorydata
            // Must run after data and categorydata are set above, because the tabs are built from
            // them.
            mergedGift.categoryDataGiftLists = parserToCategoryData(mergedGift, isAnchor)

            return mergedGift
        }

        /**
         * Clamps position into 0..size. For example, with 5 items, position 8 appends at index 5
         * and position -2 inserts at index 0.
         */
        private fun insert(list: MutableList<GiftBean>, insertMember: GiftBean) {
            val position = if (insertMember.position > list.size) list.size else insertMember.position
            list.add(if (position < 0) 0 else position, insertMember)
        }

        /**
         * Builds one empty tab per category (for anchors, only the GCID_DEW tab) and files each
         * merged gift under every tab whose gcid equals its category. It then repositions the
         * exclusives and prepends an all-gifts tab with gcid 0.
         */
        private fun parserToCategoryData(unionRespLiveGift: UnionRespLiveGift, isAnchor: Boolean): ArrayList<CategoryDataGiftList> {
            val categoryDataGiftLists = ArrayList<CategoryDataGiftList>()
            unionRespLiveGift.categorydata.forEach {
                if (isAnchor) {
                    //主播端只需要爱豆礼物分类
                    if (it.gcid == CategoryDataGiftList.GCID_DEW) {
                        val categoryDataGiftList = CategoryDataGiftList()
                        categoryDataGiftList.gcid = it.gcid
                        categoryDataGiftList.gcname = it.gcname
                        categoryDataGiftList.giftList = ArrayList<GiftBean>()
                        categoryDataGiftLists.add(categoryDataGiftList)
                    }
                } else {
                    val categoryDataGiftList = CategoryDataGiftList()
                    categoryDataGiftList.gcid = it.gcid
                    categoryDataGiftList.gcname = it.gcname
                    categoryDataGiftList.giftList = ArrayList<GiftBean>()
                    categoryDataGiftLists.add(categoryDataGiftList)
                }
            }

            unionRespLiveGift.data.forEach {
                categoryDataGiftLists.forEach { categoryList ->
                    if (categoryList.gcid == it.category) {
                        categoryList.giftList?.add(it);
                    }
                }
            }
            // Exclusives were placed by their global position in data; here they are removed and
            // then re-added below by their position within each tab.
            categoryDataGiftLists.forEach {
                val exclusiveList: List<GiftBean>? = if (unionRespLiveGift.exGiftList != null) unionRespLiveGift.exGiftList!!.giftData else null
                if (exclusiveList != null) {
                    it.giftList?.removeAll(exclusiveList)
                }
            }
            unionRespLiveGift.exGiftList?.giftData?.forEach { exGift ->
                categoryDataGiftLists.forEach {
                    if (it.gcid == exGift.category) {
                        if (it.giftList == null) it.giftList = ArrayList()
                        // Same clamping as insert, but against this tab's size: position 3 in a
                        // two-gift tab lands at index 2.
                        var position = if (exGift.position > it.giftList!!.size) it.giftList!!.size else exGift.position
                        position = if (position < 0) 0 else position
                        it.giftList?.add(position, exGift)
                    }
                }
            }

            // For anchors, the all-gifts tab holds only the first merged gift whose currency is 6,
            // and the tab is left out if no gift matches.
            if (isAnchor) {//主播端的全部分类只放入第一个货币类型为6的礼物
                var otherCategoryAllGift: CategoryDataGiftList? = null
                for (gift in unionRespLiveGift.data) {
                    if (gift.currency == 6) {
                        val gcname = ResourceUtils.getString(R.string.item_gift)
                        otherCategoryAllGift = CategoryDataGiftList()
                        otherCategoryAllGift!!.gcid = 0
                        otherCategoryAllGift!!.gcname = gcname
                        if (otherCategoryAllGift!!.giftList == null) {
                            otherCategoryAllGift!!.giftList = ArrayList()
                        }
                        otherCategoryAllGift!!.giftList?.add(gift)
                        break
                    }
                }
                if (otherCategoryAllGift != null) {
                    categoryDataGiftLists.add(0, otherCategoryAllGift!!)
                }
            } else {
                val gcname = ResourceUtils.getString(R.string.item_gift)
                val otherCategoryAllGift = CategoryDataGiftList()
                otherCategoryAllGift.gcid = 0
                otherCategoryAllGift.gcname = gcname
                // Viewers get the whole inherited list under the all-gifts tab.
                otherCategoryAllGift.giftList = unionRespLiveGift.list
                categoryDataGiftLists.add(0, otherCategoryAllGift)
            }
            return categoryDataGiftLists
        }

        /**
         * 将背包GiftList转换成UnionRespLiveGift类型
         */
        fun convertToUnionRespLiveGift(respGiftList: RespBagGiftList, requestLiveTools: Boolean): UnionRespLiveGift {
            //背包礼物
            var category = CategoryDataGiftList()
            category.gcid = CategoryDataGiftList.GCID_BAG
            category.gcname = ResourceUtils.getString(R.string.item_gift)
            // The bag tab reuses the response's list through a cast rather than a copy.
            category.giftList = respGiftList.list as MutableList<GiftBean>

            // Only categoryDataGiftLists is filled on the result; the merged data and MD5 fields
            // are not set here.
            val unionRespLiveGift = UnionRespLiveGift();
            unionRespLiveGift.categoryDataGiftLists = ArrayList<CategoryDataGiftList>()
            unionRespLiveGift.categoryDataGiftLists?.add(category)

            //添加直播工具
            if (requestLiveTools) {
                var toolsCategory = CategoryDataGiftList()
                toolsCategory.gcid = CategoryDataGiftList.GCID_LIVE_TOOLS
                toolsCategory.gcname = ResourceUtils.getString(R.string.bag_tab_prop_name)
                // The tools tab's list is null when propsData is null; showPoint mirrors
                // hasNewPro.
                toolsCategory.giftList = respGiftList.propsData as MutableList<GiftBean>?
                toolsCategory.showPoint = respGiftList.hasNewPro
                unionRespLiveGift.categoryDataGiftLists?.add(toolsCategory)
            }

            return unionRespLiveGift
        }

    }

    var exGiftMd5: String? = null
    var exGiftKey: String? = null
    var exGiftList: RespExclusiveGiftList? = null

    /**
     * Stays null until combineNormalGift or convertToUnionRespLiveGift fills it.
     */
    var categoryDataGiftLists: MutableList<CategoryDataGiftList>? = null

    override fun equals(other: Any?): Boolean {
        if (other is UnionRespLiveGift) {
            // Both MD5s are joined as text before comparing, so a null part becomes the text
            // "null".
            return other.exGiftMd5 + other.md5 == exGiftMd5 + md5
        }
        return false
    }

    /**
     * Hashes the same joined md5 strings that equals compares.
     */
    override fun hashCode(): Int {
        return (exGiftMd5 + md5).hashCode()
    }


    /**
     * 是否拥有爱豆礼物
     */
    fun hasDewGift(): Boolean {
        var hasDewGift = false
        // If several tabs have GCID_DEW, the last one decides the result; a null or empty gift
        // list gives false.
        categoryDataGiftLists?.forEach {
            if (it.gcid == CategoryDataGiftList.GCID_DEW) {
                hasDewGift = it.giftList?.isNotEmpty() ?: false
            }
        }
        return hasDewGift
    }
}
