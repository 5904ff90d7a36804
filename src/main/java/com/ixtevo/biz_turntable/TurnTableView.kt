/*
 * A ViewGroup that draws a wheel with one equal pie slice per joined player, places each player's
 * avatar on a ring around it, and spins itself through elimination rounds. playerJoinRefresh
 * rebuilds the slice angles, the id map and the avatar child views. After that, onLayout positions
 * the avatars and onDraw colours the slices. startTurnTableGame stores the StageDataInterface
 * result and calls startAllRound. Each round animates rotation so the eliminated player's slice
 * lands at the top, then removes that player, rebuilds, and recurses; the last round fires
 * winAnimCallback. joinNum, initAngle, verPanRadius and halfPanRadius are shared and must be
 * refreshed together before layout and draw.
 */
package com.ixtevo.biz_turntable

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.ixtevo.entity.live.BetUserList
import com.ixtevo.entity.turnTableGame.StageDataInterface
import com.ixtevo.entity.turnTableGame.StageWinnerInfo
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.RoundCorner
import com.ixtevo.image.widget.FrescoImageView
import com.ixtevo.utils.LogUtils
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.util.DensityUtil
import com.ixnetor.common.util.ResourceUtils

/**
 * 功能：转盘，管理转盘的动作，显示，及大转盘
 */
class TurnTableView : ViewGroup {
    /**
     * 转盘回调
     * 控制光圈暂停和开始的回调
     */
    var controlHaloCallback: ((Boolean) -> Unit)? = null

    //出局动画回调
    var outAnimCallback: ((String?, String?, Boolean) -> Unit)? = null

    //控制胜利者动画的回调
    var winAnimCallback: ((StageWinnerInfo) -> Unit)? = null
    /**
     * 加入转盘的玩家列表
     * 管理出局
     */
    var joinPlayerList: MutableList<BetUserList>? = null

    /**
     * 转盘底盘的画笔
     */
    private val tablePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 转盘底盘画笔颜色
     */
    private val firstGreen = ResourceUtils.getColor(R.color.turntable_first_green)
    private val firstRed = ResourceUtils.getColor(R.color.turntable_first_red)
    private val secondGreen = ResourceUtils.getColor(R.color.turntable_second_green)
    private val secondRed = ResourceUtils.getColor(R.color.turntable_second_red)
    private val thirdGreen = ResourceUtils.getColor(R.color.turntable_third_green)
    private val thirdRed = ResourceUtils.getColor(R.color.turntable_thrid_red)
    /**
     * Compared with each player's roomId in onDraw to choose between the green and the red shade
     * of that player's slice.
     */
    var roomId: String = ""
    /**
     * 构造函数
     */
    constructor(context: Context) : super(context) {
        // ViewGroup skips onDraw by default; without this call no slices would be painted.
        setWillNotDraw(false)
        // joinNum is still 0 here, so float division yields Infinity rather than throwing; the
        // angles only become usable once playerJoinRefresh sets a real count.
        initAngle = 360F / joinNum
        verPanRadius = 360F / joinNum
        halfPanRadius = verPanRadius / 2
        screenHeight = resources.displayMetrics.heightPixels
        screenWidth = resources.displayMetrics.widthPixels
    }

    /**
     * Same setup as the one-argument constructor; this is the constructor LayoutInflater calls
     * when the view is declared in XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setWillNotDraw(false)
        initAngle = 360F / joinNum
        verPanRadius = 360F / joinNum
        halfPanRadius = verPanRadius / 2
        screenHeight = resources.displayMetrics.heightPixels
        screenWidth = resources.displayMetrics.widthPixels
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setWillNotDraw(false)
        initAngle = 360F / joinNum
        verPanRadius = 360F / joinNum
        halfPanRadius = verPanRadius / 2
        screenHeight = resources.displayMetrics.heightPixels
        screenWidth = resources.displayMetrics.widthPixels
    }

    /**
     * refresh joinPlayerList with a copy of the given players
     * playListMap clear and store the player
     *
     * when new player join the game ,this method can make refresh
     */
    fun playerJoinRefresh(joinPlayerList: List<BetUserList>?, gameStart: Boolean, gameIsStartCallBack: (() -> Unit)?) {
        //set the pan total num depend on the joined player num
        //refresh the constant value
        joinNum = joinPlayerList!!.size
        // Example: 4 players give 90° slices and a 45° halfPanRadius. An empty list makes joinNum
        // 0, so onDraw and onLayout handle no slices.
        initAngle = 360F / joinNum
        verPanRadius = 360F / joinNum
        halfPanRadius = verPanRadius / 2
        // Stored as a fresh mutable copy; startAllRound removes eliminated players from this copy
        // and passes it back in here.
        this.joinPlayerList = joinPlayerList.toMutableList()

        //refresh the player list
        playListMap.clear()
        // Keyed by userId, so a duplicate userId keeps only the last entry.
        joinPlayerList.forEach {
            playListMap[it.userId] = it
        }
        //refresh the ui
        removeAllViews()
        /**
         * take the player'face fill in the turntable
         */
        for (index in 0 until joinNum) {
            // Children are added in list order, and onLayout uses the child index as the slice
            // index, so avatar i sits on slice i.
            var sample = FrescoImageView(context)
            sample.tag = joinPlayerList!![index].userId
            val roundCorner = RoundCorner(20F)
            FrescoImageLoader.showImageWithSampleDraweeViewTwo(sample, ResourceUrlGetter.getResourceUrl(joinPlayerList[index].userFace),
                    R.mipmap.avatar_circle_holder, roundCorner, null)
            // addView gives the child default layout params, which is why layoutParams can be read
            // and resized right after.
            addView(sample)
            //set the width to be 20dp
            val layoutParams = sample.layoutParams
            // These 20dp params only feed measureChildren; onLayout sets the actual bounds from
            // the view size.
            layoutParams.width = DensityUtil.dip2px(context, 20F)
            layoutParams.height = DensityUtil.dip2px(context, 20F)
            sample.layoutParams = layoutParams
        }
        requestLayout()
        invalidate()
        // Runs the callback synchronously after the rebuild; startAllRound passes true here to
        // continue with the next round.
        if (gameStart && gameIsStartCallBack != null) {
            gameIsStartCallBack()
        }
    }

    /**
     * clear the turnTable
     */
    fun clearTurnTable() {
        // With joinNum 0, onDraw paints no slices. Removing the animator listeners means a pending
        // spin's end no longer posts the next elimination. The rotation is reset so the next game
        // starts upright.
        joinNum = 0
        initAngle = 360F / joinNum
        verPanRadius = 360F / joinNum
        halfPanRadius = verPanRadius / 2
        joinPlayerList = null
        animtor?.removeAllListeners()
        removeAllViews()
        rotation = 0F
        requestLayout()
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val numViews = childCount
        LogUtils.debug("执行turntable onLayout")
        for (i in 0 until numViews) {
            val child = getChildAt(i)
            if (child is FrescoImageView) {
                // Example: width 300 gives sizeD/5 = 60 (integer division), so each avatar box
                // extends 60*2/5 = 24 px from its centre.
                val sizeD = Math.min(width, height)
                val param = sizeD / 5
                //方向从上面开始
                val x1 = width / 2 + (width / 3) * cos(360.0 / joinNum * i - 90)
                val y1 = width / 2 + (width / 3) * sin(360.0 / joinNum * i - 90)
                child.layout((x1 - param * 2 / 5).toInt(), (y1 - param * 2 / 5).toInt(),
                        (x1 + param * 2 / 5).toInt(), (y1 + param * 2 / 5).toInt())
            }
        }
    }

    /**
     * Degree-based helpers for onLayout: they convert to radians and return Float.
     */
    fun sin(num: Double): Float {
        val x = num * Math.PI / 180
        return Math.sin(x).toFloat()
    }

    fun cos(num: Double): Float {
        val x = num * Math.PI / 180
        return Math.cos(x).toFloat()
    }

    //screenwidth
    private var screenHeight: Int = 0
    private var screenWidth: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Square size ignoring the measure specs: the smaller screen side minus a 65dp margin on
        // each side. For example, if 65dp converts to 195px on a 1080px-wide screen, the size is
        // 1080 - 390 = 690.
        val sizeD = Math.min(screenWidth, screenHeight) - DensityUtil.dip2px(context, 65F) * 2
        setMeasuredDimension(sizeD, sizeD)
        // Children are measured with the parent's original specs after the parent's own size is
        // fixed.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Every assignment shown sets this equal to verPanRadius. startAllRound uses it as the
     * rotation step per slice index, and onDraw uses it for the first slice's start angle.
     */
    private var initAngle: Float = 0F

    /**
     * the angle of every single part
     * 360/num
     */
    private var verPanRadius: Float = 0F

    //half angle of the pan
    private var halfPanRadius: Float = 0F

    /**
     * joined  player list
     */
    internal val playListMap: HashMap<Long, BetUserList> by lazy { HashMap<Long, BetUserList>() }

    /**
     * Game result
     */
    var gameResult: StageDataInterface? = null

    private var joinNum: Int = 0

    /**
     * animation variable
     */
    var animtor: ValueAnimator? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        LogUtils.debug("执行ondraw")
        // The rect starts at the left and top padding but runs to the full width and height.
        val rectF = RectF(paddingLeft.toFloat(),
                paddingTop.toFloat(), width.toFloat(), height.toFloat())
        //start from the central
        var startDrawAngle = initAngle + (90 - initAngle / 2)

        // Android arcs run clockwise from 3 o'clock, so the start is negated. Example with 4
        // players: the start is 90+45=135, so the arc runs from -135 for 90 degrees, centring
        // slice 0 at the top. The next start is 45, centring slice 1 on the right, which matches
        // the avatar positions. Index 0 uses the first colour pair, other even indexes the second
        // pair, and odd indexes the third.
        for (i in 0 until joinNum) {
            val localRoomId: String?
            when {
                i == 0 -> {
                    // A null list gives a null roomId here, which never equals the non-null
                    // roomId, so the slice gets the red shade.
                    localRoomId = joinPlayerList?.get(i)?.roomId
                    if (localRoomId == roomId) {
                        tablePaint.color = firstGreen
                        canvas.drawArc(rectF, -startDrawAngle, verPanRadius, true, tablePaint)
                    } else {
                        tablePaint.color = firstRed
                        canvas.drawArc(rectF, -startDrawAngle, verPanRadius, true, tablePaint)
                    }
                }
                i % 2 == 0 -> {
                    localRoomId = joinPlayerList?.get(i)?.roomId
                    if (localRoomId == roomId) {
                        tablePaint.color = secondGreen
                        canvas.drawArc(rectF, -startDrawAngle, verPanRadius, true, tablePaint)
                    } else {
                        tablePaint.color = secondRed
                        canvas.drawArc(rectF, -startDrawAngle, verPanRadius, true, tablePaint)
                    }
                }
                else -> {
                    localRoomId = joinPlayerList?.get(i)?.roomId
                    if (localRoomId == roomId) {
                        tablePaint.color = thirdGreen
                        canvas.drawArc(rectF, -startDrawAngle, verPanRadius, true, tablePaint)
                    } else {
                        tablePaint.color = thirdRed
                        canvas.drawArc(rectF, -startDrawAngle, verPanRadius, true, tablePaint)
                    }
                }
            }
            startDrawAngle -= verPanRadius
        }
    }

    companion object {
        /**
         * All durations are in milliseconds.
         */
        const val SPIN_TIME = 2000 // 转盘转动的时间
        const val ONCE_ROUND_TIME = 600        // 每一轮转盘中间间隔时间
        const val START_COUNT_DOWN = 3000      //开始倒计时时间
        const val OUT_SHOW_TIME = 2000      //出局通知动画时间
    }

    /**
     * 递归开始转盘
     */
    fun startAllRound(allRound: Int, thisRound: Int, haloStartCallback: ((Boolean) -> Unit)?) {
        // Rounds are 1-based: round n reads entry n-1 of the stage result, and recursion stops
        // once thisRound passes allRound.
        if (thisRound <= allRound) {
            var joinPlayerListSize = joinPlayerList?.size
            if (joinPlayerListSize != null) {
                for (i in 0 until joinPlayerListSize) {

                    // Finds the slice index i of this round's eliminated player by comparing the
                    // result entry, read as a Long, with each userId.
                    if (gameResult?.getTheNewStageResult()?.get(thisRound - 1)?.toLong() == (joinPlayerList?.get(i)?.userId)) {

                        // Four full turns plus 360 - initAngle*i bring slice i to the top.
                        // Example: 4 players and i=1 give 1440+270=1710°. Each round's animation
                        // starts again from 0.
                        animtor = ValueAnimator.ofFloat(0f, (360 * 4 + (360 - initAngle * i)))
                        animtor?.interpolator = AccelerateDecelerateInterpolator()
                        animtor?.duration = SPIN_TIME.toLong()
                        // Rounds after the first wait one spin length before turning, leaving time
                        // for the previous elimination notice.
                        if(thisRound!=1){
                            animtor?.startDelay = SPIN_TIME.toLong()
                        }
                        animtor?.addUpdateListener { it ->
                            rotation = it.animatedValue as Float
                        }
                        //这里很重要 用的是从哪出局，在就执行下一个
                        animtor?.addListener(object : AnimatorListenerAdapter() {
                            // Clears any elimination notice (empty strings, false) and switches
                            // the halo on for the spin.
                            override fun onAnimationStart(animation: Animator) {
                                LogUtils.debug("转盘测试：开始第${thisRound}伦转盘")
                                outAnimCallback?.invoke("", "", false)
                                haloStartCallback?.invoke(true)
                            }

                            // The last round reports the winner. Any other round waits 500 ms,
                            // reports the eliminated player's face and nickname, removes them,
                            // rebuilds the wheel, and recurses from playerJoinRefresh's callback.
                            override fun onAnimationEnd(animation: Animator) {
                                haloStartCallback?.invoke(false)
                                if (thisRound == allRound && gameResult != null) {
                                    if (gameResult?.getTheStageWinnerInfo() != null) {
                                        winAnimCallback?.invoke(gameResult?.getTheStageWinnerInfo()!!)
                                    }
                                } else if (gameResult != null) {
                                    BaseApplication.commonHandler.postDelayed({
                                        outAnimCallback?.invoke(playListMap[gameResult?.getTheNewStageResult()?.get(thisRound - 1)?.toLong()]?.userFace, playListMap[gameResult?.getTheNewStageResult()?.get(thisRound - 1)?.toLong()]?.nickName, true)
                                        for (i in 0 until (joinPlayerList?.size ?: 0)) {
                                            if (joinPlayerList?.get(i)?.userId.toString() == gameResult?.getTheNewStageResult()?.get(thisRound - 1)) {
                                                //刷新转盘前开始倒计时逻辑
                                                joinPlayerList?.removeAt(i)
                                                playerJoinRefresh(joinPlayerList,
                                                        true) {
                                                    LogUtils.debug("转盘测试：刷新后开始转盘")
                                                    // Each nested round forwards halo events to the
                                                    // original haloStartCallback, so the caller sees
                                                    // every round.
                                                    startAllRound(allRound, thisRound + 1) {
                                                        //把光圈的开始回调上传
                                                        haloStartCallback?.invoke(it)
                                                    }
                                                }
                                                // Stops the scan, because removeAt has already
                                                // shifted the remaining indexes.
                                                break
                                            }
                                        }
                                    }, 500)
                                }
                            }
                        })
                        animtor?.start()
                    }
                }
            }
        }
    }

    /**
     * 开始转盘动画
     */
    fun startTurnTableGame(pushStartTurnTable: StageDataInterface) {
        gameResult = pushStartTurnTable
        //获取到pushStartTurnTable中的一个成员 如果为0，取1
        val roundIndex = if (pushStartTurnTable.getTheStageRoundIndex() != 0) pushStartTurnTable.getTheStageRoundIndex() else 1
        val newStageResult = pushStartTurnTable.getTheNewStageResult()
        if (newStageResult != null) {
            startAllRound(newStageResult.size, roundIndex) {
                //把光圈的回调放置到turntableview
                controlHaloCallback?.invoke(it)
            }
        }
    }
}
