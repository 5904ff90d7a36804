/*
 * Forwards a value to a MutableLiveData using asynchronous postValue.
 */
package com.kelin.mvvmlight

import androidx.lifecycle.MutableLiveData

object LiveDataUtils {

    fun setLiveData(mutableLiveData: MutableLiveData<Any>, value: Any) {
        mutableLiveData.postValue(value)
    }

}
