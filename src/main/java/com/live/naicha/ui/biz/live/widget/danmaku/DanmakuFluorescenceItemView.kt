/*
 * Fluorescence danmaku showing an avatar, a nickname line and a content line, with a rich-level
 * animation and an end animation. Message init loads the avatar, builds both spanned texts, picks
 * the rich level, and mirrors the container and end animation in RTL. Width follows the wider of
 * the two text lines, and duration adds a fixed 180dp to the scroll distance, so this item takes
 * longer to cross than plain text at the same speed.
 */
package com.live.naicha.ui.biz.live.widget.danmaku

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixtevo.danmuku.core.IDanmakuMessage
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.utils.DensityUtil
import com.live.naicha.R
import com.live.naicha.entity.im.room.msg.TextRoomMessage
import com.live.naicha.helper.SpanTextHelper2
import com.ixnetor.common.util.UiTool
import kotlinx.android.synthetic.main.view_danmaku_fluorescence.view.*

class DanmakuFluorescenceItemView : AbstractDanmakuItemView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_danmaku_fluorescence, this)
        initContentTextView(tv_danmu_nickname,tv_danmu_content)
    }

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_danmaku_fluorescence, this)
        initContentTextView(tv_danmu_nickname,tv_danmu_content)
    }


    override fun onDanmakuMessageInit(danmakuMessage: IDanmakuMessage?) {
        // Only a TextRoomMessage fills the views; any other message leaves the previous content in
        // place.
        if(danmakuMessage is TextRoomMessage){
            FrescoImageLoader.showImageWithAttribute(
                iv_danmu_head,
                ResourceUrlGetter.getSrcPic(danmakuMessage.face)
            )
            danmakuMessage?.run {
                tv_danmu_nickname.text = SpanTextHelper2.getDanmuNickNameSpanned(
                    tv_danmu_nickname,
                    this,
                    null,
                    102
                )
                tv_danmu_content.text = SpanTextHelper2.getDanmuContentSpanned(tv_danmu_content,
                    0,this,null)
                // VIP senders show their own level; everyone else is shown at level 1.
                if (this.privilege.vip) {
                    light_rich_anim.richLevel = this.level
                } else {
                    light_rich_anim.richLevel = 1
                }
                // Flips horizontally only in RTL; nothing here sets rotationY back to 0.
                if(UiTool.isRTL(context)){
                    constrain_fluorescence.rotationY = 180F
                    light_end_anim.rotationY = 180F
                }
        }
        }
    }

    override val danmakuType: Int get() {
       return DanmakuItemViewFactory.DanmakuType.FLUORESCENCE.barrageType
    }

    override val duration: Long get() {
        // Travel is host width plus content text plus 180dp; e.g. 1080 + 300 + 540 (at 3x density)
        // = 1920 px, which gives 12000 ms at 160 px/s.
        return ((danmakuView as ViewGroup).width + tv_danmu_content.paint.measureText(tv_danmu_content.text, 0, tv_danmu_content.text.length).toLong() + DensityUtil.dip2px(context,180f) ) * 1000 / pxPerSecond
    }

    override val danmakuWidth: Int get() {
        // Takes the larger of the content and nickname widths plus 34dp and 36dp of fixed space;
        // e.g. 200 and 150 at 2x density give 200 + 68 + 72 = 340.
        return getTextWidth(tv_danmu_content).coerceAtLeast(getTextWidth(tv_danmu_nickname)).toInt() + DensityUtil.dip2px(context,34f) + DensityUtil.dip2px(context,36f)
    }

    override val danmakuHeight: Int get() {
        // Fixed height whatever the text length.
        return DensityUtil.dip2px(context,80f)
    }

    override fun createAnimator(onAnimationStartAction: () -> Unit, onAnimationEndAction: () -> Unit) : Animator{
        return createTranXDanmakuAnimation(onAnimationStartAction, onAnimationEndAction)
    }
}
