/*
 * BaseView extension that list fragments use for start-live and banner-click callbacks.
 */
package com.ixtevo.main.homepage.fragment

import com.ixtevo.entity.main.list.BannerData
import com.ixnetor.common.base.BaseView

interface IListFragmentCallback : BaseView {

    fun startLive()

    fun onBannerClick(banner: BannerData)
}
