/*
 * Fetches a singleton provider through SingletonServiceHelper, cast to the requested class.
 */
package com.ixnetor.common.helper

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 获取单例服务的路由
 */
object YzRouter {

    @Suppress("UNCHECKED_CAST")
    fun <T : IProvider> get(clazz: Class<T>): T = SingletonServiceHelper.getInstance().getSingleton(clazz) as T

}
