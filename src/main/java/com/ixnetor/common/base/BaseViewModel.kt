/*
 * ViewModel base holding an optional Application, stored by AndroidViewModel and returned by
 * getApplication cast to the caller's type, or null if none was stored.
 */
package com.ixnetor.common.base

import android.app.Application

import androidx.lifecycle.ViewModel

abstract class BaseViewModel    constructor(): ViewModel(){


    private var mApplication:Application? = null;

    public fun AndroidViewModel(application: Application) {
        mApplication = application;
    }

    fun <T : Application?> getApplication(): T? {
        return mApplication as T?
    }
}
