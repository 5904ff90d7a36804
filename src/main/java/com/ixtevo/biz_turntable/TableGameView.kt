/*
 * Runs a wheel game panel that slides in from 350dp below its resting place. show() loads a round
 * message into a pre-start countdown and the player list, and dismiss() slides the panel out
 * either to a kept, minimized INVISIBLE state or to a full close that resets every overlay through
 * clearThisTurnTable. Host code sets the public lambda fields and feeds round data in, while taps
 * and wheel events leave through those lambdas. startThisRoundGame either plays the countdown view
 * first, when the round index is 0, and resumes in onCountdownFinish, or spins the wheel at once.
 * theRoundGameMsg, hasStart and animator are the state these paths share.
 */
package com.ixtevo.biz_turntable

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.databinding.DataBindingUtil
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.ixtevo.biz_turntable.databinding.LayoutTurntableDialogBinding
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.entity.live.BetUserList
import com.ixtevo.entity.turnTableGame.StageDataInterface
import com.ixtevo.ext.toDp
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.YzImageView
import com.ixtevo.image.widget.FrescoImageView
import com.ixtevo.image.widget.WebpAnimationView2
import com.ixtevo.utils.AnimatorUtils
import com.ixtevo.utils.LogUtils
import com.ixtevo.widget.PopupWindowHelper
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.helper.SoundPoolManager
import com.ixnetor.common.ui.widget.StrokeTextView
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.util.DensityUtil
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils

/**
 * Implements the countdown view's finish listener so that the first round spins only after its
 * countdown animation ends.
 */
class TableGameView : ConstraintLayout, TurnTableCountDownView.CountdownFinishListener {

    /**
     * Set from addPlayer and reset to 0 in clearThisTurnTable; nothing else in this class reads
     * it.
     */
    private var joinNumNow = 0

    /**
     * True only after a dismiss() without isGone; show() and the pre-start timeout set it back to
     * false.
     */
    var isMini = false

    /**
     * Set true by startThisRoundGame and false by clearThisTurnTable; the pre-start timer's
     * onFinish reads it to decide whether to close the panel on its own.
     */
    var hasStart = false

    private var mAnimationDrawable: AnimationDrawable? = null

    /**
     * Casts the view's drawable to AnimationDrawable, so the image set just before the call must
     * be a frame animation, or the cast throws ClassCastException.
     */
    fun startAnim(view: YzImageView) {
        mAnimationDrawable = view.drawable as AnimationDrawable
        mAnimationDrawable?.start()
    }

    //最小化回调
    var miniGameCallback: ((Boolean) -> Unit)? = null

    //转盘显示/隐藏回调
    var showTurntableCallback: ((Boolean) -> Unit)? = null

    //成功参与
    var addGameCallBack: ((String?, Long) -> Unit)? = null

    //开始游戏
    var startGameCallBack: ((String?) -> Unit)? = null
    //结束游戏
    var closeGameCallBack: ((String?) -> Unit)? = null
    //游戏结束
    var endGameCallBack: (() -> Unit)? = null

    /**
     * The round the panel shows; the start, close and join callbacks take their game id and bet
     * price from it, and startGameDetail spins with it.
     */
    var theRoundGameMsg: StageDataInterface? = null

    /**
     * Holds whichever slide animation ran last, so that show() and dismiss() can cancel a running
     * slide before they start their own.
     */
    var animator: Animator? = null


    //倒计时时长
    var countdownTime: Long = 0

    // 倒计时
    var counDownTimer: CountDownTimer? = null

    /**
     * Shows the start and close buttons only for an anchor; for anyone else both are GONE, so they
     * take no space.
     */
    fun setIsAnchor(isAnchor: Boolean) {
        if (isAnchor) {
            findViewById<YzImageView>(R.id.btm_start_game).visibility =
                View.VISIBLE
            findViewById<YzImageView>(R.id.btm_close_game).visibility =
                View.VISIBLE
            return
        }
        findViewById<YzImageView>(R.id.btm_start_game).visibility =
            View.GONE
        findViewById<YzImageView>(R.id.btm_close_game).visibility =
            View.GONE
    }

    /**
     * The extra 1000 ms makes up for the subtraction done on each tick. For example, startTime
     * 60000 and nowTime 40000 give 21000, so the first tick shows 20s, and the text turns to the
     * last-time colors once the remaining value falls below 11000, at 10s.
     */
    fun setStartCountDown(startTime: Long, nowTime: Long) {
        countdownTime = startTime - nowTime + 1000
        val countdownColors =
            intArrayOf(
                ResourceUtils.getColor(R.color.countdown_start_color),
                ResourceUtils.getColor(R.color.countdown_end_color)
            )
        val lastTimeColors =
            intArrayOf(
                ResourceUtils.getColor(R.color.white),
                ResourceUtils.getColor(R.color.last_time_end_color)
            )
        LogUtils.debug("转盘倒计时$countdownTime")
        // Cancels any earlier timer so that two countdowns never write to the same text view.
        counDownTimer?.cancel()
        counDownTimer = object : CountDownTimer(countdownTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countdownTime -= 1000
                if (countdownTime < 11000) {
                    findViewById<StrokeTextView>(R.id.game_count_down)
                        .setGradientColor(lastTimeColors)
                }
                findViewById<StrokeTextView>(R.id.game_count_down).text =
                    (countdownTime / 1000).toString() + "s"
                invalidate()
            }

            // When the countdown runs out and no round has started, the panel reports it and
            // closes fully one second later; if the round has started, the text is only cleared.
            override fun onFinish() {
                findViewById<StrokeTextView>(R.id.game_count_down).text = ""
                ToastUtils.debugApp("倒计时结束未开启，自动结束")
                LogUtils.debug("倒计时是否开始$hasStart")
                if (!hasStart) {
                    isMini = false
                    turntableFinishRecordCallback?.invoke()
                    BaseApplication.commonHandler.postDelayed({
                        dismiss(true)
                    }, 1000)
                }
            }
        }
        // The colors are reset here because a previous countdown may have left the last-time
        // colors in place.
        findViewById<StrokeTextView>(R.id.game_count_down).setGradientColor(countdownColors)
        findViewById<StrokeTextView>(R.id.game_count_down).setStrokeWidth(1)
        counDownTimer?.start()
    }

    /**
     * Updates the join counter, the prize and the room id on the wheel, then passes the player
     * list on. For example, 5 players with a lowest-needed number of 5 swap the start button to
     * the warning animation, while 4 players restore the normal selector.
     */
    fun addPlayer(
        betUserCount: Int,
        betPriceCount: Long,
        betUserList: List<BetUserList>,
        isStart: Boolean = false
    ) {
        findViewById<YzTextView>(R.id.join_user).text = "$betUserCount/10"
        joinNumNow = betUserCount
        findViewById<TurnTableItem>(R.id.view_turntable).setGameReward(betPriceCount)
        // Passes the current roomId, so roomId must be set before players are added.
        findViewById<TurnTableItem>(R.id.view_turntable).setRoomId(roomId)
        findViewById<TurnTableItem>(R.id.view_turntable).joinGame(betUserList, isStart)
        // With no round message the start button keeps or regains the normal image, whatever the
        // count.
        if (theRoundGameMsg != null && betUserCount >= theRoundGameMsg!!.getLowestNeedNum()) {
            findViewById<YzImageView>(R.id.btm_start_game).setImageResource(R.drawable.anim_start_warning)
            startAnim(findViewById<YzImageView>(R.id.btm_start_game))
            return
        }
        findViewById<YzImageView>(R.id.btm_start_game).setImageResource(R.drawable.selector_game_start)
    }

    /**
     * The host sets this value; addPlayer forwards it to the wheel each time players change.
     */
    var roomId: String = ""

    /**
     * Prize text for the winner, captured in startThisRoundGame and shown by the win animation.
     */
    private var winReward: String = ""

    /**
     * Captured in startThisRoundGame and shown to the anchor when the winner belongs to the
     * current user.
     */
    var anchorWinReward: String = ""

    /**
     * A value of -1 keeps the PK-win line from being filled in.
     */
    private var anchorWinPkNum: Long = 0

    /**
     * Built once in initSetPopView and reused; clearThisTurnTable dismisses it on a full close.
     */
    private var morePopupWindowHelper: PopupWindowHelper? = null

    private lateinit var binding: LayoutTurntableDialogBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this panel and the
     * findViewById calls below find them.
     */
    init {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_turntable_dialog,
                this,
                true
            )
        findViewById<View>(R.id.root_dismiss).setOnClickListener {
            dismiss()
        }

        // A join on the wheel is reported with the current round's game id, or 0 when the id is
        // null, together with its bet price; with no round message nothing is reported.
        findViewById<TurnTableItem>(R.id.view_turntable).joinGameCallBack = {
            theRoundGameMsg?.let { it1 -> addGameCallBack?.invoke("${it1.getTheGameId() ?: 0}", (it1.getTheBetPrcie())) }
        }

        // Both buttons read theRoundGameMsg with !!, so they expect show() to have set a round
        // first.
        findViewById<YzImageView>(R.id.btm_start_game).setOnClickListener {
            startGameCallBack?.invoke("${theRoundGameMsg!!.getTheGameId() ?: 0}")
        }
        findViewById<YzImageView>(R.id.btm_close_game).setOnClickListener {
            closeGameCallBack?.invoke("${theRoundGameMsg!!.getTheGameId() ?: 0}")
        }

        // 设置淘汰动画回调
        findViewById<TurnTableItem>(R.id.view_turntable).outAnimCallBack = { userFace, nickName, isShowAnim ->
            // 是否显示淘汰动画
            if (isShowAnim!!) {
                // The elimination overlay's face, name, background and animation are all shown
                // together, and the else branch hides the same set.
                FrescoImageLoader.showAnimWithDraweeView(
                    findViewById<FrescoImageView>(R.id.out_face),
                    ResourceUrlGetter.getResourceUrl(userFace)
                )
                findViewById<YzTextView>(R.id.out_nickName).text = nickName
                findViewById<YzImageView>(R.id.out_bg).visibility =
                    View.VISIBLE
                findViewById<FrescoImageView>(R.id.out_face).visibility =
                    View.VISIBLE
                findViewById<YzTextView>(R.id.out_nickName).visibility =
                    View.VISIBLE
                findViewById<WebpAnimationView2>(R.id.out_anim).visibility =
                    View.VISIBLE
                findViewById<WebpAnimationView2>(R.id.out_anim).startAnimation()
                LogUtils.debug("转盘测试：显示淘汰动画")
            } else {
                findViewById<FrescoImageView>(R.id.out_face).visibility =
                    View.GONE
                findViewById<YzTextView>(R.id.out_nickName).visibility =
                    View.GONE
                findViewById<YzImageView>(R.id.out_bg).visibility =
                    View.GONE
                findViewById<WebpAnimationView2>(R.id.out_anim).stopAnimation()
                findViewById<WebpAnimationView2>(R.id.out_anim).visibility =
                    View.GONE
                LogUtils.debug("转盘测试：隐藏淘汰动画")
            }
        }

        // 设置获胜动画回调
        findViewById<TurnTableItem>(R.id.view_turntable).winAnimCallBack = { it ->
            FrescoImageLoader.showAnimWithDraweeView(
                findViewById<FrescoImageView>(R.id.win_face),
                ResourceUrlGetter.getResourceUrl(it?.userFace)
            )
            findViewById<YzTextView>(R.id.win_nickName).text = it?.nickName
            findViewById<YzTextView>(R.id.win_reward_big).text = winReward
            findViewById<WebpAnimationView2>(R.id.win_anim).visibility =
                View.VISIBLE
            findViewById<YzTextView>(R.id.win_nickName).visibility =
                View.VISIBLE
            findViewById<FrescoImageView>(R.id.win_face).visibility =
                View.VISIBLE
            findViewById<YzTextView>(R.id.win_reward_big).visibility =
                View.VISIBLE
            if (it != null && it.anchorId == AccountInfoUtils.getIntUid()) {
                // The anchor row appears only when the winner's anchorId equals the signed-in
                // user's uid.
                FrescoImageLoader.showAnimWithDraweeView(
                    findViewById<FrescoImageView>(R.id.win_anchor_face),
                    ResourceUrlGetter.getResourceUrl(it.anchorFace)
                )
                findViewById<YzTextView>(R.id.win_anchor_name).text = it.anchorNickName
                findViewById<YzTextView>(R.id.win_reward_small).text = anchorWinReward
                // The PK line is filled in only when the count is not -1, but the view is made
                // visible either way, so any earlier text stays.
                if (anchorWinPkNum.toInt() != -1) {
                    findViewById<YzTextView>(R.id.win_pk_times).text =
                        ResourceUtils.getString(R.string.pk_win_num) + anchorWinPkNum
                }
                findViewById<FrescoImageView>(R.id.win_anchor_face).visibility =
                    View.VISIBLE
                findViewById<YzTextView>(R.id.win_anchor_name).visibility =
                    View.VISIBLE
                findViewById<YzTextView>(R.id.win_reward_small).visibility =
                    View.VISIBLE
                findViewById<YzTextView>(R.id.win_pk_times).visibility =
                    View.VISIBLE
            }
            SoundPoolManager.getInstance().play(11)
            findViewById<WebpAnimationView2>(R.id.win_anim).startAnimation()
            findViewById<WebpAnimationView2>(R.id.win_anim).setWebpAnimationListener(object :
                WebpAnimationView2.WebpAnimationListener {
                // When the win animation stops, every win overlay is hidden and the panel closes
                // fully, which ends the round.
                override fun onAnimationStop(drawable: AnimatedDrawable2?) {
                    findViewById<YzTextView>(R.id.win_nickName).visibility =
                        View.GONE
                    findViewById<FrescoImageView>(R.id.win_face).visibility =
                        View.GONE
                    findViewById<YzTextView>(R.id.win_reward_big).visibility =
                        View.GONE
                    findViewById<YzTextView>(R.id.win_anchor_name).visibility =
                        View.GONE
                    findViewById<YzTextView>(R.id.win_pk_times).visibility =
                        View.GONE
                    findViewById<FrescoImageView>(R.id.win_anchor_face).visibility =
                        View.GONE
                    findViewById<YzTextView>(R.id.win_reward_small).visibility =
                        View.GONE
                    findViewById<WebpAnimationView2>(R.id.win_anim).visibility =
                        View.GONE

                    // dismiss(true) runs endGameCallBack and clearThisTurnTable, either at once if
                    // the panel is not shown or after the slide-out.
                    dismiss(true)
                }

                override fun onAnimationStart(drawable: AnimatedDrawable2?) {
                }
            })
        }

        // Narrowing only minimizes: the round data and timer stay, so isMaxOrNarrow can bring the
        // panel back.
        findViewById<YzImageView>(R.id.btm_narrow_game).setOnClickListener {
            dismiss()
        }

        findViewById<YzImageView>(R.id.btm_game_help).setOnClickListener {
            this.turntableHelpCallback?.invoke()
        }

        // The popup drops from the more button, offset 7dp on each axis.
        findViewById<YzImageView>(R.id.btm_more).setOnClickListener {
            morePopupWindowHelper?.showAsDropDown(
                findViewById<YzImageView>(R.id.btm_more),
                DensityUtil.dip2px(7f),
                DensityUtil.dip2px(7f)
            )
        }

        // Consumes taps on the panel body so that they do not reach root_dismiss or views
        // underneath.
        findViewById<View?>(R.id.click_space).setOnClickListener {
            // 点击空白处屏蔽点击事件
        }
        // The counter starts at 0 until addPlayer reports real numbers.
        findViewById<YzTextView>(R.id.join_user).text = "0/10"

        initSetPopView()

    }


    /**
     * Passing null reopens the panel with its current round and timer as they are, as
     * isMaxOrNarrow does. isHaveStart true skips the pre-start countdown and starts the round
     * after the slide-in ends.
     */
    fun show(turnTableMsgBean: StageDataInterface?, isHaveStart: Boolean = false) {
        isMini = false
        miniGameCallback?.invoke(isMini)
        // A running close is cancelled first, so its cleanup runs before this round's data is set.
        animator?.cancel()
        // The countdown is set before theRoundGameMsg changes, and null end or system times count
        // as 0.
        if (turnTableMsgBean != null) {
            if (!isHaveStart) {
                setStartCountDown(turnTableMsgBean.getTheStageEndTime() ?: 0, turnTableMsgBean.getTheSystemDate() ?: 0)
            }

            theRoundGameMsg = turnTableMsgBean
            // The players are loaded only when a list is present; game stage 2 is passed on to the
            // wheel as already started.
            if (turnTableMsgBean.getTheBetUserList() != null) {
                addPlayer(
                    turnTableMsgBean.getTheUserCount() ?: 0,
                    turnTableMsgBean.getTheBetPrizeCount() ?: 0,
                    turnTableMsgBean.getTheBetUserList()!!,
                    turnTableMsgBean.getTheGameStage() == 2
                )
            }
        }
        // The panel is placed 350dp down before it becomes visible, so it never flashes at its
        // final position before the slide starts.
        translationY = 350.toDp().toFloat()
        visibility = View.VISIBLE
        animator = AnimatorUtils.createTranslateYAnimator(
            this,
            350.toDp().toFloat(), 0f
        )
        animator?.duration = 300
        // showTurntableCallback(true) fires when the slide begins, not when it ends.
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                showTurntableCallback?.invoke(true)
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // The round starts only after the slide-in ends, so the wheel does not spin while the
        // panel is still moving.
        animator?.doOnEnd {
            if (isHaveStart) {
                (turnTableMsgBean)?.let { it1 -> startThisRoundGame(it1) }
            }
        }
        animator?.start()
    }

    /**
     * isGone false minimizes the panel to INVISIBLE and keeps its state; isGone true closes it and
     * clears the round.
     */
    fun dismiss(isGone: Boolean = false) {
        if (!isGone) {
            isMini = true
        }
        // Reports true for a minimize and false for a full close.
        miniGameCallback?.invoke(!isGone)
        // A close while the panel is not shown, for example while it is minimized, skips the slide
        // and cleans up at once.
        if (!isShown && isGone) {
            endGameCallBack?.invoke()

            clearThisTurnTable()
            showTurntableCallback?.invoke(false)
            LogUtils.debug("关闭底部背景111")
            return
        }
        // Cancelling first lets a running slide-in finish its end actions before the slide-out
        // starts.
        animator?.cancel()

        animator = AnimatorUtils.createTranslateYAnimator(this, 0f, 350.toDp().toFloat())
        animator?.doOnEnd {

            // A minimize leaves the view INVISIBLE, so it keeps its layout space and isMaxOrNarrow
            // can tell it apart from a closed, GONE panel.
            if (!isGone) {
                visibility = View.INVISIBLE
            } else {
                endGameCallBack?.invoke()
                clearThisTurnTable()
            }
        }
        animator?.duration = 300
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                showTurntableCallback?.invoke(false)
                LogUtils.debug("关闭底部背景222")
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator?.start()
    }

    /**
     * Hides the start button and calls setfalseClick on the wheel, so a started round cannot be
     * joined or started again.
     */
    fun startThisRoundGame(startTurnTable: StageDataInterface) {
        findViewById<YzImageView>(R.id.btm_start_game).visibility = View.GONE
        findViewById<TurnTableItem>(R.id.view_turntable).setfalseClick()

        winReward = startTurnTable.getTheStageWinnerUserPrize().toString()
        anchorWinReward = startTurnTable.getTheStageWinnerAnchorPrize().toString()
        // The !! means a start message without the anchor PK number throws here.
        anchorWinPkNum = startTurnTable.getTheStageWinnerAnchorPkNum()!!
        hasStart = true
        // theRoundGameMsg is set before either path, so every round spins with this message.
        theRoundGameMsg = startTurnTable
        // Stops the pre-start timer; hasStart being true would also keep its onFinish from closing
        // the panel.
        counDownTimer?.cancel()
        findViewById<StrokeTextView>(R.id.game_count_down).text = ""
        // Only round index 0 plays the countdown view before spinning; later rounds spin at once.
        if (startTurnTable.getTheStageRoundIndex() == 0) {
            findViewById<TurnTableCountDownView>(R.id.turntable_countdown).setCountdownFinishListener(
                this
            ).startAnimation()
        } else {
            startGameDetail()
        }
    }

    /**
     * Called by TurnTableCountDownView when its animation ends, after startThisRoundGame
     * registered this panel as the listener.
     */
    override fun onCountdownFinish() {
        startGameDetail()
    }

    /**
     * Does nothing when no round message is set.
     */
    private fun startGameDetail() {
        if (theRoundGameMsg != null) {
            findViewById<TurnTableItem>(R.id.view_turntable).startTurnTable(theRoundGameMsg!!)
        }
    }

    /**
     * Returns the panel to its first state: overlays hidden, popup closed, wheel cleared,
     * countdown view reset to 3 and hidden, counter at 0/10, timer dropped and hasStart false.
     */
    fun clearThisTurnTable() {
        findViewById<FrescoImageView>(R.id.out_face).visibility =
            View.GONE
        findViewById<YzTextView>(R.id.out_nickName).visibility =
            View.GONE
        findViewById<YzImageView>(R.id.out_bg).visibility =
            View.GONE
        findViewById<WebpAnimationView2>(R.id.out_anim).visibility =
            View.GONE
        findViewById<YzTextView>(R.id.win_nickName).visibility =
            View.GONE
        findViewById<FrescoImageView>(R.id.win_face).visibility =
            View.GONE
        findViewById<YzTextView>(R.id.win_reward_big).visibility =
            View.GONE
        findViewById<FrescoImageView>(R.id.win_anchor_face).visibility =
            View.GONE
        findViewById<YzTextView>(R.id.win_anchor_name).visibility =
            View.GONE

        findViewById<YzTextView>(R.id.win_pk_times).visibility =
            View.GONE
        findViewById<YzTextView>(R.id.win_reward_small).visibility =
            View.GONE
        findViewById<WebpAnimationView2>(R.id.win_anim).visibility =
            View.GONE

        // The popup could still be open, since it is attached outside this view tree.
        morePopupWindowHelper?.dismiss()

        // GONE marks a fully closed panel, as opposed to INVISIBLE for a minimized one, which
        // isMaxOrNarrow depends on.
        visibility = View.GONE
        findViewById<TurnTableItem>(R.id.view_turntable).clearTurnTable()
        findViewById<TurnTableCountDownView>(R.id.turntable_countdown).reset()
        findViewById<TurnTableCountDownView>(R.id.turntable_countdown).setCount(3)
        findViewById<TurnTableCountDownView>(R.id.turntable_countdown).visibility = View.GONE
        findViewById<YzTextView>(R.id.join_user).text = "0/10"
        joinNumNow = 0
        // Setting the timer to null after cancelling it means a later cancel call in show() or
        // startThisRoundGame does nothing.
        counDownTimer?.cancel()
        counDownTimer = null
        hasStart = false
    }

    // 展开时最小化，最小化时重新展开
    fun isMaxOrNarrow() {
        // A GONE panel is left alone here; only a visible or minimized one toggles.
        if (visibility == View.VISIBLE) {
            dismiss()
        } else if (visibility == View.INVISIBLE) {
            // Passes null so that the kept round and timer are reused rather than restarted.
            show(null, false)
        }
    }

    /**
     * Builds the more-menu popup once and matches its two item widths after the first layout.
     */
    private fun initSetPopView() {
        // The content is inflated with no parent, so its size is known only after the popup lays
        // it out.
        val v: View = LayoutInflater.from(context).inflate(R.layout.view_turntable_more_pop, null)
        v.findViewById<View>(R.id.v1_charge).setOnClickListener {
            morePopupWindowHelper?.dismiss()
            turntableRechargeCallback?.invoke()
        }
        v.findViewById<View>(R.id.v2_record).setOnClickListener {
            morePopupWindowHelper?.dismiss()
            turntableRecordCallback?.invoke()
        }
        // The helper is stored before initPopupWindow so that the click listeners above can
        // dismiss it.
        val helper = PopupWindowHelper(context, v)
        morePopupWindowHelper = helper
        helper.initPopupWindow()
        // 布局完成后按两项中较宽的一项统一弹窗条目宽度
        v.findViewById<View>(R.id.sc_record).viewTreeObserver
            .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removes itself first, so the widths are adjusted only on the first draw.
                    v.findViewById<View>(R.id.sc_record).viewTreeObserver.removeOnPreDrawListener(this)
                    val max = Math.max(
                        v.findViewById<View>(R.id.sc_charge).width,
                        v.findViewById<View>(R.id.sc_record).width
                    )
                    // For example, text widths of 120 and 150 px give 150 plus 60dp for both
                    // items.
                    setPopWith(
                        v,
                        max + com.lcodecore.tkrefreshlayout.utils.DensityUtil.dp2px(context, 60f),
                        R.id.v1_charge,
                        R.id.v2_record
                    )
                    // Returning false cancels this draw pass, so the popup is first drawn after
                    // requestLayout with the new widths.
                    return false
                }
            })
    }

    /**
     * Sets the same width on every given item id and then asks the popup content to lay out again.
     */
    private fun setPopWith(v: View, width: Int, vararg vid: Int) {
        for (id in vid) {
            v.findViewById<View>(id).layoutParams.width = width
        }
        // Changing layoutParams alone does not relayout the content, so requestLayout is needed
        // here.
        v.requestLayout()
    }

    // 倒计时结束且未开始时回调
    var turntableFinishRecordCallback: (() -> Unit)? = null

    // 点击转盘玩法帮助
    var turntableHelpCallback: (() -> Unit)? = null

    // 点击充值
    var turntableRechargeCallback: (() -> Unit)? = null

    // 点击转盘记录
    var turntableRecordCallback: (() -> Unit)? = null
}
