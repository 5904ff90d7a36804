/*
 * Holds home-screen state as MutableLiveData fields shared by whoever holds this ViewModel
 * instance; no logic runs here, so screens read and write the values directly.
 */
package com.ixnetor.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixnetor.common.ui.widget.RespHomeTicketStatus

class MainHomeViewModel : ViewModel() {
    val language: MutableLiveData<Int> = MutableLiveData(-1)

    //主页viewpage 当前页的标记
    val currentItem: MutableLiveData<Int> = MutableLiveData(-1)

    //喜欢的标记
    val like: MutableLiveData<Int> = MutableLiveData(-1)

    //home 页面lable展示的标记
    val isHomeLableExpand: MutableLiveData<Boolean> = MutableLiveData(false)

    val updateHomeDynamicUnlock: MutableLiveData<String?> = MutableLiveData("")
    val isCheckAdult: MutableLiveData<Boolean?> = MutableLiveData(true)

    val isStartRunTicket: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Unlike the other fields this starts with no value, so observers are not called until a
     * status is set.
     */
    val respHomeTicketStatus: MutableLiveData<RespHomeTicketStatus?> = MutableLiveData()
    val needRefrashHome: MutableLiveData<Boolean> = MutableLiveData(false)
}
