/*
 * Feeds the home list container's language popup and label bar from its model. Language data is
 * handed over directly. Labels come from an HTTP request, and a successful result gets one extra
 * room entry appended before the label view sees it.
 */
package com.ixtevo.main.homepage.presenter

import android.os.Bundle
import com.ixtevo.entity.main.list.RespHomepageLabel
import com.ixtevo.entity.main.list.Room
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.main.R
import com.ixtevo.main.homepage.contract.HomePageListContainerContract
import com.ixtevo.main.homepage.fragment.ILabelView
import com.ixtevo.main.homepage.widget.HomeLanguagePopupView

class HomePageListContainerPresenter : HomePageListContainerContract.Presenter() {

    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)
    }

    override fun refreshLanguage(md5: String?, mHomeLanguageView: HomeLanguagePopupView?) {
        // The md5 argument is not used here; the popup receives whatever language data the model
        // holds at that moment.
        mHomeLanguageView?.setLanguageData(model.getRespHomeLanguage())
    }

    override fun refreshLabel(iLabelView: ILabelView) {
        model.requestLabel().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespHomepageLabel>() {
            @Suppress("HasPlatformType")
            override fun onSuccess(bean: RespHomepageLabel) {
                // Only a successful response reaches the label view; on failure the view is left
                // unchanged.
                if (bean.httpRequestSuccess()) {
                    addAllLabel(bean)
                    iLabelView.onLabelViewRefresh(bean)
                }
            }

            // Appends one extra room, with label id -1, room type 1001 and both face images set to
            // a URI built from the mipmap resource id. Nothing is added when roomList is null.
            private fun addAllLabel(bean: RespHomepageLabel) {
                Room().apply {
                    labelId = -1
                    roomType = 1001

                    face = "res://mipmap/" + R.mipmap.more_normal
                    faceDarkImg = "res://mipmap/" + R.mipmap.more_normal
                }.run {
                    bean.roomList?.add(this)
                }
            }

            override fun onFailed(e: Throwable?) {
                super.onFailed(e)
            }
        })
    }

}
