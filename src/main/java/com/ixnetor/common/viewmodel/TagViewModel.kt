/*
 * Keeps the home screen's filter choices as LiveData for observers sharing this ViewModel, with
 * every Int choice starting at -1.
 */
package com.ixnetor.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TagViewModel : ViewModel() {
    //home tag
    val tag: MutableLiveData<String> = MutableLiveData("")

    //home duration
    val duration = MutableLiveData(-1)

    //home toll
    val toll = MutableLiveData(-1)

    //  排序
    val sort = MutableLiveData(-1)
    val shijian = MutableLiveData(-1)
}
