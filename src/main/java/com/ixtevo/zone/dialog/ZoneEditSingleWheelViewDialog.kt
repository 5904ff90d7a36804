/*
 * Shows a one-column wheel picker for height, weight or education and hands the chosen entry back
 * through selectCallBack. wheelType is fixed at construction and picks both the option list and
 * the adapter's display type. setCurrentEditHeight must run before initView, because initView
 * reads currentSelect only once, to place the wheel's starting row. Confirm reads the wheel's
 * current position, passes that entry to the callback and closes the dialog through baseView;
 * cancel just closes it.
 */
package com.ixtevo.zone.dialog

import android.content.Context
import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.ixtevo.constants.DialogID
import com.ixtevo.lib.ui.widget.FireflyWheelView
import com.ixtevo.widget.CustomDialog
import com.ixtevo.zone.R
import com.ixtevo.zone.adapter.SingleWheelAdapter
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.ui.widget.YzTextView

/**
 * Description: 资料 - 身高、体重、学历单项滚轮选择弹窗
 */

class ZoneEditSingleWheelViewDialog(
    val baseView: BaseView,
    private val wheelType: Int,
    context: Context
) :
    CustomDialog<ViewDataBinding>(R.layout.dialog_zone_edit_height, context) {

    //当前选中的值
    private var currentSelect: String? = null
    /**
     * Built on first use. Any wheelType other than the three constants yields an empty list, and
     * the confirm guard below relies on that.
     */
    private val dataList: ArrayList<String> by lazy {
        when (wheelType) {
            wheelTypeHeight -> ZoneEditDataListUtil.getHeightList()
            wheelTypeWeight -> ZoneEditDataListUtil.getWeightList()
            wheelTypeEducation -> ZoneEditDataListUtil.getEducationList()
            else -> ArrayList()
        }
    }

    /**
     * Receives the selected entry's text for every wheel type, not only height.
     */
    var selectCallBack: ((height: String) -> Unit)? = null

    private val heightWheelAdapter: SingleWheelAdapter by lazy {
        SingleWheelAdapter()
    }

    companion object {
        const val wheelTypeHeight = 1
        const val wheelTypeWeight = 2
        const val wheelTypeEducation = 3

        const val defaultNoSelect = "-"
        const val defaultHeight = "168"
        const val defaultWeight = "50"

    }

    override fun initView() {
        heightWheelAdapter.setData(dataList)
        // 适配器的显示类型：身高 3、体重 4、学历 5
        when (wheelType) {
            wheelTypeHeight -> heightWheelAdapter.setType(3)
            wheelTypeWeight -> heightWheelAdapter.setType(4)
            wheelTypeEducation -> heightWheelAdapter.setType(5)
        }
        findViewById<FireflyWheelView>(R.id.wl_single).adapter = heightWheelAdapter
        // indexOf yields -1 when currentSelect is still null or holds text not found in dataList.
        findViewById<FireflyWheelView>(R.id.wl_single).setDefaultSelection(
        	dataList.indexOf(currentSelect))

        findViewById<YzTextView>(R.id.tv_cancel).setOnClickListener {
            baseView.cancelDialog(DialogID.ZONE_EDIT_SINGLE_WHEEL_DIALOG)
        }
        findViewById<YzTextView>(R.id.tv_confirm).setOnClickListener {
            // Skipping the empty case avoids indexing an empty list when wheelType matched none of
            // the constants; the dialog still closes either way.
            if (dataList.isNotEmpty()) {
                selectCallBack?.invoke(
                    dataList[(findViewById<FireflyWheelView>(R.id.wl_single)).getCurrentSelectPosition()])
            }
            baseView.cancelDialog(DialogID.ZONE_EDIT_SINGLE_WHEEL_DIALOG)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
    }

    /**
     * 设置当前的数据
     */
    fun setCurrentEditHeight(content: String) {
        // Any text other than "-" is kept as it is, e.g. "175". "-" falls back by type: height to
        // "168", weight to "50", education to the first list entry, and any other type stays "-".
        currentSelect = when {
            content != defaultNoSelect -> {
                content
            }

         else -> {
            when (wheelType) {
                wheelTypeHeight -> defaultHeight
                wheelTypeWeight -> defaultWeight
                wheelTypeEducation -> if (dataList.isNotEmpty()) dataList[0] else defaultNoSelect
                else -> defaultNoSelect
            }
         }
        }
    }

}
