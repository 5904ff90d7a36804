/*
 * Holds the constructor's initial value so reset restores it synchronously and postReset restores
 * it asynchronously via postValue.
 */
package com.kelin.mvvmlight

import androidx.lifecycle.MutableLiveData

class InitMutableLiveData<T> constructor(val t: T?) : MutableLiveData<T>() {

    init {
        this.value = t
    }

    fun reset() {
        this.value = t
    }

    fun postReset() {
        this.postValue(t)
    }

    fun setValueAndPost(t: T) {
        this.value = t
        this.postValue(t)
    }



}
