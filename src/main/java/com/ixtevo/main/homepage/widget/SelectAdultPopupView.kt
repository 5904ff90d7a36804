/*
 * A popup frame with two mutually exclusive content options; it keeps the pending choice in
 * isCheckMode and reports it to the HomepageContract.View only on confirm. The constructor
 * inflates the data-bound layout with this as its view variable, then preselects an option from
 * TalkingDataHelper's check state. closeDialog only dismisses and does not report the choice.
 */
package com.ixtevo.main.homepage.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.ixtevo.analytics.talkingdata.TalkingDataHelper
import com.ixtevo.main.R
import com.ixtevo.main.databinding.DialogSelectAdultBinding
import com.ixtevo.main.homepage.contract.HomepageContract
import com.ixnetor.common.util.ResourceUtils

class SelectAdultPopupView : FrameLayout {
    private val binding: DialogSelectAdultBinding by lazy { DataBindingUtil.inflate<DialogSelectAdultBinding>(LayoutInflater.from(context), R.layout.dialog_select_adult, this, true) }
    val view :HomepageContract.View
    /**
     * True while allYanzhiSelect is highlighted; both select methods set this flag and the two
     * isSelected states together, so they stay in step.
     */
    private var isCheckMode = false
    constructor(view: HomepageContract.View, context: Context) : super(context){
        this.view=view
        binding.view=this
        binding.allContentSelect.isSelected=false
        binding.root.background = ResourceUtils.getDrawable(R.color.transparent)
        selectDefault()
    }


    fun closeDialog(){
        view.dissmissAdultPopupView()
    }

    fun selectAllContent(){
        isCheckMode=false
        binding.allContentSelect.isSelected=true
        binding.allYanzhiSelect.isSelected=false
    }

    fun selectYanZhiContent(){
        isCheckMode=true
        binding.allContentSelect.isSelected=false
        binding.allYanzhiSelect.isSelected=true
    }

    fun selectDefault(){
        if(TalkingDataHelper.getINSTANCE().isCheckState()){
            selectYanZhiContent()
        }else{
           selectAllContent()
        }
    }

    /**
     * Dismisses first, then hands over the pending mode.
     */
    fun onConfirm(){
        view.dissmissAdultPopupView()
        view.refreshHomeLiveWhenCheckAdult(isCheckMode)
    }
}
