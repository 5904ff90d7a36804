/*
 * Plain text danmaku with one message TextView and an optional jump button, whose visibility sets
 * the item width. When a TextRoomMessage is assigned, it builds the styled text, shows the button
 * only when the jump conditions hold, and sends clicks to danmuGoCallBack with that message.
 * Duration comes from the host view width plus the measured text length at the base speed, and the
 * animation is a horizontal translation.
 */
package com.live.naicha.ui.biz.live.widget.danmaku

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixtevo.danmaku.widget.IDanmakuItemView
import com.ixtevo.danmuku.core.IDanmakuMessage
import com.ixtevo.utils.DensityUtil
import com.live.naicha.R
import com.live.naicha.entity.im.room.msg.TextRoomMessage
import com.live.naicha.helper.SpanTextHelper2
import com.ixnetor.common.base.BaseView
import kotlinx.android.synthetic.main.view_danmaku_normal.view.*

class DanmakuEasyItemView : AbstractDanmakuItemView , IDanmakuItemView {

    // Called with the current message when the jump button is tapped; nothing happens if it is
    // unset.
    var danmuGoCallBack: ((danmuMsg: TextRoomMessage) -> Unit)?=null
    // Message init reads this with !!; only the three-argument constructor sets it, and the others
    // keep false.
    var isAnchor: Boolean?=false
    var baseView: BaseView?=null

    // Every constructor inflates the same layout and applies RTL-aware gravity to the message
    // text.
    constructor(context: Context, baseView: BaseView,isAnchor:Boolean) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_danmaku_normal, this)
        initContentTextView(tv_danmaku_msg)
        this.baseView = baseView
        this.isAnchor= isAnchor
    }

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_danmaku_normal, this)
        initContentTextView(tv_danmaku_msg)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_danmaku_normal, this)
        initContentTextView(tv_danmaku_msg)
    }

    override val danmakuWidth: Int get() {
        // Depends on the button visibility set in onDanmakuMessageInit, so read it only after a
        // message is assigned.
        return if(easy_go.visibility==View.VISIBLE){
            getTextWidth(tv_danmaku_msg).toInt() + DensityUtil.dip2px(context,47f)
        }else {
            getTextWidth(tv_danmaku_msg).toInt() + DensityUtil.dip2px(context,20f)
        }
    }

    override val danmakuHeight: Int get() {
        return DensityUtil.dip2px(context,29f)
    }

    override fun onDanmakuMessageInit(danmakuMessage: IDanmakuMessage?) {
        if (danmakuMessage is TextRoomMessage) {
            // Type 101 uses the normal barrage text builder; any other type uses the content
            // builder with mode 1.
            if(danmakuMessage.barrageType== 101){
                tv_danmaku_msg.text = SpanTextHelper2.getNormalBarrageText(tv_danmaku_msg,danmakuMessage,null)
            }else{
                tv_danmaku_msg.text = SpanTextHelper2.getDanmuContentSpanned(tv_danmaku_msg,1,danmakuMessage,null)
            }
            // Jump button only for jumpable danmaku from another room, and never for the anchor
            easy_go.visibility=if(danmakuMessage.isJump==TextRoomMessage.DANMAKU_JUMP_TYPE_YES&&!isAnchor!!&&danmakuMessage.fromRoom!=danmakuMessage.toUid){ View.VISIBLE }else{ View.GONE }
            // The listener is replaced on each init, so it captures the latest message, even while
            // the button is gone.
            easy_go.setOnClickListener{
                 danmuGoCallBack?.invoke(danmakuMessage)
            }
        }

    }

    override val danmakuType: Int get() {
        return DanmakuItemViewFactory.DanmakuType.NORMAL.barrageType
    }

    override val duration: Long get() {
        // Needs danmakuView set and a ViewGroup; e.g. width 1080 plus text 200 gives 1280 * 1000 /
        // 160 = 8000 ms. Padding is not included.
        return ((danmakuView as ViewGroup).width + tv_danmaku_msg.paint.measureText(tv_danmaku_msg.text, 0, tv_danmaku_msg.text.length).toLong()) * 1000 / pxPerSecond
    }

    override fun createAnimator(onAnimationStartAction: () -> Unit, onAnimationEndAction: () -> Unit) : Animator {
        return createTranXDanmakuAnimation(onAnimationStartAction, onAnimationEndAction)
    }
}
