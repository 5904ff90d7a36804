/*
 * Infers soft-keyboard visibility from changes in the host ViewGroup's size and passes the result
 * on to a PanelLayout, the listeners, KeyboardUtil and the event bus. The owning view must forward
 * its layout, measure and detach callbacks. onLayoutCallSuperFirst compares each layout bottom
 * with the largest bottom seen so far to decide whether the keyboard is showing. onGlobalLayout
 * stores height jumps as the keyboard height. onMeasureCallSuperAtLast tells the panel to hide or
 * show.
 */
package com.common.keyboard

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.common.event.bus.EventBus
import com.ixtevo.utils.ScreenUtils

class KeyboardSwitchHelper2(host: ViewGroup) : ViewTreeObserver.OnGlobalLayoutListener {

    var onKeyboardSwitchListener: KeyboardListener? = null
    /**
     * When this is non-null it receives every switch, and onKeyboardSwitchListener is skipped.
     */
    var interceptKeyboardListener: KeyboardListener? = null

    private var mOldHeight = -1
    private var mIsKeyboardShowing = false
    private var host: ViewGroup = host

    /**
     * Kept when the status_bar_height resource is not found. Bottom changes of exactly this size
     * are ignored.
     */
    private var mStatusBarHeight = 50
    private var mAlreadyGetStatusBarHeight = false

    private var bottomStatusBarHeight = 115
    /**
     * oldB skips repeated layout bottoms. maxBottom is the bottom taken to mean the keyboard is
     * hidden, and 0 means unknown.
     */
    private var oldB = -1
    private var maxBottom = 0
    private var screenHeight = 0

    init {
        host.viewTreeObserver.addOnGlobalLayoutListener(this)
        if (!mAlreadyGetStatusBarHeight) {
            val identifier: Int = host.resources.getIdentifier("status_bar_height", "dimen", "android")
            // An identifier of 0 means the resource was not found.
            if (identifier > 0) {
                mStatusBarHeight = host.resources.getDimensionPixelSize(identifier)
                mAlreadyGetStatusBarHeight = true
            }
        }
        bottomStatusBarHeight = ScreenUtils.getBottomStatusHeight(host.context)
    }

    private fun onKeyboardShowing(active: Boolean) {
        mIsKeyboardShowing = active
        getPanelLayout(host)?.setIsKeyboardShowing(active)
        KeyboardUtil.setKeybordShowing(mIsKeyboardShowing)
        if (interceptKeyboardListener != null)
            interceptKeyboardListener?.onKeyboardSwitch(active)
        else
            onKeyboardSwitchListener?.onKeyboardSwitch(active)
        EventBus.get().post(KeyboardEvent(active))
    }

    /**
     * For example, with maxBottom 2000, a bottom of 1200 reports showing and a bottom of 2000
     * reports hidden.
     */
    fun onLayoutCallSuperFirst(b: Int) {
        // 判断是否是解锁屏幕或者暗屏,布局高度变换避免引起键盘监听回调
        if (Math.abs(maxBottom - b) == mStatusBarHeight) return
        if (oldB == b) return
        // Fetched lazily because a detach resets it to 0.
        if (mBottomStatusHeight == 0) {
            mBottomStatusHeight = ScreenUtils.getBottomStatusHeight(host.context)
        }
        // On the first layout no callback fires; only oldB and maxBottom are seeded.
        if (maxBottom != 0) {
            if (b >= maxBottom) {
                // 隐藏键盘
                onKeyboardShowing(false)
            } else {
                // 由两种状态引起的boom变化会影响到isShowing状态的变化, 需要过滤开, 一种由底部小白条影响的, 一种是有无底部tab影响的, 后者需要注意场景
                if (mBottomStatusHeight == 0 || Math.abs(maxBottom - b) != mBottomStatusHeight) {
                    // A shrink of exactly the bottom bar height is not treated as a keyboard.
                    onKeyboardShowing(true)
                }
            }
        }
        oldB = b
        // maxBottom rises to a higher bottom or drops by exactly the bottom bar height. Either
        // move counts only if it exceeds the status height plus 10. With a status height of 80 and
        // a bar of 130, a drop from 2000 to 1870 applies.
        if (maxBottom < b || (mBottomStatusHeight != 0 && (maxBottom - b == mBottomStatusHeight))) {
            if (Math.abs(maxBottom - b) > ScreenUtils.getStatusHeight(host.context) + 10) {
                maxBottom = b
            }
        }
    }
    private var mBottomStatusHeight: Int = 0
    private var mLastHeight: Int = 0
    override fun onGlobalLayout() {
        val rootViewHeight = host.height
        if (screenHeight == 0) screenHeight = rootViewHeight
        // The first non-zero height becomes the baseline and nothing is saved.
        if (0 == mLastHeight) {
            mLastHeight = rootViewHeight
            return
        }

        if (mLastHeight == rootViewHeight) {
            return
        }

        // Showing and hiding give the same value, so 2000 to 1200 and back both save 800.
        val keyboardHeight = Math.abs(mLastHeight - rootViewHeight)
        mLastHeight = rootViewHeight

        if (KeyboardUtil.saveKeyboardHeight(host.context, keyboardHeight)) {
            getPanelLayout(host)?.run{
                // The panel is refreshed only if its height differs from the valid panel height.
                if (height != KeyboardUtil.getValidPanelHeight(host.context)) {
                    refreshHeight()
                }
            }
        }
    }

    /**
     * Clears tracking so the next attach rebuilds its baselines. The cached panel and the
     * listeners are kept.
     */
    fun onDetachedFromWindowCallSuperFirst() {
        mOldHeight = -1
        mIsKeyboardShowing = false
        maxBottom = 0
        oldB = -1
        mLastHeight = 0
        mBottomStatusHeight = 0
    }

    private var mPanelLayout: PanelLayout? = null
    /**
     * Depth-first search for the first PanelLayout, cached once found. A null result is not
     * cached, so the search repeats.
     */
    private fun getPanelLayout(view: View?): PanelLayout? {
        if (mPanelLayout != null) {
            return mPanelLayout
        }

        if (view is PanelLayout) {
            mPanelLayout = view
            return mPanelLayout
        } else if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val panelLayout = getPanelLayout(view.getChildAt(i))
                if (panelLayout != null) {
                    mPanelLayout = panelLayout
                    return mPanelLayout
                }
            }
        }
        return null
    }

    /**
     * 键盘收起时需要去除键盘高度
     * */
    fun onMeasureCallSuperAtLast(heightMeasureSpec: Int) {
        val rootViewHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        if (rootViewHeight < 0) {
            return
        }
        // The first measure only records the baseline height.
        if (mOldHeight < 0) {
            mOldHeight = rootViewHeight
            return
        }
        val heightDiff = mOldHeight - rootViewHeight

        // 高度不变时直接返回
        if (heightDiff == 0) {
            return
        }

        // 由于布局中第一次出现实题小白条的问题, 会有以下神奇的两个数值出来...
        if (heightDiff == -mStatusBarHeight) {
            return
        }

        if (heightDiff == -bottomStatusBarHeight) {
            return
        }

        // The baseline is updated before the panel lookup, so it moves even when no panel exists.
        mOldHeight = rootViewHeight
        val panelLayout = getPanelLayout(host) ?: return

        // A shrink, such as 2000 to 1200, hides the panel. Growth shows it only while the keyboard
        // is flagged as showing.
        if (heightDiff > 0) {
            panelLayout.setIsHide(true)
        } else if (mIsKeyboardShowing) {
            panelLayout.setIsShow(true)
        }
    }
}
