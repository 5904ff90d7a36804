/*
 * Renders one system-wide danmaku as a single rich text line with an optional jump icon; it has no
 * avatar, nickname or rich-level badge. Its width comes only from the measured text. Its duration
 * is based on the screen width rather than danmakuView, and the animation is the base class's
 * horizontal translation. Binding a TextRoomMessage refills the text and re-evaluates the jump
 * icon.
 */
package com.live.naicha.ui.biz.live.widget.danmaku

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.ixtevo.danmaku.widget.IDanmakuItemView
import com.ixtevo.danmuku.core.IDanmakuMessage
import com.ixtevo.utils.DensityUtil
import com.ixtevo.utils.ScreenUtils
import com.live.naicha.R
import com.live.naicha.entity.im.room.msg.TextRoomMessage
import com.live.naicha.helper.SpanTextHelper2
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.ui.widget.YzTextView

class DanmakuSystemGlobalItemView : AbstractDanmakuItemView, IDanmakuItemView {

    var danmuGoCallBack: ((TextRoomMessage) -> Unit)? = null

    var baseView: BaseView? = null
    /**
     * This field is nullable, but onDanmakuMessageInit dereferences it with !!, so it must not be
     * null when a message is bound.
     */
    var isAnchor: Boolean? = false

    /**
     * This is the layout-inflation constructor; it leaves baseView null and isAnchor false.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_danmaku_system, this)
        initContentTextView(
            findViewById<YzTextView>(R.id.tv_danmaku_msg)
        )
    }

    /**
     * DanmakuItemViewFactory uses this constructor for SYSTEM_GLOBAL items.
     */
    constructor(context: Context, baseView: BaseView, isAnchor: Boolean) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_danmaku_system, this)
        initContentTextView(
            findViewById<YzTextView>(R.id.tv_danmaku_msg)
        )
        this.baseView = baseView
        this.isAnchor = isAnchor
    }

    override fun createAnimator(
        onAnimationStartAction: () -> Unit,
        onAnimationEndAction: () -> Unit
    ): Animator {

        return createTranXDanmakuAnimation(onAnimationStartAction, onAnimationEndAction)
    }

    // travel distance at 160 px per second, in milliseconds
    override val duration: Long get() {
        // The distance is the screen width plus the text width. For example, (1080 + 520) * 1000 /
        // 160 = 10000 ms. The text is measured when this is read, so a message should already be
        // bound.
        return (ScreenUtils.getScreenWidth(BaseApplication.getAppContext()).toLong() +
                findViewById<YzTextView>(R.id.tv_danmaku_msg).paint.measureText(
                    findViewById<YzTextView>(R.id.tv_danmaku_msg).text,
                    0,
                    findViewById<YzTextView>(R.id.tv_danmaku_msg).text.length
                ).toLong()) * 1000 / 160
    }

    /**
     * Any input that is not a TextRoomMessage, including null, is ignored.
     */
    override fun onDanmakuMessageInit(danmakuMessage: IDanmakuMessage?) {
        if (danmakuMessage is TextRoomMessage) {
            // This passes variant 1, where the global item passes 0.
            findViewById<YzTextView>(R.id.tv_danmaku_msg).setText(
                SpanTextHelper2.getDanmuContentSpanned(
                    findViewById<YzTextView>(R.id.tv_danmaku_msg),
                    1,
                    danmakuMessage,
                    null
                )
            )
            // The visibility rule matches the global item: the icon is hidden for the anchor, for
            // non-jump messages, and when fromRoom equals toUid.
            findViewById<ImageView>(R.id.iv_danmu_go).visibility =
                if (danmakuMessage.isJump == TextRoomMessage.DANMAKU_JUMP_TYPE_YES) {
                    if (isAnchor!! || danmakuMessage.fromRoom == danmakuMessage.toUid) View.GONE else View.VISIBLE
                } else {
                    View.GONE
                }
            // The listener is re-set on each bind so it captures the current message; a null
            // callback makes a tap do nothing.
            findViewById<ImageView>(R.id.iv_danmu_go).setOnClickListener { v ->
                danmuGoCallBack?.invoke(danmakuMessage)
            }
        }

    }


    override val danmakuType: Int get() {
        return DanmakuItemViewFactory.DanmakuType.SYSTEM_GLOBAL.barrageType
    }

    /**
     * The width is the bare text width with no padding, unlike the global item, which adds 177dp.
     */
    override val danmakuWidth: Int get() {
        return getTextWidth(findViewById<YzTextView>(R.id.tv_danmaku_msg)).toInt()
    }

    /**
     * The height is a fixed 120dp, the same as the global item.
     */
    override val danmakuHeight: Int get() {
        return DensityUtil.dip2px(context, 120f)
    }

    /**
     * Row 0 starts at y 0; other rows keep the default position.
     */
    override fun getStartY(rowHeight: Int, rowIndex: Int, defaultY: Int): Int {
        return if (rowIndex == 0) 0 else defaultY
    }
}
