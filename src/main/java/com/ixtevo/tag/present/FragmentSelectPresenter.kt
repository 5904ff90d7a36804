/*
 * Drives a two-tab tag picker and tells the view what to redraw. On the first tab, getRespTagBean
 * loads the tag list from the model. startSelectTagId then lets the user hold up to three of those
 * tags, kept as list positions in three ordered slots, and getTag joins them into a
 * comma-separated id string. On the second tab, getSelectBean builds four single-choice groups
 * from plain choice numbers and startSelectId moves the selection inside one group; the duartion,
 * sort, toll and getshijian getters turn the stored option ids back into those numbers.
 * getSelectBean must run before startSelectId, which reads the groups stored in selectedList.
 */
package com.ixtevo.tag.present

import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.tag.bean.ItemSelectBean
import com.ixtevo.tag.bean.RespSelectBean
import com.ixtevo.tag.contract.SelectContract
import com.norrazo.tag.R
import com.ixnetor.common.util.ResourceUtils

class FragmentSelectPresenter : SelectContract.Presenter() {
	/**
	 * Tags loaded by getRespTagBean; the three slot fields below are positions in this list.
	 */
	var mSelectTagList: ArrayList<ItemSelectBean>? = null

	/**
	 * Set by startSelectId to the clicked option's position inside its group.
	 */
	var selectIndex = 0//本次选择的View索引
	var selectTotalIndex = 0//本次选择的View所在ViewGroud的索引
	var selectedList: ArrayList<RespSelectBean>? = null//已选中的list

	//=============以下代码为第一tab especial代码==============
	var mTagOldSelectIndex = -1
	/**
	 * Slots hold list positions of picked tags, -1 when empty; filled slots stay in front, in the
	 * order picked, because convertIndex closes any gap after a removal.
	 */
	var mTagSelect1Index = -1
	var mTagSelect2Index = -1
	var mTagSelect3Index = -1

	//=======================================================================

	//记录用户选中的第二tab的tag
	var mSelectLength = TAG_TIME_01
	/**
	 * Each holds the option id currently chosen in its group, starting at the group's first
	 * option, the round base id.
	 */
	var mSelectComplete = TAG_COMPLE_01
	var mSelectDew = TAG_DEW_01
	var mSelectShijian = TAG_SHIJIAN_01



	/**
	 * On a response whose success check passes, caches the tag list for the slot logic and hands
	 * it to the view; otherwise nothing changes.
	 */
	override fun getRespTagBean(){
		model.getRespTagBean().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespSelectBean>() {
			override fun onSuccess(bean: RespSelectBean) {
				if (bean.httpRequestSuccess()) {
					mSelectTagList = bean.dataList as ArrayList<ItemSelectBean>?
					view.loadDataComplete(bean.dataList as MutableList<Any>)
				}
			}
		})
	}

	/**
	 * Closes the gap left by clearing a slot. Example: (4, 7, 9) with slot 1 cleared is (-1, 7, 9)
	 * and becomes (7, 9, -1); clearing slot 2 instead gives (4, 9, -1).
	 */
	private fun convertIndex() {
		if (mTagSelect1Index == -1){
			mTagSelect1Index = mTagSelect2Index
			mTagSelect2Index = mTagSelect3Index
			mTagSelect3Index = -1
		}else if (mTagSelect2Index == -1){
			mTagSelect2Index = mTagSelect3Index
			mTagSelect3Index = -1
		}
	}


	/**
	 * True when the position is in none of the three slots, that is, the tag is not picked yet.
	 */
	private fun selectMySelf(mSelectIndex: Int) = mSelectIndex != mTagSelect1Index &&
			mSelectIndex != mTagSelect2Index && mSelectIndex != mTagSelect3Index

	/**
	 * Joins the tagIds of the filled slots in slot order, e.g. tags with ids 12 and 5 give "12,5";
	 * with no slot filled the result is empty. Filled slots sit in front, so slot 3 is only read
	 * together with slots 1 and 2.
	 */
	override fun getTag(): String {
		return if (mTagSelect1Index != -1 && mTagSelect2Index != -1 && mTagSelect3Index != -1) {
			"${mSelectTagList?.get(mTagSelect1Index)?.tagId},${mSelectTagList?.get(mTagSelect2Index)?.tagId}," +
					"${mSelectTagList?.get(mTagSelect3Index)?.tagId}"
		} else if (mTagSelect2Index != -1 && mTagSelect1Index != -1) {
			"${mSelectTagList?.get(mTagSelect1Index)?.tagId},${mSelectTagList?.get(mTagSelect2Index)?.tagId}"
		} else if (mTagSelect1Index != -1) {
			"${mSelectTagList?.get(mTagSelect1Index)?.tagId}" + ""
		} else {
			""
		}
	}

	override fun startSelectTagId(selectId: Int) {
		// Position of the tag whose tagId equals selectId; with duplicates the last match wins.
		var selectIndex = -1
		mSelectTagList?.apply {
			for (i in 0 until size) {
				if (selectId == get(i).tagId) {
					selectIndex = i
				}
			}
		}?.let {
			// An unpicked tag goes into the first empty slot; because filled slots sit in front,
			// checking the later slots for emptiness finds that first gap.
			if (mTagSelect1Index == -1 && mTagSelect2Index == -1 && mTagSelect3Index == -1 && selectMySelf(selectIndex)){
				mTagSelect1Index = selectIndex
				mSelectTagList?.get(selectIndex)?.tagIsSelect = true
			}else if (mTagSelect2Index == -1 && mTagSelect3Index == -1 && selectMySelf(selectIndex)){
				mTagSelect2Index = selectIndex
				mSelectTagList?.get(selectIndex)?.tagIsSelect = true
			}else if (mTagSelect3Index == -1 && selectMySelf(selectIndex)){
				mTagSelect3Index = selectIndex
				mSelectTagList?.get(selectIndex)?.tagIsSelect = true
			}else{
				when(selectIndex){
					mTagSelect1Index -> {
						mSelectTagList?.get(selectIndex)?.tagIsSelect = false
						mTagSelect1Index = -1
						// Shifts later picks forward so filled slots stay in front.
						convertIndex()
					}
					mTagSelect2Index -> {
						mSelectTagList?.get(selectIndex)?.tagIsSelect = false
						mTagSelect2Index = -1
						convertIndex()
					}
					mTagSelect3Index -> {
						mSelectTagList?.get(selectIndex)?.tagIsSelect = false
						mTagSelect3Index = -1
					}
					else -> return
				}
			}
			// The view gets the remembered third-slot position, the clicked position and the fixed
			// group value 3.
			view.loadSelectComplete(mSelectTagList as MutableList<Any>, mTagOldSelectIndex, selectIndex, 3)
			// Only a click that filled the third slot updates the position passed as the old index
			// on later calls.
			if (mTagSelect3Index == selectIndex && mTagSelect3Index != -1) mTagOldSelectIndex = selectIndex
		}
	}

	/**
	 * Each argument is a choice number: -1 picks the group's first option, n picks the option with
	 * id base + n + 1. Example: duration 2 stores 1000 + 2 + 1 = 1003, TAG_TIME_03, and marks that
	 * option selected.
	 */
	override fun getSelectBean(duration: Int, sort: Int, toll: Int, shijian: Int) {
		mSelectLength = TAG_TIME_01 + duration + 1
		mSelectComplete = TAG_COMPLE_01 + sort + 1
		mSelectDew = TAG_DEW_01 + toll + 1
		mSelectShijian = TAG_SHIJIAN_01 + shijian + 1

		val selectBeanList = ArrayList<RespSelectBean>()
		//length
		val selectTitle = RespSelectBean()
		val itemSelectBeanTitleList = ArrayList<ItemSelectBean>()
		selectTitle.tagTotalName = ResourceUtils.getString(R.string.tag_length)
		// The last argument is the group index, matching this group's position in selectBeanList
		// and the tagTotalId that startSelectId receives.
		itemSelectBeanTitleList.add(convertSelectBean(TAG_TIME_01, if (duration == -1) true else false, ResourceUtils.getString(R.string.tag_length_all), 0))
		itemSelectBeanTitleList.add(convertSelectBean(TAG_TIME_02, if (duration == 1) true else false, ResourceUtils.getString(R.string.tag_length_2), 0))
		itemSelectBeanTitleList.add(convertSelectBean(TAG_TIME_03, if (duration == 2) true else false, ResourceUtils.getString(R.string.tag_length_2_5), 0))
		itemSelectBeanTitleList.add(convertSelectBean(TAG_TIME_04, if (duration == 3) true else false, ResourceUtils.getString(R.string.tag_length_5_15), 0))
		selectTitle.dataList = itemSelectBeanTitleList

		//sort
		val selectSort = RespSelectBean()
		val itemSelectBeanSortList = ArrayList<ItemSelectBean>()
		selectSort.tagTotalName = ResourceUtils.getString(R.string.tag_complete)
		itemSelectBeanSortList.add(convertSelectBean(TAG_COMPLE_01, if (sort == -1) true else false, ResourceUtils.getString(R.string.tag_complete_sort), 1))
		itemSelectBeanSortList.add(convertSelectBean(TAG_COMPLE_02, if (sort == 1) true else false, ResourceUtils.getString(R.string.tag_complete_wel), 1))
		itemSelectBeanSortList.add(convertSelectBean(TAG_COMPLE_03, if (sort == 2) true else false, ResourceUtils.getString(R.string.tag_complete_zan), 1))
		itemSelectBeanSortList.add(convertSelectBean(TAG_COMPLE_04, if (sort == 3) true else false, ResourceUtils.getString(R.string.tag_complete_reply), 1))
		itemSelectBeanSortList.add(convertSelectBean(TAG_COMPLE_05, if (sort == 4) true else false, ResourceUtils.getString(R.string.tag_complete_sort_top), 1))
		itemSelectBeanSortList.add(convertSelectBean(TAG_COMPLE_06, if (sort == 5) true else false, ResourceUtils.getString(R.string.tag_complete_sort_down), 1))
		selectSort.dataList = itemSelectBeanSortList

		//dew
		val selectDew = RespSelectBean()
		val itemSelectBeanDewList = ArrayList<ItemSelectBean>()
		selectDew.tagTotalName = ResourceUtils.getString(R.string.tag_dew)
		itemSelectBeanDewList.add(convertSelectBean(TAG_DEW_01, if (toll == -1) true else false, ResourceUtils.getString(R.string.tag_dew_all), 2))
		itemSelectBeanDewList.add(convertSelectBean(TAG_DEW_02, if (toll == 1) true else false, ResourceUtils.getString(R.string.tag_dew_only_money), 2))
		itemSelectBeanDewList.add(convertSelectBean(TAG_DEW_03, if (toll == 2) true else false, ResourceUtils.getString(R.string.tag_dew_only_free), 2))
		selectDew.dataList = itemSelectBeanDewList

		//shijian
		val selectShijian = RespSelectBean()
		val itemSelectBeanShijianList = ArrayList<ItemSelectBean>()
		selectShijian.tagTotalName = ResourceUtils.getString(R.string.shijian)
		itemSelectBeanShijianList.add(convertSelectBean(TAG_SHIJIAN_01, if (shijian == -1) true else false, ResourceUtils.getString(R.string.buxianshijian), 3))
		itemSelectBeanShijianList.add(convertSelectBean(TAG_SHIJIAN_02, if (shijian == 1) true else false, ResourceUtils.getString(R.string.yizhounei), 3))
		itemSelectBeanShijianList.add(convertSelectBean(TAG_SHIJIAN_03, if (shijian == 2) true else false, ResourceUtils.getString(R.string.yiyuenei), 3))
		itemSelectBeanShijianList.add(convertSelectBean(TAG_SHIJIAN_04, if (shijian == 3) true else false, ResourceUtils.getString(R.string.sanyuenei), 3))
		itemSelectBeanShijianList.add(convertSelectBean(TAG_SHIJIAN_05, if (shijian == 4) true else false, ResourceUtils.getString(R.string.yiniannei), 3))
		selectShijian.dataList = itemSelectBeanShijianList

		// The order must match group indices 0 to 3, since startSelectId uses tagTotalId both as
		// list position and, through chooseSelect, as group selector.
		selectBeanList.add(selectTitle)
		selectBeanList.add(selectSort)
		selectBeanList.add(selectDew)
		selectBeanList.add(selectShijian)
		// Kept so startSelectId can re-mark options in place.
		selectedList = selectBeanList
		view.loadDataComplete(selectBeanList as MutableList<Any>)
	}

	/**
	 * Inverts the storing in getSelectBean: 1003 gives 1003 - 1000 - 1 = 2, and the first option
	 * 1000 gives -1.
	 */
	override val duartion: Int get() {
		return mSelectLength - TAG_TIME_01 - 1
	}

	override val sort: Int get() {
		return mSelectComplete - TAG_COMPLE_01 - 1
	}

	override val toll: Int get() {
		return mSelectDew - TAG_DEW_01 - 1
	}

	override fun getshijian(): Int {
		return mSelectShijian - TAG_SHIJIAN_01 - 1
	}

	/**
	 * Turns a group's stored option id into its position in the group list: the base id is 0 and
	 * base + k with k of 2 or more is k - 1, so 1003 gives 2. Group indices outside 0 to 3 give 0.
	 */
	private fun getOldSelectIndex(selectTotalIndex: Int): Int = when (selectTotalIndex) {
		0 -> {
			if (mSelectLength > TAG_TIME_01) {
				mSelectLength - TAG_TIME_01 - 1
			} else {
				mSelectLength - TAG_TIME_01
			}
		}
		1 -> {
			if (mSelectComplete > TAG_COMPLE_01) {
				mSelectComplete - TAG_COMPLE_01 - 1
			} else {
				mSelectComplete - TAG_COMPLE_01
			}
		}
		2 -> {
			if (mSelectDew > TAG_DEW_01) {
				mSelectDew - TAG_DEW_01 - 1
			} else {
				mSelectDew - TAG_DEW_01
			}
		}
		3 -> {
			if (mSelectShijian > TAG_SHIJIAN_01) {
				mSelectShijian - TAG_SHIJIAN_01 - 1
			} else {
				mSelectShijian - TAG_SHIJIAN_01
			}
		}
		else -> 0
	}

	/**
	 * Called with an option id and its group index; group id ranges do not overlap.
	 */
	override fun startSelectId(selectId: Int, tagTotalId: Int) {
		this.selectTotalIndex = tagTotalId
		// ignore a click on the option that is already selected in any group
		if (selectId != mSelectComplete && selectId != mSelectLength && selectId != mSelectDew
				&& selectId != mSelectShijian) {
			selectedList?.apply {
				val indices = get(tagTotalId)?.dataList?.indices
				// Marks the clicked option and clears every other option of that group, recording
				// the clicked position in selectIndex.
				for (i in indices!!) {
					if (get(tagTotalId)?.dataList?.get(i)?.tagId ?: 0 == selectId) {
						this@FragmentSelectPresenter.selectIndex = i
						get(tagTotalId)?.dataList?.get(i)?.tagIsSelect = true
					} else {
						get(tagTotalId)?.dataList?.get(i)?.tagIsSelect = false
					}
				}
			}
			// getOldSelectIndex still reads the previous id here because chooseSelect stores the
			// new one only afterwards; swapping the two calls would pass the new position as the
			// old one.
			view.loadSelectComplete(selectedList as MutableList<Any>, getOldSelectIndex(this.selectTotalIndex), this.selectIndex, this.selectTotalIndex)
			chooseSelect(selectId, tagTotalId)
		}
	}

	/**
	 * Builds one option entry: tag is the option id and tagTotalId the group index.
	 */
	private fun convertSelectBean(tag: Int, isSelect: Boolean = false, tagName: String, tagTotalId: Int): ItemSelectBean {
		return ItemSelectBean().apply {
			tagId = tag
			this.tagTotalId = tagTotalId
			tagIsSelect = isSelect
			this.tagName = tagName
		}
	}

	/**
	 * Stores the chosen id in its group's field; any other group index leaves all fields
	 * unchanged.
	 */
	private fun chooseSelect(selectId: Int, tagTotalId: Int) {
		when (tagTotalId) {
			0 -> mSelectLength = selectId
			1 -> mSelectComplete = selectId
			2 -> mSelectDew = selectId
			3 -> mSelectShijian = selectId
		}
	}

	companion object {
		/**
		 * Group indices 0 to 3 for length, sort, dew and shijian; the when branches elsewhere use
		 * the same numbers as literals.
		 */
		const val TAG_TIME = 0
		/**
		 * Each group's first option id is a round base and its other options start at base + 2, so
		 * choice n maps to base + n + 1 and base + 1 is never used.
		 */
		const val TAG_TIME_01 = 1000
		const val TAG_TIME_02 = 1002
		const val TAG_TIME_03 = 1003
		const val TAG_TIME_04 = 1004

		const val TAG_COMPLETE = 1
		const val TAG_COMPLE_01 = 2000
		const val TAG_COMPLE_02 = 2002
		const val TAG_COMPLE_03 = 2003
		const val TAG_COMPLE_04 = 2004
		const val TAG_COMPLE_05 = 2005
		const val TAG_COMPLE_06 = 2006

		const val TAG_DEW = 2
		const val TAG_DEW_01 = 3000
		const val TAG_DEW_02 = 3002
		const val TAG_DEW_03 = 3003

		const val TAG_SHIJIAN = 3
		const val TAG_SHIJIAN_01 = 4000
		const val TAG_SHIJIAN_02 = 4002
		const val TAG_SHIJIAN_03 = 4003
		const val TAG_SHIJIAN_04 = 4004
		const val TAG_SHIJIAN_05 = 4005
	}

}
