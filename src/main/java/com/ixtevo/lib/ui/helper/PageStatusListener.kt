/*
 * Abstract holder for page status hooks, whose onInit and onDataEmpty bodies are empty.
 */
package com.ixtevo.lib.ui.helper

/**
 * 对页面状态的监听，在这些状态下弹出不同的 View
 * */
abstract class PageStatusListener {
    /**
     * 正在成功添加数据之后的观察回调中使用这个方法
     * */
    fun onInit() {

    }


    fun onDataEmpty() {

    }
}
