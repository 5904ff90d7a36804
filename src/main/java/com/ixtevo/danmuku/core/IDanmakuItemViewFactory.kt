/*
 * Builds an item view for a danmaku type inside a given DanmakuView, or returns null.
 */
package com.ixtevo.danmuku.core

import com.ixtevo.danmaku.widget.DanmakuView
import com.ixtevo.danmaku.widget.IDanmakuItemView

interface IDanmakuItemViewFactory {
    fun create(danmakuType: Int, danmakuView: DanmakuView): IDanmakuItemView?
}
