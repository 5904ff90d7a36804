/*
 * A row item for a wheel picker that inflates a price layout into itself and implements
 * IWheelItem. Callers fill it with setPriceText, and the two IWheelItem callbacks switch the price
 * text between the selected and unselected colours. Every method looks up its child views by id on
 * each call, so both constructors must inflate the layout first.
 */
package com.live.naicha.ui.widget.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ixtevo.lib.ui.widget.IWheelItem
import com.live.naicha.R
import com.ixnetor.common.util.ResourceUtils

// 声明一个名为 "ItemView" 的 Kotlin 类，它继承自 FrameLayout，并实现了 IWheelItem 接口
class ItemView : FrameLayout, IWheelItem {
    /**
     * The layout is attached to this FrameLayout, so tv_call_price and iv_price_lock become its
     * direct children. Without this, the later findViewById calls would find nothing.
     */
    constructor(context: Context) : super(context) {
        // 从布局资源文件中加载视图，将其添加到当前的 FrameLayout 容器中
        LayoutInflater.from(context).inflate(R.layout.item_video_or_voice_call, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // 同样从布局资源文件中加载视图，以支持带有属性的构造方法
        LayoutInflater.from(context).inflate(R.layout.item_video_or_voice_call, this, true)
    }

    // 设置价格文本以及是否显示价格锁定图标
    fun setPriceText(text: String, isLock: Boolean) {
        // 找到并设置价格文本
        findViewById<TextView>(R.id.tv_call_price).text = text
        // 根据 isLock 参数设置价格锁定图标的可见性
        findViewById<View>(R.id.iv_price_lock).visibility = if (isLock) View.VISIBLE else View.GONE
    }

    // 当该项被选中时调用
    override fun onItemSelected() {
        // 设置选中状态下价格文本的颜色为指定的 black1 颜色
        findViewById<TextView>(R.id.tv_call_price).setTextColor(ResourceUtils.getColor(R.color.black1))
    }

    // 当该项未被选中时调用
    override fun onItemUnselected() {
        // 设置未选中状态下价格文本的颜色为指定的 wheel_unselect_color 颜色
        findViewById<TextView>(R.id.tv_call_price).setTextColor(ResourceUtils.getColor(R.color.wheel_unselect_color))
    }
}
