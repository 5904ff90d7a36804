/*
 * Lets XML attach click listeners to a YZTitleBar's left and right views.
 */
package com.ixnetor.common.ui.bindingadapter

import android.view.View
import androidx.databinding.BindingAdapter
import com.ixnetor.common.ui.widget.YZTitleBar

object TitleBarBindingAdapter {
    @BindingAdapter(
        value = ["titleLeftClick"], requireAll = false
    )
    @JvmStatic
    fun leftClick(yzTitleBar: YZTitleBar, onClickListener: View.OnClickListener?) {
        // If leftView is null the listener is silently dropped; a null listener removes the
        // existing click handler.
        yzTitleBar.leftView?.setOnClickListener(onClickListener)
    }

    @BindingAdapter(
        value = ["titleRightClick"], requireAll = false
    )
    @JvmStatic
    fun leftRight(yzTitleBar: YZTitleBar, onClickListener: View.OnClickListener?) {
        yzTitleBar.rightView?.setOnClickListener(onClickListener)
    }

}
