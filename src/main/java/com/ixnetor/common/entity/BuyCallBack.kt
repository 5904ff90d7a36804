/*
 * Callback pair reporting only whether a purchase succeeded or failed.
 */
package com.ixnetor.common.entity

interface BuyCallBack {

    /**
     * 购买成功了
     * */
    fun onSuccess()

    /**
     * 购买失败了
     * */
    fun onFailed()
}
