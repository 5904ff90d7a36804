/*
 * Lets label headers pass refreshed label data back and request a reload.
 */
package com.ixtevo.main.homepage.fragment

import android.content.Context

import com.ixtevo.entity.main.list.RespHomepageLabel

interface ILabelView {
    fun onLabelViewRefresh(respHomepageLabel: RespHomepageLabel?)
    fun refreshLabel()
    fun getContext(): Context?
}
