/*
 * Renders one global danmaku item: it inflates the global layout, and when it is bound to a
 * TextRoomMessage it fills the avatar, nickname, content, jump icon and rich-level badge. The jump
 * icon passes the bound message to danmuGoCallback. The item reports its type, size, start row and
 * a scroll duration, and it builds a horizontal translation animator through the base class.
 * DanmakuItemViewFactory builds it and sets danmakuView, which must be in place before duration is
 * read because duration casts it to ViewGroup.
 */
package com.live.naicha.ui.biz.live.widget.danmaku

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ixtevo.danmaku.widget.IDanmakuItemView
import com.ixtevo.danmuku.core.IDanmakuMessage
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.widget.FrescoImageView
import com.ixtevo.image.widget.WebpAnimationView2
import com.ixtevo.utils.DensityUtil
import com.live.naicha.R
import com.live.naicha.entity.im.room.msg.TextRoomMessage
import com.live.naicha.helper.SpanTextHelper2
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.ui.widget.RichWidget
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.util.UiTool

class DanmakuGlobalItemView : AbstractDanmakuItemView, IDanmakuItemView {
    var listener: View.OnClickListener? = null

    /**
     * This field is nullable, but onDanmakuMessageInit dereferences it with !!, so it must never
     * be set to null.
     */
    var isanchor: Boolean? = false
    var baseView: BaseView? = null

    /**
     * This is the layout-inflation constructor; it leaves baseView null and isanchor false, so the
     * jump icon can still appear.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_danmaku_global, this)

        // The nickname and content views are handed to the base class before any message is bound.
        initContentTextView(
            findViewById<YzTextView>(R.id.tv_danmu_nickname),
            findViewById<YzTextView>(R.id.tv_danmu_content)
        )
    }

    /**
     * DanmakuItemViewFactory uses this constructor for GLOBAL items.
     */
    constructor(context: Context, baseView: BaseView, isAnchor: Boolean) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_danmaku_global, this)
        initContentTextView(
            findViewById<YzTextView>(R.id.tv_danmu_nickname),
            findViewById<YzTextView>(R.id.tv_danmu_content)
        )
        this.baseView = baseView
        this.isanchor = isAnchor
    }

    /**
     * The factory sets this right after construction; while it is null, tapping the jump icon does
     * nothing.
     */
    var danmuGoCallback: ((TextRoomMessage) -> Unit)? = null

    /**
     * Any message that is not a TextRoomMessage, including null, is ignored and leaves the views
     * as they are.
     */
    override fun onDanmakuMessageInit(danmakuMessage: IDanmakuMessage?) {
        if (danmakuMessage is TextRoomMessage) {
            FrescoImageLoader.showImageWithAttribute(
                findViewById<FrescoImageView>(R.id.iv_danmu_head),
                ResourceUrlGetter.getSrcPic(danmakuMessage.face)
            )

            // The value 103 equals DanmakuType.GLOBAL.barrageType.
            findViewById<YzTextView>(R.id.tv_danmu_nickname).setText(
                SpanTextHelper2.getDanmuNickNameSpanned(
                    findViewById<YzTextView>(R.id.tv_danmu_nickname),
                    danmakuMessage,
                    null,
                    103
                )
            )

            // This passes variant 0, where the system item passes 1.
            findViewById<YzTextView>(R.id.tv_danmu_content).setText(
                SpanTextHelper2.getDanmuContentSpanned(
                    findViewById<YzTextView>(R.id.tv_danmu_content),
                    0,
                    danmakuMessage,
                    null
                )
            )

            // The icon shows only when the message is jumpable, the viewer is not the anchor, and
            // fromRoom differs from toUid. For example, with isJump yes, isanchor false, fromRoom
            // 5 and toUid 7, the icon is VISIBLE.
            findViewById<ImageView>(R.id.iv_danmu_go).visibility =
                if (danmakuMessage.isJump == TextRoomMessage.DANMAKU_JUMP_TYPE_YES) {
                    if (isanchor!! || danmakuMessage.fromRoom == danmakuMessage.toUid) View.GONE else View.VISIBLE
                } else {
                    View.GONE
                }
            // The listener is replaced on every bind, so it always invokes the callback with the
            // message bound most recently.
            findViewById<ImageView>(R.id.iv_danmu_go).setOnClickListener { view ->
                danmuGoCallback?.invoke(danmakuMessage)
            }

            // Non-VIP senders always get richLevel 1, whatever their level.
            if (danmakuMessage.privilege.vip) {
                findViewById<RichWidget>(R.id.rich_anim).richLevel = danmakuMessage.level


            } else {
                findViewById<RichWidget>(R.id.rich_anim).richLevel = 1
            }

            // In right-to-left layouts the firefly, holder and end animation are mirrored; in
            // left-to-right layouts only the middle flash is mirrored.
            if (UiTool.isRTL(context)) {
                findViewById<WebpAnimationView2>(R.id.webp_danmu_firefly).rotationY = 180f
                findViewById<View>(R.id.view_quanzhai_holder).rotationY = 180f
                findViewById<WebpAnimationView2>(R.id.end_anim).rotationY = 180f
            } else {
                findViewById<WebpAnimationView2>(R.id.middle_flash).rotationY = 180f
            }
        }
    }

    override val danmakuType: Int get() {
        return DanmakuItemViewFactory.DanmakuType.GLOBAL.barrageType
    }

    override fun createAnimator(
        onAnimationStartAction: () -> Unit,
        onAnimationEndAction: () -> Unit
    ): Animator {
        return createTranXDanmakuAnimation(onAnimationStartAction, onAnimationEndAction)
    }

    // travel distance at 140 px per second, in milliseconds
    override val duration: Long get() {
        // The distance is the view width, plus the content text width, plus 400dp. For example,
        // 1080 + 500 + 1200 (400dp at density 3) = 2780 px, and 2780*1000/140 = 19857 ms.
        return ((danmakuView as ViewGroup).width.toLong() +
                findViewById<YzTextView>(R.id.tv_danmu_content).paint.measureText(
                    findViewById<YzTextView>(R.id.tv_danmu_content).text,
                    0,
                    findViewById<YzTextView>(R.id.tv_danmu_content).text.length
                ).toLong() + DensityUtil.dip2px(context, (400).toFloat()))*1000/140
    }


    /**
     * The width is the wider of the two texts plus 177dp of fixed chrome. For example, 300 px of
     * text at density 2 gives 300 + 220 + 134 = 654 px.
     */
    override val danmakuWidth: Int get() {
        return getTextWidth(findViewById<YzTextView>(R.id.tv_danmu_nickname)).coerceAtLeast(
            getTextWidth(
                findViewById<YzTextView>(R.id.tv_danmu_content)
            )
        ).toInt() + DensityUtil.dip2px(context, 110.0f) + DensityUtil.dip2px(
            context,
            67f
        )
    }

    override val danmakuHeight: Int get() {
        return DensityUtil.dip2px(context, 120f)
    }

    /**
     * Row 0 is pinned to y 0; every other row uses the caller's default.
     */
    override fun getStartY(rowHeight: Int, rowIndex: Int, defaultY: Int): Int {
        return if (rowIndex == 0) 0 else defaultY
    }
}
