/*
 * Supplies a Dialog base whose onCreate calls the setContentView() hook and then, if
 * fullScreenDialog() returns true, pins the window to the bottom at screen width. Buttons wired
 * through setClickButtonContent run their handler and then dismiss while clickDismiss is true.
 * Every dismiss() call also notifies dismissCallback. Attached to a LifecycleOwner, a dialog
 * showing at ON_PAUSE is dismissed and then shown again at the next ON_RESUME.
 */
package com.ixtevo.lib.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.ixtevo.lib.ui.R
import com.ixtevo.lib.ui.widget.FireflyButton

open class BaseFireflyDialog(context: Context, theme: Int = R.style.themeFireflyDialog_ltr) :
    Dialog(context, theme), LifecycleObserver, YzDialogInterface {

    /**
     * Kept apart from Dialog's own dismiss listener and invoked by the overridden dismiss() right
     * after super.dismiss(), including dismissals caused by onOwnerPause.
     */
    var dismissCallback: DialogInterface.OnDismissListener? = null

    private var dismissFromHidden: Boolean = false

    override fun setDismissFromHidden(dismissFromHidden: Boolean) {
        this.dismissFromHidden = dismissFromHidden
    }

    override fun getDismissFromHidden() = dismissFromHidden

    //dialog视图是否被创建
    var viewCreated: Boolean = false

    //是否点击按钮自动dismiss弹窗
    var clickDismiss: Boolean = true

    protected fun autoDismiss() {
        if (clickDismiss) {
            dismiss()
        }
    }

    fun setOnDismissListener2(dismissListener: DialogInterface.OnDismissListener?) {
        this.dismissCallback = dismissListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView()
        viewCreated = true
        // fullScreenDialog() is read only here, after the content hook, so overriding it to true
        // makes fitWidth bottom-align the window at screen width.
        if (fullScreenDialog()) fitWidth()
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewCreated = false
    }

    /**
     * gravity 参考 [WindowManager.LayoutParams.gravity]
     * sizeType看后边的常量
     */
    protected open fun setDialogSize(gravity: Int = Gravity.BOTTOM, sizeType: Int = sizeTypeFullWidth) {
        window?.let {
            val params = it.attributes
            params.gravity = gravity
            // sizeType 1 sets only the width to the screen width, 2 also sets the height to
            // MATCH_PARENT, and any other value changes gravity alone.
            if (sizeTypeFullWidth == sizeType || sizeTypeFullScreen == sizeType)
                params.width = CustomDialog.getScreenWidth(context)
            if (sizeTypeFullScreen == sizeType)
                params.height = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    protected
    val sizeTypeFullWidth = 1

    protected
    val sizeTypeFullScreen = 2

    override fun dismiss() {
        super.dismiss()
        dismissCallback?.onDismiss(this)
    }

    protected fun fitWidth() {
        window?.let {
            val params = it.attributes
            params.gravity = Gravity.BOTTOM
            params.width = CustomDialog.getScreenWidth(context)
        }
    }

    protected fun setClickButtonContent(
        fireflyButton: FireflyButton,
        viewOnClick: ((v: View) -> Unit)?,
        buttonText: (FireflyButton) -> String
    ) {
        fireflyButton.setOnClickListener {
            viewOnClick?.invoke(it)
            autoDismiss()
        }
        // The label is computed once, when the button is wired, by passing the button itself to
        // buttonText.
        fireflyButton.text = buttonText.invoke(fireflyButton)
    }

    /**
     * The extension receiver becomes the first JVM parameter, so without a distinct JVM name this
     * would clash with the three-argument overload above.
     */
    @JvmName("setClickButtonContentOf")
    protected fun FireflyButton.setClickButtonContent(
        viewOnClick: ((v: View) -> Unit)?,
        buttonText: (FireflyButton) -> String
    ) = setClickButtonContent(this, viewOnClick, buttonText)

    protected open fun setContentView() {

    }

    open fun fullScreenDialog() = false

    //页面暂停时自动dismiss正在显示的dialog，页面恢复时自动重新显示
    fun attachLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    private var dismissByLifecycle = false

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onOwnerResume() {
        // Example: showing at pause sets the flag and dismisses; the next resume shows it again
        // and clears the flag, so a later resume without a pause does nothing.
        if (dismissByLifecycle) {
            show()
            dismissByLifecycle = false
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onOwnerPause() {
        if (isShowing) {
            dismissByLifecycle = true
            dismiss()
        }
    }
}
