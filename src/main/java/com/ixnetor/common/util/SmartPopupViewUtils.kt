/*
 * Wraps a given view in a SmartPopupWindow. Full screen uses MATCH_PARENT for both dimensions,
 * otherwise WRAP_CONTENT, and outside-touch dismissal is configurable.
 */
package com.ixnetor.common.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.gavin.com.smartpopupwindow.SmartPopupWindow

class SmartPopupViewUtils{

    fun createPopupView(activity: Activity, touchOutSizeDismiss: Boolean, isFullScreen: Boolean, mPopupView: View): SmartPopupWindow {
        // The same value sets both width and height, so the popup cannot mix a full width with a
        // wrapped height.
        val size = if (isFullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT

        return SmartPopupWindow.Builder.build(activity, mPopupView)
                .setOutsideTouchDismiss(touchOutSizeDismiss)
                .setSize(size,size)
                .createPopupWindow()

    }


}
