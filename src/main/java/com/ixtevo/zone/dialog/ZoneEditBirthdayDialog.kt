/*
 * Asks the user for a birthday with three wheels (year, month, day) managed by a
 * DateChooserController and returns the chosen date as a string. setTime preselects a date; Save
 * closes the dialog and then passes the controller's date string to chooseCompleteCallBack, while
 * Cancel only closes it.
 */
package com.ixtevo.zone.dialog

import android.content.Context
import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.ixtevo.constants.DialogID
import com.ixtevo.widget.CustomDialog
import com.ixtevo.zone.R
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.ui.widget.YzTextView

/**
 *   生日修改弹框
 */
class ZoneEditBirthdayDialog(val baseView: BaseView, context: Context) :
    CustomDialog<ViewDataBinding>(R.layout.dialog_zone_edit_birthday, context) {

    private var year = 0
    private var month = 0
    private var day = 0

    /**
     * Lazy, so the wheel views are looked up on first use, which has to come after the dialog
     * layout exists.
     */
    private val dateChooserController: DateChooserController by lazy {
        DateChooserController(
            context = this.context,
            yearView = findViewById(R.id.wl_year),
            monthView = findViewById(R.id.wl_month),
            dayView = findViewById(R.id.wl_day)
        )
    }

    /**
     * Receives the date string from the controller when Save is pressed; nothing is returned on
     * Cancel.
     */
    var chooseCompleteCallBack: ((String) -> Unit)? = null

    override fun initView() {
        findViewById<YzTextView>(R.id.tv_cancel)
            .setOnClickListener {
                baseView.cancelDialog(DialogID.ZONE_EIDIT_BIRTHDAY_DIALOG)
            }
        findViewById<YzTextView>(R.id.tv_save)
            .setOnClickListener {
                baseView.cancelDialog(DialogID.ZONE_EIDIT_BIRTHDAY_DIALOG)
                // The callback runs after the close request, reading the value still held by the
                // controller.
                chooseCompleteCallBack?.invoke(dateChooserController.getDateString())
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
    }

    /**
     * 将时间设置给日期选择器
     */
    fun setTime(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
        // Any zero part leaves the wheels at their own default, so setTime(0, 0, 0) keeps the
        // stored fields at zero and skips the controller.
        if (year != 0 && month != 0 && day != 0) {
            dateChooserController.setTime(year, month, day)
        }
    }

}
