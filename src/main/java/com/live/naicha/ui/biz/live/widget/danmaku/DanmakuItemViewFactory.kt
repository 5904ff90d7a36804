/*
 * Turns a danmaku type code into the matching item view. It passes the room's BaseView, the anchor
 * flag and the jump callback to the global, system and normal items, and then attaches the
 * DanmakuView to each created item.
 */
package com.live.naicha.ui.biz.live.widget.danmaku

import com.ixtevo.danmaku.widget.DanmakuView
import com.ixtevo.danmaku.widget.IDanmakuItemView
import com.ixtevo.danmuku.core.IDanmakuItemViewFactory
import com.live.naicha.entity.im.room.msg.TextRoomMessage
import com.ixnetor.common.base.BaseView

class DanmakuItemViewFactory(
  private val baseView: BaseView, private val isAchor: Boolean,
) : IDanmakuItemViewFactory {

  /**
   * The callback is copied into each view when that view is created, so reassigning it later does
   * not change views that already exist.
   */
  var danmuGoCallback: ((TextRoomMessage) -> Unit)? = null

  override fun create(danmakuType: Int, danmakuView: DanmakuView): IDanmakuItemView? {
    var danmakuItemView: AbstractDanmakuItemView? = null
    // A code that matches no branch returns null.
    if (danmakuType == DanmakuType.GLOBAL.barrageType) {
      danmakuItemView =
        DanmakuGlobalItemView(danmakuView.context, baseView, isAchor).apply {
          danmuGoCallback = this@DanmakuItemViewFactory.danmuGoCallback
        }
    } else if (danmakuType == DanmakuType.SYSTEM_GLOBAL.barrageType) {
      danmakuItemView =
        DanmakuSystemGlobalItemView(danmakuView.context, baseView, isAchor).apply {
          danmuGoCallBack = this@DanmakuItemViewFactory.danmuGoCallback
        }
    } else if (danmakuType == DanmakuType.NORMAL.barrageType) {
        danmakuItemView =
            DanmakuEasyItemView(danmakuView.context, baseView, isAchor).apply {
                danmuGoCallBack = this@DanmakuItemViewFactory.danmuGoCallback
            }
    } else if (danmakuType == DanmakuType.FLUORESCENCE.barrageType) {
      // Fluorescence items get no BaseView, no anchor flag and no callback.
      danmakuItemView = DanmakuFluorescenceItemView(danmakuView.context)
    }
    danmakuItemView?.danmakuView = danmakuView
    return danmakuItemView
  }

  /**
   * GLOBAL's 103 is also the value passed to the nickname helper in DanmakuGlobalItemView.
   */
  enum class DanmakuType(val barrageType: Int) {
    NORMAL(101), GLOBAL(103), FLUORESCENCE(102),
    SYSTEM_GLOBAL(1)
  }
}
