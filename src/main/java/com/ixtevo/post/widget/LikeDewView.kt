/*
 * A ConstraintLayout that shows a dew-like icon with a count for a moment detail or a comment, and
 * lets the user toggle that like. setLikeDewBean stores the bean, reads selfUp and up from it and
 * calls updateDewUi, which picks the icon and text colour. operateUp and operateUpComment first
 * run the hint dialog check and then a request. On success they change local copies of the count,
 * redraw, invoke the callback and post a bus event. Every attached instance receives these events
 * in onEvent and applies matching ones to its own bean, so views showing the same item stay in
 * step.
 */
package com.ixtevo.post.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.common.event.bus.EventBus
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.ixtevo.base.BaseBean
import com.ixtevo.center.data.SettingManager
import com.ixtevo.entity.eventbus.OnCommentLikeEvent
import com.ixtevo.entity.eventbus.OnMomentStateChangeEvent
import com.ixtevo.entity.moments.Comment
import com.ixtevo.entity.moments.LikeDewBean
import com.ixtevo.entity.moments.RespMomentDetail
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.image.widget.WebpAnimationView2
import com.ixtevo.post.R
import com.ixtevo.post.databinding.ViewLikeDewBinding
import com.ixtevo.post.helper.HttpUtils
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.SystemTool
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.DynamicHelper
import com.ixnetor.common.util.DensityUtil
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils
import kotlinx.android.synthetic.main.view_like_dew.view.*

class LikeDewView : ConstraintLayout {
    // The inflated binding for view_like_dew; some code reaches the same layout's views through
    // synthetic properties such as tv_like_num instead of this binding.
    private var binding: ViewLikeDewBinding? = null

    // The item currently shown; the onEvent handlers change its selfUp, up and hasUpPaid fields in
    // place.
    private var likeDewBean: LikeDewBean? = null
    // Only used in the unliked state, where it selects the white icon and white text; it is set
    // only through setWhiteDew.
    private var isWhiteDew = false
    // Compared with == true everywhere, so null behaves like false; true selects the 72-sized icon
    // variants.
    private var fromEdit: Boolean? = false

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_like_dew, this, true)
        EventBus.get().register(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_like_dew, this, true)
        EventBus.get().register(this)

    }

    // A null bean is ignored and the previous one stays shown. A bean that is neither
    // RespMomentDetail nor Comment is drawn as unliked with a count of 0 and keeps the earlier
    // fromEdit.
    fun setLikeDewBean(likeDewBean: LikeDewBean?) {
        if (likeDewBean != null) {
            this.likeDewBean = likeDewBean
            var selfUp = 0
            var up: Long = 0

            if (likeDewBean is RespMomentDetail) {
                LogUtils.i("LikeDewView---->setLikeDewBean" + likeDewBean.topic.topicId)
                fromEdit = likeDewBean.fromEdit
                selfUp = likeDewBean.topic.selfUp
                up = likeDewBean.topic.up
            } else if (likeDewBean is Comment) {
                fromEdit = likeDewBean.fromEdit
                selfUp = likeDewBean.selfUp
                up = likeDewBean.up
            }
            // Pushes fromEdit into the layout's binding variable before the icon is drawn.
            binding?.fromEdit = fromEdit
            updateDewUi(selfUp, up)
        }
    }

    // Width and height get the same dp value converted to pixels, so the icon stays square.
    fun setCommonBottomDefaultSize(size: Float) {
        binding?.ivDewLike?.layoutParams?.width = DensityUtil.dip2px(size)
        binding?.ivDewLike?.layoutParams?.height = DensityUtil.dip2px(size)
    }

    // isWhiteDew must be set before setLikeDewBean, because updateDewUi reads it during that call.
    fun setWhiteDew(whiteDew: Boolean, likeDewBean: LikeDewBean?) {
        this.isWhiteDew = whiteDew
        setLikeDewBean(likeDewBean)
    }

    // Only selfUp == 1 counts as liked, and any other value is drawn as unliked; the liked look
    // ignores isWhiteDew.
    fun updateDewUi(selfUp: Int, up: Long) {
        if (selfUp == 1) {
            if (fromEdit == true) {
                binding?.ivDewLike?.setImageResource(R.mipmap.icon_dew_72)
            } else {
                binding?.ivDewLike?.setImageResource(R.mipmap.icon_dew_45)
            }
            tv_like_num.setTextColor(ResourceUtils.getColor(R.color.prop_record))
        } else {
            // Stops and hides a running like animation when the state turns unliked, so the
            // overlay no longer shows the liked effect.
            if (webp_dew_show.isAnimating()) {
                webp_dew_show.stopAnimation()
                webp_dew_show.visibility = View.INVISIBLE
            }
            // With isWhiteDew the white icon and white text are the same whether or not fromEdit
            // is set; otherwise fromEdit picks the gray 72 or gray 48 icon and its own text
            // colour.
            if (fromEdit == true) {
                if (isWhiteDew) {
                    iv_dew_like.setImageResource(R.mipmap.dew_white_72)
                    tv_like_num.setTextColor(ResourceUtils.getColor(R.color.white))
                } else {
                    iv_dew_like.setImageResource(R.mipmap.icon_dew_gray_72)
                    tv_like_num.setTextColor(ResourceUtils.getColor(R.color.normal_grey_dew_text))
                }
            } else {
                if (isWhiteDew) {
                    iv_dew_like.setImageResource(R.mipmap.dew_white_72)
                    tv_like_num.setTextColor(ResourceUtils.getColor(R.color.white))
                } else {
                    iv_dew_like.setImageResource(R.mipmap.icon_dew_gray_48)
                    tv_like_num.setTextColor(ResourceUtils.getColor(R.color.moment_detail_like))
                }
            }
        }
        // The raw count is shown with no formatting, e.g. 1200 shows as "1200".
        tv_like_num.text = up.toString()
    }

    // The liked icon and colour are applied in onAnimationStart, so they change when the animation
    // begins, and the overlay is hidden again once it stops.
    fun showLikeDewAnimation() {
        if (SettingManager.getInstance().isShakeNotify) {
            SystemTool.doVibrateOneShot(context)
        }
        webp_dew_show.visibility = View.VISIBLE
        webp_dew_show.assetName = "dynamic_dew_like"
        webp_dew_show.setWebpAnimationListener(object : WebpAnimationView2.WebpAnimationListener {
            override fun onAnimationStart(drawable: AnimatedDrawable2?) {
                if (fromEdit == true) {
                    iv_dew_like.setImageResource(R.mipmap.icon_dew_72)
                } else {
                    iv_dew_like.setImageResource(R.mipmap.icon_dew_45)
                }
                tv_like_num.setTextColor(ResourceUtils.getColor(R.color.prop_record))
            }

            override fun onAnimationStop(drawable: AnimatedDrawable2?) {
                webp_dew_show.visibility = View.INVISIBLE
            }
        })
    }

    // Changes only the text; the bean, icon and colour are left as they are.
    fun updateLikeNum(like: Long) {
        tv_like_num.text = "$like"
    }

    // Bus registration follows window attachment, so a detached view stops reacting to like
    // events.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtils.i("LikeDewView--->onAttachedToWindow:this=$this")
        EventBus.get().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.i("LikeDewView--->onDetachedFromWindow:this=$this")
        EventBus.get().unregister(this)
    }

    //点赞，取消点赞，动画显示
    fun operateUp(view: BaseView?, upPrice: Int, callBack: ((Int, Long) -> Unit)? = null) {
        //请求数据，更新ui
        var selfUp = 0
        // These are local copies. This method never writes them back to likeDewBean, so the bean
        // changes only when a posted event is handled by onEvent.
        var up: Long = 0
        var topicId = ""
        var hasUpPaid = 0
        // Nothing happens when no bean has been set.
        likeDewBean?.let {
            if (likeDewBean is RespMomentDetail) {
                selfUp = (likeDewBean as RespMomentDetail).topic.selfUp
                up = (likeDewBean as RespMomentDetail).topic.up
                topicId = (likeDewBean as RespMomentDetail).topic.topicId
                hasUpPaid = (likeDewBean as RespMomentDetail).topic.hasUpPaid
            } else if (likeDewBean is Comment) {
                selfUp = (likeDewBean as Comment).selfUp
                up = (likeDewBean as Comment).up
                topicId = (likeDewBean as Comment).topicId
                val commentId = (likeDewBean as Comment).commentId
                hasUpPaid = (likeDewBean as Comment).hasUpPaid
            }
            //点赞，取消点赞弹窗提示
            val dewHintView = view
            // The dialog check gets the current liked state, the price and hasUpPaid, and the
            // request below is handed to it as a block.
            DynamicHelper.checkShowDynamicDewLikeHintDialog(
                dewHintView,
                selfUp == 1,
                context,
                upPrice,
                hasUpPaid
            ) {
                // The block flips the state read before the request. For example, selfUp 0 and up
                // 5 plays the animation, draws liked with "6", calls back (1, 6) and posts (1, 6).
                DynamicHelper.topicUp(topicId, selfUp, view) {
                    if (selfUp == 1) {
                        //取消点赞
                        up--
                        selfUp = 0
                    } else {
                        //点赞
                        showLikeDewAnimation()
                        up++
                        selfUp = 1
                        hasUpPaid = 1
                    }
                    updateDewUi(selfUp, up)
                    callBack?.invoke(selfUp, up)
                    // Operate type 3 is the type the onEvent handler treats as a like change, so
                    // other views of this topic can update.
                    EventBus.get().post(OnMomentStateChangeEvent(topicId, 3, selfUp, up))
                }
            }
        }
    }

    // Only type 3 events are applied. A RespMomentDetail bean matches on momentId against its
    // topicId, and a Comment bean matches on commentId. hasUpPaid is set to 1 for a like or an
    // unlike alike.
    @com.hwangjr.rxbus.annotation.Subscribe
    fun onEvent(event: OnMomentStateChangeEvent?) {
        LogUtils.i("LikeDewView--->onEvent:momentId=" + event?.momentId + " commentId=" + event?.commentId)
        if (event == null) {
            return
        }
        val operateType = event.operateType
        // With no bean set, every event is ignored.
        if (likeDewBean != null) {
            if (operateType == 3) {
                //3是点赞
                if (likeDewBean is RespMomentDetail && event.momentId!!.isNotEmpty() && event.momentId == (likeDewBean as RespMomentDetail).topic.topicId) {
                    val selfUp = event.selfUp!!
                    val up = event.up!!
                    (likeDewBean as RespMomentDetail).topic.selfUp = selfUp
                    (likeDewBean as RespMomentDetail).topic.up = up
                    (likeDewBean as RespMomentDetail).topic.hasUpPaid = 1
                    updateDewUi(selfUp, up)
                } else if (likeDewBean is Comment && event.commentId!!.isNotEmpty() && event.commentId == (likeDewBean as Comment).commentId) {
                    val selfUp = event.selfUp!!
                    val up = event.up!!
                    (likeDewBean as Comment).selfUp = selfUp
                    (likeDewBean as Comment).up = up
                    (likeDewBean as Comment).hasUpPaid = 1
                    updateDewUi(selfUp, up)
                }
            }
        }
    }

    // Handles the event operateUpComment posts; only a Comment bean with the same non-empty
    // commentId is changed.
    @com.hwangjr.rxbus.annotation.Subscribe
    fun onEvent(event: OnCommentLikeEvent?) {
        LogUtils.i("LikeDewView--->onCommentEvent:momentId=" + event?.topicId + " commentId=" + event?.commentId)
        if (event == null) {
            return
        }
        if (likeDewBean != null) {
            if (likeDewBean is Comment) {
                if (event.commentId!!.isNotEmpty() && event.commentId == (likeDewBean as Comment).commentId) {
                    val selfUp = event.selfUp!!
                    val up = event.up!!
                    (likeDewBean as Comment).selfUp = selfUp
                    (likeDewBean as Comment).up = up
                    (likeDewBean as Comment).hasUpPaid = 1
                    updateDewUi(selfUp, up)
                }
            }
        }
    }

    // Only a Comment bean fills the ids and state. The request is told whether the comment is
    // liked now.
    fun operateUpComment(view: BaseView?, upPrice: Int?, callBack: ((Int, Long) -> Unit)? = null) {
        //请求数据，更新ui
        var selfUp = 0
        var up: Long = 0
        var topicId = ""
        var commentId = ""
        var hasUpPaid = 0
        likeDewBean?.let {
            if (likeDewBean is Comment) {
                selfUp = (likeDewBean as Comment).selfUp
                up = (likeDewBean as Comment).up
                topicId = (likeDewBean as Comment).topicId
                commentId = (likeDewBean as Comment).commentId
                hasUpPaid = (likeDewBean as Comment).hasUpPaid
            }

            //点赞，取消点赞弹窗提示
            DynamicHelper.checkShowDynamicDewLikeHintDialog(
                view,
                selfUp == 1,
                context,
                upPrice,
                hasUpPaid
            ) {
                //动态评论点赞
                HttpUtils.requestLikeComment(topicId, commentId, (selfUp == 1)).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    // A success body flips the state. For example, selfUp 1 and up 3 gives up 2
                    // and selfUp 0, calls back (0, 2), posts the event, redraws as unliked and
                    // plays no animation.
                    override fun onSuccess(bean: BaseBean) {
                        if (bean.httpRequestSuccess()) {
                            if (selfUp == 1) {
                                //取消点赞
                                up--
                                selfUp = 0
                            } else {
                                //点赞
                                up++
                                selfUp = 1
                                hasUpPaid = 1
                            }
                            callBack?.invoke(selfUp, up)
                            EventBus.get().post(OnCommentLikeEvent(topicId, commentId, selfUp, up))
                            updateDewUi(selfUp, up)

                            // The animation runs after updateDewUi and only when the result is
                            // liked.
                            if (selfUp == 1) {
                                showLikeDewAnimation()
                            }

                        } else if (bean.code == -116) {
                            // A not-enough-dew response shows a dialog and leaves the like state
                            // unchanged.
                            DynamicHelper.showDewNoEnoughDialog(view)
                        } else if (bean.code == -6015) {
                            // For this code the server message is shown, a type 2 state event is
                            // posted for the topic and the host view is finished. Other failure
                            // codes do nothing.
                            ToastUtils.show(bean.msg)
                            EventBus.get().post(OnMomentStateChangeEvent(topicId, 2))
                            view?.finish()
                        }
                    }

                    // A network failure only shows a toast; the local count and icon stay as they
                    // were.
                    override fun onFailed(e: Throwable?) {
                        ToastUtils.show(R.string.net_error)
                    }
                })
            }
        }
    }
}
